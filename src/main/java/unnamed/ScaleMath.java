/*
 * A static helper holder with no instances; the offset turns negative when the scaled length
 * exceeds the target, e.g. 1000 at scale 1 in 600 gives -200.
 */
package unnamed;

/**
 * Small layout arithmetic of the eraser.
 */
public final class ScaleMath {

    private ScaleMath() {
    }

    /**
     * Offset that centres a length after scaling inside a target length: (target - length *
     * scale) / divisor, with divisor 2 for centring. Example: 1000 scaled by 0.5 in 600 gives 50.
     */
    public static float centerOffset(float length, float scale, float target, float divisor) {
        return (target - length * scale) / divisor;
    }
}
