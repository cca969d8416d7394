package unnamed;

import android.view.View;

// Forwards the click to the controller depending on the pro status
public final class ToggleClickListener implements View.OnClickListener {
    /**
     * Stored in the constructor; case 0 and the default branch make the same calls, so every mode
     * routes clicks alike.
     */
    public final int mode;
    public final ToggleController target;

    public ToggleClickListener(ToggleController target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                // Pro status is read at click time, not at construction, so a purchase made after
                // the listener was set takes effect on the next click.
                boolean isPro = PurchaseManager.getInstance().isPro();
                ToggleController ctrl = target;
                if (!isPro) {
                    // Non-pro users go to onClickWithoutPro and pro users to onClickWithPro, both
                    // static methods given the same controller.
                    ToggleController.onClickWithoutPro(ctrl);
                } else {
                    ToggleController.onClickWithPro(ctrl);
                }
            }
            break;
            default: {
                boolean isPro2 = PurchaseManager.getInstance().isPro();
                ToggleController ctrl2 = target;
                if (!isPro2) {
                    ToggleController.onClickWithoutPro(ctrl2);
                } else {
                    ToggleController.onClickWithPro(ctrl2);
                }
            }
            break;
        }
    }
}
