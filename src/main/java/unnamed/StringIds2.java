/*
 * Re-exports the rate-us dialog string ids under the same names as their resources, so callers
 * reach them here instead of through R. Each field is a plain int id copied from R. The text is
 * resolved at run time from the app's resources for the current locale. Because these ids can
 * differ between builds, use them for lookup only and never store them.
 */
package unnamed;

import com.bg.resumemaker.R;

/**
 * String resource ids of the rate-us dialogs.
 * Each value is taken from the generated R class.
 */
public abstract class StringIds2 {

    /**
     * Pass to Context.getString or a view's setText. An id with no resource in the running package
     * makes getString throw Resources.NotFoundException.
     */
    public static final int ob_rate_us_dialog_err_no_app_found = R.string.ob_rate_us_dialog_err_no_app_found;
    /**
     * The bottom dialog strings are listed here in alphabetical order, not in any order the dialog
     * shows them, so pick each by name rather than by its position in this class.
     */
    public static final int obrateus_dialog_bottom_bed = R.string.obrateus_dialog_bottom_bed;
    public static final int obrateus_dialog_bottom_excellent = R.string.obrateus_dialog_bottom_excellent;
    /**
     * The one, two and three star titles are spelled start in their names, while the four and five
     * star titles use star. The constant names match the resources exactly, so keep that spelling
     * when looking them up.
     */
    public static final int obrateus_dialog_bottom_five_star_title = R.string.obrateus_dialog_bottom_five_star_title;
    public static final int obrateus_dialog_bottom_four_star_title = R.string.obrateus_dialog_bottom_four_star_title;
    public static final int obrateus_dialog_bottom_good = R.string.obrateus_dialog_bottom_good;
    public static final int obrateus_dialog_bottom_okay = R.string.obrateus_dialog_bottom_okay;
    public static final int obrateus_dialog_bottom_one_start_title = R.string.obrateus_dialog_bottom_one_start_title;
    /**
     * The sub titles use star throughout, and there is also a plain sub_title with no star count.
     */
    public static final int obrateus_dialog_bottom_sub_five_star_title = R.string.obrateus_dialog_bottom_sub_five_star_title;
    public static final int obrateus_dialog_bottom_sub_four_star_title = R.string.obrateus_dialog_bottom_sub_four_star_title;
    public static final int obrateus_dialog_bottom_sub_one_star_title = R.string.obrateus_dialog_bottom_sub_one_star_title;
    public static final int obrateus_dialog_bottom_sub_three_star_title = R.string.obrateus_dialog_bottom_sub_three_star_title;
    public static final int obrateus_dialog_bottom_sub_title = R.string.obrateus_dialog_bottom_sub_title;
    public static final int obrateus_dialog_bottom_sub_two_star_title = R.string.obrateus_dialog_bottom_sub_two_star_title;
    public static final int obrateus_dialog_bottom_submit_feedback = R.string.obrateus_dialog_bottom_submit_feedback;
    public static final int obrateus_dialog_bottom_submit_go_rating = R.string.obrateus_dialog_bottom_submit_go_rating;
    public static final int obrateus_dialog_bottom_terrible = R.string.obrateus_dialog_bottom_terrible;
    public static final int obrateus_dialog_bottom_three_start_title = R.string.obrateus_dialog_bottom_three_start_title;
    public static final int obrateus_dialog_bottom_two_start_title = R.string.obrateus_dialog_bottom_two_start_title;
    public static final int obrateus_dialog_confirm_lottie_rating_title = R.string.obrateus_dialog_confirm_lottie_rating_title;
    public static final int obrateus_dialog_confirm_no = R.string.obrateus_dialog_confirm_no;
    public static final int obrateus_dialog_confirm_rating_title = R.string.obrateus_dialog_confirm_rating_title;
    public static final int obrateus_dialog_confirm_yes = R.string.obrateus_dialog_confirm_yes;
    public static final int obrateus_dialog_feedback_hint = R.string.obrateus_dialog_feedback_hint;
    public static final int obrateus_dialog_full_screen_confirm_sub_title = R.string.obrateus_dialog_full_screen_confirm_sub_title;
    public static final int obrateus_dialog_rate = R.string.obrateus_dialog_rate;
    public static final int obrateus_dialog_send_feedback = R.string.obrateus_dialog_send_feedback;
    public static final int obrateus_dialog_sub_title_feedback = R.string.obrateus_dialog_sub_title_feedback;
    public static final int obrateus_dialog_sub_title_rate = R.string.obrateus_dialog_sub_title_rate;
    public static final int obrateus_dialog_sub_title_rate_after_purchase = R.string.obrateus_dialog_sub_title_rate_after_purchase;
    /**
     * The threshold pair and the hope_bsd before and after threshould pair are separate resources
     * with their own names. Renaming a constant here leaves the resource name, and so R,
     * unchanged.
     */
    public static final int obrateus_dialog_threshold_sub_title_rate = R.string.obrateus_dialog_threshold_sub_title_rate;
    public static final int obrateus_dialog_threshold_title_rate = R.string.obrateus_dialog_threshold_title_rate;
    public static final int obrateus_dialog_title_feedback = R.string.obrateus_dialog_title_feedback;
    public static final int obrateus_dialog_title_rate = R.string.obrateus_dialog_title_rate;
    /**
     * The hope_bsd ids repeat the per-star title and sub title pattern of the bottom dialog under
     * a separate prefix, so changing one set's text leaves the other unchanged.
     */
    public static final int obrateus_hope_bsd_five_star_sub_title = R.string.obrateus_hope_bsd_five_star_sub_title;
    public static final int obrateus_hope_bsd_five_star_title = R.string.obrateus_hope_bsd_five_star_title;
    public static final int obrateus_hope_bsd_four_star_sub_title = R.string.obrateus_hope_bsd_four_star_sub_title;
    public static final int obrateus_hope_bsd_four_star_title = R.string.obrateus_hope_bsd_four_star_title;
    public static final int obrateus_hope_bsd_one_star_sub_title = R.string.obrateus_hope_bsd_one_star_sub_title;
    public static final int obrateus_hope_bsd_one_star_title = R.string.obrateus_hope_bsd_one_star_title;
    public static final int obrateus_hope_bsd_text_after_threshould = R.string.obrateus_hope_bsd_text_after_threshould;
    public static final int obrateus_hope_bsd_text_before_threshould = R.string.obrateus_hope_bsd_text_before_threshould;
    public static final int obrateus_hope_bsd_three_star_sub_title = R.string.obrateus_hope_bsd_three_star_sub_title;
    public static final int obrateus_hope_bsd_three_star_title = R.string.obrateus_hope_bsd_three_star_title;
    public static final int obrateus_hope_bsd_title = R.string.obrateus_hope_bsd_title;
    public static final int obrateus_hope_bsd_two_star_sub_title = R.string.obrateus_hope_bsd_two_star_sub_title;
    public static final int obrateus_hope_bsd_two_star_title = R.string.obrateus_hope_bsd_two_star_title;
    /**
     * Only this feedback title carries the v2 marker; the other hope_bsd ids have none.
     */
    public static final int obrateus_hope_bsd_v2_feedback_title = R.string.obrateus_hope_bsd_v2_feedback_title;
}
