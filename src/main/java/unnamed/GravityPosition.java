/*
 * Maps three vertical placements to Android Gravity constants, returned by getGravity for use as a
 * gravity value.
 */
package unnamed;

import android.view.Gravity;

public enum GravityPosition {
    TOP(Gravity.TOP),
    CENTER(Gravity.CENTER),
    BOTTOM(Gravity.BOTTOM);

    private int gravity;
    GravityPosition(int gravity) {
        this.gravity = gravity;
    }

    public int getGravity() {
        return gravity;
    }
}
