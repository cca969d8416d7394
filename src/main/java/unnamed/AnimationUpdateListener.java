/*
 * Forwards ValueAnimator frame updates to one of three targets, chosen by the kind code given at
 * construction: a DefaultTimeBar, a CompositionDrawable or a ClippableRoundedCornerLayout. The
 * target is stored as a Drawable.Callback and cast back in each branch, so kind and target type
 * must agree or a ClassCastException is thrown.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.motion.MaterialMainContainerBackHelper;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Drawable.Callback target;
    public final int kind;

    public AnimationUpdateListener(Drawable.Callback callback, int i) {
        this.kind = i;
        this.target = callback;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {

        // Kind 0 goes to the time bar, kind 1 to the drawable, and any other value to the
        // back-helper layout.
        switch (this.kind) {
            case 0:
                DefaultTimeBar.a((DefaultTimeBar) this.target, valueAnimator);
                return;
            case 1:
                CompositionDrawable drawable = (CompositionDrawable) this.target;
                AsyncUpdateMode asyncUpdates = drawable.asyncUpdates;
                // A null per-drawable mode falls back to the shared default; when the mode is
                // ENABLED the drawable only invalidates itself, otherwise the layer's progress is
                // set straight from the animator.
                if ((asyncUpdates == null ? AnimationDefaults.asyncUpdates : asyncUpdates) == AsyncUpdateMode.ENABLED) {
                    drawable.invalidateSelf();
                } else {
                    CompositionLayer layer = drawable.compositionLayer;
                    // A drawable without a composition layer has nothing to move, so the frame is
                    // skipped.
                    if (layer != null) {
                        layer.setProgress(drawable.animator.getProgressValue());
                    }

                }
                return;

            default:
                MaterialMainContainerBackHelper.a((ClippableRoundedCornerLayout) this.target, valueAnimator);

                return;

        }
    }
}
