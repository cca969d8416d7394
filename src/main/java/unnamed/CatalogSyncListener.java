/*
 * Handles a catalog sync response. For every catalog id it returns, it deletes the matching local
 * catalog row when one exists, and then asks the owning helper for the next request. Work runs
 * only while the owner's context is still valid. The owner supplies both the repository used for
 * the existence check and the resolver used for the delete.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import com.android.volley.Response;
import com.core.database.providers.BusinessCardContentProvider;

public final class CatalogSyncListener implements Response.Listener {

	public final ApiRequestHelper owner;

	public CatalogSyncListener(ApiRequestHelper owner) {
		this.owner = owner;
	}

	@Override
	public final void onResponse(Object result) {
		CatalogSyncResponse response = (CatalogSyncResponse) result;
		if (AppUtils3.isContextValid(owner.context)) {
			if (response.getData() != null) {
				if (response.getData() != null) {
					if (response.getData().getCatalogIdList() != null) {
						if (response.getData().getCatalogIdList().size() > 0) {
							response.getData().getCatalogIdList().size();
							for (Integer catalogId : response.getData().getCatalogIdList()) {
								if (owner.dataRepository != null) {
									if (owner.syncTimeSource != null) {
										// The id is widened to long for the existence check. The
										// delete below runs only when this check finds a row, so
										// ids with no local copy are skipped.
										if (owner.dataRepository.exists(BusinessCardContentProvider.CATALOG_CONTENT_URI, "sync_catalog_id", (long) catalogId.intValue())) {
											int id = catalogId;
											Uri uri = BusinessCardContentProvider.CATALOG_CONTENT_URI;
											ContentResolver resolver = owner.syncTimeSource.resolver;
											if (resolver != null && uri != null) {
												resolver.delete(uri, "sync_catalog_id = " + id, null);
											}
										}
									}
								}

							}
						}
					}
				}
			}
			// This runs even when the response carried no ids, so the type-0 follow-up request is
			// issued whenever the context is valid.
			owner.requestByType(0);
		}
	}
}
