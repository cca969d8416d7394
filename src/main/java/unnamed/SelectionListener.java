/*
 * Implements the dialog click callback for several dialogs chosen by mode and casts target to the
 * type that mode expects; only mode 29 has code, and other modes ignore the click.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * Item choice of an OptionsDialogFragment; mode picks the list. Mode 29: the angle list of
 * GradientColorPickerDialog (0, 45, ... 315 degrees); the gradient and its rotation knob turn to
 * the chosen angle.
 */
public final class SelectionListener implements StickerEditorCallback {
    public final Object target;
    public final int mode;

    public SelectionListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onDialogClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 29: {
                // Negative values are the dialog's buttons (Cancel), not an angle.
                if (which < 0) {
                    return;
                }
                GradientColorPickerDialog gradientDialog = (GradientColorPickerDialog) target;
                // Example: row 3 gives 135 degrees; from a current angle of 45, the delta is 90.
                int angle = which * 45;
                int delta = angle - gradientDialog.angle;
                gradientDialog.angle = angle;
                // rotatePreview receives the change, not the new angle, and the angle field is
                // already updated when it runs.
                GradientColorPickerDialog.rotatePreview(gradientDialog, delta);
                return;
            }
            default:
                return;
        }
    }
}
