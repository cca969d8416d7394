/*
 * Returning null keeps the edit; returning an empty string drops the inserted text.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter of the colour pickers' channel fields (red, green, blue, alpha): the text must
 * stay a whole number from 0 to 255, so an edit that would leave anything else is refused.
 */
public final class HexInputFilter implements InputFilter {

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Builds the text as it would read after the edit, e.g. dest "25" with "6" typed at the
        // end gives "256", which is above 255 and refused.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        // Deleting everything is allowed, so the field can be retyped.
        if (result.isEmpty()) {
            return null;
        }
        // Checked before parsing, so parseInt never sees more than three digits.
        if (result.length() > 3) {
            return "";
        }
        for (int i = 0; i < result.length(); i++) {
            if (!Character.isDigit(result.charAt(i))) {
                return "";
            }
        }
        return Integer.parseInt(result) <= 255 ? null : "";
    }
}
