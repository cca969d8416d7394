/*
 * Holds colour resource ids as static ints copied from R.color under the same names. A colour
 * value itself is resolved later through a Context.
 */
package unnamed;

import com.bg.resumemaker.R;

/**
 * Colour resource ids of the colour picker, the font lists and the window status guard.
 * Each value is taken from the generated R class.
 */
public abstract class ColorIds {

    /**
     * Default and light variants of the decor view status guard colour.
     */
    public static final int abc_decor_view_status_guard = R.color.abc_decor_view_status_guard;
    public static final int abc_decor_view_status_guard_light = R.color.abc_decor_view_status_guard_light;
    public static final int colorAccent = R.color.colorAccent;
    /**
     * From here the picker colours come in Dark and Light theme pairs: add-gradient default and
     * selected colours, picker name, edit text and group title.
     */
    public static final int obColorPickerAddGradientDefaultColorDarkTheme = R.color.obColorPickerAddGradientDefaultColorDarkTheme;
    public static final int obColorPickerAddGradientDefaultColorLightTheme = R.color.obColorPickerAddGradientDefaultColorLightTheme;
    public static final int obColorPickerAddGradientSelectedColorDarkTheme = R.color.obColorPickerAddGradientSelectedColorDarkTheme;
    public static final int obColorPickerAddGradientSelectedColorLightTheme = R.color.obColorPickerAddGradientSelectedColorLightTheme;
    public static final int obColorPickerColorPickerName_Dark_Theme_Color = R.color.obColorPickerColorPickerName_Dark_Theme_Color;
    public static final int obColorPickerColorPickerName_Light_Theme_Color = R.color.obColorPickerColorPickerName_Light_Theme_Color;
    public static final int obColorPickerEditText_Dark_Theme_Color = R.color.obColorPickerEditText_Dark_Theme_Color;
    public static final int obColorPickerEditText_Light_Theme_Color = R.color.obColorPickerEditText_Light_Theme_Color;
    public static final int obColorPickerGroupTitleText_Dark_Theme_Color = R.color.obColorPickerGroupTitleText_Dark_Theme_Color;
    public static final int obColorPickerGroupTitleText_Light_Theme_Color = R.color.obColorPickerGroupTitleText_Light_Theme_Color;
    /**
     * obFontColorEnd and obFontColorStart are also held by ColorIds2 and ColorResIds, with the
     * same R values.
     */
    public static final int obFontColorEnd = R.color.obFontColorEnd;
    public static final int obFontColorStart = R.color.obFontColorStart;
}
