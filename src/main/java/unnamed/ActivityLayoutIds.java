/*
 * Gathers the font picker's layout resource ids as plain int constants, so other code can name a
 * screen, card, dialog or list row layout without reading R itself.
 */
package unnamed;

import com.bg.resumemaker.R;

/**
 * Layout resource ids of the font picker screens, lists and dialogs.
 * Each value is taken from the generated R class.
 */
public abstract class ActivityLayoutIds {

    /**
     * Each field reads the R entry of the same name, so renaming or removing a layout file breaks
     * compilation here until the field is changed to match.
     */
    public static final int ob_font_base_activity = R.layout.ob_font_base_activity;
    public static final int ob_font_card_download = R.layout.ob_font_card_download;
    public static final int ob_font_card_search_tag = R.layout.ob_font_card_search_tag;
    public static final int ob_font_category_fragment = R.layout.ob_font_category_fragment;
    public static final int ob_font_download_native_ad_dialog = R.layout.ob_font_download_native_ad_dialog;
    public static final int ob_font_how_to_use_keyboard_fragment = R.layout.ob_font_how_to_use_keyboard_fragment;
    public static final int ob_font_how_to_use_main_fragment = R.layout.ob_font_how_to_use_main_fragment;
    public static final int ob_font_main_activity = R.layout.ob_font_main_activity;
    public static final int ob_font_popup_filter_window = R.layout.ob_font_popup_filter_window;
    public static final int ob_font_search_fragment_layout = R.layout.ob_font_search_fragment_layout;
    public static final int ob_font_step_custom_fragment = R.layout.ob_font_step_custom_fragment;
    public static final int ob_font_tutorial_video_fragment = R.layout.ob_font_tutorial_video_fragment;
    public static final int ob_font_view_loading_item = R.layout.ob_font_view_loading_item;
    public static final int ob_font_view_refresh_item = R.layout.ob_font_view_refresh_item;
}
