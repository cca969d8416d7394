/*
 * Three tab title ids as plain ints; each must be resolved to text through the resources before it
 * is shown.
 */
package unnamed;

import com.bg.resumemaker.R;

/**
 * String resource ids of the in-house ads tab titles.
 * Each value is taken from the generated R class.
 */
public abstract class ObAdsStringIds {

    public static final int ob_apps = R.string.ob_apps;
    public static final int ob_featured = R.string.ob_featured;
    public static final int ob_games = R.string.ob_games;
}
