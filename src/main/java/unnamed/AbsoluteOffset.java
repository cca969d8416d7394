/*
 * Immutable pair of float offsets with value equality: two instances built from the same x and y
 * compare equal and hash alike, and toString renders them as Absolute(x=…, y=…).
 */
package unnamed;

public final class AbsoluteOffset extends ActivityUtils {
    public final float offsetX;
    public final float offsetY;

    public AbsoluteOffset(float x, float y) {
        this.offsetX = x;
        this.offsetY = y;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AbsoluteOffset)) return false;
        AbsoluteOffset that = (AbsoluteOffset) other;
        // Float.compare, unlike ==, treats NaN as equal to NaN and tells 0.0f from -0.0f, which
        // matches the floatToIntBits values used in hashCode.
        if (Float.compare(offsetX, that.offsetX) != 0) return false;
        return Float.compare(offsetY, that.offsetY) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Float.floatToIntBits(offsetX);
        result = result * 31 + Float.floatToIntBits(offsetY);
        return result;
    }

    @Override
    public final String toString() {
        return "Absolute(x=" + offsetX + ", y=" + offsetY + ")";
    }
}
