/*
 * Static helper only, never instantiated. The bound is inclusive, so a difference of exactly
 * epsilon counts as equal. NaN on either side never does.
 */
package unnamed;

/**
 * Float comparisons for zoom values.
 */
public final class ZoomUtil {

    private ZoomUtil() {
    }

    /** True when a and b differ by at most epsilon. */
    public static boolean approximatelyEqual(float a, float b, float epsilon) {
        return Math.abs(a - b) <= epsilon;
    }
}
