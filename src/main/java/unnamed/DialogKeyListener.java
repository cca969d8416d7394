/*
 * Key listener that handles only the back key and lets every other key through.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Back key of the rate-us hope bottom sheets (kind 0: first layout, 1: second layout): cancels
 * the sheet, which the sheet's cancel listener then cleans up. Other keys are left to the sheet.
 */
public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final RatingDialog dialog;
    public final int kind;

    public DialogKeyListener(RatingDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            dialogInterface.cancel();
            return true;
        }
        // The back key's ACTION_DOWN is also consumed, so the sheet never acts on it by itself;
        // any other key returns false and keeps its normal handling.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
