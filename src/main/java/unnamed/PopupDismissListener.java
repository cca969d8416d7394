/*
 * Popup dismiss listener whose host type depends on kind. Kind 0 expects a PopupHost and calls its
 * onPopupDismissed. Every other kind expects an AnchoredPopup: it detaches the popup's
 * scroll-change and attach-state listeners from the anchor view, then calls the popup's own
 * dismiss listener if one is set. A host of the wrong type throws ClassCastException.
 */
package unnamed;

import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener
{
    public final int kind;
    public final Object host;


    public PopupDismissListener(Object host, int kind)
    {
        this.kind = kind;
        this.host = host;
    }


    @Override
    public final void onDismiss()
    {
        switch (this.kind)
        {
            case 0:
                ((PopupHost)this.host).onPopupDismissed();
                return;
            default:
                AnchoredPopup popup = (AnchoredPopup)this.host;
                // The same listener instances that the popup registered are removed, so the anchor
                // stops calling back into the closed popup.
                popup.anchorView.getViewTreeObserver().removeOnScrollChangedListener(popup.layoutListener);
                popup.anchorView.removeOnAttachStateChangeListener(popup.attachListener);
                PopupWindow.OnDismissListener externalListener = popup.dismissListener;
                if (externalListener != null)
                    externalListener.onDismiss();
                return;
        }
    }
}
