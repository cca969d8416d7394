/*
 * Holds the two dimension ids of the gradient dialog: the common corner radius and the style
 * radius width, both read from R.dimen.
 */
package unnamed;

import com.bg.resumemaker.R;

/**
 * Dimension resource ids of the gradient colour picker dialog.
 * Each value is taken from the generated R class.
 */
public abstract class ColorPickerDimenIds {

    public static final int ob_color_picker_common_radius = R.dimen.ob_color_picker_common_radius;
    public static final int ob_color_picker_style_radius_width = R.dimen.ob_color_picker_style_radius_width;
}
