/*
 * Holds a fixed table of 239 named int constants that other code reads statically by name. Every
 * value is a literal, so each field is a compile-time constant that javac copies into the classes
 * that read it, and editing a value here reaches those classes only after they are recompiled too.
 * Fields are sorted by name, and values rise strictly from top to bottom, from 2131230761 to
 * 2131231694, in consecutive runs broken by gaps. The class has no state and no methods, and
 * because it is abstract it is never instantiated directly.
 */
package unnamed;

/**
 * Every member is static, so callers reach each constant as DrawableIds2.name, and a subclass
 * inherits the fields, so they can also be read through its name. No two fields share a value, so
 * any of them can sit together as case labels in one switch, where a duplicate label would fail to
 * compile.
 */
public abstract class DrawableIds2 {
    /**
     * First of 79 fields whose values climb by exactly one, ending at 2131230839 with
     * abc_vector_test. Within this run a value is 2131230761 plus the field's zero-based position,
     * so abc_btn_check_material, at position 3, is 2131230764. A field added inside the run keeps
     * that pattern only if both the name order and the rising values are kept.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230761;
    public static final int abc_action_bar_item_background_material = 2131230762;
    public static final int abc_btn_borderless_material = 2131230763;
    public static final int abc_btn_check_material = 2131230764;
    public static final int abc_btn_check_material_anim = 2131230765;
    /**
     * Digit suffixes sort as text, so the _000 and _015 fields sit side by side with values
     * 2131230766 and 2131230767, and _00001 and _00012 below take 2131230774 and 2131230775.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230766;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230767;
    public static final int abc_btn_colored_material = 2131230768;
    public static final int abc_btn_default_mtrl_shape = 2131230769;
    public static final int abc_btn_radio_material = 2131230770;
    public static final int abc_btn_radio_material_anim = 2131230771;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230772;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230773;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230774;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230775;
    public static final int abc_cab_background_internal_bg = 2131230776;
    public static final int abc_cab_background_top_material = 2131230777;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230778;
    public static final int abc_control_background_material = 2131230779;
    public static final int abc_dialog_material_background = 2131230780;
    public static final int abc_edit_text_material = 2131230781;
    public static final int abc_ic_ab_back_material = 2131230782;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230783;
    public static final int abc_ic_clear_material = 2131230784;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230785;
    public static final int abc_ic_go_search_api_material = 2131230786;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230787;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230788;
    public static final int abc_ic_menu_overflow_material = 2131230789;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230790;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230791;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230792;
    public static final int abc_ic_search_api_material = 2131230793;
    public static final int abc_ic_voice_search_api_material = 2131230794;
    public static final int abc_item_background_holo_dark = 2131230795;
    public static final int abc_item_background_holo_light = 2131230796;
    public static final int abc_list_divider_material = 2131230797;
    public static final int abc_list_divider_mtrl_alpha = 2131230798;
    public static final int abc_list_focused_holo = 2131230799;
    public static final int abc_list_longpressed_holo = 2131230800;
    public static final int abc_list_pressed_holo_dark = 2131230801;
    public static final int abc_list_pressed_holo_light = 2131230802;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230803;
    public static final int abc_list_selector_background_transition_holo_light = 2131230804;
    public static final int abc_list_selector_disabled_holo_dark = 2131230805;
    public static final int abc_list_selector_disabled_holo_light = 2131230806;
    public static final int abc_list_selector_holo_dark = 2131230807;
    public static final int abc_list_selector_holo_light = 2131230808;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230809;
    public static final int abc_popup_background_mtrl_mult = 2131230810;
    public static final int abc_ratingbar_indicator_material = 2131230811;
    public static final int abc_ratingbar_material = 2131230812;
    public static final int abc_ratingbar_small_material = 2131230813;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230814;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230815;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230816;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230817;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230818;
    public static final int abc_seekbar_thumb_material = 2131230819;
    public static final int abc_seekbar_tick_mark_material = 2131230820;
    public static final int abc_seekbar_track_material = 2131230821;
    public static final int abc_spinner_mtrl_am_alpha = 2131230822;
    public static final int abc_spinner_textfield_background_material = 2131230823;
    public static final int abc_star_black_48dp = 2131230824;
    public static final int abc_star_half_black_48dp = 2131230825;
    public static final int abc_switch_thumb_material = 2131230826;
    public static final int abc_switch_track_mtrl_alpha = 2131230827;
    public static final int abc_tab_indicator_material = 2131230828;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230829;
    public static final int abc_text_cursor_material = 2131230830;
    public static final int abc_text_select_handle_left_mtrl = 2131230831;
    public static final int abc_text_select_handle_middle_mtrl = 2131230832;
    public static final int abc_text_select_handle_right_mtrl = 2131230833;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230834;
    public static final int abc_textfield_default_mtrl_alpha = 2131230835;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230836;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230837;
    public static final int abc_textfield_search_material = 2131230838;
    public static final int abc_vector_test = 2131230839;
    /**
     * Starts after a jump of 15 from abc_vector_test's 2131230839, and the 14 values in between
     * belong to no field here, so neighbouring fields do not always differ by one.
     */
    public static final int avd_hide_password = 2131230854;
    public static final int avd_show_password = 2131230855;
    /**
     * After avd_show_password's 2131230855 the values jump by 61, and this block of eight then
     * runs from 2131230916 to 2131230923 with no gap.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230916;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230917;
    public static final int btn_checkbox_unchecked_mtrl = 2131230918;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230919;
    public static final int btn_radio_off_mtrl = 2131230920;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230921;
    public static final int btn_radio_on_mtrl = 2131230922;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230923;
    /**
     * Five consecutive values, 2131230957 to 2131230961, after a gap of 34 from 2131230923.
     */
    public static final int design_fab_background = 2131230957;
    public static final int design_ic_visibility = 2131230958;
    public static final int design_ic_visibility_off = 2131230959;
    public static final int design_password_eye = 2131230960;
    public static final int design_snackbar_background = 2131230961;
    /**
     * From here values thin out: 2131231072, then 2131231094 (gap 22), then 2131231095, then
     * 2131231230 (gap 135), so no run in this stretch is longer than two.
     */
    public static final int ic_arrow_back_black_24 = 2131231072;
    public static final int ic_clear_black_24 = 2131231094;
    public static final int ic_clock_black_24dp = 2131231095;
    public static final int ic_keyboard_black_24dp = 2131231230;
    /**
     * 2131231231, between ic_keyboard_black_24dp and this field, is held by no constant here, and
     * 2131231232 through 2131231234 follow in step.
     */
    public static final int ic_m3_chip_check = 2131231232;
    public static final int ic_m3_chip_checked_circle = 2131231233;
    public static final int ic_m3_chip_close = 2131231234;
    /**
     * Skips 2131231235 and 2131231236, and the four fields from here run from 2131231237 to
     * 2131231240.
     */
    public static final int ic_mtrl_checked_circle = 2131231237;
    public static final int ic_mtrl_chip_checked_black = 2131231238;
    public static final int ic_mtrl_chip_checked_circle = 2131231239;
    public static final int ic_mtrl_chip_close_circle = 2131231240;
    /**
     * An isolated value, 35 above the previous field and 66 below m3_avd_hide_password.
     */
    public static final int ic_search_black_24 = 2131231275;
    /**
     * Opens the longest run: 67 fields, from here through notification_icon_background, with
     * values 2131231341 to 2131231407, each one above the last. The m3_, material_ and mtrl_
     * groups and the first notification fields therefore share one unbroken range.
     */
    public static final int m3_avd_hide_password = 2131231341;
    public static final int m3_avd_show_password = 2131231342;
    public static final int m3_bottom_sheet_drag_handle = 2131231343;
    public static final int m3_password_eye = 2131231344;
    public static final int m3_popupmenu_background_overlay = 2131231345;
    public static final int m3_radiobutton_ripple = 2131231346;
    public static final int m3_selection_control_ripple = 2131231347;
    public static final int m3_tabs_background = 2131231348;
    public static final int m3_tabs_line_indicator = 2131231349;
    public static final int m3_tabs_rounded_line_indicator = 2131231350;
    public static final int m3_tabs_transparent_background = 2131231351;
    /**
     * Twelfth field of the run that starts at m3_avd_hide_password, so its value is 2131231341 +
     * 11 = 2131231352.
     */
    public static final int material_cursor_drawable = 2131231352;
    public static final int material_ic_calendar_black_24dp = 2131231353;
    public static final int material_ic_clear_black_24dp = 2131231354;
    public static final int material_ic_edit_black_24dp = 2131231355;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231356;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231357;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231358;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231359;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231360;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231361;
    /**
     * Comes after the material_ fields because 't' sorts after 'a', and its value 2131231362
     * continues the same run with no gap.
     */
    public static final int mtrl_bottomsheet_drag_handle = 2131231362;
    public static final int mtrl_checkbox_button = 2131231363;
    public static final int mtrl_checkbox_button_checked_unchecked = 2131231364;
    public static final int mtrl_checkbox_button_icon = 2131231365;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231366;
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231367;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231368;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231369;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231370;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231371;
    public static final int mtrl_checkbox_button_unchecked_checked = 2131231372;
    public static final int mtrl_dialog_background = 2131231373;
    public static final int mtrl_dropdown_arrow = 2131231374;
    public static final int mtrl_ic_arrow_drop_down = 2131231375;
    public static final int mtrl_ic_arrow_drop_up = 2131231376;
    public static final int mtrl_ic_cancel = 2131231377;
    public static final int mtrl_ic_check_mark = 2131231378;
    public static final int mtrl_ic_checkbox_checked = 2131231379;
    public static final int mtrl_ic_checkbox_unchecked = 2131231380;
    public static final int mtrl_ic_error = 2131231381;
    public static final int mtrl_ic_indeterminate = 2131231382;
    public static final int mtrl_navigation_bar_item_background = 2131231383;
    public static final int mtrl_popupmenu_background = 2131231384;
    public static final int mtrl_popupmenu_background_overlay = 2131231385;
    /**
     * The ten mtrl_switch_thumb fields span 2131231386 to 2131231395, and their suffixes follow
     * name order, so checked_unchecked comes before pressed.
     */
    public static final int mtrl_switch_thumb = 2131231386;
    public static final int mtrl_switch_thumb_checked = 2131231387;
    public static final int mtrl_switch_thumb_checked_pressed = 2131231388;
    public static final int mtrl_switch_thumb_checked_unchecked = 2131231389;
    public static final int mtrl_switch_thumb_pressed = 2131231390;
    public static final int mtrl_switch_thumb_pressed_checked = 2131231391;
    public static final int mtrl_switch_thumb_pressed_unchecked = 2131231392;
    public static final int mtrl_switch_thumb_unchecked = 2131231393;
    public static final int mtrl_switch_thumb_unchecked_checked = 2131231394;
    public static final int mtrl_switch_thumb_unchecked_pressed = 2131231395;
    public static final int mtrl_switch_track = 2131231396;
    public static final int mtrl_switch_track_decoration = 2131231397;
    public static final int mtrl_tabs_default_indicator = 2131231398;
    public static final int navigation_empty_icon = 2131231399;
    public static final int notification_action_background = 2131231400;
    /**
     * notification_bg sorts before notification_bg_low because a name that is a prefix of another
     * comes first, and their values are 2131231401 and 2131231402.
     */
    public static final int notification_bg = 2131231401;
    public static final int notification_bg_low = 2131231402;
    public static final int notification_bg_low_normal = 2131231403;
    public static final int notification_bg_low_pressed = 2131231404;
    public static final int notification_bg_normal = 2131231405;
    public static final int notification_bg_normal_pressed = 2131231406;
    public static final int notification_icon_background = 2131231407;
    /**
     * 2131231408, between notification_icon_background and this field, is held by no constant
     * here. The four fields from here take 2131231409 to 2131231412, and
     * notify_panel_notification_icon_bg sorts after the notification_ names because 'i' comes
     * before 'y'.
     */
    public static final int notification_template_icon_bg = 2131231409;
    public static final int notification_template_icon_low_bg = 2131231410;
    public static final int notification_tile_bg = 2131231411;
    public static final int notify_panel_notification_icon_bg = 2131231412;
    /**
     * A jump of 182 from 2131231412 opens the ob_rate_us_ block of 59 fields, 2131231594 to
     * 2131231652, with no gap. ob_rate_us_star, the 54th of them, is therefore 2131231594 + 53 =
     * 2131231647.
     */
    public static final int ob_rate_us_app_color_rouded_corner = 2131231594;
    public static final int ob_rate_us_app_gradient_rouded_corner = 2131231595;
    public static final int ob_rate_us_app_gradient_rouded_corner_new = 2131231596;
    public static final int ob_rate_us_app_logo_with_shadow = 2131231597;
    public static final int ob_rate_us_arrow_white = 2131231598;
    public static final int ob_rate_us_bg_done_btn = 2131231599;
    public static final int ob_rate_us_bg_down_thumb = 2131231600;
    public static final int ob_rate_us_bg_edittext = 2131231601;
    public static final int ob_rate_us_bg_hearder = 2131231602;
    /**
     * bg_hope_rate_suggestion precedes bg_hope_rating because '_' has a lower character code than
     * 'i'. The names sort by character code, not word by word.
     */
    public static final int ob_rate_us_bg_hope_rate_suggestion = 2131231603;
    public static final int ob_rate_us_bg_hope_rating = 2131231604;
    public static final int ob_rate_us_bg_rounded_black = 2131231605;
    public static final int ob_rate_us_bg_top_round_corner = 2131231606;
    public static final int ob_rate_us_bg_up_thumb = 2131231607;
    public static final int ob_rate_us_black_cancel = 2131231608;
    public static final int ob_rate_us_black_round = 2131231609;
    public static final int ob_rate_us_border_btn_gray = 2131231610;
    public static final int ob_rate_us_bottom_bg_edittext = 2131231611;
    public static final int ob_rate_us_bottom_stoke = 2131231612;
    public static final int ob_rate_us_cancle = 2131231613;
    public static final int ob_rate_us_card_ripple_black = 2131231614;
    public static final int ob_rate_us_card_ripple_white = 2131231615;
    public static final int ob_rate_us_feedback_done = 2131231616;
    public static final int ob_rate_us_full_screen_5_star = 2131231617;
    public static final int ob_rate_us_full_screen_img_like = 2131231618;
    public static final int ob_rate_us_full_screen_rate_sub_image = 2131231619;
    public static final int ob_rate_us_hope_five_rating = 2131231620;
    public static final int ob_rate_us_hope_four_rating = 2131231621;
    public static final int ob_rate_us_hope_one_rating = 2131231622;
    public static final int ob_rate_us_hope_rate_bg_bordered_rect_curve = 2131231623;
    public static final int ob_rate_us_hope_rating_ic_below_line = 2131231624;
    public static final int ob_rate_us_hope_rating_ic_next = 2131231625;
    public static final int ob_rate_us_hope_rating_ic_polygon = 2131231626;
    public static final int ob_rate_us_hope_rating_ic_triangle = 2131231627;
    public static final int ob_rate_us_hope_three_rating = 2131231628;
    public static final int ob_rate_us_hope_two_rating = 2131231629;
    public static final int ob_rate_us_ic_arrow_hope_rating = 2131231630;
    public static final int ob_rate_us_ic_confirm_hope_rate_v2 = 2131231631;
    public static final int ob_rate_us_ic_confused = 2131231632;
    public static final int ob_rate_us_ic_deny_hope_rate_v2 = 2131231633;
    public static final int ob_rate_us_ic_down_thumb = 2131231634;
    public static final int ob_rate_us_ic_excellent = 2131231635;
    public static final int ob_rate_us_ic_good = 2131231636;
    public static final int ob_rate_us_ic_happy = 2131231637;
    public static final int ob_rate_us_ic_sad = 2131231638;
    public static final int ob_rate_us_ic_thumb_down = 2131231639;
    public static final int ob_rate_us_ic_thumb_up = 2131231640;
    public static final int ob_rate_us_img_one = 2131231641;
    public static final int ob_rate_us_img_three = 2131231642;
    public static final int ob_rate_us_img_two = 2131231643;
    public static final int ob_rate_us_lottie_ic_close = 2131231644;
    public static final int ob_rate_us_lottie_img_feedback = 2131231645;
    public static final int ob_rate_us_selected_star = 2131231646;
    public static final int ob_rate_us_star = 2131231647;
    public static final int ob_rate_us_star_icon_fill = 2131231648;
    public static final int ob_rate_us_star_icon_unfill = 2131231649;
    public static final int ob_rate_us_unselected_star = 2131231650;
    public static final int ob_rate_us_white_round = 2131231651;
    public static final int ob_rate_us_white_rounded_rectangle = 2131231652;
    /**
     * Stands alone at 2131231688, 36 above the last ob_rate_us_ value and 5 below
     * tooltip_frame_dark.
     */
    public static final int test_level_drawable = 2131231688;
    public static final int tooltip_frame_dark = 2131231693;
    /**
     * Largest value in the table. Integer.MAX_VALUE is 2147483647, which leaves 16251953 before a
     * literal here would no longer compile as an int. Across the table, 239 fields sit in a span
     * of 934 values, so most of that span has no field.
     */
    public static final int tooltip_frame_light = 2131231694;

    /**
     * Public, but the class is abstract, so new DrawableIds2() does not compile and only a
     * subclass constructor runs this, through its explicit or implicit super() call. No caller
     * needs an instance, because every field is static.
     */
    public DrawableIds2() {
    }
}
