/*
 * Runnable that changes the dialog's fields or calls its methods directly, chosen by mode; any
 * other mode does nothing.
 */
package unnamed;

/**
 * Delayed task of GradientColorPickerDialog. Mode 0 ends the add/remove tap debounce (clears
 * addingColor). Mode 1 applies the text of the field being typed in.
 */
public final class DelayedApplyTask implements Runnable {
    public final GradientColorPickerDialog dialog;
    public final int mode;

    public DelayedApplyTask(GradientColorPickerDialog dialog, int mode) {
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                dialog.addingColor = false;
                return;
            case 1:
                // Reads focusedEdit only when the task runs, so it acts on whichever field has
                // focus then, not when the task was posted.
                dialog.handleColorInput(dialog.focusedEdit, false);
                return;
            default:
                return;
        }
    }
}
