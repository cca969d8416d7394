/*
 * Three colour resource ids as plain ints; they are ids, not ARGB values, and must be resolved
 * through the resources to get colours.
 */
package unnamed;

import com.bg.resumemaker.R;

/**
 * Colour resource ids of the in-house ads refresh spinner.
 * Each value is taken from the generated R class.
 */
public abstract class ObAdsColorResIds {

    public static final int colorAccent = R.color.colorAccent;
    public static final int obAdsColorEnd = R.color.obAdsColorEnd;
    public static final int obAdsColorStart = R.color.obAdsColorStart;
}
