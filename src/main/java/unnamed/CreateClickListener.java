/*
 * Validates the free-size form in a fixed order, width first, so only one field is marked at a
 * time. The fragment is asked to build the card only after both checks pass and the dialog is
 * dismissed.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

/**
 * Create button of the free-size dialog of the custom-size screen: reads the typed width and
 * height, and for two positive numbers closes the dialog and opens a blank card of that size.
 * An empty or invalid field gets an error mark and the dialog stays open.
 */
public final class CreateClickListener implements View.OnClickListener {
    public final CustomRatioFragment fragment;
    public final EditText heightText;
    public final EditText widthText;
    public final Dialog dialog;

    public CreateClickListener(CustomRatioFragment fragment, EditText heightText, EditText widthText, Dialog dialog) {
        this.fragment = fragment;
        this.heightText = heightText;
        this.widthText = widthText;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Empty, unparsable or non-positive text all fail here; for example "abc" reads 0 and "-5"
        // reads -5.
        float width = readSize(widthText);
        if (width <= 0f) {
            widthText.setError("Enter width");
            widthText.requestFocus();
            return;
        }
        float height = readSize(heightText);
        if (height <= 0f) {
            heightText.setError("Enter height");
            heightText.requestFocus();
            return;
        }
        // The dialog may be null; the card is still created then.
        if (dialog != null) {
            dialog.dismiss();
        }
        fragment.createCustomDesign(width, height);
    }

    /** The number typed in the field, or 0 when it is empty or not a number. */
    private static float readSize(EditText field) {
        // Trimming makes a field that holds only spaces count as empty.
        String text = field.getText().toString().trim();
        if (text.isEmpty()) {
            return 0f;
        }
        try {
            return Float.parseFloat(text);
        } catch (NumberFormatException e) {
            return 0f;
        }
    }
}
