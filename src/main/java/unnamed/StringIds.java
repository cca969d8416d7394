/*
 * Re-exports the colour picker's string ids so code reaches them through this class instead of R.
 */
package unnamed;

import com.bg.resumemaker.R;

/**
 * String resource ids of the colour picker dialogs.
 * Each value is taken from the generated R class.
 */
public abstract class StringIds {

    /**
     * Pass these to getString; don't store them, as the ids can differ between builds.
     */
    public static final int obColorPickerEditTextHexStringErrorMessage = R.string.obColorPickerEditTextHexStringErrorMessage;
    public static final int obColorPickerGradientColorRemoveMSG = R.string.obColorPickerGradientColorRemoveMSG;
    public static final int obColorPickerGradientColorRemoveNoBtn = R.string.obColorPickerGradientColorRemoveNoBtn;
    public static final int obColorPickerGradientColorRemoveTitle = R.string.obColorPickerGradientColorRemoveTitle;
    public static final int obColorPickerGradientColorRemoveYesBtn = R.string.obColorPickerGradientColorRemoveYesBtn;
}
