// Stand-in for the size-and-config pooling strategy of the bitmap pool library that the shape
// cropper was built with, which no registry serves. A small working version with only the
// members the code calls.
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.util.Util;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * Keeps pooled bitmaps in the order they were put and hands out one of the requested config whose
 * memory is large enough for the requested size (at most 8 times as large), reconfigured to that
 * size. The smallest fitting bitmap wins; among equally large ones the most recently put.
 */
public final class SizeConfigStrategy implements BitmapStrategy {

    private static final int MAX_SIZE_MULTIPLE = 8;

    /** Pooled bitmaps, least recently put first. */
    private final LinkedList<Bitmap> bitmaps = new LinkedList<>();

    /** Text for logs: the byte size and config of a bitmap. */
    public static String describe(int size, Bitmap.Config config) {
        return "[" + size + "](" + config + ")";
    }

    public void put(Bitmap bitmap) {
        bitmaps.addLast(bitmap);
    }

    /** A pooled bitmap reconfigured to width x height and config, or null when none fits. */
    public Bitmap get(int width, int height, Bitmap.Config config) {
        int size = Util.getBitmapByteSize(width, height, config);
        Bitmap best = null;
        int bestSize = 0;
        for (Bitmap candidate : bitmaps) {
            if (candidate.getConfig() != config) {
                continue;
            }
            int candidateSize = getSize(candidate);
            if (candidateSize < size || candidateSize > size * MAX_SIZE_MULTIPLE) {
                continue;
            }
            if (best == null || candidateSize <= bestSize) {
                best = candidate;
                bestSize = candidateSize;
            }
        }
        if (best == null) {
            return null;
        }
        for (Iterator<Bitmap> it = bitmaps.iterator(); it.hasNext(); ) {
            if (it.next() == best) {
                it.remove();
                break;
            }
        }
        best.reconfigure(width, height, config);
        return best;
    }

    @Override
    public Bitmap removeLast() {
        return bitmaps.isEmpty() ? null : bitmaps.removeFirst();
    }

    @Override
    public int getSize(Bitmap bitmap) {
        return Util.getBitmapByteSize(bitmap);
    }

    @Override
    public String toString() {
        return "SizeConfigStrategy{bitmaps=" + bitmaps.size() + "}";
    }
}
