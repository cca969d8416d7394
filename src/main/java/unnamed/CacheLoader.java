/*
 * Only wraps a content resolver. With a null context the resolver stays null, and CacheStoreTask
 * then skips its write.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;

/**
 * Access to the advertised-apps table (BusinessCardContentProvider.i: adv_id, adv_name, ...,
 * is_banner_cache, is_logo_cache) through the app's content resolver.
 */
public final class CacheLoader {

    public ContentResolver contentResolver;

    public CacheLoader(Context context) {
        if (context != null) {
            contentResolver = context.getContentResolver();
        }
    }
}
