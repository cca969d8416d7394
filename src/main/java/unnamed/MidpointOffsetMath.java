/*
 * A stateless static helper; the private constructor blocks instances.
 */
package unnamed;

/**
 * Midpoint arithmetic for the sticker view's rotation guide lines: the point halfway between two
 * coordinates, moved forward by an offset.
 */
public final class MidpointOffsetMath {

    private MidpointOffsetMath() {
    }

    /**
     * Returns (a + b) / divisor + offset; with divisor 2 this is the midpoint of a and b, moved
     * forward by offset. For example (10, 30, 2, 5) gives 25.
     */
    public static float plusOffset(float a, float b, float divisor, float offset) {
        // The offset is added after the division, so it is not halved; a zero divisor gives
        // infinity or NaN under float rules, not an exception.
        return ((a + b) / divisor) + offset;
    }
}
