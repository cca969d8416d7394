/*
 * Exposes the generated string resource ids of the shape-crop screens as constants in one abstract
 * holder. Each field is a plain copy of the R.string entry with the same name.
 */
package unnamed;

import com.bg.resumemaker.R;

/**
 * String resource ids of the shape-crop module.
 * Each value is taken from the generated R class.
 */
public abstract class StringIds3 {

    /**
     * These are not fixed numbers. Each constant takes the value the resource build assigns, so it
     * can change between builds and should not be persisted.
     */
    public static final int app_name = R.string.app_name;
    public static final int ob_cs_color = R.string.ob_cs_color;
    public static final int ob_cs_dialog_cancel = R.string.ob_cs_dialog_cancel;
    public static final int ob_cs_dialog_description = R.string.ob_cs_dialog_description;
    public static final int ob_cs_dialog_ok = R.string.ob_cs_dialog_ok;
    public static final int ob_cs_dialog_title = R.string.ob_cs_dialog_title;
    public static final int ob_cs_err_error_list = R.string.ob_cs_err_error_list;
    public static final int ob_cs_err_no_internet = R.string.ob_cs_err_no_internet;
    public static final int ob_cs_gradients = R.string.ob_cs_gradients;
    public static final int ob_cs_loading_ad = R.string.ob_cs_loading_ad;
    public static final int ob_cs_pattern = R.string.ob_cs_pattern;
    public static final int ob_cs_please_wait = R.string.ob_cs_please_wait;
}
