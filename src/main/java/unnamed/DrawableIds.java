/*
 * Holds plain int copies of R.drawable ids, read when the class is initialised, so the colour
 * picker code can name its drawables through this class. Renaming or removing a drawable resource
 * breaks the matching line at compile time, and any new entry must name an existing drawable.
 * Being abstract with only static fields, the class cannot be instantiated directly.
 */
package unnamed;

import com.bg.resumemaker.R;

/**
 * Drawable resource ids of the colour picker dialogs.
 * Each value is taken from the generated R class.
 */
public abstract class DrawableIds {

    /**
     * Images for the add-gradient control, with a default and a selected state for each theme.
     */
    public static final int ob_color_picker_add_gradient_default_dark_theme = R.drawable.ob_color_picker_add_gradient_default_dark_theme;
    public static final int ob_color_picker_add_gradient_default_light_theme = R.drawable.ob_color_picker_add_gradient_default_light_theme;
    public static final int ob_color_picker_add_gradient_selected_dark_theme = R.drawable.ob_color_picker_add_gradient_selected_dark_theme;
    public static final int ob_color_picker_add_gradient_selected_light_theme = R.drawable.ob_color_picker_add_gradient_selected_light_theme;
    /**
     * Backgrounds for the dialog's text field, one per theme.
     */
    public static final int ob_color_picker_bg_dialog_edittext_dark_theme = R.drawable.ob_color_picker_bg_dialog_edittext_dark_theme;
    public static final int ob_color_picker_bg_dialog_edittext_light_theme = R.drawable.ob_color_picker_bg_dialog_edittext_light_theme;
    public static final int ob_color_picker_checkbox_selector = R.drawable.ob_color_picker_checkbox_selector;
    public static final int ob_color_picker_rotation = R.drawable.ob_color_picker_rotation;
    /**
     * Seek bar progress drawables, one per theme.
     */
    public static final int ob_color_picker_seekbar_progress_dark_theme = R.drawable.ob_color_picker_seekbar_progress_dark_theme;
    public static final int ob_color_picker_seekbar_progress_light_theme = R.drawable.ob_color_picker_seekbar_progress_light_theme;
    public static final int ob_color_picker_select_border = R.drawable.ob_color_picker_select_border;
    public static final int ob_color_picker_selectborder_transperant = R.drawable.ob_color_picker_selectborder_transperant;
    /**
     * Selected-tab borders and toolbar drop shadows, each in a dark and a light version.
     */
    public static final int ob_color_picker_selected_tab_border_darktheme = R.drawable.ob_color_picker_selected_tab_border_darktheme;
    public static final int ob_color_picker_selected_tab_border_light_theme = R.drawable.ob_color_picker_selected_tab_border_light_theme;
    public static final int ob_color_picker_toolbar_dropshadow_dark_theme = R.drawable.ob_color_picker_toolbar_dropshadow_dark_theme;
    public static final int ob_color_picker_toolbar_dropshadow_light_theme = R.drawable.ob_color_picker_toolbar_dropshadow_light_theme;
}
