/*
 * Extends the tap-target builder so that showing first copies this builder's two flags onto the
 * inherited settings. It then wires a click handler and an optional dismiss callback onto the
 * popup the parent builds.
 */
package unnamed;

import android.view.View;

/**
 * Tooltip settings as the font tips set them (TabFontTipRunnable): dismissOnClick and cancelable
 * stand for the popup's autoDismiss and outsideTouchable, a tap on the tooltip runs
 * clickListener's action and dismissListener is told when the tooltip closes.
 */
public final class Builder2 extends TapTargetBuilder {
    public boolean dismissOnClick;
    public boolean cancelable;
    public TaggedDispatcher clickListener;
    public DismissHandler dismissListener;

    public Builder2(View anchorView) {
        super(anchorView);
    }

    @Override
    public AnchoredPopup show() {
        // Copied before super.show(), so the values are in place while the parent builds the
        // popup.
        autoDismiss = dismissOnClick;
        outsideTouchable = cancelable;
        AnchoredPopup popup = super.show();
        // The click action runs first. The popup then closes only when its own autoDismiss is set,
        // and a null clickListener still allows the dismissal.
        popup.contentLayout.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.dispatchAction();
            }
            if (popup.autoDismiss) {
                popup.popupWindow.dismiss();
            }
        });
        // Without a dismiss listener, the popup's dismiss callback is left as the parent set it.
        if (dismissListener != null) {
            popup.dismissListener = dismissListener::onDismiss;
        }
        return popup;
    }
}
