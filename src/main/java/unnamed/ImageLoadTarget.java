/*
 * Glide calls onResourceReady with the loaded image, and the default chain hands it to onSuccess
 * and then onLoaded, so overriding any one of the three changes where the work happens.
 * ImageLoader.deliver reads wantsBitmap to choose asBitmap or asDrawable for the request.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Target of an ImageLoader load that is not shown in a view. Glide's result arrives at
 * onResourceReady, which passes it on to onSuccess and then onLoaded; a subclass overrides the one
 * it handles. The resource is a Drawable unless wantsBitmap says otherwise.
 */
public abstract class ImageLoadTarget extends CustomTarget<Object> {

    @Override
    public void onResourceReady(Object resource, Transition<? super Object> transition) {
        // A subclass that overrides onSuccess without calling super stops onLoaded from running.
        onSuccess(resource, transition);
    }

    public void onSuccess(Object resource, Transition<? super Object> transition) {
        onLoaded(resource, transition);
    }

    /** Last step of the chain: a target that overrides none of the three ignores the image. */
    public void onLoaded(Object resource, Transition<? super Object> transition) {
    }

    /** Nothing is held by default, so nothing has to be dropped when the load is cleared. */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    /** True when the target wants a Bitmap instead of a Drawable. */
    public boolean wantsBitmap() {
        return false;
    }
}
