/*
 * Hides the fragment's loading view with GONE both when an image resource arrives and when the
 * load is cleared. The indicator therefore goes away in either case, and the delivered drawable is
 * not used.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class HideOnLoadListener implements Callback {
    public final ImageFragment fragment;

    public HideOnLoadListener(ImageFragment imageFragment) {
        this.fragment = imageFragment;
    }

    @Override
    public final void onResourceReady(Object obj) {
        Drawable drawable = (Drawable) obj;
        this.fragment.loadingView.setVisibility(8);
    }

    @Override
    public final void onLoadCleared() {
        this.fragment.loadingView.setVisibility(8);
    }
}
