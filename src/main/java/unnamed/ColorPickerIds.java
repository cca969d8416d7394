/*
 * Holds the view ids of the colour picker layouts as static ints copied from R.id, one field per
 * id with the same name. Only ids are held here; how each view behaves is set by the dialogs that
 * look them up.
 */
package unnamed;

import com.bg.resumemaker.R;

/**
 * View ids of the colour picker dialogs.
 * Each value is taken from the generated R class.
 */
public abstract class ColorPickerIds {

    /**
     * The dialog's close and save buttons.
     */
    public static final int btnClose = R.id.btnClose;
    /**
     * Buttons for the three gradient types, and the rotation button of the linear type.
     */
    public static final int btnLayLinearGradient = R.id.btnLayLinearGradient;
    public static final int btnLayRadialGradient = R.id.btnLayRadialGradient;
    public static final int btnLaySweepGradient = R.id.btnLaySweepGradient;
    public static final int btnLinearGradientRotation = R.id.btnLinearGradientRotation;
    public static final int btnSave = R.id.btnSave;
    /**
     * Reverse check box of the gradient.
     */
    public static final int chkReverse = R.id.chkReverse;
    /**
     * Root view and a shadow view of the dialog; the other shadow views are listed alphabetically
     * further down.
     */
    public static final int colorPickerRoot = R.id.colorPickerRoot;
    public static final int colorPickerShadowView = R.id.colorPickerShadowView;
    public static final int colorSlider = R.id.colorSlider;
    /**
     * Colour input fields: alpha, blue, green, red and two hex codes, one with and one without
     * alpha. ColorTextWatcher watches the dialog's blue, green, red and hex fields.
     */
    public static final int etColorAlpha = R.id.etColorAlpha;
    public static final int etColorBlue = R.id.etColorBlue;
    public static final int etColorGreen = R.id.etColorGreen;
    public static final int etColorHexCode = R.id.etColorHexCode;
    public static final int etColorHexCodeWithoutAlpha = R.id.etColorHexCodeWithoutAlpha;
    public static final int etColorRed = R.id.etColorRed;
    /**
     * hueBar, imgSatValBox and satValBox are the hue and saturation/value picking views.
     */
    public static final int hueBar = R.id.hueBar;
    /**
     * Add and remove buttons of the gradient's colour stops.
     */
    public static final int imgAddNewColor = R.id.imgAddNewColor;
    /**
     * Swatches of the new and the old solid colour.
     */
    public static final int imgNewSolidColor = R.id.imgNewSolidColor;
    public static final int imgOldSolidColor = R.id.imgOldSolidColor;
    public static final int imgPreviewGradient = R.id.imgPreviewGradient;
    public static final int imgRemoveColor = R.id.imgRemoveColor;
    public static final int imgSatValBox = R.id.imgSatValBox;
    /**
     * Selection marks of the three gradient type buttons.
     */
    public static final int imgSelectedLinearGradient = R.id.imgSelectedLinearGradient;
    public static final int imgSelectedRadialGradient = R.id.imgSelectedRadialGradient;
    public static final int imgSelectedSweepGradient = R.id.imgSelectedSweepGradient;
    /**
     * Containers of the gradient colours and of the degree, radius and x/y controls.
     */
    public static final int layGradientColorView = R.id.layGradientColorView;
    public static final int layLinearDegree = R.id.layLinearDegree;
    public static final int layRadialRadius = R.id.layRadialRadius;
    public static final int layRotationDegree = R.id.layRotationDegree;
    public static final int layXTransaction = R.id.layXTransaction;
    public static final int layYTransaction = R.id.layYTransaction;
    /**
     * List of all gradient colours, and the scroll view around several colour stops.
     */
    public static final int listAllGradientColors = R.id.listAllGradientColors;
    public static final int multipleColorScrollView = R.id.multipleColorScrollView;
    /**
     * Opacity bar and its container.
     */
    public static final int opacityBar = R.id.opacityBar;
    public static final int opacityLay = R.id.opacityLay;
    public static final int previewShadowView = R.id.previewShadowView;
    public static final int radialControl = R.id.radialControl;
    public static final int satValBox = R.id.satValBox;
    public static final int scrollView = R.id.scrollView;
    public static final int styleShadowView = R.id.styleShadowView;
    public static final int toolbarShadowView = R.id.toolbarShadowView;
    /**
     * Text labels from here to txtYTransaction; none of them is an input.
     */
    public static final int txtA = R.id.txtA;
    public static final int txtBlue = R.id.txtBlue;
    public static final int txtColorLinear = R.id.txtColorLinear;
    public static final int txtColorPicker = R.id.txtColorPicker;
    public static final int txtColorRadial = R.id.txtColorRadial;
    public static final int txtColorSweep = R.id.txtColorSweep;
    public static final int txtCurrentColor = R.id.txtCurrentColor;
    public static final int txtDialogTitle = R.id.txtDialogTitle;
    public static final int txtGradientPreset = R.id.txtGradientPreset;
    public static final int txtGreen = R.id.txtGreen;
    public static final int txtHex = R.id.txtHex;
    public static final int txtLinearDegree = R.id.txtLinearDegree;
    public static final int txtNewColor = R.id.txtNewColor;
    public static final int txtPreview = R.id.txtPreview;
    public static final int txtRadialDegree = R.id.txtRadialDegree;
    public static final int txtRed = R.id.txtRed;
    public static final int txtSelectColor = R.id.txtSelectColor;
    public static final int txtStyle = R.id.txtStyle;
    public static final int txtX = R.id.txtX;
    public static final int txtXTransaction = R.id.txtXTransaction;
    public static final int txtY = R.id.txtY;
    public static final int txtYTransaction = R.id.txtYTransaction;
    /**
     * Controls of the x and y values, alongside radialControl above.
     */
    public static final int xTransactionControl = R.id.xTransactionControl;
    public static final int yTransactionControl = R.id.yTransactionControl;
}
