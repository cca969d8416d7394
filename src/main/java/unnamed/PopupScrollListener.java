/*
 * Keeps an AnchoredPopup's window in step with scrolling. On every scroll change it recomputes the
 * anchor position and moves the popup there, keeping the popup's current width and height.
 */
package unnamed;

import android.graphics.PointF;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class PopupScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final AnchoredPopup host;

    public PopupScrollListener(AnchoredPopup host) {
        this.host = host;
    }

    @Override
    public final void onScrollChanged() {
        AnchoredPopup host = this.host;
        PointF anchorPoint = AnchoredPopup.computePosition(host);
        PopupWindow popupWindow = host.popupWindow;
        popupWindow.update((int) anchorPoint.x, (int) anchorPoint.y, popupWindow.getWidth(), host.popupWindow.getHeight());
    }
}
