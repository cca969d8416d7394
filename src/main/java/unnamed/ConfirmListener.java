/*
 * Adapts the dialog's click callback to ConfirmCallback, passing target and mode through
 * unchanged; which is the DialogInterface button code.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * Buttons of a ConfirmDialogFragment; mode picks the question. Mode 1: "remove this colour?" of
 * GradientColorPickerDialog; Yes removes the selected colour stop (ConfirmCallback.accept).
 */
public final class ConfirmListener implements StickerEditorCallback {
    public final Object target;
    public final int mode;

    public ConfirmListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onDialogClick(DialogInterface dialog, int which) {
        // Only mode 1 has an action; any other mode ignores the click, so a new question needs its
        // own case here.
        switch (mode) {
            case 1:
                new ConfirmCallback(target, mode).accept(which, dialog);
                return;
            default:
                return;
        }
    }
}
