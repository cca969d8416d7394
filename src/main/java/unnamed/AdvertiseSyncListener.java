/*
 * Stores the sync result of an advertise request in the local ad cache. Volley calls onResponse
 * with the parsed AdvertiseResponse, and the method works through state held by the given
 * CategoryDao: its context, store, cache and items list. The steps run in a fixed order. First the
 * server's last sync time is saved to the ads preferences. Then each listed advertise id is
 * deleted from the cache. Finally the DAO's items list is refilled from the link list, and each
 * link is inserted into the cache and has its images cached.
 */
package unnamed;

import com.android.volley.Response;

import java.util.ArrayList;
import java.util.List;

public final class AdvertiseSyncListener implements Response.Listener {
    /**
     * Supplies every piece of state the response touches: the context checked for liveness, the
     * store and cache that must both be non-null for writes, and the items list that receives the
     * links.
     */
    public final CategoryDao categoryDao;

    public AdvertiseSyncListener(CategoryDao categoryDao) {
        this.categoryDao = categoryDao;
    }

    /**
     * Each early exit, whether the context is gone, the response has no data or the link list is
     * empty, only logs and returns.
     */
    @Override
    public final void onResponse(Object obj) {
        AdvertiseResponse advertiseResponse = (AdvertiseResponse) obj;
        CategoryDao categoryDao = this.categoryDao;
        if (ActivityUtils.isContextAlive(categoryDao.context)) {
            if (advertiseResponse != null && advertiseResponse.getData() != null) {
                PrefsManager prefsManager = PrefsManager.getAdsInstance();
                String lastSyncTime = advertiseResponse.getData().getLastSyncTime();
                AppUtils2.logDebug();
                // The sync time is committed before either list is looked at, so it is saved even
                // when both lists are empty.
                prefsManager.editor.putString("advertise_last_sync", lastSyncTime);
                prefsManager.editor.commit();
                List<Integer> advertiseIdList = advertiseResponse.getData().getAdvertiseIdList();
                AdvertiseContext advertiseContext = categoryDao.store;
                SyncCatalogRepository advertiseCache = categoryDao.cache;
                // Deletions run before the link list is applied. When the store or the cache is
                // null, each id is only logged and nothing is removed.
                if (advertiseIdList != null && advertiseResponse.getData().getAdvertiseIdList().size() > 0) {
                    for (Integer num : advertiseResponse.getData().getAdvertiseIdList()) {
                        if (advertiseContext != null && advertiseCache != null) {
                            advertiseCache.deleteAdvertise(num);
                            continue;
                        }
                        AppUtils2.logDebug();
                    }
                }
                if (advertiseResponse.getData().getLinkList() != null && advertiseResponse.getData().getLinkList().size() > 0) {
                    advertiseResponse.getData().getLinkList().size();
                    AppUtils2.logDebug();
                    // The DAO's own list is cleared and refilled in place, so anything holding
                    // that list sees the new links. If it is null, no link is inserted.
                    ArrayList<AppInfo> arrayList = categoryDao.items;
                    if (arrayList != null) {
                        arrayList.clear();
                        arrayList.addAll(advertiseResponse.getData().getLinkList());
                    }
                    if (arrayList != null) {
                        for (AppInfo appInfo : arrayList) {
                            if (advertiseContext != null && advertiseCache != null) {
                                advertiseCache.insertAdvertise(appInfo);
                                try {
                                    AppUtils2.logDebug();
                                } catch (Throwable th) {
                                    th.printStackTrace();
                                }
                                // Images are cached per link, right after that link's cache
                                // insert.
                                categoryDao.cacheImages(appInfo);
                            }
                        }
                        return;
                    }
                    return;
                }
                AppUtils2.logDebug();
                return;
            }
            AppUtils2.logDebug();
            return;
        }
        AppUtils2.logDebug();
    }
}
