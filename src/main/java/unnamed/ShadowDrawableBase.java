/*
 * Static helpers that compute a shadow offset from a corner radius and a maximum shadow size.
 */
package unnamed;

import android.graphics.drawable.Drawable;

/** Helper class to calculate shadow offsets. */
public abstract class ShadowDrawableBase extends Drawable {

    public static final double COS_45_DEGREES = Math.cos(Math.toRadians(45));

    /**
     * With padding, adds (1 − cos 45°) × maxShadowSize to the radius. Example: radius 4 and size
     * 10 give about 2.93 + 4 = 6.93.
     */
    public static float getShadowOffset(float cornerRadius, float maxShadowSize, boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            return (float)((1.0 - COS_45_DEGREES) * maxShadowSize + cornerRadius);
        } else {
            return cornerRadius;
        }
    }

    /**
     * Same as above but with the radius scaled by 1.5. Example: radius 4 and size 10 give about
     * 2.93 + 6 = 8.93.
     */
    public static float getScaledShadowOffset(float cornerRadius, float maxShadowSize, boolean addPadding) {
        if (addPadding) {
            return (float)((1.0 - COS_45_DEGREES) * maxShadowSize + cornerRadius * 1.5f);
        } else {
            return cornerRadius * 1.5f;
        }
    }
}
