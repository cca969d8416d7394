/*
 * Gathers the layout ids of the rate-us dialogs in one class. Each constant is copied from R when
 * this class initializes, and resource ids are regenerated with each build.
 */
package unnamed;

import com.bg.resumemaker.R;

/**
 * Layouts of the rate-us dialog and its bottom sheets. Each value is taken from the generated R
 * class.
 */
public abstract class LayoutConstants {
    /**
     * Each constant must name a layout that exists in the resources, or the class does not
     * compile.
     */
    public static final int include_ob_rate_us_bottom_dialog = R.layout.include_ob_rate_us_bottom_dialog;
    public static final int include_ob_rate_us_dialog_five_star = R.layout.include_ob_rate_us_dialog_five_star;
    public static final int include_ob_rate_us_dialog_full_screen = R.layout.include_ob_rate_us_dialog_full_screen;
    public static final int include_ob_rate_us_dialog_konfttie = R.layout.include_ob_rate_us_dialog_konfttie;
    public static final int include_ob_rate_us_dialog_lottie = R.layout.include_ob_rate_us_dialog_lottie;
    public static final int include_ob_rate_us_dialog_threshold = R.layout.include_ob_rate_us_dialog_threshold;
    public static final int include_ob_rate_us_hope_bottom_dialog = R.layout.include_ob_rate_us_hope_bottom_dialog;
    public static final int include_ob_rate_us_hope_v2_bottom_dialog = R.layout.include_ob_rate_us_hope_v2_bottom_dialog;
}
