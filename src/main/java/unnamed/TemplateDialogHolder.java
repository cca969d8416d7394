/*
 * The click closes the action sheet first, then builds a ChoiceDialog with fixed English text.
 * BlobData type 30 is given this listener, which is how the confirm answer reaches the same
 * fragment.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Delete button of the My Designs action sheet: closes the sheet and asks whether to delete the
 * selected design (HomeMyDesignFragment.dialogHelper). The answer goes to a BlobData holding this
 * listener, whose positive button deletes the design and reloads the list.
 */
public final class TemplateDialogHolder implements View.OnClickListener {

    public final HomeMyDesignFragment fragment;

    public final BottomSheetDialog dialog;

    public TemplateDialogHolder(HomeMyDesignFragment fragment, BottomSheetDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
        // Shown only while the host is valid; a failure while building or showing it is printed.
        try {
            ChoiceDialog confirmDialog = ChoiceDialog.newInstance("Alert!!", "Are you sure you want to delete this card?", "Yes", "No");
            // The listener is set before the dialog is built, so the buttons can report back from
            // the first show.
            confirmDialog.listener = new BlobData(this, 30);
            // If the host activity is gone, the sheet is still closed but no confirmation appears
            // and nothing is deleted.
            if (AppUtils3.isContextValid(this.fragment.baseActivity)) {
                Dialog shown = confirmDialog.createDialog(this.fragment.baseActivity);
                if (shown != null) {
                    shown.show();
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
