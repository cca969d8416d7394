/*
 * Reads the resolver from the loader when it runs rather than when it is built, so it uses
 * whatever the loader holds at that moment. Which column is written is fixed at construction by
 * which.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import com.core.database.providers.BusinessCardContentProvider;

/**
 * Background write of one advertised app's image-cache flag: which 0 stores is_banner_cache,
 * any other value is_logo_cache, on the row whose adv_id is the item's link id.
 */
public final class CacheStoreTask implements Runnable {

    public final CacheLoader loader;
    public final AdItem item;
    public final int which;

    public CacheStoreTask(CacheLoader loader, AdItem item, int which) {
        this.loader = loader;
        this.item = item;
        this.which = which;
    }

    @Override
    public void run() {
        ContentResolver resolver = loader.contentResolver;
        Uri uri = BusinessCardContentProvider.i;
        // Nothing is written when there is no resolver or the item has no link id, since the
        // update would have no row key.
        if (resolver == null || item.getLinkId() == null) {
            return;
        }
        ContentValues values = new ContentValues();
        if (which == 0) {
            values.put("is_banner_cache", item.getIsBannerCache());
        } else {
            values.put("is_logo_cache", item.getIsLogoCache());
        }
        // String.valueOf turns the link id into the text bound to the placeholder, so every row
        // with that adv_id gets the value. The count of updated rows is ignored.
        resolver.update(uri, values, "adv_id = ?", new String[]{String.valueOf(item.getLinkId())});
    }
}
