/*
 * Receives image load results for an EraserFragment, with behaviour chosen by kind. Kind 0 hides
 * the fragment's progress bar both when the resource arrives and when the load is cleared. Any
 * other kind expects a Bitmap and dismisses progress on ready; on clear it calls loadImage with
 * false and then dismisses progress.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

public final class ImageLoadCallback implements Callback {
    public final int kind;
    public final EraserFragment finalThis$0;

    public ImageLoadCallback(EraserFragment eraserFragment, int i) {
        this.kind = i;
        this.finalThis$0 = eraserFragment;
    }

    @Override
    public final void onResourceReady(Object obj) {
        switch (this.kind) {
            case 0:
                Drawable drawable = (Drawable) obj;
                View view = this.finalThis$0.progressBar;
                // A null progress bar leaves nothing to hide.
                if (view != null) {
                    // 8 is View.GONE, so the bar also stops taking layout space.
                    view.setVisibility(8);
                    return;
                }
                return;
            default:
                // A resource that is not a Bitmap makes this cast throw ClassCastException.
                Bitmap bitmap = (Bitmap) obj;
                this.finalThis$0.dismissProgress();
                return;

        }
    }

    @Override
    public final void onLoadCleared() {
        switch (this.kind) {
            case 0:
                View view = this.finalThis$0.progressBar;
                if (view != null) {
                    view.setVisibility(8);
                    return;
                }
                return;
            default:
                // The image is reloaded before the progress indicator is dismissed.
                this.finalThis$0.loadImage(false);
                this.finalThis$0.dismissProgress();
                return;

        }
    }
}
