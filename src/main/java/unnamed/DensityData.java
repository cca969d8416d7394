/*
 * Value object pairing a display density with a font scale; equality and hashing both work on the
 * two floats, so equal instances hash alike and can serve as map keys.
 */
package unnamed;

/** Holds a display density and a font scale. */
public final class DensityData implements Density {
    public final float density;
    public final float fontScale;

    public DensityData(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DensityData)) return false;
        DensityData that = (DensityData) other;

        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // the floatToIntBits values used in hashCode.
        int densityComparison = Float.compare(density, that.density);
        if (densityComparison != 0) return false;
        return Float.compare(fontScale, that.fontScale) == 0;
    }

    @Override
    public int hashCode() {
        // Combines both fields' bit patterns with the usual 31 multiplier.
        int result = Float.floatToIntBits(density);
        result = 31 * result + Float.floatToIntBits(fontScale);
        return result;
    }

    @Override
    public String toString() {
        return "DensityImpl(" + "density=" + density + ", fontScale=" + fontScale + ')';
    }
}
