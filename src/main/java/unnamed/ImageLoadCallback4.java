/*
 * The loader calls onResourceReady on success and onLoadCleared otherwise; ImageLoader.listenerFor
 * routes a failed load to onLoadCleared. Both paths end by hiding the fragment's progress bar.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.davemorrissey.labs.subscaleview.ImageSource;

/**
 * Result of the guide picture load of the font picker's custom-step screen
 * (SignupStepFourFragment): the bitmap goes into the zoomable image, and the progress bar is
 * hidden whether the load worked or not. kind is the caller's code for that screen.
 */
public final class ImageLoadCallback4 implements Callback {
    public final SignupStepFourFragment fragment;
    public final int kind;

    public ImageLoadCallback4(SignupStepFourFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onResourceReady(Object resource) {
        SignupStepFourFragment fragment = this.fragment;
        // Only a Bitmap can become an ImageSource here; any other resource is skipped, but the
        // spinner still goes away.
        if (fragment.imgScale != null && resource instanceof Bitmap) {
            fragment.imgScale.setImage(ImageSource.bitmap((Bitmap) resource));
        }
        hideProgress();
    }

    @Override
    public final void onLoadCleared() {
        hideProgress();
    }

    private void hideProgress() {
        if (this.fragment.progressBar != null) {
            this.fragment.progressBar.setVisibility(View.GONE);
        }
    }
}
