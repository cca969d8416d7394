/*
 * Adapts the platform Animatable2.AnimationCallback to a DrawableAnimationCallback by forwarding
 * each start and end event, with its drawable, to the wrapped target.
 */
package unnamed;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public final class AnimationCallbackAdapter extends Animatable2.AnimationCallback {
    /**
     * Set once in the constructor and receives every forwarded event.
     */
    public final DrawableAnimationCallback target;

    public AnimationCallbackAdapter(DrawableAnimationCallback callback) {
        this.target = callback;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        this.target.onAnimationEnd(drawable);
    }

    @Override
    public final void onAnimationStart(Drawable drawable) {
        this.target.onAnimationStart(drawable);
    }
}
