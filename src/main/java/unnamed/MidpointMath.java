/*
 * A stateless static helper; the private constructor blocks instances.
 */
package unnamed;

/**
 * Midpoint arithmetic for the sticker view's rotation guide lines: the point halfway between two
 * coordinates, moved back by an offset.
 */
public final class MidpointMath {

    private MidpointMath() {
    }

    /**
     * Returns (a + b) / divisor - offset; with divisor 2 this is the midpoint of a and b, moved
     * back by offset. For example (10, 30, 2, 5) gives 15.
     */
    public static float minusOffset(float a, float b, float divisor, float offset) {
        // The offset is subtracted after the division, so it is not halved; a zero divisor gives
        // infinity or NaN under float rules, not an exception.
        return ((a + b) / divisor) - offset;
    }
}
