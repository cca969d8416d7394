/*
 * Click handler for the page dialog's confirmation buttons, with the behaviour chosen by the
 * action code given at construction. Codes 0 and 1 only dismiss the host's confirmation dialog.
 * Any other code deletes the selected page and then dismisses that dialog. When the host has no
 * confirmation dialog, a click does nothing.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener2 implements View.OnClickListener {
    public final int action;
    public final AddPageDialog host;

    public DialogDismissListener2(AddPageDialog addPageDialog, int i) {
        this.action = i;
        this.host = addPageDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Dialog dialog = this.host.confirmDialog;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 1:
                Dialog dialogToClose = this.host.confirmDialog;
                if (dialogToClose != null) {
                    dialogToClose.dismiss();
                    return;
                }
                return;
            default:
                AddPageDialog addPageDialog = this.host;
                // The page is deleted only while a confirmation dialog exists, and it is deleted
                // before the dialog is dismissed.
                if (addPageDialog.confirmDialog != null) {
                    addPageDialog.deleteSelectedPage();
                    this.host.confirmDialog.dismiss();
                    return;
                }
                return;
        }
    }
}
