/*
 * Value object that holds one font weight adjustment. Two instances are equal exactly when their
 * adjustments match, and the hash code is the adjustment itself.
 */
package unnamed;

public final class FontWeightAdjustmentInterceptor {
    public final int fontWeightAdjustment;

    public FontWeightAdjustmentInterceptor(int fontWeightAdjustment) {
        this.fontWeightAdjustment = fontWeightAdjustment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FontWeightAdjustmentInterceptor) {
            // Only the adjustment is compared, so instances with the same value act as the same
            // key in hashed collections.
            return this.fontWeightAdjustment == ((FontWeightAdjustmentInterceptor) obj).fontWeightAdjustment;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.fontWeightAdjustment;
    }

    @Override
    public final String toString() {
        return "AndroidFontResolveInterceptor(fontWeightAdjustment=" + this.fontWeightAdjustment + ')';
    }
}
