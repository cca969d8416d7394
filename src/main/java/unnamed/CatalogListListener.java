/*
 * Handles the catalog sync reply and then always moves the ApiRequestHelper on to
 * requestByType(0), whether or not anything was deleted. That call is skipped only when the
 * owner's context is no longer valid. Deletion needs a non-null reply with a catalog id list, plus
 * the owner's dataRepository and syncTimeSource.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import com.android.volley.Response;
import com.core.database.providers.BusinessCardContentProvider;

/**
 * Answer of ApiRequestHelper.requestCatalogs: the stored sync catalogs the server no longer
 * serves are deleted, then the sub-categories are requested again (requestByType(0)).
 */
public final class CatalogListListener implements Response.Listener {
    public final ApiRequestHelper owner;

    public CatalogListListener(ApiRequestHelper owner) {
        this.owner = owner;
    }

    @Override
    public final void onResponse(Object result) {
        CatalogSyncResponse response = (CatalogSyncResponse) result;
        ApiRequestHelper owner = this.owner;
        if (!AppUtils3.isContextValid(owner.context)) {
            return;
        }
        if (response != null && response.getData() != null && response.getData().getCatalogIdList() != null
                && owner.dataRepository != null && owner.syncTimeSource != null) {
            Uri uri = BusinessCardContentProvider.CONTENT_URI_SYNC_CATALOG;
            ContentResolver resolver = owner.syncTimeSource.resolver;
            // Each listed id is deleted only after dataRepository confirms a row with that
            // sync_catalog_id exists. Null ids are skipped, and so are all ids when the resolver
            // or URI is missing.
            for (Integer catalogId : response.getData().getCatalogIdList()) {
                if (catalogId != null && resolver != null && uri != null
                        && owner.dataRepository.exists(uri, "sync_catalog_id", (long) catalogId.intValue())) {
                    resolver.delete(uri, "sync_catalog_id = " + catalogId.intValue(), null);
                }
            }
        }
        // Reached even for a null or empty reply, so the chain of requests continues after a
        // failed sync.
        owner.requestByType(0);
    }
}
