/*
 * Holds a flat table of named int constants, one per name, in an abstract class that declares no
 * methods and no instance state, so other code only reads the values as DrawableIds3.name. Both
 * the names and the numbers ascend together in declaration order, from 2131230761 to 2131231694,
 * and no two names share a number. Most fields get their number straight from a literal, which
 * makes them compile-time constants. Eleven are blank finals, assigned later in the static block
 * at the end of the file. That difference changes how the compiler and callers treat them, as
 * noted at those fields and at the block.
 */
package unnamed;

/**
 * Declaring the class abstract stops code from writing new DrawableIds3() even though the compiler
 * still supplies a default constructor. Nothing here needs an instance, because every member is
 * static. Code elsewhere can still extend the class and inherit the fields, but a subclass adds
 * nothing to how the values are read.
 */
public abstract class DrawableIds3 {

    /**
     * The table starts at 2131230761, the smallest number in the file. Each later field holds a
     * larger number than the one above it, including the eleven blank finals once their static
     * assignments are placed back at their declarations. A new entry should keep that order and
     * must not reuse a number, or callers that branch on these values in a switch would stop
     * compiling over duplicate case labels.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230761;
    public static final int abc_action_bar_item_background_material = 2131230762;
    public static final int abc_btn_borderless_material = 2131230763;
    public static final int abc_btn_check_material = 2131230764;
    /**
     * Neighbouring names here differ by exactly one. For example, abc_btn_check_material is
     * 2131230764 and abc_btn_check_material_anim is 2131230765. So inserting a name into the
     * middle of such a run cannot be done without renumbering the entries after it or taking a
     * number from a gap elsewhere.
     */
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
     * abc_vector_test is 2131230839, and the next field jumps to 2131230842. That means 2131230840
     * and 2131230841 are not held by any name in this class. Code that maps numbers back to names
     * from this table would find nothing for them.
     */
    public static final int abc_vector_test = 2131230839;
    public static final int admob_close_button_black_circle_white_cross = 2131230842;
    public static final int admob_close_button_white_circle_black_cross = 2131230843;
    public static final int admob_close_button_white_cross = 2131230844;
    /**
     * The two entries below sit at 2131230854 and 2131230855, leaving 2131230845 through
     * 2131230853 unused here. Their numbers are only one apart, like most neighbours in the file.
     */
    public static final int avd_hide_password = 2131230854;
    public static final int avd_show_password = 2131230855;
    /**
     * The numbers jump from 2131230855 to 2131230916, a gap of sixty unused values. Then the eight
     * entries through 2131230923 climb by one each.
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
     * From 2131230938, this run and the group that follows it climb by one with no gaps, up to
     * 2131230961 at the last design_ entry. Adding a name inside the run therefore needs a number
     * outside it.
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
    /**
     * The numbers skip from 2131230961 to 2131231066, so the hundred-odd values between them
     * belong to no field here.
     */
    public static final int googleg_disabled_color_18 = 2131231066;
    public static final int googleg_standard_color_18 = 2131231067;
    /**
     * These entries spread out: 2131231072, then 2131231082 through 2131231087, then 2131231094
     * and 2131231095. Their names still ascend alphabetically, so ordering by name and ordering by
     * number agree in this stretch too.
     */
    public static final int ic_arrow_back_black_24 = 2131231072;
    public static final int ic_call_answer = 2131231082;
    public static final int ic_call_answer_low = 2131231083;
    public static final int ic_call_answer_video = 2131231084;
    public static final int ic_call_answer_video_low = 2131231085;
    public static final int ic_call_decline = 2131231086;
    public static final int ic_call_decline_low = 2131231087;
    public static final int ic_clear_black_24 = 2131231094;
    public static final int ic_clock_black_24dp = 2131231095;
    /**
     * This is one of the largest jumps in the file, from 2131231095 to 2131231230. Nearby entries
     * are not always one apart either, for example 2131231234 to 2131231237 just below.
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
    /**
     * The entry jumps from 2131231275 to 2131231324. The m3_ entries that follow start 17 higher,
     * at 2131231341.
     */
    public static final int indeterminate_static = 2131231324;
    /**
     * Starting here at 2131231341, every number up to 2131231445 is taken by exactly one name.
     * That counts ob_canvas_color_picker_ic_circle at 2131231434, whose value is set in the static
     * block and not on its declaration line.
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
    /**
     * The mtrl_ group runs from 2131231362 to 2131231398 with no holes. Each state variant has its
     * own number, so mtrl_switch_thumb is 2131231386 and mtrl_switch_thumb_checked is 2131231387.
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
    /**
     * navigation_empty_icon at 2131231399 directly follows the last mtrl_ entry. Then
     * notification_ and notify_ carry the run on to 2131231412.
     */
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
    /**
     * The ob_ entries begin at 2131231413 and keep climbing by one, carrying on the run that
     * started at 2131231341.
     */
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
    /**
     * The next number after this entry's 2131231433 is 2131231434. It belongs to the blank final
     * below it, which is why the field after that one resumes at 2131231435.
     */
    public static final int ob_borderless_white_round_ripple = 2131231433;

    /**
     * This is a blank final with no initializer, assigned 2131231434 in the static block. Because
     * it is not a constant variable, javac does not copy its value into other classes. Every read
     * loads the field at run time and can trigger class initialization first. It also cannot be
     * used as a switch case label or as an annotation element value, unlike the
     * literal-initialized fields around it.
     */
    public static final int ob_canvas_color_picker_ic_circle;

    /**
     * Literal initializers resume here, so this field and those below it are again compile-time
     * constants that callers may inline or use as case labels.
     */
    public static final int ob_canvas_color_picker_ic_selector = 2131231435;
    public static final int ob_canvas_color_picker_ic_white_border = 2131231436;
    public static final int ob_color_picker_add_gradient_default_dark_theme = 2131231437;
    public static final int ob_color_picker_add_gradient_default_light_theme = 2131231438;
    public static final int ob_color_picker_add_gradient_selected_dark_theme = 2131231439;
    public static final int ob_color_picker_add_gradient_selected_light_theme = 2131231440;
    public static final int ob_color_picker_add_new_color = 2131231441;
    public static final int ob_color_picker_app_gradient_square = 2131231442;
    public static final int ob_color_picker_bg_dialog_edittext_dark_theme = 2131231443;
    public static final int ob_color_picker_bg_dialog_edittext_light_theme = 2131231444;
    public static final int ob_color_picker_bg_rotation_light_theme = 2131231445;
    /**
     * ob_color_picker_bg_rotation_light_theme is 2131231445 and this entry is 2131231447. That
     * ends the gap-free run at 2131231445 and leaves 2131231446 unused.
     */
    public static final int ob_color_picker_checkbox_selector = 2131231447;
    public static final int ob_color_picker_checker = 2131231448;
    public static final int ob_color_picker_chk_check = 2131231449;
    public static final int ob_color_picker_chk_uncheck = 2131231450;
    public static final int ob_color_picker_down_arrow = 2131231451;
    public static final int ob_color_picker_er_canvas_background = 2131231452;
    public static final int ob_color_picker_hue_bg_transparent = 2131231453;
    public static final int ob_color_picker_hue_progress_transparent = 2131231454;
    public static final int ob_color_picker_ic_back = 2131231455;
    public static final int ob_color_picker_ic_pro_bg = 2131231456;
    public static final int ob_color_picker_ic_pro_crown = 2131231457;
    public static final int ob_color_picker_ic_select_right = 2131231458;
    public static final int ob_color_picker_linear_tab_icon = 2131231459;
    public static final int ob_color_picker_opacity_box_bg = 2131231460;
    public static final int ob_color_picker_opacity_gradient_bg = 2131231461;
    public static final int ob_color_picker_radial_tab_icon = 2131231462;
    public static final int ob_color_picker_remove_color = 2131231463;
    public static final int ob_color_picker_rotation = 2131231464;
    public static final int ob_color_picker_sat_val_picker_thumb = 2131231465;
    public static final int ob_color_picker_save_bg = 2131231466;
    public static final int ob_color_picker_seekbar_progress_dark_theme = 2131231467;
    public static final int ob_color_picker_seekbar_progress_light_theme = 2131231468;
    public static final int ob_color_picker_select_border = 2131231469;
    public static final int ob_color_picker_selectborder_transperant = 2131231470;
    public static final int ob_color_picker_selected_tab_border_darktheme = 2131231471;
    public static final int ob_color_picker_selected_tab_border_light_theme = 2131231472;
    public static final int ob_color_picker_slider_thumb_light_theme = 2131231473;
    public static final int ob_color_picker_solid_tab_icon = 2131231474;
    public static final int ob_color_picker_sweep_tab_icon = 2131231475;
    public static final int ob_color_picker_thumb = 2131231476;
    public static final int ob_color_picker_thumb_unpressed = 2131231477;
    public static final int ob_color_picker_thumb_white = 2131231478;
    public static final int ob_color_picker_thumb_white_unpressed = 2131231479;
    public static final int ob_color_picker_toolbar_dropshadow_dark_theme = 2131231480;
    public static final int ob_color_picker_toolbar_dropshadow_light_theme = 2131231481;
    public static final int ob_color_picker_up_arraow = 2131231482;
    public static final int ob_colorpicker_rounded_progress_dialog_bg = 2131231483;
    /**
     * The ob_cs_ entries continue the run that restarted at 2131231447. Several of their numbers
     * are held by blank finals further down, so reading only the literal lines here makes the
     * sequence look like it has holes.
     */
    public static final int ob_cs_ad_img_icon_error = 2131231484;
    public static final int ob_cs_app_gradient_round = 2131231485;
    public static final int ob_cs_app_gradient_square = 2131231486;
    public static final int ob_cs_background_with_shadow = 2131231487;
    public static final int ob_cs_bg_dis_selected_rounded = 2131231488;
    public static final int ob_cs_bg_rounded_corner_gray = 2131231489;
    public static final int ob_cs_bg_rounded_gradient = 2131231490;
    public static final int ob_cs_bg_selected_rounded = 2131231491;
    public static final int ob_cs_bg_semi_rouded_corner = 2131231492;
    public static final int ob_cs_bg_tab_transperent = 2131231493;
    public static final int ob_cs_bg_toolbar_gradient_square = 2131231494;

    /**
     * This blank final gets 2131231495 in the static block, filling the slot between
     * ob_cs_bg_toolbar_gradient_square at 2131231494 and ob_cs_bgnull at 2131231496. Like every
     * blank final here, it cannot serve as a case label.
     */
    public static final int ob_cs_bg_trans;

    public static final int ob_cs_bgnull = 2131231496;

    /**
     * These two blank finals take 2131231497 and 2131231498 from the static block, between
     * ob_cs_bgnull at 2131231496 and ob_cs_black_round at 2131231499.
     */
    public static final int ob_cs_bkg_pattern_border_default;
    public static final int ob_cs_bkg_pattern_border_disselected;

    public static final int ob_cs_black_round = 2131231499;
    public static final int ob_cs_black_round_two_radius = 2131231500;
    public static final int ob_cs_branding_logo = 2131231501;
    public static final int ob_cs_canvas_color_border_default = 2131231502;
    public static final int ob_cs_card_ripple = 2131231503;
    public static final int ob_cs_card_ripple_round = 2131231504;
    public static final int ob_cs_er_canvas_background = 2131231505;
    public static final int ob_cs_er_canvas_bg_light = 2131231506;
    public static final int ob_cs_ic_ads = 2131231507;

    /**
     * This blank final is assigned 2131231508 in the static block, one below
     * ob_cs_ic_bkg_op_thumb_img at 2131231509.
     */
    public static final int ob_cs_ic_bkg_op_thumb;

    public static final int ob_cs_ic_bkg_op_thumb_img = 2131231509;
    public static final int ob_cs_ic_canvas_color_picker = 2131231510;
    public static final int ob_cs_ic_cs_adjustment = 2131231511;
    public static final int ob_cs_ic_cs_backgroud = 2131231512;
    public static final int ob_cs_ic_cs_cancel = 2131231513;
    public static final int ob_cs_ic_cs_rotate_backward = 2131231514;
    public static final int ob_cs_ic_cs_rotate_forward = 2131231515;
    public static final int ob_cs_ic_cs_shape = 2131231516;
    public static final int ob_cs_ic_cs_trans = 2131231517;
    public static final int ob_cs_ic_cs_zoomin = 2131231518;
    public static final int ob_cs_ic_cs_zoomout = 2131231519;
    public static final int ob_cs_ic_cshape_back = 2131231520;
    public static final int ob_cs_ic_editor_load_more = 2131231521;
    public static final int ob_cs_ic_editor_up_arrow = 2131231522;
    public static final int ob_cs_ic_free_tag = 2131231523;
    public static final int ob_cs_ic_plus = 2131231524;
    public static final int ob_cs_ic_pro = 2131231525;
    public static final int ob_cs_ic_pro_crown = 2131231526;
    public static final int ob_cs_ic_select_right = 2131231527;
    public static final int ob_cs_ic_trans_view = 2131231528;
    public static final int ob_cs_icon_error_list = 2131231529;
    public static final int ob_cs_img_color_picker = 2131231530;
    public static final int ob_cs_img_gradient_picker = 2131231531;
    public static final int ob_cs_img_icon_empty_list = 2131231532;
    public static final int ob_cs_img_icon_error_list = 2131231533;
    public static final int ob_cs_item_pro_lable = 2131231534;
    public static final int ob_cs_pro_crown = 2131231535;
    public static final int ob_cs_pro_tag_bg = 2131231536;
    public static final int ob_cs_ripple_effect_10_per_white_round_four_radius = 2131231537;
    public static final int ob_cs_ripple_effect_10_per_white_round_two_radius = 2131231538;
    public static final int ob_cs_rounded_progress_dialog_bg = 2131231539;

    /**
     * The three blank finals here receive 2131231540, 2131231541 and 2131231542, bridging
     * 2131231539 above and 2131231543 below. Code that switches on these names must use if-else,
     * because case labels need constant expressions.
     */
    public static final int ob_cs_select_bkg_pattern_border;
    public static final int ob_cs_select_bkg_pattern_border_white_2_radius;
    public static final int ob_cs_select_border;

    /**
     * The literal values pick up at 2131231543. They run to 2131231546 on
     * ob_cs_tab_bg_selector_gradient, just before the blank final that takes 2131231547.
     */
    public static final int ob_cs_shape_round = 2131231543;
    public static final int ob_cs_shape_round_one_corner = 2131231544;
    public static final int ob_cs_sticker_transparent_background = 2131231545;
    public static final int ob_cs_tab_bg_selector_gradient = 2131231546;
    /**
     * This blank final gets 2131231547 in the static block, the last number of the gap-free
     * stretch that started at 2131231447.
     */
    public static final int ob_cs_unselect_border;

    /**
     * These two blank finals are assigned 2131231590 and 2131231591. That skips the 42 values from
     * 2131231548 to 2131231589, which no field here holds.
     */
    public static final int ob_glide_app_img_loader;
    public static final int ob_glide_app_img_loader_trans;

    /**
     * The two literal entries here, 2131231592 and 2131231593, directly follow the blank finals
     * above them at 2131231590 and 2131231591.
     */
    public static final int ob_glide_place_holder = 2131231592;
    public static final int ob_glide_place_holder_trans = 2131231593;
    /**
     * From 2131231593 the numbers jump to 2131231656. After the two offline_dialog_ entries they
     * jump again, to 2131231688 and then 2131231693.
     */
    public static final int offline_dialog_background = 2131231656;
    public static final int offline_dialog_default_icon_42dp = 2131231657;
    public static final int test_level_drawable = 2131231688;
    /**
     * tooltip_frame_light at 2131231694 is the largest number in the table. All eleven values set
     * in the static block lie below it, so it stays the maximum.
     */
    public static final int tooltip_frame_dark = 2131231693;
    public static final int tooltip_frame_light = 2131231694;

    static {
        // This block runs once, when the class is initialized. That happens on the first read of a
        // blank final from elsewhere, not on reads of the literal fields, whose values callers
        // already hold. The compiler requires each blank final to be assigned exactly once here.
        // Leaving one out, or assigning one twice, stops the class from compiling.
        ob_canvas_color_picker_ic_circle = 2131231434;
        ob_cs_bg_trans = 2131231495;
        ob_cs_bkg_pattern_border_default = 2131231497;
        ob_cs_bkg_pattern_border_disselected = 2131231498;
        ob_cs_ic_bkg_op_thumb = 2131231508;
        ob_cs_select_bkg_pattern_border = 2131231540;
        ob_cs_select_bkg_pattern_border_white_2_radius = 2131231541;
        ob_cs_select_border = 2131231542;
        ob_cs_unselect_border = 2131231547;
        // These last two assignments give 2131231590 and 2131231591, the highest numbers held by
        // blank finals. They still sit below the literal entries that follow
        // ob_glide_app_img_loader_trans in declaration order.
        ob_glide_app_img_loader = 2131231590;
        ob_glide_app_img_loader_trans = 2131231591;
    }
}
