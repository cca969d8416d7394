/*
 * Each enum constant's slot holds a fixed index: TOP 1, BOTTOM 2, BOTH 3. Other constants stay 0.
 * Each entry sits in its own try, so a missing constant skips only that entry.
 */
package unnamed;

// Maps GravityEdge constants to switch indices
public abstract class GravitySwitchMap {
    public static final int[] $SwitchMap$unnamed$GravityEdge = new int[GravityEdge.values().length];

    static {
        try {
            $SwitchMap$unnamed$GravityEdge[GravityEdge.TOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$GravityEdge[GravityEdge.BOTTOM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$GravityEdge[GravityEdge.BOTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
