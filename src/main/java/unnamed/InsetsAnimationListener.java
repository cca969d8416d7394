/*
 * Turns a change in a view's window insets into an animated transition. lastInsets is the
 * baseline. For a laid-out view, each inset type bit is compared against it, and any change
 * produces a 160 ms InsetsAnimation and a 0-to-1 ValueAnimator whose start is deferred through
 * OneShotPreDraw. Every path returns forwardToView's result for the raw insets.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import java.util.Objects;

public final class InsetsAnimationListener implements View.OnApplyWindowInsetsListener {
    public final InsetsCallback callback;
    public InsetsCompat lastInsets;

    /**
     * lastInsets stays null when the view has no root insets yet; the second null check in
     * onApplyWindowInsets retries that lookup.
     */
    public InsetsAnimationListener(View v, InsetsCallback callback) {
        this.callback = callback;
        InsetsCompat rootWindowInsets = ViewTagHolder.getRootWindowInsets(v);
        int sdk = Build.VERSION.SDK_INT;
        // keep a copy of the view's current root insets
        this.lastInsets = rootWindowInsets != null
                ? (sdk >= 30 ? new InsetsBuilderApi30(rootWindowInsets) : sdk >= 29 ? new InsetsBuilderApi29(rootWindowInsets) : new InsetsBuilderBase(rootWindowInsets)).build()
                : null;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        // Before layout there is nothing on screen to animate from, so the incoming insets only
        // become the new baseline.
        if (!view.isLaidOut()) {
            this.lastInsets = InsetsCompat.toCompat(view, windowInsets);
            return InsetsAnimationImpl.forwardToView(view, windowInsets);
        }
        InsetsCompat newInsets = InsetsCompat.toCompat(view, windowInsets);
        if (this.lastInsets == null) {
            this.lastInsets = ViewTagHolder.getRootWindowInsets(view);
        }
        if (this.lastInsets == null) {
            this.lastInsets = newInsets;
            return InsetsAnimationImpl.forwardToView(view, windowInsets);
        }
        InsetsCallback currentCallback = InsetsAnimationImpl.getCallback(view);
        // Insets equal to those the view's callback already dispatched are passed on without
        // starting a second animation.
        if (currentCallback != null && Objects.equals(currentCallback.mDispachedInsets, windowInsets)) {
            return InsetsAnimationImpl.forwardToView(view, windowInsets);
        }
        // collect the inset types whose values changed
        int i = 0;
        // The mask runs 1, 2, 4 up to 256, nine type bits; if only bits 1 and 8 differ, i ends as
        // 9.
        for (int i2 = 1; i2 <= 256; i2 <<= 1) {
            if (!newInsets.impl.getInsets(i2).equals(this.lastInsets.impl.getInsets(i2))) {
                i |= i2;
            }
        }
        if (i == 0) {
            return InsetsAnimationImpl.forwardToView(view, windowInsets);
        }
        InsetsCompat oldInsets = this.lastInsets;
        // Only when bit 8 changed does its bottom edge decide: a larger new bottom picks
        // SHOW_IME_INTERPOLATOR, otherwise HIDE_IME_INTERPOLATOR.
        Interpolator interpolator = (i & 8) == 0 ? InsetsAnimationImpl.DEFAULT_INTERPOLATOR : newInsets.impl.getInsets(8).bottom > oldInsets.impl.getInsets(8).bottom ? InsetsAnimationImpl.SHOW_IME_INTERPOLATOR : InsetsAnimationImpl.HIDE_IME_INTERPOLATOR;
        InsetsAnimation animation = new InsetsAnimation(i, interpolator, 160L);
        animation.impl.setFraction(0.0f);
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(animation.impl.getDurationMillis());
        Insets d = newInsets.impl.getInsets(i);
        Insets d2 = oldInsets.impl.getInsets(i);
        // Bounds take the per-side min and max of old and new; an old bottom of 0 and a new bottom
        // of 300 give lower 0 and upper 300.
        AnimationBounds bounds = new AnimationBounds(Insets.of(Math.min(d.left, d2.left), Math.min(d.top, d2.top), Math.min(d.right, d2.right), Math.min(d.bottom, d2.bottom)), Insets.of(Math.max(d.left, d2.left), Math.max(d.top, d2.top), Math.max(d.right, d2.right), Math.max(d.bottom, d2.bottom)));
        InsetsAnimationImpl.dispatchOnPrepare(view, animation, windowInsets, false);
        animator.addUpdateListener(new InsetsUpdateListener(animation, newInsets, oldInsets, i, view));
        animator.addListener(new AnimationEndListener(animation, view, 2));
        OneShotPreDraw.add(view, new StartAnimationRunnable(view, animation, bounds, animator));
        // The baseline moves to the target at once, so a change arriving mid-animation is measured
        // from these new insets.
        this.lastInsets = newInsets;
        return InsetsAnimationImpl.forwardToView(view, windowInsets);
    }
}
