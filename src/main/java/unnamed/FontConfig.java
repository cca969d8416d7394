/*
 * Holds process-wide font and font-picker settings in one lazily created singleton, and tracks the
 * editor's font downloads. getInstance fills in defaults once, and the app then sets URLs, the
 * token and the context on that object. onItemCompleted counts finished downloads against
 * expectedCount. When a batch ends, it calls mergeFontFamilies, which writes the downloaded fonts
 * into the family-list JSON kept by PrefsManager, and then notifies the editor. syncDeletedFonts
 * separately posts the last deleted-font sync time to syncUrl through the request queue, and
 * getItems turns rawJson into a cached item list.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;

import com.android.volley.DefaultRetryPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talrono.obfontpicker.ui.activity.ObFontBaseFragmentActivity;
import com.ui.activity.EditActivity;

import java.util.ArrayList;
import java.util.HashMap;

public final class FontConfig
{
    /**
     * Created by the first getInstance call.
     */
    public static FontConfig instance;
    public static String fontRootPath;
    /**
     * Directory prefix that mergeFontFamilies joins with a font's file name to build its local
     * file URL; it is empty until set.
     */
    public static String fontBaseDir;

    public Context context;
    public FontDownloadListener downloadListener;
    /**
     * Editor to notify when a download batch ends. onItemCompleted casts it to EditActivity, so
     * any other implementation fails there with ClassCastException.
     */
    public EditorCallback callback;

    /**
     * Bearer token for syncDeletedFonts; when it is null or empty, the sync is skipped.
     */
    public String authToken;
    public String appVersion;
    public String defaultFontUrl;
    /**
     * Endpoint that syncDeletedFonts posts to.
     */
    public String syncUrl;
    public String fontUrlPrefix;

    public String fontFileName;
    public String fontFamilyName;
    public int fontStyle;

    public Boolean isFontReady;
    public Boolean isEnabled;
    public Boolean isSyncing;
    public int errorCount;
    public int syncCount;
    public int loadCount;

    public boolean isCacheEnabled;

    public ArrayList fontFamilies;
    /**
     * JSON of one AppInfo, parsed by getItems.
     */
    public String rawJson;
    public boolean isSaved;
    public FontListener listener;

    /**
     * Name given to the catalog family that mergeFontFamilies creates when none exists.
     */
    public String defaultFontName;
    /**
     * Batch counters used by onItemCompleted: loadedCount counts successes, completedCount counts
     * every outcome, and expectedCount is the batch size the caller sets. Nothing in this class
     * resets them.
     */
    public int loadedCount;
    public int expectedCount;
    public int completedCount;

    public ArrayList selectedFonts;
    /**
     * Fonts fetched in the current batch. mergeFontFamilies rewrites the URL of each one that has
     * a non-empty URL so it points at the local file.
     */
    public ArrayList downloadedFonts;
    public ArrayList parsedItems;

    public Gson gson;
    public AssetManager assetManager;
    public String pendingKey;

    /**
     * Passed to the editor's onFontError when a batch ends with failures.
     */
    public String pendingTitle;
    public boolean isReady;
    public boolean isLoading;
    public boolean hasLoaded;

    // Font-picker settings the application fills at start.
    public FileUtils fileUtils;
    public String apiBaseUrl;
    public String advBaseUrl;
    public String fontBucketUrl;
    public String fontImageBucketUrl;
    public String fontThumbBucketUrl;
    public String fontDownloadBaseUrl;
    /** Sub-category of the font catalogs the search requests ask for. */
    public int subCategoryId;
    public Boolean allFontsFree;
    public boolean showFontHide;
    public Boolean arrowImageForward;
    public Boolean initThumbAsDefault;
    public int bottomButtonTextRes;
    public int backIconResId;
    public int headerTextResId;
    public boolean isPurchased;
    public boolean enableAds;
    public boolean enableRewardedAds;
    public boolean enableInterstitialAds;

    // Font-picker screen settings read by the picker activities and lists.
    public int toolbarTextColor;
    public String headerText;
    public String subHeaderText;
    public String footerText;
    public boolean showTitle;
    public int numberOfFonts;
    public boolean showToolbar;
    public int previewType;
    public String searchFontApiUrl;
    public String fontFamilyApiUrl;
    public String tagListApiUrl;
    public boolean isNativeAdEnabled;
    public ArrayList nativeAdIds;

    static {
        fontRootPath = "";
        fontBaseDir = "";
    }

    /**
     * Builds the defaults only on the first call; later calls return the same object with whatever
     * the app has changed on it.
     */
    public static FontConfig getInstance() {
        if (instance == null) {
            FontConfig config = new FontConfig();
            config.authToken = "";
            config.defaultFontUrl = "";
            config.appVersion = "";
            config.syncUrl = "";
            config.fontUrlPrefix = "";
            config.fontFileName = "";
            config.fontFamilyName = "";
            config.fontStyle = 0;
            config.isFontReady = Boolean.FALSE;
            config.isSyncing = Boolean.FALSE;
            config.isEnabled = Boolean.TRUE;
            config.errorCount = 0;
            config.syncCount = 0;
            config.loadCount = 0;
            config.isCacheEnabled = true;
            config.fontFamilies = new ArrayList();
            config.rawJson = "";
            config.isSaved = false;
            config.defaultFontName = "Text";
            config.loadedCount = 0;
            config.expectedCount = 0;
            config.completedCount = 0;
            config.selectedFonts = new ArrayList();
            config.downloadedFonts = new ArrayList();
            // parsedItems, gson and assetManager stay null until their lazy getters run.
            config.pendingTitle = "";
            config.isReady = false;
            config.pendingKey = "";
            config.isLoading = false;
            config.hasLoaded = false;
            config.headerText = "";
            config.subHeaderText = "";
            config.footerText = "";
            config.showTitle = true;
            config.searchFontApiUrl = "";
            config.fontFamilyApiUrl = "";
            config.tagListApiUrl = "";
            config.nativeAdIds = new ArrayList();
            instance = config;
        }
        return instance;
    }

    /**
     * Opens the font picker screen only when AnalyticsLogger accepts the activity; otherwise
     * nothing happens.
     */
    public static void openFontPicker(Activity context) {
        if (AnalyticsLogger.isContextValid(context)) {
            Intent intent = new Intent(context, ObFontBaseFragmentActivity.class);
            intent.putExtra("EXTRA_FRAGMENT_SIGNUP", 2);
            context.startActivity(intent);
        }
    }

    /**
     * Parses rawJson only while the cached list is null or empty, so a non-empty list is returned
     * as is on later calls. With empty rawJson the list stays empty and parsing is tried again on
     * the next call. Each call adds at most one item.
     */
    public final ArrayList getItems() {
        ArrayList localFonts = this.parsedItems;
        if (localFonts == null || localFonts.size() <= 0) {
            String rawJson = this.rawJson;
            if (this.parsedItems == null) {
                this.parsedItems = new ArrayList();
            }
            if (rawJson != null && !rawJson.isEmpty()) {
                AppInfo fontItem = getGson().fromJson(rawJson, AppInfo.class);
                if (fontItem != null) {
                    fontItem.toString();
                    StickerStyle.logDebug();
                    this.parsedItems.add(fontItem);
                }
            }
        }
        return this.parsedItems;
    }

    /**
     * Native ad unit ids for the font lists; an empty list means no native ads are shown.
     */
    public final ArrayList getNativeAdIds() {
        return this.nativeAdIds;
    }

    /**
     * Caches the AssetManager of the first context passed; later calls ignore their argument.
     */
    public final AssetManager getAssetManager(Context context) {
        if (this.assetManager == null) {
            this.assetManager = context.getAssets();
        }
        return this.assetManager;
    }

    public final Gson getGson() {
        if (this.gson == null) {
            // Only fields marked @Expose are read or written, and NaN or infinite numbers are
            // written out instead of causing an exception.
            this.gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().serializeSpecialFloatingPointValues().create();
        }
        return this.gson;
    }

    public final void syncDeletedFonts() {
        FontConfig instance = getInstance();
        String baseUrl = instance.syncUrl;
        String token = getInstance().authToken;
        // Without a token, no request is built.
        if (token == null || token.length() == 0) {
            return;
        }

        DeletedFontSyncRequest syncData = new DeletedFontSyncRequest();
        // Sends the stored last sync time, or "0" when none was saved.
        syncData.setLastSyncTime(PrefsManager.getInstance().preferences.getString("ob_deleted_font_sync_time", "0"));
        String jsonBody = getGson().toJson(syncData, DeletedFontSyncRequest.class);

        StickerStyle.logDebug();
        StickerStyle.logDebug();
        
        HashMap headers = new HashMap();
        headers.put("Authorization", "Bearer ".concat(token));
        
        AdsRequest request = new AdsRequest(baseUrl, jsonBody, DeletedFontsResponse.class, headers, 
                new DeletedFontsSuccessListener(this), new ApiErrorListener(this));
        
        // The request is queued only when the context passes AnalyticsLogger's check; otherwise
        // the built request is dropped.
        if (AnalyticsLogger.isContextValid(this.context)) {
            request.setShouldCache(false);
            // 60-second initial timeout, one retry, and a backoff multiplier of 1.
            request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
            Context appContext = this.context.getApplicationContext();
            TypedHolder.getInstance(appContext).addRequest(request);
        }
    }

    /**
     * Call once per finished font download. Example with expectedCount 3: three successes bring
     * loadedCount to 3, so the fonts are merged and the editor goes on to downloadFontsAndAssets.
     * The later check is then skipped because loadedCount equals expectedCount. With two successes
     * and one failure, completedCount reaches 3 while loadedCount is 2, so the fonts are still
     * merged and the editor gets onFontError with pendingTitle.
     */
    public final void onItemCompleted(boolean success) {
        if (success) {
            int loaded = ++this.loadedCount;
            if (this.expectedCount == loaded) {
                StickerStyle.logDebug();
                mergeFontFamilies();
                EditorCallback listener = this.callback;
                if (listener != null) {
                    EditActivity editActivity = (EditActivity)listener;
                    // The editor continues only if its activity is still alive.
                    if (AppUtils3.isActivityAlive(editActivity)) {
                        editActivity.downloadFontsAndAssets();
                    }
                }
            }
        }
        int completed = ++this.completedCount;
        int expected = this.expectedCount;
        // Runs only on the last completion of a batch that had at least one failure, and only when
        // an editor is registered.
        if (completed == expected && expected != this.loadedCount && this.callback != null) {
            StickerStyle.logDebug();
            mergeFontFamilies();
            EditorCallback listener = this.callback;
            String title = this.pendingTitle;
            EditActivity activity = (EditActivity)listener;
            activity.onFontError(title);
            activity.getClass();
        }
    }

    /**
     * Reads the stored family-list JSON. It returns without saving when the JSON parses to nothing
     * or StringUtils.countFontFamilies reports zero or fewer.
     */
    public final void mergeFontFamilies() {
        String familiesJson = PrefsManager.getInstance().getFontFamilyJson();
        FamilyListResponse familyResponse = getGson().fromJson(familiesJson, FamilyListResponse.class);
        
        if (familyResponse == null || familyResponse.getData() == null || 
            familyResponse.getData().getFontFamily() == null || 
            StringUtils.countFontFamilies(familyResponse) <= 0) {
            return;
        }

        // Only downloaded fonts with a non-empty URL are merged. Each one's URL is replaced in
        // place by a file URL for fontBaseDir/fileName.
        ArrayList localFonts = new ArrayList();
        ArrayList downloadedFonts = this.downloadedFonts;
        if (downloadedFonts != null && downloadedFonts.size() > 0) {
            for (int i = 0; i < downloadedFonts.size(); i = i + 1) {
                FontItem font = (FontItem)downloadedFonts.get(i);
                if (font.getFontUrl() != null && !font.getFontUrl().equals("")) {
                    String fileName = font.getFontFile();
                    StringBuilder pathBuilder = new StringBuilder();
                    pathBuilder.append(fontBaseDir);
                    pathBuilder.append("/");
                    pathBuilder.append(fileName);
                    font.setFontUrl(AnalyticsLogger.toFileUrl(pathBuilder.toString()));
                    localFonts.add(font);
                }
            }
        }

        // 17122018 is the catalog id of the family that holds the downloaded fonts
        boolean familyFound = false;
        java.util.Iterator families = familyResponse.getData().getFontFamily().iterator();
        while (families.hasNext()) {
            FontFamily family = (FontFamily)families.next();
            if (family.getCatalogId().intValue() != 17122018) {
                continue;
            }

            java.util.Iterator localFontsIter = localFonts.iterator();
            while (localFontsIter.hasNext()) {
                FontItem localFont = (FontItem)localFontsIter.next();
                boolean found = false;
                java.util.Iterator existingFonts = family.getFontList().iterator();
                while (existingFonts.hasNext()) {
                    FontItem existingFont = (FontItem)existingFonts.next();
                    // Fonts are matched by file name, so a downloaded font already in the family
                    // is left as it is.
                    if (localFont.getFontFile().equals(existingFont.getFontFile())) {
                        found = true;
                        break;
                    }
                }
                if (found) {
                    // continue outer loop
                } else {
                    // Inserts at the front, so several new fonts end up in reverse order: adding
                    // a.ttf then c.ttf to [b.ttf] gives [c.ttf, a.ttf, b.ttf]. The JSON is saved
                    // after each insert.
                    family.getFontList().add(0, localFont);
                    PrefsManager prefs = PrefsManager.getInstance();
                    String json = getGson().toJson(familyResponse);
                    prefs.saveFontFamilyJson(json);
                }
            }
            familyFound = true;
            break;
        }

        if (!familyFound) {
            // With no matching family, a free, non-offline one named defaultFontName is appended,
            // holding the local font list itself.
            FontFamily family = new FontFamily();
            family.setCatalogId(17122018);
            family.setName(getInstance().defaultFontName);
            family.setIsFree(1);
            family.setIsOffline(0);
            family.setFontList(localFonts);
            familyResponse.getData().getFontFamily().add(family);
        }

        // Saved again on every path past the early return, even when nothing changed.
        PrefsManager prefs2 = PrefsManager.getInstance();
        String json2 = getGson().toJson(familyResponse);
        prefs2.saveFontFamilyJson(json2);
    }
}
