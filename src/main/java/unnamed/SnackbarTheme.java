/*
 * Fixed pairs of background and text colour, where each theme swaps the other's two colours; the
 * getters return the stored ints boxed as Integer.
 */
package unnamed;

import android.graphics.Color;

/**
 * Colour scheme of a snackbar built by SnackbarBuilder: a dark bar with light text, or a light bar
 * with dark text.
 */
public enum SnackbarTheme {
    DARK(Color.parseColor("#323232"), Color.WHITE),
    LIGHT(Color.WHITE, Color.parseColor("#323232"));

    private final int bgColor;
    private final int textColor;

    SnackbarTheme(int bgColor, int textColor) {
        this.bgColor = bgColor;
        this.textColor = textColor;
    }

    public Integer getBgColor() {
        return bgColor;
    }

    public Integer getTextColor() {
        return textColor;
    }
}
