/*
 * Copies the generated styleable arrays and their index constants into an abstract holder, used to
 * read view attributes from a TypedArray.
 */
package unnamed;

import com.bg.resumemaker.R;

/**
 * Styleable attribute tables of the colour picker views and the compound button.
 * Each value is taken from the generated R class.
 */
public abstract class StyleableIds {

    /**
     * Each int[] lists the attributes a view requests through obtainStyledAttributes, and each
     * Name_attr int is that attribute's index within its array. An index only means something with
     * the array of the same prefix. For example, CompoundButton_buttonTint must be read from a
     * TypedArray obtained with CompoundButton.
     */
    public static final int[] CompoundButton = R.styleable.CompoundButton;
    public static final int CompoundButton_android_button = R.styleable.CompoundButton_android_button;
    public static final int CompoundButton_buttonCompat = R.styleable.CompoundButton_buttonCompat;
    public static final int CompoundButton_buttonTint = R.styleable.CompoundButton_buttonTint;
    public static final int CompoundButton_buttonTintMode = R.styleable.CompoundButton_buttonTintMode;
    public static final int[] ObColorPickerOpacityPicker = R.styleable.ObColorPickerOpacityPicker;
    public static final int ObColorPickerOpacityPicker_ob_cp_showOpacityBar = R.styleable.ObColorPickerOpacityPicker_ob_cp_showOpacityBar;
    public static final int[] ObColorPickerRootView = R.styleable.ObColorPickerRootView;
    public static final int ObColorPickerRootView_ob_cp_backgroundColor = R.styleable.ObColorPickerRootView_ob_cp_backgroundColor;
    public static final int ObColorPickerRootView_ob_cp_darkTheme = R.styleable.ObColorPickerRootView_ob_cp_darkTheme;
}
