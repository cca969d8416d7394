/*
 * Touch forwarder aimed at a spinner popup. When forwarding starts, it shows the spinner's popup
 * with the spinner's text direction and alignment, unless the internal popup is already showing.
 */
package unnamed;

import android.view.View;

public final class SpinnerForwardingListener extends TouchForwarder {
    public final CompatSpinner spinner;
    public final SpinnerPopup popup;

    public SpinnerForwardingListener(CompatSpinner compatSpinner, View view, SpinnerPopup spinnerPopup) {
        super(view);
        this.spinner = compatSpinner;
        this.popup = spinnerPopup;
    }

    @Override
    public final ShowablePopup getPopup() {
        return this.popup;
    }

    @Override
    public final boolean onForwardingStarted() {
        // The show is skipped while the internal popup is up, so repeated forwarding does not show
        // it again.
        if (!this.spinner.getInternalPopup().isShowing()) {
            this.spinner.popup.show(this.spinner.getTextDirection(), this.spinner.getTextAlignment());
        }
        return true;
    }
}
