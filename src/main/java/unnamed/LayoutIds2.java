/*
 * Re-exposes one R.layout value as a static constant, so callers need no R import.
 */
package unnamed;

import com.bg.resumemaker.R;

/**
 * Layout resource id of the in-house ads apps page.
 * Each value is taken from the generated R class.
 */
public abstract class LayoutIds2 {

    public static final int ob_ads_fragment_apps = R.layout.ob_ads_fragment_apps;
}
