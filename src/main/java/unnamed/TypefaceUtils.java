/*
 * Forwards to Typeface.create(family, weight, italic), so the int is a weight and the boolean sets
 * italic.
 */
package unnamed;

import android.graphics.Typeface;

public abstract class TypefaceUtils {
    public static Typeface createTypeface(Typeface typeface, int typefaceStyle, boolean emulation) {
        return Typeface.create(typeface, typefaceStyle, emulation);
    }
}
