/*
 * Re-exports one generated string-array resource id as a public static field of a holder class
 * that is never instantiated.
 */
package unnamed;

import com.bg.resumemaker.R;

/**
 * String-array resource id of the rate-us threshold titles.
 * Each value is taken from the generated R class.
 */
public abstract class ArrayIds {

    public static final int obrateus_dialog_threshold_title_list = R.array.obrateus_dialog_threshold_title_list;
}
