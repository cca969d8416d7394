/*
 * Posted as a Runnable, it checks isShowing before dismissing, so a run that arrives after the
 * popup has already closed does nothing.
 */
package unnamed;

/**
 * Runnable that closes an anchored popup if it is still showing; kind is the code the popup
 * gives it (3).
 */
public final class DismissTask implements Runnable {
    public final AnchoredPopup popup;
    public final int kind;

    public DismissTask(AnchoredPopup popup, int kind) {
        this.popup = popup;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (popup.popupWindow.isShowing()) {
            popup.popupWindow.dismiss();
        }
    }
}
