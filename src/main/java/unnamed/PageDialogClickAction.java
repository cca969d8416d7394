/*
 * Every kind dismisses the confirmation dialog if it is showing; kind 2 first deletes the selected
 * page, and all other kinds only dismiss.
 */
package unnamed;

import android.view.View;

/**
 * Buttons of the add-page dialog's delete confirmation: 0 "No" and 1 the close button dismiss it,
 * 2 "Yes" deletes the selected page and dismisses it.
 */
public final class PageDialogClickAction implements View.OnClickListener {
    public final AddPageDialog dialog;
    public final int kind;

    public PageDialogClickAction(AddPageDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            dialog.deleteSelectedPage();
        }
        // The isShowing check makes a tap after dismissal harmless, and a null confirmDialog skips
        // the dismiss.
        if (dialog.confirmDialog != null && dialog.confirmDialog.isShowing()) {
            dialog.confirmDialog.dismiss();
        }
    }
}
