// Stand-in for the LruBitmapPool of the bitmap pool library that the shape cropper was built
// with, which no registry serves. The library's static get and put helpers were compiled into
// TaggedWrapper and work on these fields directly; this class keeps them and does the trimming.
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A pool of reusable bitmaps bounded by maxSize bytes. Callers take and put bitmaps through
 * strategy under the pool's lock and keep the counters and currentSize up to date; trimToSize
 * recycles the least recently used bitmaps until the pool fits the given size.
 */
public final class MemoryCache {

    /** The config looked up when a caller asks for none. */
    public static final Bitmap.Config DEFAULT_CONFIG = Bitmap.Config.ARGB_8888;

    private static final String TAG = "XB";

    public final BitmapStrategy strategy;
    /** Configs of the bitmaps the pool takes; hardware bitmaps cannot be reused. */
    public final Set<Bitmap.Config> allowedConfigs;
    public final int maxSize;
    public int currentSize;
    public int hits;
    public int misses;
    public int puts;
    private int evictions;

    public MemoryCache(int maxSize) {
        this.maxSize = maxSize;
        this.strategy = new SizeConfigStrategy();
        Set<Bitmap.Config> configs = new HashSet<>(Arrays.asList(Bitmap.Config.values()));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            configs.remove(Bitmap.Config.HARDWARE);
        }
        this.allowedConfigs = Collections.unmodifiableSet(configs);
    }

    /** Recycles pooled bitmaps, least recently used first, until at most size bytes are left. */
    public synchronized void trimToSize(int size) {
        while (currentSize > size) {
            Bitmap removed = strategy.removeLast();
            if (removed == null) {
                if (Log.isLoggable(TAG, Log.WARN)) {
                    Log.w(TAG, "Size mismatch, resetting");
                }
                currentSize = 0;
                return;
            }
            currentSize -= strategy.getSize(removed);
            evictions++;
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "Evicting bitmap=" + SizeConfigStrategy.describe(strategy.getSize(removed), removed.getConfig()));
            }
            dump();
            removed.recycle();
        }
    }

    /** Writes the pool's counters to the verbose log. */
    public void dump() {
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
            Log.v(TAG, "Hits=" + hits + ", misses=" + misses + ", puts=" + puts + ", evictions=" + evictions
                    + ", currentSize=" + currentSize + ", maxSize=" + maxSize + "\nStrategy=" + strategy);
        }
    }
}
