/*
 * Two lazily created singletons share this class but not their fields, so each store keeps its own
 * prefs and editor, and every accessor works on its own instance's store. All the font-list
 * accessors read or write the same ob_font_list_json key, and every setter commits at once. prefs
 * and editor must be assigned before any accessor runs; otherwise the call fails with a
 * NullPointerException.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Preferences of the two bundled modules, one store each: the font module (getFontInstance, also
 * getInstance) keeps the font family list JSON, the refresh flag and the font search history;
 * the in-house ads module (getAdsInstance) keeps its app id and sync time. BusinessCardApplication
 * opens each store's prefs and editor at startup.
 */
public final class PrefsManager {

    private static final String KEY_FONT_LIST_JSON = "ob_font_list_json";
    private static final String KEY_REFRESH_LIST = "is_refresh_list";
    private static final String KEY_RECENT_HISTORY = "recent_history_list";

    /**
     * Created on the first request and kept for the life of the process; getInstance and
     * getFontInstance both return this same object.
     */
    private static PrefsManager fontInstance;
    private static PrefsManager adsInstance;

    public SharedPreferences prefs;

    /** The same store as prefs, under the name some callers read. */
    public SharedPreferences preferences;

    public SharedPreferences.Editor editor;

    private PrefsManager() {
    }

    /**
     * The font module's store.
     */
    public static synchronized PrefsManager getFontInstance() {
        if (fontInstance == null) {
            fontInstance = new PrefsManager();
        }
        // preferences is pointed at prefs again on every call, so it follows prefs even when prefs
        // was assigned after an earlier call.
        fontInstance.preferences = fontInstance.prefs;
        return fontInstance;
    }

    /**
     * The font module's store, under the name the font screens use.
     */
    public static PrefsManager getInstance() {
        // Delegates to getFontInstance, so its lock also covers this entry point.
        return getFontInstance();
    }

    /**
     * The in-house ads module's store.
     */
    public static synchronized PrefsManager getAdsInstance() {
        if (adsInstance == null) {
            adsInstance = new PrefsManager();
        }
        adsInstance.preferences = adsInstance.prefs;
        return adsInstance;
    }

    // ---- font family list (FamilyListResponse JSON), "" until stored ----

    public final String getFontListJson() {
        return prefs.getString(KEY_FONT_LIST_JSON, "");
    }

    public final void setFontListJson(String json) {
        editor.putString(KEY_FONT_LIST_JSON, json);
        // commit writes synchronously and blocks the calling thread until the write is done; the
        // success flag it returns is ignored.
        editor.commit();
    }

    public final String getFontJson() {
        return getFontListJson();
    }

    public final void setFontJson(String json) {
        setFontListJson(json);
    }

    public final String getCachedJson() {
        return getFontListJson();
    }

    public final String getRawJson() {
        return getFontListJson();
    }

    public final String getFontFamilyJson() {
        return getFontListJson();
    }

    public final void saveFontFamilyJson(String json) {
        setFontListJson(json);
    }

    public final String getFontResponseJson() {
        return getFontListJson();
    }

    public final void setFontFamilyResponse(String json) {
        setFontListJson(json);
    }

    // ---- "the font list must be reloaded" flag (read as is_refresh_list, true by default) ----

    public final void setRefreshList(boolean refresh) {
        // Every setter name writes this same key: setRefreshFlag, setFontsUpdated and
        // setFontListUpdated all store this one flag.
        editor.putBoolean(KEY_REFRESH_LIST, refresh);
        editor.commit();
    }

    public final void setRefreshFlag(boolean refresh) {
        setRefreshList(refresh);
    }

    public final void setFontsUpdated(boolean updated) {
        setRefreshList(updated);
    }

    public final void setFontListUpdated(boolean updated) {
        setRefreshList(updated);
    }

    /**
     * The font search history, newest first; FontSearchFragment stores it comma-joined.
     */
    public final ArrayList<String> getRecentHistoryList() {
        // Example: a,b,c gives [a, b, c], and an empty or missing value gives an empty list. split
        // drops trailing empty pieces, so a,b, gives [a, b]. A new list is built on each call, so
        // changing it leaves the store untouched.
        String stored = prefs.getString(KEY_RECENT_HISTORY, "");
        ArrayList<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(stored)) {
            list.addAll(Arrays.asList(stored.split(",")));
        }
        return list;
    }
}
