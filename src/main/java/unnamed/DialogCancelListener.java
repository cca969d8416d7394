/*
 * Cancel listener that sends every kind to the same call, dismissDialog with the dialog's current
 * bottomSheet.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * Cancel of a rate-us bottom sheet (kind 0 and 1: the hope sheets, 2: the star sheet): the dialog
 * drops the sheet and resets its rating attempts.
 */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final RatingDialog dialog;
    public final int kind;

    public DialogCancelListener(RatingDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Reads bottomSheet when cancel happens, not when the listener was made, so it dismisses
        // whichever sheet the dialog holds at that moment.
        this.dialog.dismissDialog(this.dialog.bottomSheet);
    }
}
