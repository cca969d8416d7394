/*
 * Holds two colour ids as static ints; being abstract with only static fields, the class is read
 * but not instantiated directly.
 */
package unnamed;

import com.bg.resumemaker.R;

/**
 * Colour resource ids of the rate-us dialogs.
 * Each value is taken from the generated R class.
 */
public abstract class ColorIds3 {

    public static final int obrateus_bg_trans_hope_rating = R.color.obrateus_bg_trans_hope_rating;
    public static final int obrateus_color_custom_tab_color = R.color.obrateus_color_custom_tab_color;
}
