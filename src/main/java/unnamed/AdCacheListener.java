/*
 * Records that a promoted app's banner or logo image has reached the image cache, in memory at
 * once and in the advertise table in the background.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.AsyncTask;

import com.bumptech.glide.request.transition.Transition;
import com.core.database.providers.BusinessCardContentProvider;

/**
 * Target of a promoted app's image download (MarketingFragment): once the image is in the image
 * cache, kind 0 marks the banner as cached and any other kind the logo, on the item and, in the
 * background, on the app's row of the advertise table.
 */
public final class AdCacheListener extends ImageLoadTarget {
    /**
     * Supplies the CacheLoader whose content resolver does the table update; a missing loader
     * skips that update.
     */
    public final CacheOwner owner;
    public final AdItem item;
    public final int kind;

    public AdCacheListener(CacheOwner owner, AdItem item, int kind) {
        this.owner = owner;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        final ContentValues values = new ContentValues();
        // The item's flag and the column change together so the list and the table agree; the item
        // keeps its flag even when the table write is skipped below.
        if (this.kind == 0) {
            this.item.setIsBannerCache(1);
            values.put("is_banner_cache", 1);
        } else {
            this.item.setIsLogoCache(1);
            values.put("is_logo_cache", 1);
        }
        CacheLoader cacheLoader = this.owner.cacheLoader;
        final ContentResolver resolver = cacheLoader != null ? cacheLoader.contentResolver : null;
        final Uri uri = BusinessCardContentProvider.i;
        final Integer linkId = this.item.getLinkId();
        if (resolver == null || uri == null || linkId == null) {
            return;
        }
        // The update runs off the calling thread and an error is only printed, so the table may
        // keep 0 while the item says 1.
        AsyncTask.execute(() -> {
            try {
                resolver.update(uri, values, "adv_id =?", new String[]{String.valueOf(linkId)});
            } catch (Throwable th) {
                th.printStackTrace();
            }
        });
    }
}
