/*
 * Global-layout listener for an AnchoredPopup with two roles, chosen by mode. Mode 0 detaches
 * itself and hooks the popup's scroll listener onto the anchor. When an arrow exists, it also
 * registers hideAnimationListener on the content layout, then moves the popup window to the
 * computed position. Any other mode places the arrow view so it points at the anchor's center,
 * clamped inside the content bounds. Each path removes this listener first, so every registration
 * acts only once.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class PopupLayoutListener
        implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AnchoredPopup popup;
    public final int mode;

    public PopupLayoutListener(AnchoredPopup anchoredPopup, int n) {
        this.mode = n;
        this.popup = anchoredPopup;
    }

    @Override
    public final void onGlobalLayout() {
        switch (mode) {
            case 0:
                break;
            default: {
                // Place the arrow on the popup edge facing the anchor view
                AnchoredPopup anchoredPopup = this.popup;
                ViewTreeObserver viewTreeObserver = anchoredPopup.contentLayout.getViewTreeObserver();
                // Removed before moving the arrow; otherwise every later layout pass, including
                // the one setX/setY triggers, would run this again.
                viewTreeObserver.removeOnGlobalLayoutListener(this);


                RectF rectF = ActivityUtils.getViewBounds(anchoredPopup.anchorView);
                RectF rectF2 = ActivityUtils.getViewBounds(anchoredPopup.contentLayout);
                int n = anchoredPopup.gravity;

                float f2;
                float f3;

                if (Gravity.isVertical(n)) {

                    // Minimum inset from the edge: the left padding plus 2 dp converted to pixels.
                    f2 = ((float) anchoredPopup.contentLayout.getPaddingLeft()) + 2.0f * Resources.getSystem().getDisplayMetrics().density;
                    // The offset that centers the arrow on the content, shifted by the gap between
                    // the content's and the anchor's centers. For example, width 200, arrow 20,
                    // content centerX 150 and anchor centerX 130 give 100 - 10 - 20 = 70.
                    f3 = rectF2.width() / 2.0f - anchoredPopup.arrowView.getWidth() / 2.0f - (rectF2.centerX() - rectF.centerX());

                    if (f3 > f2) {
                        // Past the inset the centered offset is used, unless the arrow would then
                        // reach within the inset of the far edge, in which case it is pinned
                        // there. Otherwise it stays at the inset. Continuing the example with
                        // inset 10: 70 + 20 + 10 = 100 ≤ 200, so x = 70.
                        f2 = (f3 + anchoredPopup.arrowView.getWidth()) + f2 > rectF2.width() ? rectF2.width() - anchoredPopup.arrowView.getWidth() - f2 : f3;
                    }
                    // The arrow keeps its current top, shifted 1 px up for Gravity.TOP (48) or
                    // down for any other vertical gravity.
                    f3 = anchoredPopup.arrowView.getTop() + ((n == 48 ? -1 : 1));
                } else {
                    f2 = ((float) anchoredPopup.contentLayout.getPaddingTop()) + 2.0f * Resources.getSystem().getDisplayMetrics().density;
                    f3 = rectF2.height() / 2.0f - anchoredPopup.arrowView.getHeight() / 2.0f - (rectF2.centerY() - rectF.centerY());
                    if (f3 > f2) {
                        f2 = (f3 + anchoredPopup.arrowView.getHeight()) + f2 > rectF2.height() ? rectF2.height() - anchoredPopup.arrowView.getHeight() - f2 : f3;
                    }
                    // For left or right gravity the clamped offset becomes y, and x becomes the
                    // arrow's current left shifted 1 px toward Gravity.LEFT (3) or away from it.
                    f3 = f2;
                    f2 = anchoredPopup.arrowView.getLeft() + ((n == 3 ? -1 : 1));
                }
                anchoredPopup.arrowView.setX(f2);
                anchoredPopup.arrowView.setY(f3);
                return;
            }
        }
        AnchoredPopup anchoredPopup = this.popup;
        anchoredPopup.contentLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        ViewTreeObserver viewTreeObserver = anchoredPopup.anchorView.getViewTreeObserver();
        if (viewTreeObserver != null) {
            viewTreeObserver.addOnScrollChangedListener(anchoredPopup.layoutListener);
        }
        if (anchoredPopup.arrowView != null) {
            anchoredPopup.contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(anchoredPopup.hideAnimationListener);
        }

        // Computed inside the layout callback, when the content layout has been measured.
        PointF pointF = AnchoredPopup.computePosition(anchoredPopup);
        PopupWindow popupWindow = anchoredPopup.popupWindow;

        // Clipping keeps the updated window within the screen bounds.
        popupWindow.setClippingEnabled(true);
        popupWindow.update((int) pointF.x, (int) pointF.y, popupWindow.getWidth(), popupWindow.getHeight());
    }
}
