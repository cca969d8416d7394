/*
 * Handles a category list response. Featured categories are inserted into or updated in the local
 * sync catalog store, the helper's catalog list is reloaded from that store, the server's last
 * sync time is saved to shared preferences, and a catalog preview request follows. All work is
 * skipped when the helper's context fails AppUtils3.isActivityValid.
 */
package unnamed;

import android.content.SharedPreferences;

import com.android.volley.Response;
import com.core.database.providers.BusinessCardContentProvider;

import java.util.ArrayList;

public final class CategoryResponseListener implements Response.Listener<CategoryResponse2> {
    public CategoryResponseListener(ApiRequestHelper requestHelper) {
        this.requestHelper = requestHelper;
    }

    public final ApiRequestHelper requestHelper;

    @Override
    public final void onResponse(CategoryResponse2 response) {
        CategoryResponse2 categoryResponse = response;
        ApiRequestHelper helper = this.requestHelper;
        // The preview request at the end still runs when the response or its nested data is null;
        // only the sync steps are skipped.
        if (AppUtils3.isActivityValid(helper.context)) {
            if (categoryResponse != null && response.getData() != null && response.getData().getCategoryList() != null) {
                int size = response.getData().getCategoryList().size();
                SyncCatalogRepository repository = requestHelper.syncTimeSource;
                if (size > 0) {
                    response.getData().getCategoryList().size();

                    for (Category category : categoryResponse.getData().getCategoryList()) {
                        // Only categories with isFeatured 1 are stored, and only when both the
                        // query helper and the repository are present. Example: catalog id 42
                        // already present under sync_catalog_id is updated, otherwise it is
                        // inserted.
                        if (category.getIsFeatured().intValue() == 1) {
                            CardQueryHelper queryHelper = helper.dataRepository;
                            if (queryHelper != null && repository != null) {
                                if (queryHelper.exists(BusinessCardContentProvider.f, "sync_catalog_id", (long) category.getCatalogId().intValue())) {
                                    repository.updateSyncCatalog(category);
                                } else {
                                    repository.insertSyncCatalog(category);
                                }
                            }
                        }
                    }
                }

                // The shared list is cleared and refilled from the store, not from the response,
                // so it holds every stored catalog; with no repository it ends empty.
                ArrayList<Category> catalogItems = requestHelper.catalogItems;
                catalogItems.clear();
                ArrayList<Category> syncedCatalogs = new ArrayList<>();
                if (repository != null) {
                    syncedCatalogs.clear();
                    syncedCatalogs.addAll(repository.getSyncCatalogs());
                }

                catalogItems.addAll(syncedCatalogs);
                catalogItems.size();
                // The saved time is committed synchronously, before the preview request below
                // starts.
                PrefsManager2 prefs = PrefsManager2.getInstance();
                String lastSyncTime = categoryResponse.getData().getLastSyncTime();
                ((SharedPreferences.Editor) prefs.editor).putString("category_last_sync_v2", lastSyncTime);
                ((SharedPreferences.Editor) prefs.editor).commit();
            }

            ApiRequestHelper.requestCatalogPreview(this.requestHelper);
        }
    }
}
