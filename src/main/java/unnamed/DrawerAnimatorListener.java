/*
 * Hands every frame of a ValueAnimator to DrawerLayoutUtils.a, and holds no state of its own.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.navigation.DrawerLayoutUtils;

public final class DrawerAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        DrawerLayoutUtils.a(valueAnimator);
    }
}
