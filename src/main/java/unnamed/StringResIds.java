/*
 * Gathers the generated string ids for ad units and rewarded-ad messages into one abstract holder.
 * Every field copies the R.string entry of the same name, so adding an ad slot means adding the
 * resource and a matching line here.
 */
package unnamed;

import com.bg.resumemaker.R;

/**
 * String resource ids of the ad unit ids and rewarded-ad messages.
 * Each value is taken from the generated R class.
 */
public abstract class StringResIds {

    public static final int adv_cat_id = R.string.adv_cat_id;
    public static final int banner_ad1 = R.string.banner_ad1;
    public static final int banner_ad2_exit_dialog = R.string.banner_ad2_exit_dialog;
    public static final int interstitial_ad1_card_click = R.string.interstitial_ad1_card_click;
    public static final int interstitial_ad2_save = R.string.interstitial_ad2_save;
    public static final int interstitial_ad3_inside_editor = R.string.interstitial_ad3_inside_editor;
    public static final int interstitial_ad4 = R.string.interstitial_ad4;
    public static final int interstitial_ad5 = R.string.interstitial_ad5;
    /**
     * The two obadmob_rewarded_ad entries cover a rewarded ad that failed to load and one that
     * failed to show. The names are used as they stand.
     */
    public static final int obadmob_rewarded_ad_failt_to_load = R.string.obadmob_rewarded_ad_failt_to_load;
    public static final int obadmob_rewarded_ad_failt_to_show = R.string.obadmob_rewarded_ad_failt_to_show;
    public static final int rewarded_video_ad1 = R.string.rewarded_video_ad1;
    /**
     * Each test_ entry matches a live entry above with the same suffix, so when one list changes
     * the other must change with it.
     */
    public static final int test_banner_ad1 = R.string.test_banner_ad1;
    public static final int test_banner_ad2_exit_dialog = R.string.test_banner_ad2_exit_dialog;
    public static final int test_interstitial_ad1_card_click = R.string.test_interstitial_ad1_card_click;
    public static final int test_interstitial_ad2_save = R.string.test_interstitial_ad2_save;
    public static final int test_interstitial_ad3_inside_editor = R.string.test_interstitial_ad3_inside_editor;
    public static final int test_interstitial_ad4 = R.string.test_interstitial_ad4;
    public static final int test_interstitial_ad5 = R.string.test_interstitial_ad5;
    public static final int test_rewarded_video_ad1 = R.string.test_rewarded_video_ad1;
}
