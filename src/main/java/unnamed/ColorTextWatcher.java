/*
 * Turns typing in one field into a single delayed apply. onTextChanged records the focused field
 * and cancels any pending apply task. afterTextChanged, for that same field, then asks the dialog
 * to schedule the apply again.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Text watcher of GradientColorPickerDialog's input fields; field picks the field: 0 blue,
 * 1 green, 2 red, 3 hex. Typing in the focused field re-arms the dialog's delayed apply, so the
 * value is applied once typing pauses (the hex code only when complete).
 */
public final class ColorTextWatcher implements TextWatcher {
    public final GradientColorPickerDialog dialog;
    public final int field;

    public ColorTextWatcher(GradientColorPickerDialog dialog, int field) {
        this.dialog = dialog;
        this.field = field;
    }

    /**
     * Reads the dialog's EditText at call time, not at construction, so it sees the dialog's
     * current views. A field outside 0 to 3 gives null, and the watcher then does nothing.
     */
    public final EditText editText() {
        switch (field) {
            case 0:
                return dialog.blueEdit;
            case 1:
                return dialog.greenEdit;
            case 2:
                return dialog.redEdit;
            case 3:
                return dialog.hexEdit;
            default:
                return null;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        EditText editText = editText();
        // Text written by the dialog itself goes to fields without focus and is not user input.
        if (editText != null && editText.hasFocus()) {
            dialog.focusedEdit = editText;
            dialog.hasHexText = s != null && s.length() > 0;
            // Each keystroke drops the pending task before afterTextChanged schedules a new one,
            // so quick typing ends in a single apply.
            if (dialog.handler != null && dialog.applyTask != null) {
                dialog.handler.removeCallbacks(dialog.applyTask);
            }
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        EditText editText = editText();
        // Comparing with focusedEdit, which onTextChanged set, keeps updates the dialog writes
        // into other fields from scheduling an apply.
        if (editText != null && editText == dialog.focusedEdit) {
            GradientColorPickerDialog.scheduleDelayedApply(dialog);
        }
    }
}
