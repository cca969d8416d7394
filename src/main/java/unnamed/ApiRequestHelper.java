/*
 * Builds JSON requests for sub-categories, catalog lists, catalog template pages, catalog sync and
 * a featured preview, and queues them through TypedHolder. Each request reads the bearer token
 * from PrefsManager2. When the token is missing or empty, the method calls requestConfig with a
 * type code (0 sub-categories, 1 catalog page, 2 sync, 3 catalog list, 4 preview), and that code
 * is handed to SessionTokenListener. Paging state lives in catalogItems, index and page, which
 * requestCatalogPage reads on each call. Every response and error listener is given this helper.
 * Every method catches any Throwable and only prints it, so a failure here produces no callback.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.DefaultRetryPolicy;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

// Orchestrates API requests for catalogs, subcategories, and config.
public final class ApiRequestHelper {

    /**
     * Used to reach the request queue. requestConfig and requestCatalogPreview check it with
     * AppUtils3.isAlive before queuing.
     */
    public Context context;
    /**
     * Serializes the CatalogInfo and SyncCatalogRequest request bodies.
     */
    public Gson gson;
    public CardQueryHelper dataRepository;
    public SyncCatalogRepository syncTimeSource; // used to get last sync times and catalog ids
    public SyncCatalogRepository catalogSource; // used to get catalog JSON IDs
    /**
     * Elements are cast to Category; the element at index supplies the catalog id for the next
     * page request.
     */
    public ArrayList catalogItems; // catalogs whose templates are paged through
    public ArrayList selectedItems; // cleared when the first page is requested
    public int index; // current index in catalogItems
    public int page; // current page number
    public int subCategoryId; // subcategory filter ID
    public ImageLoader fontStore;

    // Types 0 and 2 request sub-categories, type 1 requests catalogs
    public final void requestByType(int type) {
        // Type 0 skips both inner checks and falls through to requestSubCategories. Any type other
        // than 0, 1 or 2, such as 3, returns without sending anything.
        if (type != 0) {
            if (type == 1) {
                requestCatalogs();
                return;
            }
            if (type != 2) {
                return;
            }
        }
        requestSubCategories();
    }

    // Requests sub-categories from the API
    public final void requestSubCategories() {
        try {
            String token = PrefsManager2.getInstance().getToken();
            if (token != null && token.length() != 0) {
                CatalogInfo catalogInfo = new CatalogInfo();
                catalogInfo.setSubCategoryId(this.subCategoryId);
                // Uses "0" as the last sync time when category_last_sync_v2 has never been stored.
                catalogInfo.setLastSyncTime(((SharedPreferences) PrefsManager2.getInstance().preferences).getString("category_last_sync_v2", "0"));
                // The cache preference is sent as the integer 1 or 0, as in every request here.
                catalogInfo.setIsCacheEnable(PrefsManager2.getInstance().isCacheEnabled() ? 1 : 0);
                String json = gson.toJson((Object) catalogInfo, CatalogInfo.class);
                HashMap<String, String> authHeaders = new HashMap<>();
                // Each authenticated request sends the token as "Bearer <token>" in the
                // Authorization header.
                authHeaders.put("Authorization", "Bearer ".concat(token));
                AdsRequest adsRequest = new AdsRequest(Constants.subCategoriesUrl, json,
                        CategoryResponse2.class, authHeaders,
                        new CategoryResponseListener(this),
                        new SubCategoryErrorListener(this));
                // Responses are not stored in Volley's cache; every request here turns caching off
                // except the featured preview.
                adsRequest.setShouldCache(false);
                // Volley's DefaultRetryPolicy takes the initial timeout in milliseconds first, so
                // Constants.retryCount sets the timeout. It allows one retry, and the backoff
                // multiplier of 1.0 keeps the same timeout for that retry.
                adsRequest.setRetryPolicy(new DefaultRetryPolicy(Constants.retryCount.intValue(), 1, 1.0f));
                TypedHolder.getInstance(context).addRequest(adsRequest);
            } else {
                // Without a token, a token request is made instead. Type 0 tells
                // SessionTokenListener which request was waiting.
                requestConfig(0);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    // Requests a session token; the request type is passed on to the response listener
    public final void requestConfig(int type) {
        Context context = this.context;
        try {
            // The token request sends an empty JSON object with no Authorization header, since it
            // is the call that obtains the token.
            AdsRequest adsRequest = new AdsRequest(Constants.configUrl, "{}", TokenResponse.class,
                    null, new SessionTokenListener(this, type),
                    new ConfigErrorListener(this));
            // When the context is no longer alive, the request is built but never queued.
            if (AppUtils3.isAlive(context)) {
                adsRequest.setShouldCache(false);
                adsRequest.setRetryPolicy(new DefaultRetryPolicy(Constants.retryCount.intValue(), 1, 1.0f));
                TypedHolder.getInstance(context).addRequest(adsRequest);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    // Requests one page of templates of the catalog at the current index
    public static void requestCatalogPage(ApiRequestHelper apiHelper) {
        // Dereferences apiHelper outside the try, so a null argument throws NullPointerException
        // to the caller.
        apiHelper.getClass();
        String token;
        try {
            PrefsManager2 prefsManager = PrefsManager2.getInstance();
            token = prefsManager.getToken();
            // Type 1 marks the catalog page request as the one waiting for a token.
            if (token == null || token.length() == 0) {
                apiHelper.requestConfig(1);
                return;
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            return;
        }

        ArrayList catalogList = apiHelper.catalogItems;
        int catalogId = 0;
        try {
            // An index at or past the end leaves catalogId at 0. For example, with 3 catalogs and
            // index 3, no request is sent; a Category whose id is 0 stops the same way.
            if (catalogList.size() > apiHelper.index) {
                catalogId = ((Category) catalogList.get(apiHelper.index)).getCatalogId();
            }
            if (catalogId == 0) return;

            // Page 1 starts a fresh listing, so selectedItems is emptied before its request goes
            // out.
            if (apiHelper.page == 1) {
                apiHelper.selectedItems.clear();
            }

            CatalogInfo catalogInfo = new CatalogInfo();
            catalogInfo.setPage(apiHelper.page);
            catalogInfo.setCatalogId(catalogId);
            // Each page asks for up to 100 templates.
            catalogInfo.setItemCount(100);
            catalogInfo.setSubCategoryId(apiHelper.subCategoryId);
            // Each catalog sends its own last sync time, read from syncTimeSource by catalog id.
            catalogInfo.setLastSyncTime(apiHelper.syncTimeSource.getLastSyncTime(catalogId));
            catalogInfo.setIsCacheEnable(PrefsManager2.getInstance().isCacheEnabled() ? 1 : 0);
            String json = apiHelper.gson.toJson((Object) catalogInfo, CatalogInfo.class);
            HashMap<String, String> authHeaders = new HashMap<>();
            authHeaders.put("Authorization", "Bearer ".concat(token));
            // The page listener receives this helper, the exact request body and catalogId along
            // with the response.
            AdsRequest adsRequest = new AdsRequest(Constants.catalogUrl, json,
                    TemplateListResponse.class, authHeaders,
                    new CatalogPageListener(apiHelper, json, catalogId),
                    new CatalogPageErrorListener(apiHelper));
            adsRequest.setShouldCache(false);
            adsRequest.setRetryPolicy(new DefaultRetryPolicy(Constants.retryCount.intValue(), 1, 1.0f));
            TypedHolder.getInstance(apiHelper.context).addRequest(adsRequest);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    // Sends the stored JSON id list to the sync endpoint
    public static void requestCatalogSync(ApiRequestHelper apiHelper) {
        apiHelper.getClass();
        try {
            String token = PrefsManager2.getInstance().getToken();
            if (token == null || token.length() == 0) {
                apiHelper.requestConfig(2);
                return;
            }
            SyncCatalogRequest syncRequest = new SyncCatalogRequest();
            // This body carries the JSON id list from catalogSource, not catalog ids.
            syncRequest.setJsonIdList(apiHelper.catalogSource.getCatalogJsonIds());
            syncRequest.setIsCacheEnable(PrefsManager2.getInstance().isCacheEnabled() ? 1 : 0);
            String json = apiHelper.gson.toJson((Object) syncRequest, SyncCatalogRequest.class);
            HashMap<String, String> authHeaders = new HashMap<>();
            authHeaders.put("Authorization", "Bearer ".concat(token));
            AdsRequest adsRequest = new AdsRequest(Constants.catalogSyncUrl, json,
                    CatalogSyncResponse.class, authHeaders,
                    new CatalogSyncListener(apiHelper),
                    new LoadErrorListener(apiHelper));
            adsRequest.setShouldCache(false);
            adsRequest.setRetryPolicy(new DefaultRetryPolicy(Constants.retryCount.intValue(), 1, 1.0f));
            TypedHolder.getInstance(apiHelper.context).addRequest(adsRequest);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    // Requests the first featured templates (catalog 0), using the response cache when enabled
    public static void requestCatalogPreview(ApiRequestHelper apiHelper) {
        Context context = apiHelper.context;
        try {
            PrefsManager2 prefsManager = PrefsManager2.getInstance();
            String token = prefsManager.getToken();
            if (token == null || token.length() == 0) {
                // Type 4 marks the preview as the request waiting for a token.
                apiHelper.requestConfig(4);
                return;
            }

            CatalogInfo catalogInfo = new CatalogInfo();
            // Only page and subCategoryId come from the helper here; index and catalogItems are
            // not read.
            catalogInfo.setPage(apiHelper.page);
            // Catalog id 0 and sync time "0" ask for the featured templates, 10 per page.
            catalogInfo.setCatalogId(0);
            catalogInfo.setItemCount(10);
            catalogInfo.setSubCategoryId(apiHelper.subCategoryId);
            catalogInfo.setLastSyncTime("0");
            catalogInfo.setIsCacheEnable(PrefsManager2.getInstance().isCacheEnabled() ? 1 : 0);
            String json = apiHelper.gson.toJson((Object) catalogInfo, CatalogInfo.class);
            HashMap<String, String> authHeaders = new HashMap<>();
            authHeaders.put("Authorization", "Bearer ".concat(token));

            AdsRequest adsRequest = new AdsRequest(Constants.catalogUrl, json,
                    TemplateListResponse.class, authHeaders,
                    new DataMergeListener(apiHelper),
                    new AuthErrorListener(apiHelper));

            // The request is queued only while the context is alive; the two params attach the
            // endpoint and the request body to it.
            if (AppUtils3.isAlive(context)) {
                adsRequest.addParam("api_name", Constants.catalogUrl);
                adsRequest.addParam("request_json", json);
                // Unlike the other requests, this one is cacheable.
                adsRequest.setShouldCache(true);
                PrefsManager2 prefsManager2 = PrefsManager2.getInstance();
                // With caching enabled the cached reply may be used. Otherwise Volley's invalidate
                // with fullExpire false soft-expires the stored entry for this cache key, so it is
                // refreshed from the network.
                if (prefsManager2.isCacheEnabled()) {
                    adsRequest.useCache();
                } else {
                    // The application context is used to reach the queue's cache.
                    TypedHolder.getInstance(context.getApplicationContext())
                            .getRequestQueue().getCache().invalidate(adsRequest.getCacheKey(), false);
                }
                adsRequest.setRetryPolicy(new DefaultRetryPolicy(Constants.retryCount.intValue(), 1, 1.0f));
                TypedHolder.getInstance(context).addRequest(adsRequest);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    // Requests the catalogs for the stored catalog ids and the current sub-category
    public final void requestCatalogs() {
        try {
            String token = PrefsManager2.getInstance().getToken();
            if (token == null || token.length() == 0) {
                // Type 3 marks the catalog list as the request waiting for a token.
                requestConfig(3);
                return;
            }
            SyncCatalogRequest syncRequest = new SyncCatalogRequest();
            // Catalog ids come from syncTimeSource and are sent together with subCategoryId to
            // catalogListUrl.
            syncRequest.setCatalogIdList(syncTimeSource.getSyncCatalogIds());
            syncRequest.setSubCategoryId(subCategoryId);
            syncRequest.setIsCacheEnable(PrefsManager2.getInstance().isCacheEnabled() ? 1 : 0);
            String json = gson.toJson((Object) syncRequest, SyncCatalogRequest.class);
            HashMap<String, String> authHeaders = new HashMap<>();
            authHeaders.put("Authorization", "Bearer ".concat(token));
            AdsRequest adsRequest = new AdsRequest(Constants.catalogListUrl, json,
                    CatalogSyncResponse.class, authHeaders,
                    new CatalogListListener(this),
                    new ServiceErrorListener(this));
            adsRequest.setShouldCache(false);
            adsRequest.setRetryPolicy(new DefaultRetryPolicy(Constants.retryCount.intValue(), 1, 1.0f));
            TypedHolder.getInstance(context).addRequest(adsRequest);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

}
