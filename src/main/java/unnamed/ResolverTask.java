/*
 * As a Runnable it runs wherever it is posted: it copies one cache flag from the AppInfo into the
 * content provider and then notifies observers of the advertise URI so they see the change.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import com.core.database.providers.BusinessCardContentProvider;

/**
 * Background write of an in-house ad's image cache flag once its image is in the image cache:
 * kind 0 stores the banner flag (is_banner_cache), any other kind the logo flag (is_logo_cache),
 * on the advertise row with the ad's id. Failures are printed, not thrown.
 */
public final class ResolverTask implements Runnable {
    public final SyncCatalogRepository repository;
    public final AppInfo appInfo;
    public final int kind;

    public ResolverTask(SyncCatalogRepository repository, AppInfo appInfo, int kind) {
        this.repository = repository;
        this.appInfo = appInfo;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            ContentResolver resolver = repository.resolver;
            Uri uri = BusinessCardContentProvider.CONTENT_URI_ADVERTISE;
            // Without a resolver, the provider URI or an ad id there is no row to target, so the
            // task ends quietly.
            if (resolver == null || uri == null || appInfo.getAdsId() == null) {
                return;
            }
            ContentValues values = new ContentValues();
            if (kind == 0) {
                values.put("is_banner_cache", appInfo.getIsBannerCache());
            } else {
                values.put("is_logo_cache", appInfo.getIsLogoCache());
            }
            // Only the chosen flag column is written, on rows whose adv_id equals the ad id as
            // text.
            resolver.update(uri, values, "adv_id =?", new String[]{String.valueOf(appInfo.getAdsId())});
            resolver.notifyChange(uri, null);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
