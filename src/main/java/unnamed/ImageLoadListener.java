package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import com.ui.activity.ShareImgActivity;

/**
 * Image load callback whose kind tells the owner apart: 8 is the logo of a horizontal in-house ad
 * row (HorizontalAdViewHolder), 9 the logo of a vertical ad card (VerticalAdViewHolder), 16 the
 * saved design shown by ShareImgActivity.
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
        switch (this.kind) {
            case 8:
                ((HorizontalAdViewHolder) this.owner).logoImage.setVisibility(View.VISIBLE);
                return;
            case 9:
                ((VerticalAdViewHolder) this.owner).logoImage.setVisibility(View.VISIBLE);
                return;
            default:
                hideProgress();
                return;
        }
    }

    @Override
    public final void onLoadCleared() {
        // A failed logo keeps the placeholder the loader put in; the share screen only stops its
        // spinner.
        if (this.kind != 8 && this.kind != 9) {
            hideProgress();
        }
    }

    private void hideProgress() {
        ProgressBar progressBar = ((ShareImgActivity) this.owner).progressBar;
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }
}
