/*
 * Two static layout ids kept side by side; the abstract class holds no state and exposes only
 * these constants.
 */
package unnamed;

import com.bg.resumemaker.R;

/**
 * Layout resource ids of the in-house ads main screen and apps page.
 * Each value is taken from the generated R class.
 */
public abstract class ObAdsActivityLayoutIds {

    public static final int ob_ads_activity_main = R.layout.ob_ads_activity_main;
    public static final int ob_ads_fragment_apps = R.layout.ob_ads_fragment_apps;
}
