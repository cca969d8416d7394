/*
 * Holds four layout ids read from R.layout: the root layouts of the gradient and solid picker
 * dialogs, the saturation/value selector and the gradient card list item.
 */
package unnamed;

import com.bg.resumemaker.R;

/**
 * Layout resource ids of the colour picker dialogs and their list items.
 * Each value is taken from the generated R class.
 */
public abstract class ColorPickerLayoutIds {

    public static final int ob_color_picker_coll_card_gradient = R.layout.ob_color_picker_coll_card_gradient;
    public static final int ob_color_picker_sat_val_selector = R.layout.ob_color_picker_sat_val_selector;
    public static final int ob_gradient_color_picker_dialog_root = R.layout.ob_gradient_color_picker_dialog_root;
    public static final int ob_solid_color_picker_dialog_root = R.layout.ob_solid_color_picker_dialog_root;
}
