/*
 * Gathers the font picker's string ids under one abstract class that is never instantiated, so
 * that code reads them here instead of from R directly; the fields hold resource ids, not the
 * texts themselves.
 */
package unnamed;

import com.bg.resumemaker.R;

/**
 * String resource ids that the font picker screens read (titles, messages and errors).
 * Each value is taken from the generated R class.
 */
public abstract class ResIds {

    /**
     * App name id; it is the only entry without the ob_font or obfontpicker prefix.
     */
    public static final int app_name = R.string.app_name;
    public static final int ob_font_accept = R.string.ob_font_accept;
    public static final int ob_font_alert = R.string.ob_font_alert;
    public static final int ob_font_cancel = R.string.ob_font_cancel;
    public static final int ob_font_custom = R.string.ob_font_custom;
    public static final int ob_font_custom_success = R.string.ob_font_custom_success;
    /**
     * Title, message and both button labels of the dialog that asks before a recent search tag is
     * deleted.
     */
    public static final int ob_font_delete_recent_tag_dialog_msg = R.string.ob_font_delete_recent_tag_dialog_msg;
    public static final int ob_font_delete_recent_tag_dialog_title = R.string.ob_font_delete_recent_tag_dialog_title;
    public static final int ob_font_delete_recent_tag_text_cancel = R.string.ob_font_delete_recent_tag_text_cancel;
    public static final int ob_font_delete_recent_tag_text_delete = R.string.ob_font_delete_recent_tag_text_delete;
    public static final int ob_font_dialog_msg = R.string.ob_font_dialog_msg;
    public static final int ob_font_download = R.string.ob_font_download;
    public static final int ob_font_download_success = R.string.ob_font_download_success;
    public static final int ob_font_downloading = R.string.ob_font_downloading;
    /**
     * Error texts: list loading, a font that already exists, no app to handle a request, web view
     * processing, a retry prompt, an invalid font and a failed font choice.
     */
    public static final int ob_font_err_error_list = R.string.ob_font_err_error_list;
    public static final int ob_font_err_exist = R.string.ob_font_err_exist;
    public static final int ob_font_err_no_app_found = R.string.ob_font_err_no_app_found;
    public static final int ob_font_err_process_webView = R.string.ob_font_err_process_webView;
    public static final int ob_font_err_try_again = R.string.ob_font_err_try_again;
    public static final int ob_font_err_valid_font = R.string.ob_font_err_valid_font;
    public static final int ob_font_failed_choose_font = R.string.ob_font_failed_choose_font;
    /**
     * Label for free fonts; ob_font_paid further down is its counterpart.
     */
    public static final int ob_font_free = R.string.ob_font_free;
    /**
     * First of three keyboard-specific texts; the other two follow further down in alphabetical
     * order.
     */
    public static final int ob_font_gboard_keybord = R.string.ob_font_gboard_keybord;
    public static final int ob_font_loading_ad = R.string.ob_font_loading_ad;
    public static final int ob_font_paid = R.string.ob_font_paid;
    public static final int ob_font_please_wait = R.string.ob_font_please_wait;
    public static final int ob_font_samsung_keybord = R.string.ob_font_samsung_keybord;
    public static final int ob_font_search_title = R.string.ob_font_search_title;
    public static final int ob_font_swift_keybord = R.string.ob_font_swift_keybord;
    /**
     * Help texts: the how-to-use title, the install-fonts title and the tutorial video label.
     */
    public static final int ob_font_title_how_to_use = R.string.ob_font_title_how_to_use;
    public static final int ob_font_title_install_fonts = R.string.ob_font_title_install_fonts;
    public static final int ob_font_tutorial_video = R.string.ob_font_tutorial_video;
    /**
     * Toolbar title of the font picker screen.
     */
    public static final int obfontpicker_toolbar_title = R.string.obfontpicker_toolbar_title;
}
