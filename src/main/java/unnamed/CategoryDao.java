/*
 * Keeps a list of featured app entries and runs two network tasks for them: prefetching each
 * entry's banner and logo images, and posting an ad-list sync request. cacheImages takes the
 * banner from the GIF field when the content type is 2, and from the compressed feature graphic
 * otherwise. It loads an image only when that image's cache flag is 0, passing ImageCacheCallback
 * with 0 for the banner and 1 for the logo. syncAdvertiseList serializes the settings with Gson
 * and queues a Volley request whose results go to AdvertiseSyncListener and
 * AdvertiseErrorListener.
 */
package unnamed;

import com.bg.resumemaker.R;
import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.google.gson.Gson;

import java.util.ArrayList;

public final class CategoryDao {
    /**
     * Entries are unique by ads id only when they are added through insert and the id is non-null.
     */
    public final ArrayList<AppInfo> items = new ArrayList<>();
    public final SyncCatalogRepository cache;
    public final Context context;
    public final AdvertiseContext store;

    public ImageLoader imageLoader;


    /**
     * Creates the cache, store and image loader up front; cacheImages re-creates the loader only
     * if it has been set to null.
     */
    public CategoryDao(Context context) {
        this.context = context;
        this.cache = new SyncCatalogRepository(context);
        AdvertiseContext advertiseContext = new AdvertiseContext();
        context.getContentResolver();
        this.store = advertiseContext;
        imageLoader = new ImageLoader(context);

    }


    public final void cacheImages(AppInfo item) {
        AppUtils2.trace();
        if (imageLoader == null) {
            imageLoader = new ImageLoader(context);
        }
        if (item == null) {
            return;
        }
        if (!ActivityUtils.isConnected(context)) {
            AppUtils2.trace();
            return;
        }
        String imageUrl = "";
        if (item.getContentType() == 2) {
            if (item.getFeatureGraphicGif() != null) {
                imageUrl = item.getFeatureGraphicGif();
            }
        } else {
            if (item.getFgCompressedImg() != null) {
                imageUrl = item.getFgCompressedImg();
            }
        }

        String iconImageUrl = item.getAppLogoThumbnailImg();

        // A cache flag of 0 means the image is not cached yet; any other value skips that load.
        // Example: an entry with banner flag 1 and logo flag 0 loads only the logo.
        if (imageUrl != null && !imageUrl.isEmpty() && item.getIsBannerCache() == 0) {
            imageLoader.load(imageUrl, new ImageOptions(3),
                    new ImageCacheCallback(this, item, 0), LoadPriority.IMMEDIATE);

        }
        if (iconImageUrl != null && !iconImageUrl.isEmpty() && item.getIsLogoCache() == 0) {
            imageLoader.load(iconImageUrl, new ImageOptions(4),
                    new ImageCacheCallback(this, item, 1), LoadPriority.IMMEDIATE);

        }
    }

    public final void syncAdvertiseList() {

        if (cache == null)
            return;
        AppCacheSettings settings = new AppCacheSettings();
        settings.setAppId(PrefsManager.getAdsInstance().preferences.getInt("app_id", 0));

        ArrayList<Integer> advertiseIds = new ArrayList<>();
        int categoryId = AppCacheSchema.categoryId;
        String.valueOf(advertiseIds.size());

        AppUtils2.trace();
        settings.setAdvertiseIdList(advertiseIds);
        // The last sync time defaults to the string "0" when none is stored.
        settings.setLastSyncTime(PrefsManager.getAdsInstance().preferences.getString("advertise_last_sync", "0"));
        settings.setPlatform(Integer.valueOf(context.getString(R.string.plateform_id)));

        String postData = new Gson().toJson(settings, AppCacheSettings.class);

        AppUtils2.trace();
        AdsRequest advertiseStickersRequest = new AdsRequest(
                AppConstants.advBaseUrl + "getLinkWithLastSyncTime",
                postData, AdvertiseResponse.class, null,
                new AdvertiseSyncListener(this), new AdvertiseErrorListener(this));

        // The request is built even when offline but queued only when connected. Caching is off,
        // and the retry policy gives a 60-second timeout, one retry and a backoff multiplier of 1.
        if (ActivityUtils.isConnected(context)) {
            advertiseStickersRequest.setShouldCache(false);
            advertiseStickersRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
            TypedHolder.getInstance(context).addRequest(advertiseStickersRequest);
        }
    }






    /**
     * Keeps one featured ad in the list: an entry with the same ads id is replaced, otherwise the
     * ad is appended.
     */
    public final void insert(AppInfo item) {
        for (int i = 0; i < items.size(); i++) {
            AppInfo existing = items.get(i);
            // An existing entry with a null ads id never matches, and an incoming item with a null
            // id matches nothing, so it is appended.
            if (existing.getAdsId() != null && existing.getAdsId().equals(item.getAdsId())) {
                items.set(i, item);
                return;
            }
        }
        items.add(item);
    }

    /** Drops every kept featured ad. */
    public final void deleteAll() {
        items.clear();
    }
}
