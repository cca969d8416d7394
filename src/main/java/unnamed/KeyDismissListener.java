/*
 * Key listener of the dialog that consumes every back-key event, so the dialog's own back handling
 * never runs, and closes the sheet when the key is released.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Back key handler of the how-to video sheet (InfoDialog): releasing the back key closes the
 * sheet; other keys are left to the dialog.
 */
public final class KeyDismissListener implements DialogInterface.OnKeyListener {
    public final InfoDialog dialog;

    public KeyDismissListener(InfoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        // Both the down and the up event arrive for one press, so acting only on ACTION_UP
        // dismisses once. isAdded skips a sheet that is already gone.
        if (event.getAction() == KeyEvent.ACTION_UP && dialog.isAdded()) {
            dialog.dismissAllowingStateLoss();
        }
        // Returning true for the down event as well keeps the dialog from handling it.
        return true;
    }
}
