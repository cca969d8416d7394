/*
 * Works in three steps on two threads. onPreExecute, on the main thread, drops a stroke that is
 * being replaced and copies the bitmap's pixels into an array. doInBackground flood-fills that
 * array from the picked point. onPostExecute writes the result back to the bitmap and commits it.
 * The static sIsProcessing flag stays true from the first step to the last, and the background
 * fill reads only the copied array, never the bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.os.AsyncTask;

import java.util.Vector;

/**
 * Auto erase of EraserFragment: from the picked point it clears every connected pixel whose
 * colour is within the fragment's threshold of the picked colour, and records the cleared pixels
 * as one undoable stroke. When the threshold slider asks for a re-run (justTouched), the
 * previous auto stroke is undone first. Mode 0 runs after a pick on the image, mode 1 when the
 * eraser screen asks to run the last pick again.
 */
public final class PickColorTask extends AsyncTask<Void, Void, Vector<Point>> {
    public final EraserFragment fragment;
    public final int mode;
    /**
     * A snapshot of alteredBitmap stored row by row, so index = y * width + x. It stays null when
     * there is no usable bitmap.
     */
    public int[] pixels;
    public int width;
    public int height;

    public PickColorTask(EraserFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    protected final void onPreExecute() {
        EraserFragment.sIsProcessing = true;
        // A re-run replaces the last auto stroke instead of adding to it.
        if (fragment.justTouched && fragment.removedMode != null && fragment.removedMode.size() > 0
                && fragment.removedMode.lastElement() == 6) {
            // The four undo lists are parallel, one entry per stroke, so the same last index is
            // removed from each to keep them in step before processPreview(true) runs.
            int last = fragment.removedMode.size() - 1;
            fragment.removedMode.remove(last);
            fragment.removedSize.remove(last);
            fragment.removedPath.remove(last);
            fragment.removedPointLists.remove(last);
            fragment.processPreview(true);
        }
        Bitmap bitmap = fragment.alteredBitmap;
        if (bitmap != null && !bitmap.isRecycled()) {
            width = bitmap.getWidth();
            height = bitmap.getHeight();
            pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        }
    }

    @Override
    protected final Vector<Point> doInBackground(Void... params) {
        Vector<Point> cleared = new Vector<>();
        int startX = fragment.colour_xcord;
        int startY = fragment.colour_ycord;
        // With no snapshot, or a point outside the image, the result is empty, and onPostExecute
        // ignores an empty result.
        if (pixels == null || startX < 0 || startY < 0 || startX >= width || startY >= height) {
            return cleared;
        }
        int target = pixels[startY * width + startX];
        // A fully transparent pick is already erased, so nothing is cleared.
        if (Color.alpha(target) == 0) {
            return cleared;
        }
        // Breadth-first fill. A pixel is marked seen when it is first examined, whether or not it
        // matches, so each pixel is tested and queued at most once and the queue never needs more
        // than width * height slots.
        boolean[] seen = new boolean[width * height];
        int[] queue = new int[width * height];
        int head = 0;
        int tail = 0;
        queue[tail++] = startY * width + startX;
        seen[startY * width + startX] = true;
        while (head < tail) {
            int index = queue[head++];
            // Example: with width 100, index 250 is x 50, y 2.
            int x = index % width;
            int y = index / width;
            cleared.add(new Point(x, y));
            int[] neighbours = {index - 1, index + 1, index - width, index + width};
            // The bound checks stop the fill from wrapping from the end of one row to the start of
            // the next, where index + 1 would still be a valid array index.
            boolean[] inside = {x > 0, x < width - 1, y > 0, y < height - 1};
            for (int i = 0; i < 4; i++) {
                int next = neighbours[i];
                if (inside[i] && !seen[next]) {
                    seen[next] = true;
                    // Each neighbour is compared with the picked colour, not with the pixel it was
                    // reached from, so the fill cannot drift away from the target colour step by
                    // step.
                    if (fragment.isSimilarColor(target, pixels[next])) {
                        queue[tail++] = next;
                    }
                }
            }
        }
        return cleared;
    }

    @Override
    protected final void onPostExecute(Vector<Point> cleared) {
        // The flag is cleared first, even when nothing ends up being applied.
        EraserFragment.sIsProcessing = false;
        Bitmap bitmap = fragment.alteredBitmap;
        if (bitmap == null || bitmap.isRecycled() || cleared.isEmpty()) {
            return;
        }
        for (Point point : cleared) {
            bitmap.setPixel(point.x, point.y, Color.TRANSPARENT);
        }
        // The cleared points become the current stroke, which commitStroke takes from
        // currentRemovePoints.
        fragment.currentRemovePoints = cleared;
        fragment.commitStroke();
        if (fragment.main_pic != null) {
            fragment.main_pic.invalidate();
        }
    }
}
