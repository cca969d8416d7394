/*
 * Reacts to image-load events in one of three ways, chosen by mode. Modes 0 and 1 treat primary as
 * an ImageView and secondary as a ProgressBar: a ready image hides the bar and shows the view, and
 * a cleared load hides both. Any other mode treats primary as a SubEditorFragment and secondary as
 * an image path, and applies that path as the background when the fragment is dirty. Objects that
 * don't match the mode fail with ClassCastException.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

public final class ImageLoadCallback2
        implements Callback {

    public final int mode;
    public final Object primary;
    public final Object secondary;

    public ImageLoadCallback2(int index, Object a, Object b) {
        this.mode = index;
        this.primary = a;
        this.secondary = b;
    }

    /**
     * Always uses mode 0; the progress bar goes into secondary and the image view into primary,
     * the reverse of the argument order.
     */
    public ImageLoadCallback2(ProgressBar progressBar, ImageView imageView) {
        this.mode = 0;
        this.secondary = progressBar;
        this.primary = imageView;
    }

    private void reset() {
    }

    @Override
    public final void onLoadCleared() {
        switch (this.mode) {
            case 0:
                // Modes 0 and 1 differ only in the order the views are hidden; the end state is
                // the same.
                ProgressBar progressBar = (ProgressBar) this.secondary;
                progressBar.setVisibility(View.GONE);
                ImageView imageView = (ImageView) this.primary;
                imageView.setVisibility(View.GONE);
                break;
            case 1:
                ImageView imageView2 = (ImageView) this.primary;
                imageView2.setVisibility(View.GONE);
                ProgressBar progressBar2 = (ProgressBar) this.secondary;
                progressBar2.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onResourceReady(
            Object obj) {
        switch (this.mode) {
            case 0:
                // The drawable is not applied to the view here; only visibility changes.
                Drawable drawable = (Drawable) obj;
                ProgressBar mPb = (ProgressBar) this.secondary;
                mPb.setVisibility(View.GONE);
                ImageView mImageView = (ImageView) this.primary;
                mImageView.setVisibility(View.VISIBLE);
                break;
            case 1:
                Drawable drawable2 = (Drawable) obj;
                ProgressBar mPb2 = (ProgressBar) this.secondary;
                mPb2.setVisibility(View.GONE);
                ImageView mImageView2 = (ImageView) this.primary;
                mImageView2.setVisibility(View.VISIBLE);
                break;
            default:
                Drawable drawable3 = (Drawable) obj;
                SubEditorFragment stickerFragment = (SubEditorFragment) this.primary;
                // A clean fragment ignores the ready image entirely.
                if (stickerFragment.isDirty) {
                    String imagePath = (String) this.secondary;
                    if (imagePath != null) {
                        stickerFragment.backgroundBuilder.setBackgroundImage(imagePath);
                    }
                    // The background color is reset to an empty string even when there is no path
                    // to apply.
                    stickerFragment.backgroundBuilder.setBackgroundColor("");
                    stickerFragment.executeOperation(12, null);
                    imagePath.contains("U_Crop_Image_");
                    break;
                }
                break;
        }
    }
}
