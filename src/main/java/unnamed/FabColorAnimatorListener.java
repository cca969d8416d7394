/*
 * Animator update listener that takes each animated integer as the alpha channel and paints the
 * menu background with the red, green and blue fixed at construction. For example, an animated
 * value of 128 with RGB 0, 0, 0 gives a half-transparent black background.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Color;

import com.ui.view.fab.FloatingActionMenu;

public final class FabColorAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final int mode;

    public final FloatingActionMenu menu;

    public final int red;

    public final int green;

    public final int blue;

    public FabColorAnimatorListener(FloatingActionMenu floatingActionMenu, int i, int i2, int i3, int i4) {
        this.mode = i4;
        this.menu = floatingActionMenu;
        this.red = i;
        this.green = i2;
        this.blue = i3;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Every mode value takes the same steps: alpha from the animator, colour channels from the
        // fields.
        switch (this.mode) {
            case 0: {
                // The animated value is cast to Integer, so the animator must produce int values.
                int intValue = (Integer) valueAnimator.getAnimatedValue();
                int argb = Color.argb(intValue, this.red, this.green, this.blue);
                this.menu.setBackgroundColor(argb);
                return;
            }
            default: {
                int intValue = (Integer) valueAnimator.getAnimatedValue();
                int argb = Color.argb(intValue, this.red, this.green, this.blue);
                this.menu.setBackgroundColor(argb);
                return;
            }
        }
    }
}
