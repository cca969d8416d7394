/*
 * Copies three generated R.style ids into an abstract holder that is never instantiated. Each
 * field equals the R.style entry of the same name.
 */
package unnamed;

import com.bg.resumemaker.R;

/**
 * Style resource ids of the font picker dialogs.
 * Each value is taken from the generated R class.
 */
public abstract class StyleRes {

    public static final int ObFontThemeOverlay_App_MaterialAlertDialog = R.style.ObFontThemeOverlay_App_MaterialAlertDialog;
    public static final int obFontPickerAlertDialog = R.style.obFontPickerAlertDialog;
    public static final int obFontPickerProgressDialog = R.style.obFontPickerProgressDialog;
}
