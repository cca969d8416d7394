// Stand-in for the pooling strategy interface of the bitmap pool library that the shape cropper
// was built with, which no registry serves. Only what MemoryCache needs to evict bitmaps.
package unnamed;

import android.graphics.Bitmap;

/**
 * How a bitmap pool keeps its bitmaps: which one goes first when the pool must shrink, and how
 * many bytes a pooled bitmap counts for.
 */
public interface BitmapStrategy {

    /** Takes the least recently used bitmap out of the pool, or null when it is empty. */
    Bitmap removeLast();

    /** Bytes the bitmap counts for in the pool's size. */
    int getSize(Bitmap bitmap);
}
