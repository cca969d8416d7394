/*
 * Holds one packed ARGB int as a ColorValue, printed in hex.
 */
package unnamed;

public final class ArgbColor extends ColorValue {
    public static final ArgbColor BLACK = new ArgbColor(-16777216);
    public static final ArgbColor TRANSPARENT = new ArgbColor(0);
    public final int argb;

    public ArgbColor(int color) {
        this.argb = color;
    }

    @Override
    public final String toString() {
        // Zero-padded to eight digits, so TRANSPARENT prints as #00000000.
        return String.format("#%08x", argb);
    }
}
