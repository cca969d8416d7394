/*
 * Image load callback that, once an image is ready, marks the app entry's banner (kind 0) or logo
 * (any other kind) as cached. It then hands the entry to a background task on the category
 * loader's repository so the flag can be stored.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import com.bumptech.glide.request.transition.Transition;

public final class ImageCacheCallback
    extends ImageLoadTarget {
  /**
   * 0 selects the banner flag and task mode 0; any other value selects the logo flag and task mode
   * 1.
   */
  public final int kind;

  public final CategoryDao loaderRef;

  public final AppInfo target;

  @Override
  public final void onResourceReady(Object p1, Transition p2) {
    switch (kind) {
      case 0:
        {
          Drawable rs = (Drawable) p1;
          AppInfo data = target;
          AppUtils2.ensureInit();
          try {
            data.setIsBannerCache(1);
            SyncCatalogRepository repo = loaderRef.cache;

            // With no repository the flag is set only on the in-memory entry; any failure is
            // printed and swallowed.
            if (repo != null) {
              AsyncTask.execute(new ResolverTask(repo, data, 0));
            }
          } catch (Throwable th) {
            th.printStackTrace();
          }
          break;
        }
      default:
        {
          Drawable rs = (Drawable) p1;
          AppInfo data = target;
          AppUtils2.ensureInit();
          try {
            data.setIsLogoCache(1);
            final SyncCatalogRepository repo = loaderRef.cache;

            if (repo != null) {
              AsyncTask.execute(new ResolverTask(repo, data, 1));
            }
          } catch (Throwable th) {
            th.printStackTrace();
          }
          break;
        }
    }
  }

  public ImageCacheCallback(CategoryDao categoryDao, AppInfo appInfo, int kind) {
    super();
    this.kind = kind;
    loaderRef = categoryDao;
    target = appInfo;
  }
}
