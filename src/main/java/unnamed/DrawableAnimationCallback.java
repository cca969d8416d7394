/*
 * Base for drawable animation listeners. It lazily creates one platform Animatable2 callback
 * adapter that wraps itself and caches it. Subclasses must handle onAnimationEnd; onAnimationStart
 * is optional.
 */
package unnamed;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public abstract class DrawableAnimationCallback {
    Animatable2.AnimationCallback mPlatformCallback;

    public Animatable2.AnimationCallback getPlatformCallback() {
        if(this.mPlatformCallback == null) {
            this.mPlatformCallback = new AnimationCallbackAdapter(this);
        }

        return this.mPlatformCallback;
    }

    public void onAnimationStart(Drawable drawable) {
    }

    public abstract void onAnimationEnd(Drawable drawable);
}
