/*
 * Click listener that dismisses the dialog it was built with; a null dialog makes the click do
 * nothing.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * Close or cancel button of a custom dialog: a click dismisses the dialog. The kind only tells
 * the callers' buttons apart; every kind does the same.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DialogDismissListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }
}
