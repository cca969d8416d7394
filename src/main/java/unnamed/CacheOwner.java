/*
 * Mutable holder grouping a context with an image loader and a cache loader; it has no behaviour
 * of its own.
 */
package unnamed;

import android.content.Context;

public final class CacheOwner {
    public Context context;
    public ImageLoader imageLoader;
    public CacheLoader cacheLoader;
}
