/*
 * Gathers the layout ids of the in-house ads cards and the apps page as int constants, one per
 * layout, each mirroring the R entry of the same name.
 */
package unnamed;

import com.bg.resumemaker.R;

/**
 * Layout resource ids of the in-house ads lists (app cards and the apps page).
 * Each value is taken from the generated R class.
 */
public abstract class ActivityLayoutIds2 {

    public static final int ob_ads_card_horizontal_item = R.layout.ob_ads_card_horizontal_item;
    public static final int ob_ads_card_vertical_item = R.layout.ob_ads_card_vertical_item;
    public static final int ob_ads_fragment_apps = R.layout.ob_ads_fragment_apps;
}
