/*
 * Defines a pool that hands out bitmaps by size and config, with a separate dirty variant, takes
 * bitmaps back, and clears or trims what it holds by level.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapPool {
    Bitmap obtainBitmap(int width,
                        int height,
                        Bitmap.Config config);

    Bitmap obtainDirtyBitmap(int width,
                             int height,
                             Bitmap.Config config);

    void recycleBitmap(Bitmap bitmap);

    void clearAll();

    void trimToLevel(int level);
}
