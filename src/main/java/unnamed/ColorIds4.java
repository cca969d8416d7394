/*
 * Holds four colour ids copied from R.color, among them the selected and deselected shape colours,
 * so they can be reached through one class.
 */
package unnamed;

import com.bg.resumemaker.R;

/**
 * Colour resource ids of the shape-crop module.
 * Each value is taken from the generated R class.
 */
public abstract class ColorIds4 {

    public static final int colorPrimary = R.color.colorPrimary;
    public static final int obCShapeTransBGColor = R.color.obCShapeTransBGColor;
    public static final int ob_cs_shape_dis_selected_color = R.color.ob_cs_shape_dis_selected_color;
    public static final int ob_cs_shape_selected_color = R.color.ob_cs_shape_selected_color;
}
