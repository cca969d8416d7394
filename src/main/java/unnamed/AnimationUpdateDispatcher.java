/*
 * Routes each ValueAnimator frame to one of three handlers chosen by kind, so one listener class
 * serves several animations. The target and argument are stored untyped and cast for each kind, so
 * their runtime types must match it: kind 0 needs an AppBarLayout and a MaterialShapeDrawable, and
 * kind 1 needs an ExpandCollapseAnimationHelper and a Rect.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.internal.ExpandCollapseAnimationHelper;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class AnimationUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;

    public AnimationUpdateDispatcher(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    public final Object target;
    public final Object argument;

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (this.kind) {
            case 0:
                AppBarLayout.a((AppBarLayout) this.target, (MaterialShapeDrawable) this.argument, animator);
                break;
            case 1:
                ExpandCollapseAnimationHelper.a((ExpandCollapseAnimationHelper) this.target, (Rect) this.argument, animator);
                break;
            // Any other kind ignores the argument and redraws the parent of the view held by the
            // callback holder's ViewReference.
            default:
                DialogCallbackHolder callbackHolder = (DialogCallbackHolder) this.target;
                ((View) ((ViewReference) callbackHolder.holder).view.getParent()).invalidate();
        }
    }
}
