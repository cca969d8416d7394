/*
 * A single callback: the dismiss listener calls onPopupDismissed on its host.
 */
package unnamed;

/**
 * A screen that shows a popup window and is told when the popup is dismissed
 * (PopupDismissListener, kind 0).
 */
public interface PopupHost {
    void onPopupDismissed();
}
