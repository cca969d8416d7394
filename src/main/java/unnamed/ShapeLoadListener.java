/*
 * Acts as both an ImageLoader Callback and a Glide RequestListener, so one object handles either
 * loader's result for ObCShapeMainActivity. Every outcome, whether success, clear or failure,
 * dismisses the activity's progress dialog. Successes go through show, where mode decides which of
 * the activity's views receive the drawable.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.talrono.obshapecrop.ui.activity.ObCShapeMainActivity;

/**
 * Image loads of ObCShapeMainActivity; mode picks which. Mode 0: the shape image (opaque around
 * the shape) becomes the overlay around the photo and the mask of the background layer. Mode 1:
 * the photo to crop goes into the sticker view. Both close the progress dialog when done.
 */
public final class ShapeLoadListener implements Callback, RequestListener<Drawable> {
    public final ObCShapeMainActivity activity;
    /**
     * 0 sends the drawable to the shape overlay and mask, and 1 sends it to the source sticker;
     * any other value only closes the progress dialog.
     */
    public final int mode;

    public ShapeLoadListener(ObCShapeMainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    /** ImageLoader result (mode 0). */
    @Override
    public final void onResourceReady(Object resource) {
        // A result that is not a Drawable is ignored, but the progress dialog still closes.
        if (resource instanceof Drawable) {
            show((Drawable) resource);
        }
        activity.dismissProgress();
    }

    @Override
    public final void onLoadCleared() {
        activity.dismissProgress();
    }

    /** Glide result (mode 1); the target still receives the resource. */
    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        show(resource);
        activity.dismissProgress();
        // false means this listener does not consume the event, so Glide still runs its usual
        // delivery.
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        activity.dismissProgress();
        // false lets the target's own failure handling run as usual.
        return false;
    }

    public final void show(Drawable drawable) {
        switch (mode) {
            case 0:
                // shapeDrawable is updated only for bitmap drawables; any other drawable still
                // reaches the two views below but leaves shapeDrawable as it was.
                if (drawable instanceof BitmapDrawable) {
                    activity.shapeDrawable = (BitmapDrawable) drawable;
                }
                if (activity.transparentShapeView != null) {
                    activity.transparentShapeView.setImageDrawable(drawable);
                }
                if (activity.maskAnimatedLayout != null) {
                    activity.maskAnimatedLayout.setMask(drawable);
                }
                return;
            case 1:
                if (activity.sourceStickerView != null) {
                    activity.sourceStickerView.setDrawable(drawable);
                }
                return;
            default:
                return;
        }
    }
}
