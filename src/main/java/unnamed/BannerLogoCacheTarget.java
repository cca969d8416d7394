/*
 * Image-load callback that, once a banner or logo image has loaded, marks the matching AdItem as
 * cached and hands it to a background store. The banner path calls setIsBannerCache(1) and runs a
 * CacheStoreTask of kind 0 on AsyncTask's shared executor. The logo path calls setIsLogoCache(1)
 * and runs kind 1. Storing is skipped when the owner has no cacheLoader, and errors inside either
 * path are printed rather than thrown.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import com.bumptech.glide.request.transition.Transition;

public final class BannerLogoCacheTarget extends ImageLoadTarget {

    public final AdItem cache;
    public final CacheOwner owner;
    /**
     * 0 selects the banner path; every other value, not only 1, selects the logo path.
     */
    public final int mode;

    public BannerLogoCacheTarget(CacheOwner owner, AdItem cache, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.cache = cache;
    }

    @Override
    public final void onLoaded(Object value, Transition overlay) {
        switch (this.mode) {
            case 0: {  // banner
                Drawable drawable = (Drawable) value;
                AdItem cache = this.cache;
                try {
                    cache.setIsBannerCache(1);
                    CacheLoader loader = owner.cacheLoader;
                    if (loader != null) {
                        AsyncTask.execute(new CacheStoreTask(loader, cache, 0));
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                break;
            }

            default: {  // logo
                Drawable drawable = (Drawable) value;
                AdItem cache = this.cache;
                try {
                    cache.setIsLogoCache(1);
                    CacheLoader loader = owner.cacheLoader;
                    if (loader != null) {
                        AsyncTask.execute(new CacheStoreTask(loader, cache, 1));
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }
}
