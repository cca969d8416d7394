/*
 * Gathers thirteen layout ids as static constants of an abstract class that is never instantiated,
 * so callers read them as LayoutIds fields instead of going to R directly.
 */
package unnamed;

import com.bg.resumemaker.R;

/**
 * Layout resource ids of the shape-crop and background screens.
 * Each value is taken from the generated R class.
 */
public abstract class LayoutIds {

    public static final int ob_cs_activity_main = R.layout.ob_cs_activity_main;
    public static final int ob_cs_bg_card_gradient = R.layout.ob_cs_bg_card_gradient;
    public static final int ob_cs_bg_card_gradient_custom = R.layout.ob_cs_bg_card_gradient_custom;
    public static final int ob_cs_bg_color_list = R.layout.ob_cs_bg_color_list;
    public static final int ob_cs_bg_static_options = R.layout.ob_cs_bg_static_options;
    public static final int ob_cs_card_pattern = R.layout.ob_cs_card_pattern;
    public static final int ob_cs_fragment_background = R.layout.ob_cs_fragment_background;
    public static final int ob_cs_fragment_background_gradient = R.layout.ob_cs_fragment_background_gradient;
    public static final int ob_cs_fragment_image_back = R.layout.ob_cs_fragment_image_back;
    public static final int ob_cs_fragment_shape = R.layout.ob_cs_fragment_shape;
    public static final int ob_cs_sub_fragment_new = R.layout.ob_cs_sub_fragment_new;
    public static final int ob_cs_zoom_ui_control_fragment = R.layout.ob_cs_zoom_ui_control_fragment;
    /**
     * The only id here without the ob_cs_ prefix; it is read through this class like the others.
     */
    public static final int ob_font_custom_fragment = R.layout.ob_font_custom_fragment;
}
