/*
 * Holds four colour ids; colorAccent and the two font colours hold the same R values as the
 * like-named fields in ColorIds and ColorResIds.
 */
package unnamed;

import com.bg.resumemaker.R;

/**
 * Colour resource ids of the font picker screens.
 * Each value is taken from the generated R class.
 */
public abstract class ColorIds2 {

    public static final int colorAccent = R.color.colorAccent;
    public static final int obFontColorEnd = R.color.obFontColorEnd;
    public static final int obFontColorStart = R.color.obFontColorStart;
    public static final int obfontpicker_color_toolbar_title = R.color.obfontpicker_color_toolbar_title;
}
