/*
 * Each field has its own watcher. onTextChanged cancels any pending input update when the user
 * types in a focused field, and afterTextChanged posts a new one, so a run of keystrokes leaves a
 * single pending update. dialog.focusedEditText records which field the user typed in last.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Text watcher of ColorPickerDialog's input fields; field picks the field: 0 hex, 1 hex without
 * alpha, 2 blue, 3 green, 4 red, 5 alpha. Typing in the focused field re-arms the dialog's
 * delayed input update, so the value is applied once typing pauses.
 */
public final class HexTextWatcher implements TextWatcher {
    public final ColorPickerDialog dialog;
    public final int field;

    public HexTextWatcher(ColorPickerDialog dialog, int field) {
        this.dialog = dialog;
        this.field = field;
    }

    /**
     * Maps field to the dialog's EditText; an unknown field gives null and the watcher then does
     * nothing.
     */
    public final EditText editText() {
        switch (field) {
            case 0:
                return dialog.hexInput;
            case 1:
                return dialog.hexInputWithoutAlpha;
            case 2:
                return dialog.blueInput;
            case 3:
                return dialog.greenInput;
            case 4:
                return dialog.redInput;
            case 5:
                return dialog.alphaInput;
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
            dialog.focusedEditText = editText;
            ColorPickerDialog.cancelInputUpdate(dialog);
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        EditText editText = editText();
        // Only the field marked in onTextChanged reposts, so text the dialog writes into another
        // field does not start an update.
        if (editText != null && editText == dialog.focusedEditText) {
            ColorPickerDialog.postInputUpdate(dialog);
        }
    }
}
