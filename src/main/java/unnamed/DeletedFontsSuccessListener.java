/*
 * Volley success listener that edits the font family JSON held in PrefsManager. It parses the
 * stored JSON with the FontConfig's Gson, removes every family whose catalog id matches a deleted
 * family in the response, and writes the list back only if something was removed. It then stores
 * the server's sync time, whether or not any family was removed.
 */
package unnamed;

import com.android.volley.Response;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Answer of the deleted-fonts sync: the families the server reports as deleted are dropped from
 * the stored family list, and the server's sync time is kept for the next request.
 */
public final class DeletedFontsSuccessListener implements Response.Listener {

    public final FontConfig fontConfig;

    public DeletedFontsSuccessListener(FontConfig fontConfig) {
        this.fontConfig = fontConfig;
    }

    @Override
    public final void onResponse(Object response) {
        DeletedFontsResponse deletedFontsResponse = (DeletedFontsResponse) response;
        if (deletedFontsResponse == null || deletedFontsResponse.getData() == null) {
            // A null response or null data returns before the sync time is stored, so the next
            // request sends the previous time again.
            return;
        }
        DeletedFontsResponse.SyncData data = deletedFontsResponse.getData();
        ArrayList deleted = data.getResults();
        if (deleted != null && deleted.size() > 0) {
            PrefsManager prefs = PrefsManager.getInstance();
            FamilyListResponse families = fontConfig.getGson().fromJson(prefs.getFontFamilyJson(), FamilyListResponse.class);
            if (families != null && families.getData() != null && families.getData().getFontFamily() != null) {
                boolean changed = false;
                // The iterator is needed because families are removed while the list is being
                // walked; removing through the list itself would throw
                // ConcurrentModificationException.
                Iterator it = families.getData().getFontFamily().iterator();
                while (it.hasNext()) {
                    FontFamily family = (FontFamily) it.next();
                    for (Object item : deleted) {
                        FontFamily deletedFamily = (FontFamily) item;
                        // equals compares the ids by value; a family with a null catalog id never
                        // matches and is always kept.
                        if (family.getCatalogId() != null && family.getCatalogId().equals(deletedFamily.getCatalogId())) {
                            it.remove();
                            changed = true;
                            // Leaves the inner loop at once, because it.remove() may be called
                            // only once per next().
                            break;
                        }
                    }
                }
                if (changed) {
                    prefs.saveFontFamilyJson(fontConfig.getGson().toJson(families));
                }
            }
        }
        // Stored even when the response listed no deletions, so the next sync starts from the
        // server's time.
        String lastSyncTime = data.getLastSyncTime();
        if (lastSyncTime != null && !lastSyncTime.isEmpty()) {
            PrefsManager prefs = PrefsManager.getInstance();
            prefs.editor.putString("ob_deleted_font_sync_time", lastSyncTime);
            // commit() writes synchronously on the calling thread, unlike apply().
            prefs.editor.commit();
        }
    }
}
