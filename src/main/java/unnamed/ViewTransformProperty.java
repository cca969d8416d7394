/*
 * Float animation property that reads and writes one View transform chosen by propertyId: 0 alpha,
 * 1 scaleX, 2 scaleY, 3 rotation, 4 rotationX, any other value rotationY.
 */
package unnamed;

import android.view.View;

public final class ViewTransformProperty extends FloatProperty {
    public final int propertyId;

    public ViewTransformProperty(String name, int propertyId) {
        super(name);
        this.propertyId = propertyId;
    }

    /**
     * The target is cast to View, so any other object throws ClassCastException.
     */
    @Override
    public final float getValue(Object obj) {
        switch (this.propertyId) {
            case 0:
                return ((View) obj).getAlpha();
            case 1:
                return ((View) obj).getScaleX();
            case 2:
                return ((View) obj).getScaleY();
            case 3:
                return ((View) obj).getRotation();
            case 4:
                return ((View) obj).getRotationX();
            // Covers 5 and every unexpected id, so an out-of-range id drives rotationY.
            default:
                return ((View) obj).getRotationY();
        }
    }

    /**
     * Keeps the same id-to-field mapping as getValue, so an animation reads back what it writes.
     */
    @Override
    public final void setValue(Object obj, float f) {
        switch (this.propertyId) {
            case 0:
                ((View) obj).setAlpha(f);
                return;
            case 1:
                ((View) obj).setScaleX(f);
                return;
            case 2:
                ((View) obj).setScaleY(f);
                return;
            case 3:
                ((View) obj).setRotation(f);
                return;
            case 4:
                ((View) obj).setRotationX(f);
                return;
            default:
                ((View) obj).setRotationY(f);
                return;
        }
    }
}
