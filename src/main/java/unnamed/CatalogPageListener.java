/*
 * Drives the page-by-page download loop that ApiRequestHelper keeps in its index, page and
 * catalogItems fields. Each reply stores its templates, advances those fields and, while catalogs
 * remain, issues the next request, which answers back through a new listener of this kind.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import com.android.volley.Response;
import com.core.database.providers.BusinessCardContentProvider;

import java.util.ArrayList;

/**
 * One page of templates of one catalog (ApiRequestHelper.requestCatalogPage): the templates are
 * stored in the catalog table (replacing rows with the same json id), then the next page of the
 * same catalog is requested, or the first page of the next catalog once this one has no more.
 */
public final class CatalogPageListener implements Response.Listener {
    public final ApiRequestHelper owner;
    /** The request body, kept with the answer it produced. */
    public final String requestJson;
    public final int catalogId;

    public CatalogPageListener(ApiRequestHelper owner, String requestJson, int catalogId) {
        this.owner = owner;
        this.requestJson = requestJson;
        this.catalogId = catalogId;
    }

    @Override
    public final void onResponse(Object result) {
        TemplateListResponse response = (TemplateListResponse) result;
        ApiRequestHelper owner = this.owner;
        if (!AppUtils3.isContextValid(owner.context)) {
            return;
        }
        boolean hasNextPage = false;
        if (response != null && response.getData() != null) {
            ArrayList<CatalogItem> items = response.getData().getData();
            ContentResolver resolver = owner.catalogSource != null ? owner.catalogSource.resolver : null;
            Uri uri = BusinessCardContentProvider.CONTENT_URI_CATALOG_JSON;
            if (items != null && resolver != null && uri != null) {
                for (CatalogItem item : items) {
                    if (item == null) {
                        continue;
                    }
                    // The delete before the insert keeps at most one row per json_id, so a page
                    // fetched twice does not duplicate templates.
                    resolver.delete(uri, "json_id = " + item.getJsonId(), null);
                    resolver.insert(uri, SyncCatalogRepository.toCatalogValues(item));
                }
            }
            // A null isNextPage counts as false, so the loop moves on to the next catalog.
            hasNextPage = Boolean.TRUE.equals(response.getData().getIsNextPage());
        }
        // Example: index 2, page 3. With a next page this becomes index 2, page 4; without one it
        // becomes index 3, page 1. A null reply also takes the second path, so a failing catalog
        // is passed over instead of repeated.
        if (hasNextPage) {
            owner.page++;
        } else {
            owner.index++;
            owner.page = 1;
        }
        // The loop ends once index reaches the size of catalogItems. With 3 catalogs, index 3
        // stops it and no further request is made.
        if (owner.catalogItems != null && owner.index < owner.catalogItems.size()) {
            ApiRequestHelper.requestCatalogPage(owner);
        }
    }
}
