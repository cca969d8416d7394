/*
 * Holds a fixed table of named int ids for drawable resources, one public static final int field
 * per name, readable from any class as DrawableRes.name. Most fields carry their value in the
 * declaration, which makes them compile-time constants, so code that reads them is compiled with
 * the number itself. Eleven fields are blank finals whose numbers are set in the static
 * initializer at the end, so reads of those go through this class at run time and trigger its
 * initialization. The class keeps no other state and has no methods. Its rules are that each field
 * is assigned exactly once and that all values, which rise strictly in declaration order, stay
 * distinct.
 */
package unnamed;

/**
 * Declared abstract, so new DrawableRes() does not compile. The class has no instance fields or
 * methods and is used only through its static fields.
 */
public abstract class DrawableRes {
    /**
     * The first and smallest value, 2131230761. Checked entry by entry, values rise strictly down
     * to 2131231694 on the last field, so no two fields share a number. A new entry should take a
     * number not already in use, since anything comparing ids with == could not tell two equal
     * ones apart.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230761;
    public static final int abc_action_bar_item_background_material = 2131230762;
    public static final int abc_btn_borderless_material = 2131230763;
    public static final int abc_btn_check_material = 2131230764;
    public static final int abc_btn_check_material_anim = 2131230765;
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
    /**
     * The fields from the first one down to here form one unbroken run: 2131230761 plus 78 gives
     * 2131230839, one step per field. The next value, 2131230842, skips two numbers, so the table
     * does not need consecutive ids, only distinct ones.
     */
    public static final int abc_vector_test = 2131230839;
    /**
     * Three consecutive values, 2131230842 to 2131230844, followed by a skip of nine numbers to
     * 2131230854 on the field after them.
     */
    public static final int admob_close_button_black_circle_white_cross = 2131230842;
    public static final int admob_close_button_white_circle_black_cross = 2131230843;
    public static final int admob_close_button_white_cross = 2131230844;
    public static final int avd_hide_password = 2131230854;
    public static final int avd_show_password = 2131230855;
    /**
     * Eight consecutive ids, 2131230916 through 2131230923, one per field down to the last radio
     * entry.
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
     * A run of twenty-four consecutive values, 2131230938 to 2131230961, ending on
     * design_snackbar_background. The field after that jumps to 2131231066.
     */
    public static final int common_full_open_on_phone = 2131230938;
    public static final int common_google_signin_btn_icon_dark = 2131230939;
    public static final int common_google_signin_btn_icon_dark_focused = 2131230940;
    public static final int common_google_signin_btn_icon_dark_normal = 2131230941;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131230942;
    public static final int common_google_signin_btn_icon_disabled = 2131230943;
    public static final int common_google_signin_btn_icon_light = 2131230944;
    public static final int common_google_signin_btn_icon_light_focused = 2131230945;
    public static final int common_google_signin_btn_icon_light_normal = 2131230946;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131230947;
    public static final int common_google_signin_btn_text_dark = 2131230948;
    public static final int common_google_signin_btn_text_dark_focused = 2131230949;
    public static final int common_google_signin_btn_text_dark_normal = 2131230950;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131230951;
    public static final int common_google_signin_btn_text_disabled = 2131230952;
    public static final int common_google_signin_btn_text_light = 2131230953;
    public static final int common_google_signin_btn_text_light_focused = 2131230954;
    public static final int common_google_signin_btn_text_light_normal = 2131230955;
    public static final int common_google_signin_btn_text_light_normal_background = 2131230956;
    public static final int design_fab_background = 2131230957;
    public static final int design_ic_visibility = 2131230958;
    public static final int design_ic_visibility_off = 2131230959;
    public static final int design_password_eye = 2131230960;
    public static final int design_snackbar_background = 2131230961;
    public static final int googleg_disabled_color_18 = 2131231066;
    public static final int googleg_standard_color_18 = 2131231067;
    public static final int ic_arrow_back_black_24 = 2131231072;
    /**
     * Six consecutive ids from 2131231082 to 2131231087. The values just before and after them,
     * 2131231072 and 2131231094, are not adjacent to this run.
     */
    public static final int ic_call_answer = 2131231082;
    public static final int ic_call_answer_low = 2131231083;
    public static final int ic_call_answer_video = 2131231084;
    public static final int ic_call_answer_video_low = 2131231085;
    public static final int ic_call_decline = 2131231086;
    public static final int ic_call_decline_low = 2131231087;
    public static final int ic_clear_black_24 = 2131231094;
    public static final int ic_clock_black_24dp = 2131231095;
    /**
     * 2131231230 is a jump of 135 from the previous 2131231095, which again shows that ids here
     * only need to be distinct and increasing, not adjacent.
     */
    public static final int ic_keyboard_black_24dp = 2131231230;
    public static final int ic_m3_chip_check = 2131231232;
    public static final int ic_m3_chip_checked_circle = 2131231233;
    public static final int ic_m3_chip_close = 2131231234;
    public static final int ic_mtrl_checked_circle = 2131231237;
    public static final int ic_mtrl_chip_checked_black = 2131231238;
    public static final int ic_mtrl_chip_checked_circle = 2131231239;
    public static final int ic_mtrl_chip_close_circle = 2131231240;
    public static final int ic_search_black_24 = 2131231275;
    public static final int indeterminate_static = 2131231324;
    /**
     * Start of the longest run of inline values: from 2131231341 here up to 2131231433 on
     * ob_borderless_white_round_ripple, 93 fields with no gap.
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
     * Ten mtrl_switch_thumb fields follow in a row, holding 2131231386 through 2131231395 in
     * declaration order.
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
    public static final int notification_bg = 2131231401;
    public static final int notification_bg_low = 2131231402;
    public static final int notification_bg_low_normal = 2131231403;
    public static final int notification_bg_low_pressed = 2131231404;
    public static final int notification_bg_normal = 2131231405;
    public static final int notification_bg_normal_pressed = 2131231406;
    public static final int notification_icon_background = 2131231407;
    public static final int notification_oversize_large_icon_bg = 2131231408;
    public static final int notification_template_icon_bg = 2131231409;
    public static final int notification_template_icon_low_bg = 2131231410;
    public static final int notification_tile_bg = 2131231411;
    public static final int notify_panel_notification_icon_bg = 2131231412;
    public static final int ob_admob_ad_badge = 2131231413;
    public static final int ob_admob_ad_card_ripple = 2131231414;
    public static final int ob_admob_ad_google_play = 2131231415;
    public static final int ob_admob_ad_img_icon_error = 2131231416;
    public static final int ob_admob_ad_rounded_green = 2131231417;
    public static final int ob_admob_bg_rounded_green = 2131231418;
    public static final int ob_ads_app_gradient_square = 2131231419;
    public static final int ob_ads_app_img_loader = 2131231420;
    public static final int ob_ads_back = 2131231421;
    public static final int ob_ads_bg_ad_tag = 2131231422;
    public static final int ob_ads_bg_btn_install = 2131231423;
    public static final int ob_ads_bg_rounded_corner = 2131231424;
    public static final int ob_ads_bg_white_round = 2131231425;
    public static final int ob_ads_bg_white_square = 2131231426;
    public static final int ob_ads_card_ripple_round = 2131231427;
    public static final int ob_ads_card_ripple_square = 2131231428;
    public static final int ob_ads_ic_star = 2131231429;
    public static final int ob_ads_img_icon_empty_list = 2131231430;
    public static final int ob_ads_img_icon_error_list = 2131231431;
    public static final int ob_ads_strike = 2131231432;
    public static final int ob_borderless_white_round_ripple = 2131231433;
    /**
     * Another unbroken run begins here at 2131231548 and ends at 2131231593 on
     * ob_glide_place_holder_trans, 46 fields in all. The blank finals inside it keep their slots:
     * their static assignments supply the missing numbers, so the run is contiguous once the class
     * is initialized.
     */
    public static final int ob_font_app_gradient_square = 2131231548;
    public static final int ob_font_app_img_loader = 2131231549;
    public static final int ob_font_branding_logo = 2131231550;
    public static final int ob_font_btn_selector = 2131231551;
    public static final int ob_font_card_ripple = 2131231552;
    public static final int ob_font_color_cursor = 2131231553;
    public static final int ob_font_free_bg = 2131231554;
    public static final int ob_font_free_tag = 2131231555;
    /**
     * Blank final with no value here, so Java requires exactly one assignment in the static block
     * below. That assignment gives 2131231556, which fills the gap between 2131231555 and
     * 2131231557. It is not a constant expression, so it cannot serve as a switch case label or an
     * annotation element value. Adding an initializer here while keeping the later assignment
     * would fail to compile.
     */
    public static final int ob_font_ic_back_white;
    public static final int ob_font_ic_category_close = 2131231557;
    public static final int ob_font_ic_category_filter = 2131231558;
    public static final int ob_font_ic_close = 2131231559;
    public static final int ob_font_ic_drag = 2131231560;
    public static final int ob_font_ic_editor_load_more = 2131231561;
    public static final int ob_font_ic_edt_tx_search = 2131231562;
    public static final int ob_font_ic_how_to_use = 2131231563;
    public static final int ob_font_ic_left_arrow = 2131231564;
    public static final int ob_font_ic_right = 2131231565;
    public static final int ob_font_ic_search = 2131231566;
    public static final int ob_font_ic_search_history = 2131231567;
    public static final int ob_font_ic_search_home = 2131231568;
    /**
     * Another blank final, set to 2131231569 in the static block, between the 2131231568 above and
     * the 2131231570 below.
     */
    public static final int ob_font_ic_search_new;
    public static final int ob_font_ic_search_tag = 2131231570;
    public static final int ob_font_icon_empty_list = 2131231571;
    public static final int ob_font_icon_error_list = 2131231572;
    /**
     * This blank final and the next get 2131231573 and 2131231574 in the static block. The field
     * after them keeps an inline 2131231575.
     */
    public static final int ob_font_img_custom;
    public static final int ob_font_img_custom_step_v2;
    public static final int ob_font_img_custom_v2 = 2131231575;
    /**
     * Five blank finals in a row, assigned 2131231576 through 2131231580 below in the same order.
     * The inline 2131231581 on the next field continues the sequence.
     */
    public static final int ob_font_img_download;
    public static final int ob_font_img_download_step_v2;
    public static final int ob_font_img_gboard;
    public static final int ob_font_img_samsung;
    public static final int ob_font_img_swift;
    public static final int ob_font_pro_tag = 2131231581;
    public static final int ob_font_ripple_drawable_rounded_rectangle = 2131231582;
    public static final int ob_font_ripple_effect_borderless_black_20_per_round = 2131231583;
    public static final int ob_font_ripple_effect_rounded_rectangle = 2131231584;
    public static final int ob_font_round_gray = 2131231585;
    public static final int ob_font_rounded_30_white = 2131231586;
    public static final int ob_font_rounded_progress_dialog_bg = 2131231587;
    public static final int ob_font_search_server_font_edittext_border = 2131231588;
    public static final int ob_font_tab_bg_trans = 2131231589;
    /**
     * Two blank finals, set later to 2131231590 and 2131231591, just ahead of the inline
     * 2131231592 and 2131231593 on the two fields that follow.
     */
    public static final int ob_glide_app_img_loader;
    public static final int ob_glide_app_img_loader_trans;
    public static final int ob_glide_place_holder = 2131231592;
    public static final int ob_glide_place_holder_trans = 2131231593;
    /**
     * Values jump here from 2131231593 to 2131231653, then continue with small gaps to the end of
     * the table.
     */
    public static final int obfontpicker_progress_dialog_bg = 2131231653;
    public static final int offline_dialog_background = 2131231656;
    public static final int offline_dialog_default_icon_42dp = 2131231657;
    public static final int test_level_drawable = 2131231688;
    public static final int tooltip_frame_dark = 2131231693;
    /**
     * Last and largest id, 2131231694. The int maximum, 2147483647, is 16251953 higher, so every
     * value in the table fits in an int.
     */
    public static final int tooltip_frame_light = 2131231694;

    // Assigned at class load so these ids are not inlined as compile-time constants
    static {
        // Runs once, when the class is initialized. A read of any of these eleven fields from
        // another class triggers that initialization, while reads of the inline fields are
        // compiled to the literal number and do not. Each line assigns a literal and none reads
        // another field, so the order of these lines does not change the result.
        ob_font_ic_back_white = 2131231556;
        ob_font_ic_search_new = 2131231569;
        ob_font_img_custom = 2131231573;
        ob_font_img_custom_step_v2 = 2131231574;
        ob_font_img_download = 2131231576;
        ob_font_img_download_step_v2 = 2131231577;
        ob_font_img_gboard = 2131231578;
        ob_font_img_samsung = 2131231579;
        ob_font_img_swift = 2131231580;
        ob_glide_app_img_loader = 2131231590;
        // Last assignment. The block sets eleven fields, one for each declaration above that has
        // no initializer, and deleting any line here leaves a blank final unassigned, which Java
        // rejects at compile time.
        ob_glide_app_img_loader_trans = 2131231591;
    }
}
