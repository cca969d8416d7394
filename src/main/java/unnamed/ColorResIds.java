/*
 * Holds five colour ids. The accent and font start/end ids match those in ColorIds and ColorIds2,
 * and the ads pair adds a start and end colour of its own.
 */
package unnamed;

import com.bg.resumemaker.R;

/**
 * Colour resource ids of the refresh spinners in the ads and font lists.
 * Each value is taken from the generated R class.
 */
public abstract class ColorResIds {

    public static final int colorAccent = R.color.colorAccent;
    public static final int obAdsColorEnd = R.color.obAdsColorEnd;
    public static final int obAdsColorStart = R.color.obAdsColorStart;
    public static final int obFontColorEnd = R.color.obFontColorEnd;
    public static final int obFontColorStart = R.color.obFontColorStart;
}
