/*
 * Stateless math helpers plus one shared PointF for the renderer.
 */
package unnamed;

import android.graphics.PointF;

/**
 * Helpers of the animation renderer: a shared scratch point and linear interpolation.
 */
public final class GeometryUtils {

    /** A point reused while computing paths, to avoid allocations while drawing. */
    public static final PointF scratchPoint = new PointF();

    private GeometryUtils() {
    }

    /** Linear interpolation: start at fraction 0, end at fraction 1. */
    public static float lerp(float start, float end, float fraction) {
        // Example: lerp(10, 20, 0.25) = 10 + 0.25 × 10 = 12.5; fractions outside 0 to 1 extend
        // past the ends.
        return start + fraction * (end - start);
    }
}
