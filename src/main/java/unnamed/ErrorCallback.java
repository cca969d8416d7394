package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;

import androidx.print.PrintHelper;

import com.bumptech.glide.request.transition.Transition;
import com.talrono.obshapecrop.ui.activity.ObCShapeMainActivity;

/**
 * Bitmap target of ImageLoader loads; kind says what the owner does with the bitmap. 0: the
 * editor's asset preload, where the listener does the counting and the bitmap is not kept. 1: the
 * eraser's source image. 3: the shape-crop background image. 6: printing an exported image.
 */
public class ErrorCallback extends ImageLoadTarget {

    public final Object owner;
    public final int kind;

    public ErrorCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean wantsBitmap() {
        return true;
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        Bitmap bitmap = (Bitmap) resource;
        switch (kind) {
            case 0:
                return;
            case 1: {
                EraserFragment fragment = (EraserFragment) owner;
                fragment.realbtm = bitmap;
                fragment.loadImage(true);
                return;
            }
            case 3: {
                ObCShapeMainActivity activity = (ObCShapeMainActivity) owner;
                if (activity.backImageView != null) {
                    // The pattern replaces a gradient, which GradientRenderTask sets as the image.
                    activity.backImageView.setImageDrawable(null);
                    activity.backImageView.setBackground(new BitmapDrawable(activity.getResources(), bitmap));
                }
                return;
            }
            default: {
                Activity activity = (Activity) owner;
                if (AppUtils3.isActivityAlive(activity)) {
                    PrintHelper printHelper = new PrintHelper(activity);
                    printHelper.setScaleMode(PrintHelper.SCALE_MODE_FIT);
                    printHelper.printBitmap("Image", bitmap);
                }
            }
        }
    }

    @Override
    public void onLoadFailed(android.graphics.drawable.Drawable errorDrawable) {
        Log.w("ErrorCallback", "Image load failed, kind " + kind);
    }
}
