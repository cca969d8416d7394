/*
 * Forwards only the vertical offset to the fragment's static icon updater and ignores the
 * horizontal and previous offsets; View.setOnScrollChangeListener exists only from API 23, hence
 * the separate listener.
 */
package unnamed;

import android.view.View;

/**
 * Scroll listener of the purchase screen (API 23 and later): the close button's icon follows how
 * far the page is scrolled, as the older-platform listener in PurchaseFragment does.
 */
public final class ScrollChangeListener implements View.OnScrollChangeListener {
    public final PurchaseFragment fragment;

    public ScrollChangeListener(PurchaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        PurchaseFragment.updateCloseButtonIcon(fragment, scrollY);
    }
}
