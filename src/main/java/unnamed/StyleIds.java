/*
 * Copies four generated R.style ids into an abstract holder. ColorPicker_Dark and
 * ColorPicker_Light are the two themes the colour picker can take.
 */
package unnamed;

import com.bg.resumemaker.R;

/**
 * Style resource ids of the colour picker, the rating sheet and the shape-crop progress dialog.
 * Each value is taken from the generated R class.
 */
public abstract class StyleIds {

    public static final int AppBottomSheetDialogTheme = R.style.AppBottomSheetDialogTheme;
    public static final int ColorPicker_Dark = R.style.ColorPicker_Dark;
    public static final int ColorPicker_Light = R.style.ColorPicker_Light;
    public static final int ObCSRoundedProgressDialog = R.style.ObCSRoundedProgressDialog;
}
