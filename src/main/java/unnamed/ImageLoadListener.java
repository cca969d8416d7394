/*
 * owner is cast to a different class for each kind, so the object passed must match its kind or
 * the cast throws ClassCastException. onResourceReady runs when an image arrives and onLoadCleared
 * when ImageLoader reports a failed or cleared load. Each method only changes the visibility of
 * the owner's views.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import com.ui.activity.ShareImgActivity;

/**
 * Image load callback whose kind tells the owner apart: 8 is the logo of a horizontal in-house ad
 * row (HorizontalAdViewHolder), 9 the logo of a vertical ad card (VerticalAdViewHolder), 7 the
 * preview of a saved design in the my-designs list (PreviewViewHolder), 0 the feature image of an
 * in-house ad card (AdViewHolder), 18 an aspect-ratio preview (AspectPreviewHolder), 16 the saved
 * design shown by ShareImgActivity.
 */
public final class ImageLoadListener implements Callback {
    public final Object owner;
    public final int kind;

    public ImageLoadListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onResourceReady(Object resource) {
        // Kinds 8, 9 and 18 make the image view visible; kinds 7 and 0 hide their holder's
        // progress bar.
        switch (this.kind) {
            // Glide sets the image into the view right after this returns, because ImageLoader's
            // listener returns false.
            case 8:
                ((HorizontalAdViewHolder) this.owner).logoImage.setVisibility(View.VISIBLE);
                return;
            case 9:
                ((VerticalAdViewHolder) this.owner).logoImage.setVisibility(View.VISIBLE);
                return;
            case 7:
                hidePreviewProgress();
                return;
            case 0:
                hideAdProgress();
                return;
            case 18:
                ((AspectPreviewHolder) this.owner).previewView.setVisibility(View.VISIBLE);
                return;
            // Any kind not listed, 16 included, treats owner as ShareImgActivity.
            default:
                hideProgress();
                return;
        }
    }

    @Override
    public final void onLoadCleared() {
        // A failed logo keeps the placeholder the loader put in; the share screen only stops its
        // spinner.
        if (this.kind == 7) {
            // A design preview that gave no image shows the preview-failed views instead.
            hidePreviewProgress();
            PreviewViewHolder holder = (PreviewViewHolder) this.owner;
            if (holder.previewNotGeneratedLayout != null) {
                holder.previewNotGeneratedLayout.setVisibility(View.VISIBLE);
            }
            if (holder.previewFailedIcon != null) {
                holder.previewFailedIcon.setVisibility(View.VISIBLE);
            }
            if (holder.previewFailedText != null) {
                holder.previewFailedText.setVisibility(View.VISIBLE);
            }
        } else if (this.kind == 0) {
            // An ad card's spinner goes away whether or not the feature image arrived.
            hideAdProgress();
        } else if (this.kind == 18) {
            // A preview that gave no image collapses its row, as a row without an image does.
            ((AspectPreviewHolder) this.owner).previewView.setVisibility(View.GONE);
        } else if (this.kind != 8 && this.kind != 9) {
            // Any other kind, 16 included, stops the share screen's spinner just as it does on
            // success.
            hideProgress();
        }
    }

    /**
     * The three helpers share one pattern: cast owner to the holder type, then hide its progress
     * bar if it has one.
     */
    private void hideAdProgress() {
        ProgressBar progressBar = ((AdViewHolder) this.owner).progressBar;
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    private void hidePreviewProgress() {
        ProgressBar progressBar = ((PreviewViewHolder) this.owner).progressBar;
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    private void hideProgress() {
        ProgressBar progressBar = ((ShareImgActivity) this.owner).progressBar;
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }
}
