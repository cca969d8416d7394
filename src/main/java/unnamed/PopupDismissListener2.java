/*
 * When the popup is dismissed, removes a global layout listener from the view tree observer of the
 * owning spinner. After that, the listener gets no more layout callbacks.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class PopupDismissListener2 implements PopupWindow.OnDismissListener {
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    public final SpinnerPopup owner;

    public PopupDismissListener2(SpinnerPopup spinnerPopup, ViewCallbackListener layoutListener) {
        this.owner = spinnerPopup;
        this.layoutListener = layoutListener;
    }

    @Override
    public final void onDismiss() {
        ViewTreeObserver viewTreeObserver = this.owner.spinner.getViewTreeObserver();
        if (viewTreeObserver != null) {
            // removeGlobalOnLayoutListener is the deprecated name of removeOnGlobalLayoutListener
            // and behaves the same.
            viewTreeObserver.removeGlobalOnLayoutListener(this.layoutListener);
        }
    }
}
