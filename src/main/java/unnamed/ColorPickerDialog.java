/*
 * Shows an Android dialog for picking a color with a hue bar, a saturation/value box, an opacity
 * bar, decimal red/green/blue/alpha fields, a hex field and a list of preset swatches read from
 * the obColorPickerColors.json asset. The pickers and text fields feed two shared methods:
 * applyColor moves the pickers to match a given ARGB value, and updateColor stores the result in
 * the shared red, green, blue, alpha, currentColor and currentHex fields, rewrites the text fields
 * and tints the new-color preview. Typed text reaches handleInputChange either at once on the
 * keyboard Done action or through a 500 ms delayed task that postInputUpdate schedules. Save
 * passes currentColor to the listener and stores it with ActivityUtils before dismissing, and
 * dismissal or detaching from the window runs releaseViews and then clearState, which leaves every
 * view field null.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talrono.obcolorpicker.ui.view.ObColorPickerCompatHorizontalScrollView;
import com.talrono.obcolorpicker.ui.view.ObColorPickerCompatScrollView;
import com.talrono.obcolorpicker.ui.view.ObColorPickerHuePicker;
import com.talrono.obcolorpicker.ui.view.ObColorPickerOpacityPicker;
import com.talrono.obcolorpicker.ui.view.ObColorPickerRootView;
import com.talrono.obcolorpicker.ui.view.ObColorPickerSatValPicker;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One dialog object listens to its own buttons, text fields, hue bar, opacity bar and
 * saturation/value box, so every callback works on the same color fields. View fields are null
 * when the constructor's context check failed and after releaseViews, which is why most methods
 * test them first.
 */
public final class ColorPickerDialog extends Dialog implements View.OnClickListener, ViewCallback, ColorSelectedListener, TextView.OnEditorActionListener, OnHuePickedListener {
    /**
     * Style resource ids for the light and dark variants, usable as the themeResId passed to
     * create.
     */
    public static final int lightTheme = StyleIds.ColorPicker_Light;
    public static final int darkTheme = StyleIds.ColorPicker_Dark;
    public boolean ready;
    /**
     * Channels of the current color, each 0..255, rewritten by updateColor; handleInputChange
     * keeps three of them and replaces the one whose field was edited. Red, green and blue start
     * at 0 and alpha at 255, while clearState resets all four to 255.
     */
    public int red;
    public int green;
    public int blue;
    public int alpha;
    /**
     * Last hue reported by the hue bar, in degrees, or -1 after onReset, onProgress or clearState.
     */
    public int hue;

    /**
     * Decimal channel fields plus two hex fields. setHexText writes to hexInputWithoutAlpha when
     * hexWithoutAlpha is set and to hexInput otherwise, and postInputUpdate expects 6 and 8 hex
     * digits in them respectively.
     */
    public EditText redInput;
    public EditText greenInput;
    public EditText blueInput;
    public EditText alphaInput;
    public EditText hexInput;
    public EditText hexInputWithoutAlpha;

    public ColorDrawable background;
    public Context context;

    /**
     * Receives currentColor when Save is clicked; clearState drops it, so it has to be called
     * before dismiss.
     */
    public ColorPickerListener listener;

    /**
     * ARGB value of the color shown in the new-color preview and the one Save reports; it starts
     * as opaque blue parsed from #ff0000ff.
     */
    public int currentColor;
    /**
     * Adapter position of the preset swatch this dialog counts as selected, -1 when none;
     * updateColor clears it once the color moves away from that swatch.
     */
    public int selectedPosition;
    /**
     * RGB hex that updateColor compares, via equals, with the alpha-stripped new color to decide
     * whether a selected swatch still matches; it is read only when selectedPosition is not -1.
     */
    public String lastHex;
    /**
     * Hex text of the current color with a leading #, in the alpha-free form when hexWithoutAlpha
     * is set; Save parses it again before storing.
     */
    public String currentHex;
    /**
     * Field whose typed text is waiting to be applied. postInputUpdate acts only while it is set,
     * handleInputChange clears it after handling, and updateColor moves its caret to the end.
     */
    public EditText focusedEditText;
    public String currentHexRgb;
    /**
     * Guards against feedback: updateColor sets it false while it rewrites the fields and true
     * afterwards. postInputUpdate and the non-forced path of handleInputChange ignore text while
     * it is false.
     */
    public boolean userEdited;
    /**
     * Debounce pair: postInputUpdate posts hexUpdateTask 500 ms ahead, and cancelInputUpdate and
     * clearState remove it.
     */
    public Handler handler;
    public ActionRunnable hexUpdateTask;

    /**
     * onReset posts callbackTask 100 ms ahead; onProgress and clearState remove it.
     */
    public Handler callbackHandler;
    public CallbackTask callbackTask;
    /**
     * Chooses between the 6-digit and 8-digit hex field, and between the RGB and ARGB helpers, in
     * applyHexString, updateColor, setHexText and the Save handler.
     */
    public boolean hexWithoutAlpha;
    public int sentinel;
    /**
     * onSelected recolors only while this is true; onReset, onProgress and clearState set it
     * false.
     */
    public boolean isPicking;
    /**
     * Configuration orientation read in the constructor, -1 when the dialog had no window. Value 1
     * is portrait, which hides the soft keyboard on start and lays the preset list out as a
     * horizontal strip instead of a one-column vertical grid.
     */
    public int orientation;
    public ImageView IMG_SATVALBOX;
    public ImageView IMG_NEW_SOLID_COLOR;
    public ImageView IMG_OLD_SOLID_COLOR;
    public ObColorPickerSatValPicker satValPicker;
    public TextView btn_save;
    public ImageView btn_close;
    public ObColorPickerRootView rootView;
    public TextView TXT_HEX;
    public TextView TXT_A;
    public TextView TXT_RED;
    public TextView TXT_GREEN;
    public TextView TXT_BLUE;
    public TextView TXT_TITLE;
    public TextView TXT_PREVIEW;
    public TextView TXT_CURRENT_COLOR;
    public TextView TXT_NEW_COLOR;
    public TextView TXT_GRADIENT_PRESET;
    public TextView TXT_SELECT_COLOR;
    public View toolbarShadowView;
    public View previewShadowView;
    public View colorPickerShadowView;
    public ColorAdapter colorAdapter;
    public RecyclerView listGradients;
    public LinearLayoutManager linearLayoutManager;
    public GridLayoutManager gridLayoutManager;
    public ObColorPickerHuePicker huePicker;
    public ObColorPickerOpacityPicker opacityPicker;
    public LinearLayout layOpacity;
    /**
     * Preset colors from the asset, each normalized with toRgbHexString and upper-cased so
     * updateColor can find the current color with indexOf. Being final, it is emptied by
     * clearState rather than dropped.
     */
    public final ArrayList colorList = new ArrayList<>();
    /**
     * The layout's scroll container is one of these two types; the other field stays null, and
     * both fields are handed to every picker.
     */
    public ObColorPickerCompatScrollView scrollView;
    public ObColorPickerCompatHorizontalScrollView horizontalScrollView;

    /**
     * Builds the whole dialog in one pass: state defaults, window flags, view lookup, listeners,
     * theme colors and the preset list. When AppUtils2.isContextValid rejects the context, only
     * the defaults are set and every view field stays null.
     */
    public ColorPickerDialog(ContextThemeWrapper context, int themeResId) {
        super(context, themeResId);
        selectedPosition = -1;
        // Initial color is opaque blue, kept in the int, ARGB-hex and RGB-hex forms that
        // updateColor later keeps in step.
        currentColor = Color.parseColor("#ff0000ff");
        currentHex = "#ff0000ff";
        Color.parseColor("#0000ff");
        currentHexRgb = "#0000ff";
        sentinel = 9999;
        alpha = 255;
        ready = true;
        this.orientation = -1;
        focusedEditText = null;
        userEdited = false;
        isPicking = false;
        hue = -1;
        hexWithoutAlpha = false;
        this.context = context;
        if (AppUtils2.isContextValid(context)) {
            if (this.getWindow() != null) {
                this.orientation = context.getResources().getConfiguration().orientation;
                // Feature 1 is Window.FEATURE_NO_TITLE. Window features must be requested before
                // setContentView adds content, so this call comes before inflation.
                this.getWindow().requestFeature(1);
                if (this.orientation == 1) {
                    // Mode 2 is SOFT_INPUT_STATE_HIDDEN, so in portrait the keyboard does not open
                    // when the dialog appears.
                    this.getWindow().setSoftInputMode(2);
                }
            }
            // Both handlers use the constructing thread's looper, so the posted tasks run on that
            // thread.
            this.handler = new Handler();
            // hexUpdateTask is the task postInputUpdate schedules; callbackTask is the one onReset
            // schedules.
            this.hexUpdateTask = new ActionRunnable(this, 14);
            this.callbackHandler = new Handler();
            this.callbackTask = new CallbackTask(19, this, context);
            this.setContentView(LayoutInflater.from(context).inflate(ColorPickerLayoutIds.ob_solid_color_picker_dialog_root, null));
            this.huePicker = (ObColorPickerHuePicker) this.findViewById(ColorPickerIds.hueBar);
            this.opacityPicker = (ObColorPickerOpacityPicker) this.findViewById(ColorPickerIds.opacityBar);
            this.layOpacity = (LinearLayout) this.findViewById(ColorPickerIds.opacityLay);
            this.IMG_SATVALBOX = (ImageView) this.findViewById(ColorPickerIds.imgSatValBox);
            this.IMG_NEW_SOLID_COLOR = (ImageView) this.findViewById(ColorPickerIds.imgNewSolidColor);
            this.IMG_OLD_SOLID_COLOR = (ImageView) this.findViewById(ColorPickerIds.imgOldSolidColor);
            this.btn_save = (TextView) this.findViewById(ColorPickerIds.btnSave);
            this.btn_close = (ImageView) this.findViewById(ColorPickerIds.btnClose);
            this.rootView = (ObColorPickerRootView) this.findViewById(ColorPickerIds.colorPickerRoot);
            this.TXT_TITLE = (TextView) this.findViewById(ColorPickerIds.txtDialogTitle);
            this.TXT_PREVIEW = (TextView) this.findViewById(ColorPickerIds.txtPreview);
            this.TXT_SELECT_COLOR = (TextView) this.findViewById(ColorPickerIds.txtSelectColor);
            this.TXT_GRADIENT_PRESET = (TextView) this.findViewById(ColorPickerIds.txtGradientPreset);
            this.TXT_A = (TextView) this.findViewById(ColorPickerIds.txtA);
            this.TXT_HEX = (TextView) this.findViewById(ColorPickerIds.txtHex);
            this.TXT_RED = (TextView) this.findViewById(ColorPickerIds.txtRed);
            this.TXT_GREEN = (TextView) this.findViewById(ColorPickerIds.txtGreen);
            this.TXT_BLUE = (TextView) this.findViewById(ColorPickerIds.txtBlue);
            this.TXT_CURRENT_COLOR = (TextView) this.findViewById(ColorPickerIds.txtCurrentColor);
            this.TXT_NEW_COLOR = (TextView) this.findViewById(ColorPickerIds.txtNewColor);
            this.toolbarShadowView = this.findViewById(ColorPickerIds.toolbarShadowView);
            this.previewShadowView = this.findViewById(ColorPickerIds.previewShadowView);
            this.colorPickerShadowView = this.findViewById(ColorPickerIds.colorPickerShadowView);
            this.listGradients = (RecyclerView) this.findViewById(ColorPickerIds.listAllGradientColors);
            this.redInput = (EditText) this.findViewById(ColorPickerIds.etColorRed);
            this.greenInput = (EditText) this.findViewById(ColorPickerIds.etColorGreen);
            this.blueInput = (EditText) this.findViewById(ColorPickerIds.etColorBlue);
            this.alphaInput = (EditText) this.findViewById(ColorPickerIds.etColorAlpha);
            this.hexInput = (EditText) this.findViewById(ColorPickerIds.etColorHexCode);
            this.hexInputWithoutAlpha = (EditText) this.findViewById(ColorPickerIds.etColorHexCodeWithoutAlpha);
            this.redInput.setFilters(new InputFilter[]{new HexInputFilter()});
            this.greenInput.setFilters(new InputFilter[]{new HexInputFilter()});
            this.blueInput.setFilters(new InputFilter[]{new HexInputFilter()});
            this.alphaInput.setFilters(new InputFilter[]{new HexInputFilter()});
            // Only one of the two scroll fields is set, depending on which class the layout uses
            // for this id.
            View currentView = this.findViewById(ColorPickerIds.scrollView);
            if (currentView instanceof ObColorPickerCompatScrollView) {
                this.scrollView = (ObColorPickerCompatScrollView) currentView;
            } else if (currentView instanceof ObColorPickerCompatHorizontalScrollView) {
                this.horizontalScrollView = (ObColorPickerCompatHorizontalScrollView) currentView;
            }

            // set listener for updating color values
            this.huePicker.setOnHuePickedListener(this);
            // The range 0..360 matches HSV hue degrees, so applyColor can pass hsv[0] straight to
            // setProgress and onSelected can feed the hue into HSVToColor.
            this.huePicker.setMax(360);
            this.huePicker.setRefreshOnStopProgress(true);
            this.huePicker.setObColorPickerCompatScrollView(this.scrollView);
            this.huePicker.setColorPickerCompatHorizontalScrollView(this.horizontalScrollView);
            this.opacityPicker.setOnOpacityPickedListener(this);
            this.opacityPicker.setObColorPickerCompatScrollView(this.scrollView);
            this.opacityPicker.setColorPickerCompatHorizontalScrollView(this.horizontalScrollView);
            this.redInput.setOnEditorActionListener(this);
            this.greenInput.setOnEditorActionListener(this);
            this.blueInput.setOnEditorActionListener(this);
            this.alphaInput.setOnEditorActionListener(this);
            this.hexInput.setOnEditorActionListener(this);
            this.hexInputWithoutAlpha.setOnEditorActionListener(this);
            this.btn_save.setOnClickListener(this);
            this.btn_close.setOnClickListener(this);

            this.satValPicker = (ObColorPickerSatValPicker) this.findViewById(ColorPickerIds.satValBox);
            ObColorPickerSatValPicker ObColorPickerSatValPicker = this.satValPicker;
            ViewCallbackListener ViewCallbackListener = new ViewCallbackListener(this, 4);
            // Registered before the picker has been measured; the work that runs once layout
            // completes sits in ViewCallbackListener.
            ObColorPickerSatValPicker.getViewTreeObserver().addOnGlobalLayoutListener(ViewCallbackListener);
            this.satValPicker.setOnColorSelectedListener(this);
            this.satValPicker.setObColorPickerCompatScrollView(this.scrollView);
            this.satValPicker.setColorPickerCompatHorizontalScrollView(this.horizontalScrollView);

            // One watcher per text field, told apart by the second argument, 0..5.
            this.hexInput.addTextChangedListener(new HexTextWatcher(this, 0));
            this.hexInputWithoutAlpha.addTextChangedListener(new HexTextWatcher(this, 1));
            this.blueInput.addTextChangedListener(new HexTextWatcher(this, 2));
            this.greenInput.addTextChangedListener(new HexTextWatcher(this, 3));
            this.redInput.addTextChangedListener(new HexTextWatcher(this, 4));
            this.alphaInput.addTextChangedListener(new HexTextWatcher(this, 5));
            // The theme follows rootView.darkTheme: fields, labels, group titles and shadows all
            // get the dark or the light drawable and color in the same way.
            if (this.rootView != null && AppUtils2.isContextValid(this.context)) {
                if (this.rootView.darkTheme) {
                    this.hexInput.setBackground(DrawableLoader.getDrawable(this.context, DrawableIds.ob_color_picker_bg_dialog_edittext_dark_theme));
                    this.hexInputWithoutAlpha.setBackground(DrawableLoader.getDrawable(this.context, DrawableIds.ob_color_picker_bg_dialog_edittext_dark_theme));
                    this.redInput.setBackground(DrawableLoader.getDrawable(this.context, DrawableIds.ob_color_picker_bg_dialog_edittext_dark_theme));
                    this.greenInput.setBackground(DrawableLoader.getDrawable(this.context, DrawableIds.ob_color_picker_bg_dialog_edittext_dark_theme));
                    this.blueInput.setBackground(DrawableLoader.getDrawable(this.context, DrawableIds.ob_color_picker_bg_dialog_edittext_dark_theme));
                    this.alphaInput.setBackground(DrawableLoader.getDrawable(this.context, DrawableIds.ob_color_picker_bg_dialog_edittext_dark_theme));

                    this.hexInput.setTextColor(DrawableLoader.getColor(this.context, ColorIds.obColorPickerEditText_Dark_Theme_Color));
                    this.hexInputWithoutAlpha.setTextColor(DrawableLoader.getColor(this.context, ColorIds.obColorPickerEditText_Dark_Theme_Color));
                    this.redInput.setTextColor(DrawableLoader.getColor(this.context, ColorIds.obColorPickerEditText_Dark_Theme_Color));
                    this.greenInput.setTextColor(DrawableLoader.getColor(this.context, ColorIds.obColorPickerEditText_Dark_Theme_Color));
                    this.blueInput.setTextColor(DrawableLoader.getColor(this.context, ColorIds.obColorPickerEditText_Dark_Theme_Color));
                    this.alphaInput.setTextColor(DrawableLoader.getColor(this.context, ColorIds.obColorPickerEditText_Dark_Theme_Color));

                    this.TXT_A.setTextColor(DrawableLoader.getColor(this.context, ColorIds.obColorPickerEditText_Dark_Theme_Color));
                    this.TXT_HEX.setTextColor(DrawableLoader.getColor(this.context, ColorIds.obColorPickerEditText_Dark_Theme_Color));
                    this.TXT_RED.setTextColor(DrawableLoader.getColor(this.context, ColorIds.obColorPickerEditText_Dark_Theme_Color));
                    this.TXT_GREEN.setTextColor(DrawableLoader.getColor(this.context, ColorIds.obColorPickerEditText_Dark_Theme_Color));
                    this.TXT_BLUE.setTextColor(DrawableLoader.getColor(this.context, ColorIds.obColorPickerEditText_Dark_Theme_Color));
                    this.TXT_CURRENT_COLOR.setTextColor(DrawableLoader.getColor(this.context, ColorIds.obColorPickerEditText_Dark_Theme_Color));
                    this.TXT_NEW_COLOR.setTextColor(DrawableLoader.getColor(this.context, ColorIds.obColorPickerEditText_Dark_Theme_Color));

                    this.TXT_PREVIEW.setTextColor(DrawableLoader.getColor(this.context, ColorIds.obColorPickerGroupTitleText_Dark_Theme_Color));
                    this.TXT_SELECT_COLOR.setTextColor(DrawableLoader.getColor(this.context, ColorIds.obColorPickerGroupTitleText_Dark_Theme_Color));
                    this.TXT_GRADIENT_PRESET.setTextColor(DrawableLoader.getColor(this.context, ColorIds.obColorPickerGroupTitleText_Dark_Theme_Color));

                    this.toolbarShadowView.setBackground(DrawableLoader.getDrawable(this.context, DrawableIds.ob_color_picker_toolbar_dropshadow_dark_theme));
                    this.previewShadowView.setBackground(DrawableLoader.getDrawable(this.context, DrawableIds.ob_color_picker_toolbar_dropshadow_dark_theme));
                    this.colorPickerShadowView.setBackground(DrawableLoader.getDrawable(this.context, DrawableIds.ob_color_picker_toolbar_dropshadow_dark_theme));
                } else {
                    this.hexInput.setBackground(DrawableLoader.getDrawable(this.context, DrawableIds.ob_color_picker_bg_dialog_edittext_light_theme));
                    this.hexInputWithoutAlpha.setBackground(DrawableLoader.getDrawable(this.context, DrawableIds.ob_color_picker_bg_dialog_edittext_light_theme));
                    this.redInput.setBackground(DrawableLoader.getDrawable(this.context, DrawableIds.ob_color_picker_bg_dialog_edittext_light_theme));
                    this.greenInput.setBackground(DrawableLoader.getDrawable(this.context, DrawableIds.ob_color_picker_bg_dialog_edittext_light_theme));
                    this.blueInput.setBackground(DrawableLoader.getDrawable(this.context, DrawableIds.ob_color_picker_bg_dialog_edittext_light_theme));
                    this.alphaInput.setBackground(DrawableLoader.getDrawable(this.context, DrawableIds.ob_color_picker_bg_dialog_edittext_light_theme));

                    this.hexInput.setTextColor(DrawableLoader.getColor(this.context, ColorIds.obColorPickerEditText_Light_Theme_Color));
                    this.hexInputWithoutAlpha.setTextColor(DrawableLoader.getColor(this.context, ColorIds.obColorPickerEditText_Light_Theme_Color));
                    this.redInput.setTextColor(DrawableLoader.getColor(this.context, ColorIds.obColorPickerEditText_Light_Theme_Color));
                    this.greenInput.setTextColor(DrawableLoader.getColor(this.context, ColorIds.obColorPickerEditText_Light_Theme_Color));
                    this.blueInput.setTextColor(DrawableLoader.getColor(this.context, ColorIds.obColorPickerEditText_Light_Theme_Color));
                    this.alphaInput.setTextColor(DrawableLoader.getColor(this.context, ColorIds.obColorPickerEditText_Light_Theme_Color));

                    this.TXT_A.setTextColor(DrawableLoader.getColor(this.context, ColorIds.obColorPickerEditText_Light_Theme_Color));
                    this.TXT_HEX.setTextColor(DrawableLoader.getColor(this.context, ColorIds.obColorPickerEditText_Light_Theme_Color));
                    this.TXT_RED.setTextColor(DrawableLoader.getColor(this.context, ColorIds.obColorPickerEditText_Light_Theme_Color));
                    this.TXT_GREEN.setTextColor(DrawableLoader.getColor(this.context, ColorIds.obColorPickerEditText_Light_Theme_Color));
                    this.TXT_BLUE.setTextColor(DrawableLoader.getColor(this.context, ColorIds.obColorPickerEditText_Light_Theme_Color));
                    this.TXT_CURRENT_COLOR.setTextColor(DrawableLoader.getColor(this.context, ColorIds.obColorPickerEditText_Light_Theme_Color));
                    this.TXT_NEW_COLOR.setTextColor(DrawableLoader.getColor(this.context, ColorIds.obColorPickerEditText_Light_Theme_Color));

                    this.TXT_PREVIEW.setTextColor(DrawableLoader.getColor(this.context, ColorIds.obColorPickerGroupTitleText_Light_Theme_Color));
                    this.TXT_SELECT_COLOR.setTextColor(DrawableLoader.getColor(this.context, ColorIds.obColorPickerGroupTitleText_Light_Theme_Color));
                    this.TXT_GRADIENT_PRESET.setTextColor(DrawableLoader.getColor(this.context, ColorIds.obColorPickerGroupTitleText_Light_Theme_Color));

                    this.toolbarShadowView.setBackground(DrawableLoader.getDrawable(this.context, DrawableIds.ob_color_picker_toolbar_dropshadow_light_theme));
                    this.previewShadowView.setBackground(DrawableLoader.getDrawable(this.context, DrawableIds.ob_color_picker_toolbar_dropshadow_light_theme));
                    this.colorPickerShadowView.setBackground(DrawableLoader.getDrawable(this.context, DrawableIds.ob_color_picker_toolbar_dropshadow_light_theme));
                }
            }
            // Loads presets from the asset, a JSON object whose colors array holds objects with an
            // rgb string. A read or parse error is printed and ends the loop, keeping any entries
            // added before it, and the adapter is still built, possibly over an empty list.
            if (AppUtils2.isContextValid(this.context)) {
                try {

                    String str = BitmapUtils.readAssetFile(this.context, "obColorPickerColors.json");
                    JSONObject json = new JSONObject(str);
                    JSONArray arrColors = json.getJSONArray("colors");
                    if (arrColors != null) {
                        for (int i = 0; i < arrColors.length(); i++) {
                            JSONObject objColor = arrColors.getJSONObject(i);

                            String name = objColor.getString("rgb");
                            colorList.add(AppUtils2.toRgbHexString(name).toUpperCase());
                        }
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                }

                this.colorAdapter = new ColorAdapter(new CallbackAdapter(this), this.colorList);
                int orientation = this.orientation;
                // Portrait (1) shows the presets as a horizontal strip; landscape or an unknown
                // orientation (-1) uses a one-column vertical grid.
                if (orientation == 1) {
                    this.linearLayoutManager = new LinearLayoutManager(this.context);
                    this.linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    this.listGradients.setLayoutManager(this.linearLayoutManager);
                } else {
                    this.gridLayoutManager = new GridLayoutManager(this.context, 1);
                    this.gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
                    this.listGradients.setLayoutManager(this.gridLayoutManager);
                }
                this.listGradients.setAdapter(this.colorAdapter);
            }

        }

    }

    /**
     * Schedules hexUpdateTask 500 ms ahead for text the user typed into focusedEditText. Channel
     * fields qualify once they are non-empty, while the hex field for the current mode qualifies
     * only at full length, 6 digits without alpha and 8 with it; for example, typing FF00 into
     * hexInput schedules nothing until eight digits are present. An earlier post is never removed
     * here; cancelInputUpdate does that.
     */
    public static void postInputUpdate(ColorPickerDialog dialog) {
        if (dialog.handler != null && dialog.hexUpdateTask != null) {
            if (dialog.focusedEditText != null && dialog.userEdited && dialog.focusedEditText.getText() != null && !dialog.focusedEditText.getText().toString().isEmpty()) {
                if (dialog.hexWithoutAlpha) {
                    if (dialog.focusedEditText.getId() == dialog.hexInputWithoutAlpha.getId()) {
                        //validate hex
                        if (dialog.focusedEditText.getText() != null && dialog.focusedEditText.getText().length() == 6) {
                            dialog.handler.postDelayed(dialog.hexUpdateTask, 500);
                        }
                    } else {
                        dialog.handler.postDelayed(dialog.hexUpdateTask, 500);
                    }
                } else {
                    if (dialog.focusedEditText.getId() == dialog.hexInput.getId()) {
                        if (dialog.focusedEditText.getText() != null && dialog.focusedEditText.getText().length() == 8) {
                            dialog.handler.postDelayed(dialog.hexUpdateTask, 500);
                        }
                    } else {
                        dialog.handler.postDelayed(dialog.hexUpdateTask, 500);
                    }
                }
            }

        }
    }

    /**
     * Removes any pending hexUpdateTask so that delayed update does not run.
     */
    public static void cancelInputUpdate(ColorPickerDialog dialog) {
        if (dialog.handler != null && dialog.hexUpdateTask != null) {
            dialog.handler.removeCallbacks(dialog.hexUpdateTask);
        }
    }

    /**
     * Returns null when the activity fails AppUtils2.isContextValid. Otherwise the dialog's
     * context is the activity wrapped in the given theme, and the same id is used as the dialog
     * theme.
     */
    public static ColorPickerDialog create(Activity activity, int themeResId) {
        if (AppUtils2.isContextValid(activity)) {
            ContextThemeWrapper themeContext = new ContextThemeWrapper(activity, themeResId);
            return new ColorPickerDialog(themeContext, themeResId);
        } else {
            return null;
        }

    }

    /**
     * Clears the hue state and schedules callbackTask 100 ms later; a following onProgress call
     * removes that post before it runs.
     */
    @Override
    public final void onReset() {
        hue = -1;
        isPicking = false;
        if (callbackHandler != null && callbackTask != null) {
            callbackHandler.postDelayed(callbackTask, 100);
        }
    }

    /**
     * Reacts to hue reports only while isPicking is set and all three views exist. The hue becomes
     * a fully saturated, full-value color that fills the sat/val box background and, with the
     * opacity bar's alpha, becomes the new current color. For example, hue 120 gives HSV (120, 1,
     * 1), which is 0xFF00FF00, and with opacity 128 updateColor stores 0x8000FF00.
     */
    @Override
    public final void onSelected(int hue) {

        this.hue = hue;

        if (IMG_SATVALBOX != null && opacityPicker != null && satValPicker != null) {

            if (isPicking) {
                if (this.IMG_SATVALBOX.getVisibility() != View.VISIBLE) {
                    this.IMG_SATVALBOX.setVisibility(View.VISIBLE);
                }

                float[] hsv = {hue, 1f, 1f};
                int newColor = Color.HSVToColor(hsv);
                this.IMG_SATVALBOX.setBackgroundColor(newColor);
                int newAlpha = opacityPicker.getProgress();
                // newOpacity is false, so a selected preset swatch is dropped when the hue moves
                // off it, and the sat/val picker's flag decides whether the hex field is
                // rewritten.
                this.updateColor(newColor, newAlpha, satValPicker.canUpdateHexVal, false);
            }
        }
    }

    /**
     * Ends a hue drag: clears hue and isPicking, cancels any callbackTask posted by onReset, and
     * passes the value to satValPicker.refresh with true. The sat/val box overlay is hidden only
     * when refresh returns false and the picker reports no pending callback.
     */
    @Override
    public final void onProgress(float saturation) {
        this.hue = -1;
        this.isPicking = false;
        if (this.callbackHandler != null && this.callbackTask != null) {
            this.callbackHandler.removeCallbacks(this.callbackTask);
        }
        if (this.satValPicker != null && !this.satValPicker.refresh(saturation, true)) {
            if (IMG_SATVALBOX != null && !satValPicker.getNeedCallBack()) {
                this.IMG_SATVALBOX.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The sat/val picker reports the colour under its selector. The hex field is rewritten unless
     * the change came from typed input (canUpdateHexVal false), which is then reset for the next
     * touch.
     */
    @Override
    public final void onColorSelected(int color) {
        if (satValPicker == null || opacityPicker == null) {
            return;
        }
        // The flag is read before it is reset; swapping these two steps would make updateHex
        // always true here.
        boolean updateHex = satValPicker.canUpdateHexVal;
        satValPicker.setCanUpdateHexVal(true);
        updateColor(color, opacityPicker.getProgress(), updateHex, false);
    }

    /**
     * The opacity bar reports a new alpha (0..255); the colour keeps its RGB.
     */
    @Override
    public final void onOpacityPicked(int opacity) {
        if (opacityPicker == null) {
            return;
        }
        boolean updateHex = opacityPicker.canUpdateHexVal;
        opacityPicker.setCanUpdateHexVal(true);
        // newOpacity true keeps updateColor from deselecting a preset swatch, since an alpha-only
        // change leaves the RGB that matched it.
        updateColor(currentColor, opacity, updateHex, true);
    }

    /**
     * Tears down after the window closes. Afterwards the view fields, handlers and listener are
     * null, so late callbacks fall through their null checks.
     */
    @Override
    public final void dismiss() {
        super.dismiss();
        releaseViews();
        clearState();
    }

    /**
     * Acts only when all six fields exist; it runs before forced input is applied and on every
     * button click.
     */
    public final void clearAllFocus() {
        if (alphaInput != null && blueInput != null && redInput != null && greenInput != null && hexInput != null && hexInputWithoutAlpha != null) {
            redInput.clearFocus();
            greenInput.clearFocus();
            blueInput.clearFocus();
            alphaInput.clearFocus();
            hexInput.clearFocus();
            hexInputWithoutAlpha.clearFocus();
        }
    }

    /**
     * Drops references and pending tasks and resets the color state to opaque white with no
     * selection. Each step checks for null first, because dismiss and onDetachedFromWindow can
     * both call it.
     */
    public final void clearState() {
        if (this.listener != null) {
            this.listener = null;
        }
        if (this.context != null) {
            this.context = null;
        }

        if (gridLayoutManager != null) {
            gridLayoutManager = null;
        }
        if (linearLayoutManager != null) {
            linearLayoutManager = null;
        }
        if (this.colorList != null) {
            this.colorList.clear();
        }

        // Pending tasks are removed before their handlers are dropped, otherwise a posted task
        // could still run after teardown.
        if (this.handler != null) {
            if (this.hexUpdateTask != null) {
                this.handler.removeCallbacks(this.hexUpdateTask);
                this.handler = null;
                this.hexUpdateTask = null;
            }

        }
        if (this.callbackHandler != null) {
            if (this.callbackTask != null) {
                this.callbackHandler.removeCallbacks(this.callbackTask);
                this.callbackHandler = null;
                this.callbackTask = null;
            }

        }
        isPicking = false;
        hue = -1;
        userEdited = false;
        focusedEditText = null;
        currentHex = "#ffffffff";
        alpha = 255;
        blue = 255;
        green = 255;
        red = 255;
        selectedPosition = -1;
        hexWithoutAlpha = false;
    }

    /**
     * Applies hex text from either hex field. The text is normalized by the RGB or ARGB helper for
     * the current mode, parsed, and written back in normalized form. If parsing throws, the
     * exception is printed and nothing changes, because setHexText runs only after a successful
     * parse.
     */
    public final void applyHexString(String hex) {
        try {
            String hexCode = hex;
            if (hexWithoutAlpha) {
                hexCode = AppUtils2.toRgbHexString(hex);
            } else {
                hexCode = AppUtils2.toArgbHexString(hex);
            }

            int colorThroughHex = Color.parseColor(hexCode);
            setHexText(hexCode);
            // With the opacity bar hidden, eight typed digits are treated as carrying alpha:
            // stripAlpha removes that part and the rest is parsed again, so the color comes from
            // the RGB digits only.
            if (opacityPicker != null && opacityPicker.getVisibility() != View.VISIBLE) {
                if (hex.length() == 8) {
                    hexCode = AppUtils2.stripAlpha(hex);
                    if (hexWithoutAlpha) {
                        hexCode = AppUtils2.toRgbHexString(hexCode);
                        colorThroughHex = Color.parseColor(hexCode);
                    } else {
                        hexCode = AppUtils2.toArgbHexString(hexCode);
                        colorThroughHex = Color.parseColor(hexCode);
                    }
                }

            }


            // b false leaves the hex field alone, since it already holds the normalized text;
            // newColor false lets applyColor compare the opacity bar with the alpha.
            applyColor(colorThroughHex, false, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies one field's text to the color. force comes from the Done key and skips the
     * userEdited check, but then also clears focus on all fields and hides the keyboard; without
     * force, text counts only when userEdited is set and the text is non-empty.
     */
    public final void handleInputChange(TextView editText, boolean force) {
        if (editText != null && AppUtils2.isContextValid(context)) {
            if (force || userEdited && editText.getText() != null && !editText.getText().toString().isEmpty()) {
                if (editText.getId() == ColorPickerIds.etColorRed || editText.getId() == ColorPickerIds.etColorGreen || editText.getId() == ColorPickerIds.etColorBlue || editText.getId() == ColorPickerIds.etColorAlpha) {
                    if (redInput != null && greenInput != null && blueInput != null && alphaInput != null) {
                        // Needed on the forced path, which skips the outer emptiness test; there,
                        // empty text only shows the error toast.
                        if (!editText.getText().toString().isEmpty()) {
                            // The text must parse as a decimal int, and
                            // BitmapUtils.clampColorValue bounds it before it replaces one
                            // channel. For example, with red 10, green 20, blue 30 and alpha 255,
                            // typing 200 into the green field gives Color.argb(255, 10, 200, 30)
                            // if the clamp leaves 200 as is.
                            int index = BitmapUtils.clampColorValue(Integer.parseInt(editText.getText().toString().trim()));
                            if (force) {
                                clearAllFocus(); //Clears focus from all inputs.
                            }
                            int argb;
                            if (editText.getId() == ColorPickerIds.etColorRed) {
                                //Red
                                argb = Color.argb(alpha, index, green, blue);
                            } else if (editText.getId() == ColorPickerIds.etColorGreen) {
                                //Green
                                argb = Color.argb(alpha, red, index, blue);
                            } else if (editText.getId() == ColorPickerIds.etColorBlue) {
                                //Blue
                                argb = Color.argb(alpha, red, green, index);
                            } else if (editText.getId() == ColorPickerIds.etColorAlpha) {
                                //Alpha
                                argb = Color.argb(index, red, green, blue);
                            } else {
                                argb = -1;
                            }
                            if (force) {
                                KeyboardUtils.hideKeyboard(context, editText);
                            }
                            Integer.toHexString(argb);
                            // b true lets the pickers rewrite the hex field so it follows the new
                            // channel value.
                            applyColor(argb, true, false);
                        } else {
                            Toast.makeText(context, StringIds.obColorPickerEditTextHexStringErrorMessage, Toast.LENGTH_SHORT).show();
                        }
                    }
                } else if (editText.getId() == ColorPickerIds.etColorHexCode) { //Manually entered hex code
                    String hexcode = editText.getText().toString().trim();
                    if (hexcode != null && !hexcode.isEmpty()) {
                        if (force) {
                            clearAllFocus();
                        }
                        // Both hex fields share applyHexString, which picks the format from
                        // hexWithoutAlpha rather than from the field that was edited.
                        applyHexString(hexcode);
                        if (force) {
                            KeyboardUtils.hideKeyboard(context, editText);
                        }
                    } else {
                        Toast.makeText(context, StringIds.obColorPickerEditTextHexStringErrorMessage, Toast.LENGTH_SHORT).show();
                    }

                } else if (editText.getId() == ColorPickerIds.etColorHexCodeWithoutAlpha) {

                    String hexcode = editText.getText().toString().trim();
                    if (hexcode != null && !hexcode.isEmpty()) {
                        if (force) {
                            clearAllFocus();
                        }
                        applyHexString(hexcode);
                        if (force) {
                            KeyboardUtils.hideKeyboard(context, editText);
                        }
                    } else {
                        Toast.makeText(context, StringIds.obColorPickerEditTextHexStringErrorMessage, Toast.LENGTH_SHORT).show();
                    }
                }
                // Cleared after any handled edit, so postInputUpdate schedules nothing more until
                // a field is marked as focused again.
                focusedEditText = null;
            }
        }
    }

    /**
     * Takes the RGB of hsvalue and the alpha bracketNumber, stores the combined color in
     * currentColor, currentHex, currentHexRgb and the channel fields, syncs the preset selection
     * and the preview, and writes the hex field only when b is true. newOpacity true means only
     * the alpha changed, which skips deselecting a swatch.
     */
    public final void updateColor(int hsvalue, int bracketNumber, boolean b, boolean newOpacity) {
        int index;
        String lastHex = AppUtils2.stripAlpha(Integer.toHexString(hsvalue));
        // Integer.toHexString drops leading zeros, so the RGB part is left-padded to six digits
        // before toRgbHexString.
        if (lastHex.length() < 6) {
            StringBuilder buf = new StringBuilder(lastHex);
            for (int i = buf.length(); i < 6; i++) {
                buf.insert(0, "0");
            }
            lastHex = buf.toString();
        }
        String lastHex2 = AppUtils2.toRgbHexString(lastHex);
        currentHexRgb = lastHex2;
        index = Color.parseColor(lastHex2);
        // hsvalue's own alpha is ignored; the requested alpha replaces it.
        int idx = Color.argb(bracketNumber, Color.red(hsvalue), Color.green(hsvalue), Color.blue(hsvalue));

        String hex = Integer.toHexString(idx);
        // Padding to eight digits: alpha 0x0A with RGB 0x0000FF gives toHexString "a0000ff", seven
        // digits, padded to "0a0000ff".
        if (hex.length() < 8) {
            StringBuilder buf = new StringBuilder(hex);
            for (int i = buf.length(); i < 8; i++) {
                buf.insert(0, "0");
            }
            hex = buf.toString();
        }
        if (hexWithoutAlpha) {
            currentHex = currentHexRgb;
        } else {
            lastHex2 = AppUtils2.toArgbHexString(hex);
            currentHex = lastHex2;
        }
        currentColor = idx;

        // A selected swatch is cleared when the change is not alpha-only and the RGB no longer
        // equals lastHex. Its mark is hidden on the view holder only if that item is laid out,
        // since findViewHolderForAdapterPosition returns null otherwise.
        if (!newOpacity && selectedPosition != -1 && !this.lastHex.equals(AppUtils2.stripAlpha(hex)) && colorAdapter != null) {
            RecyclerView.ViewHolder holder = ((RecyclerView) colorAdapter.recyclerView).findViewHolderForAdapterPosition(selectedPosition);
            colorAdapter.selectedPosition = -1;

            if (holder != null) {
                ((ColorViewHolder) holder).selectionMark.setVisibility(View.GONE);
                ((ColorViewHolder) holder).borderView.setBackgroundResource(DrawableIds.ob_color_picker_selectborder_transperant);
            }
            this.selectedPosition = -1;
        } else if (selectedPosition == -1 && colorAdapter != null && listGradients != null) {
            lastHex2 = AppUtils2.toRgbHexString(AppUtils2.stripAlpha(hex)).toUpperCase();
            colorAdapter.selectedPosition = colorAdapter.colors.indexOf(lastHex2);
            colorAdapter.notifyDataSetChanged();
        }


        red = Color.red(idx);
        green = Color.green(idx);
        blue = Color.blue(idx);
        bracketNumber = Color.alpha(idx);
        alpha = bracketNumber;
        // The fields are rewritten while userEdited is false, so postInputUpdate ignores the text
        // changes these setText calls cause; it becomes true again at the end.
        userEdited = false;
        if (b) {
            setHexText(currentHex);
        }

        if (blueInput != null && redInput != null && greenInput != null && alphaInput != null) {
            redInput.setText(String.valueOf(red));
            greenInput.setText(String.valueOf(green));
            blueInput.setText(String.valueOf(blue));
            alphaInput.setText(String.valueOf(bracketNumber));
        }

        // setText replaces the text of the field being typed in, so the caret is put back at its
        // end.
        if (focusedEditText != null) {
            focusedEditText.setSelection(focusedEditText.getText().length());
        }
        if (IMG_NEW_SOLID_COLOR != null) {
            IMG_NEW_SOLID_COLOR.setBackgroundColor(idx);
        }
        userEdited = true;
    }

    /**
     * Unhooks listeners and nulls view references, then frees the sat/val picker's bitmap and
     * paint. Each block checks for null, because dismiss and onDetachedFromWindow can both run it.
     */
    public final void releaseViews() {
        // Release views and listeners
        if (btn_save != null) {
            btn_save.setOnClickListener(null);
            btn_save = null;
        }

        if (btn_close != null) {
            btn_close.setOnClickListener(null);
            btn_close = null;
        }

        if (TXT_HEX != null) TXT_HEX = null;
        if (TXT_A != null) TXT_A = null;
        if (TXT_RED != null) TXT_RED = null;
        if (TXT_GREEN != null) TXT_GREEN = null;
        if (TXT_BLUE != null) TXT_BLUE = null;
        if (TXT_TITLE != null) TXT_TITLE = null;
        if (TXT_PREVIEW != null) TXT_PREVIEW = null;

        if (TXT_CURRENT_COLOR != null) TXT_CURRENT_COLOR = null;
        if (TXT_NEW_COLOR != null) TXT_NEW_COLOR = null;

        if (TXT_GRADIENT_PRESET != null) TXT_GRADIENT_PRESET = null;
        if (TXT_SELECT_COLOR != null) TXT_SELECT_COLOR = null;

        if (IMG_NEW_SOLID_COLOR != null) {
            IMG_NEW_SOLID_COLOR = null;
        }
        if (IMG_OLD_SOLID_COLOR != null) {
            IMG_OLD_SOLID_COLOR = null;
        }

        if (focusedEditText != null) focusedEditText = null;

        if (blueInput != null) {
            blueInput.setOnClickListener(null);
            blueInput.setOnEditorActionListener(null);
            blueInput.addTextChangedListener(null);
            blueInput = null;
        }

        if (alphaInput != null) {
            alphaInput.setOnClickListener(null);
            alphaInput.setOnEditorActionListener(null);
            alphaInput.addTextChangedListener(null);
            alphaInput = null;
        }

        if (greenInput != null) {
            greenInput.setOnClickListener(null);
            greenInput.setOnEditorActionListener(null);
            greenInput.addTextChangedListener(null);
            greenInput = null;
        }

        if (redInput != null) {
            redInput.setOnClickListener(null);
            redInput.setOnEditorActionListener(null);
            redInput.addTextChangedListener(null);
            redInput = null;
        }

        if (hexInput != null) {
            hexInput.setOnClickListener(null);
            hexInput.setOnEditorActionListener(null);
            hexInput.addTextChangedListener(null);
            hexInput = null;
        }

        if (hexInputWithoutAlpha != null) {
            hexInputWithoutAlpha.setOnClickListener(null);
            hexInputWithoutAlpha.setOnEditorActionListener(null);
            hexInputWithoutAlpha.addTextChangedListener(null);
            hexInputWithoutAlpha = null;
        }

        if (layOpacity != null) {
            layOpacity.removeAllViews();
            layOpacity = null;
        }

        if (toolbarShadowView != null) toolbarShadowView = null;
        if (previewShadowView != null) previewShadowView = null;
        if (colorPickerShadowView != null) colorPickerShadowView = null;

        if (listGradients != null) {
            listGradients.setAdapter(null);
            listGradients = null;
        }
        if (colorAdapter != null) {
            colorAdapter = null;
        }

        if (huePicker != null) {
            huePicker.setOnHuePickedListener(null);
            huePicker = null;
        }


        if (rootView != null) {
            rootView.removeAllViews();
            rootView = null;
        }

        if (scrollView != null) {
            scrollView.removeAllViews();
            scrollView = null;
        }

        if (horizontalScrollView != null) {
            horizontalScrollView.removeAllViews();
            horizontalScrollView = null;
        }

        if (opacityPicker != null) {
            opacityPicker.setOnOpacityPickedListener(null);
            opacityPicker = null;
        }

        if (background != null) {
            background = null;
        }

        if (IMG_SATVALBOX != null) {
            IMG_SATVALBOX = null;
        }

        if (satValPicker != null) {
            satValPicker.setColorPickerCompatHorizontalScrollView(null);
            satValPicker.setObColorPickerCompatScrollView(null);
            satValPicker.setOnColorSelectedListener(null);
            // release the picker's internal references and drawing resources
            ObColorPickerSatValPicker picker = satValPicker;
            picker.context = null;
            picker.colorSelectedListener = null;
            picker.selectorView = null;
            picker.canvas = null;
            picker.satGradient = null;
            picker.hueGradient = null;
            picker.compatScrollView = null;
            Bitmap bitmap = picker.satValBitmap;
            // recycle is skipped for an already recycled bitmap, and needsInit marks the picker
            // for setup again.
            if (bitmap != null && !bitmap.isRecycled()) {
                picker.satValBitmap.recycle();
            }
            picker.satValBitmap = null;
            Paint paint = picker.paint;
            if (paint != null) {
                paint.reset();
            }
            picker.paint = null;
            picker.removeAllViews();
            picker.needsInit = true;
            if (picker.compatHorizontalScrollView != null) {
                picker.compatHorizontalScrollView = null;
            }
            satValPicker = null;
        }

    }

    /**
     * Moves the pickers to an ARGB value and then usually calls updateColor. b is stored on both
     * pickers and read once by their next color report to decide whether to rewrite the hex field,
     * and newColor is passed on as updateColor's newOpacity. Example: 0xFF00FF00 converts to HSV
     * (120, 1, 1), so the hue bar goes to 120, the sat/val picker gets saturation 1 and value 1,
     * and the opacity bar goes to 255.
     */
    public final void applyColor(int value, boolean b, boolean newColor) {
        float[] hsv = new float[3];
        Color.colorToHSV(value, hsv);
        if (huePicker == null || satValPicker == null || opacityPicker == null) {
            return;
        }

        this.satValPicker.setCanUpdateHexVal(b);
        opacityPicker.setCanUpdateHexVal(b);

        ObColorPickerSatValPicker clickedPixelX = this.satValPicker;
        // The sat/val picker's stored HSV gets the new saturation and value plus needsReposition,
        // while its hue arrives through refresh below.
        float yMaxValue = (hsv[1]);
        int totalWidth = clickedPixelX.pickerWidth;
        float brightness = hsv[2];
        float[] huex = clickedPixelX.hsvColor;
        huex[1] = yMaxValue;
        huex[2] = brightness;
        this.satValPicker.needsReposition = true;
        // Listeners are detached while progress is set in code, so onSelected and onOpacityPicked
        // are not re-entered with the value being applied; the hue bar is touched only when its
        // integer hue differs.
        if (this.huePicker.getProgress() != (int) hsv[0]) {
            this.huePicker.setOnHuePickedListener(null);
            this.huePicker.setProgress((int) hsv[0]);
            this.huePicker.setOnHuePickedListener(this);
        }

        opacityPicker.setOnOpacityPickedListener(null);
        opacityPicker.setProgress(Color.alpha(value));
        opacityPicker.setOnOpacityPickedListener(this);

        // When the opacity bar took the alpha, or newColor is set, the update finishes here
        // directly; otherwise it is left to satValPicker.refresh with true.
        if (!newColor && opacityPicker.getProgress() != Color.alpha(value)) {
            this.satValPicker.refresh(hsv[0], true);
        } else {
            this.satValPicker.refresh(hsv[0], false);

            int alpha = this.opacityPicker.getProgress();
            this.updateColor(value, alpha, this.satValPicker.canUpdateHexVal, newColor);
        }
    }

    /**
     * Shows the hex without '#' in the field for the current mode, and shows empty text for null.
     * The write fires that field's text watcher.
     */
    public final void setHexText(String hex) {

        if (hex == null) {
            hex = "";
        }
        hex = hex.replace("#", "");
        if (hexWithoutAlpha) {
            if (hexInputWithoutAlpha != null) {
                hexInputWithoutAlpha.setText(hex);
            }
        } else {
            if (hexInput != null) {
                hexInput.setText(hex);
            }
        }
    }

    /**
     * Clears focus from all fields first. Save then reports and stores the color before dismiss,
     * which must come last because clearState drops listener and context; Close only dismisses.
     */
    @Override
    public final void onClick(View view) {
        int id = view.getId();
        clearAllFocus();
        if (id == ColorPickerIds.btnSave) {
            if (listener != null) {
                listener.onColorPicked(currentColor);
            }
            AppUtils2.toArgbHexString(currentHex);
            AppUtils2.toRgbHexString(currentHex);

            // The stored value is parsed again from currentHex through the helper for the current
            // mode, not taken from currentColor.
            if (AppUtils2.isContextValid(context)) {
                if(hexWithoutAlpha){
                    ActivityUtils.saveSelectedColor(context, Color.parseColor(AppUtils2.toRgbHexString(currentHex)));
                }else{
                    ActivityUtils.saveSelectedColor(context, Color.parseColor(AppUtils2.toArgbHexString(currentHex)));
                }
            }

            this.dismiss();
        } else if (id == ColorPickerIds.btnClose) {
            dismiss();
        }

    }

    /**
     * Also tears down when the window detaches without a dismiss call.
     */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        releaseViews();
        clearState();
    }

    /**
     * Done applies the field immediately with force; other actions return false so the default
     * handling continues.
     */
    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            handleInputChange(textView, true);
            return true;
        }
        return false;
    }

    /**
     * Sets the custom title view only when it exists, the context is valid and the string resource
     * is non-empty; the window itself was requested without a title feature.
     */
    @Override
    public final void setTitle(int titleId) {
        if (this.TXT_TITLE != null && AppUtils2.isContextValid(context) && (context.getString(titleId) != null && !context.getString(titleId).isEmpty())) {
            this.TXT_TITLE.setText(context.getString(titleId));
        }
    }

    /**
     * A second show while already showing is ignored; the window is set to full width and content
     * height before showing.
     */
    @Override
    public final void show() {
        if (!this.isShowing()) {
            if (getWindow() != null)
                getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            super.show();
        }
    }
}
