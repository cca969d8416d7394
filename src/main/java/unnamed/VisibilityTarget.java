/*
 * Load callback that hides one progress view of its ItemViewHolder4 once a load finishes or is
 * cleared: index 0 targets progressBar, any other index loadingProgress.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class VisibilityTarget implements Callback {
    public final int index;
    public final ItemViewHolder4 owner;

    public VisibilityTarget(ItemViewHolder4 itemViewHolder4, int i) {
        this.index = i;
        this.owner = itemViewHolder4;
    }

    @Override // unnamed.Callback
    public final void onResourceReady(Object obj) {
        switch (this.index) {
            case 0:
                // The result must be a Drawable or the cast throws; visibility 8 is View.GONE, so
                // the view also stops taking layout space.
                Drawable drawable = (Drawable) obj;
                this.owner.progressBar.setVisibility(8);
                break;
            default:
                Drawable drawable2 = (Drawable) obj;
                this.owner.loadingProgress.setVisibility(8);
                break;
        }
    }

    @Override // unnamed.Callback
    public final void onLoadCleared() {
        switch (this.index) {
            case 0:
                this.owner.progressBar.setVisibility(8);
                break;
            default:
                this.owner.loadingProgress.setVisibility(8);
                break;
        }
    }
}
