/*
 * When an image load succeeds, records the sample image path as cached for its JSON id. It builds
 * a CatalogItem with is_cache 1 and passes it to the helper's catalog repository on AsyncTask's
 * background executor. The loaded resource is not used, a missing repository skips the save, and
 * any failure is only printed.
 */
package unnamed;

import android.os.AsyncTask;
import com.bumptech.glide.request.transition.Transition;

public final class SampleImageCallback extends ImageLoadTarget {

    public final ApiRequestHelper target;
    public final String imagePath;
    public final int jsonId;

    public SampleImageCallback(ApiRequestHelper apiRequestHelper, String str, int i) {
        this.target = apiRequestHelper;
        this.imagePath = str;
        this.jsonId = i;
    }

    @Override // unnamed.ImageLoadTarget
    public final void onSuccess(Object obj, Transition encoder) {
        try {
            CatalogItem catalogItem = new CatalogItem();
            catalogItem.setSampleImage(this.imagePath);
            catalogItem.setIs_cache(1);
            catalogItem.setJsonId(this.jsonId);
            SyncCatalogRepository syncCatalogRepository = this.target.catalogSource;
            if (syncCatalogRepository != null) {
                AsyncTask.execute(new CallbackTask(25, syncCatalogRepository, catalogItem));
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
