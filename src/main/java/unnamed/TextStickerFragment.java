/*
 * Hosts the editing controls for one text sticker and keeps them in step with the sticker's stored
 * values. In portrait it fills a tabbed pager with eleven control fragments. In landscape it wires
 * a row of buttons, and each click opens one control as a replacing fragment on the activity's
 * back stack. Sticker fields, or defaults, are copied into static DebugLog fields when the
 * portrait view is built and again in restoreStickerState, which then asks every control it can
 * locate to refresh. All controls share one StickerEditListener, and references are dropped in
 * onDestroyView, onDestroy and onDetach.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bg.resumemaker.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.tabs.TabLayout;
import com.ui.view.MyViewPager;

import java.lang.reflect.Method;
import androidx.appcompat.app.AlertDialog;

public class TextStickerFragment extends BaseFragment2  implements View.OnClickListener {

    /**
     * Copied from the base fragment's activity in onAttach. checkHighTextContrast uses it for the
     * accessibility service, the layout inflater and the dialog.
     */
    public Activity activity;

    /**
     * Callback handed to every control fragment this class creates, and told about cancel and
     * edit-text clicks. releaseReferences clears it, so controls created after that receive null.
     */
    public StickerEditListener listener;

    /**
     * Landscape-only buttons. onCreateView finds them only when the orientation is not portrait;
     * in portrait they stay null. onViewCreated attaches click handling only if all eleven were
     * found.
     */
    public LinearLayoutCompat editTextButton;
    public LinearLayoutCompat controlArrowButton;
    public LinearLayoutCompat controlRotationButton;
    public LinearLayoutCompat controlZoomButton;
    public LinearLayoutCompat fontButton;
    public LinearLayoutCompat colorButton;
    public LinearLayoutCompat shadowButton;
    public LinearLayoutCompat alignmentButton;
    public LinearLayoutCompat opacityButton;
    public LinearLayoutCompat letterSpacingButton;
    public LinearLayoutCompat lineSpacingButton;

    /**
     * Created in onAttach over the child fragment manager and filled with the eleven tab pages in
     * portrait. restoreStickerState reads its currentFragment to refresh the page on screen.
     */
    public TabFragmentAdapter pagerAdapter;
    public MyViewPager viewPager;
    public TabLayout tabLayout;
    public TextView loadingIndicator;
    public ImageView cancelButton;
    /**
     * The sticker being edited. onCreate reads it from the "text_sticker" argument, and
     * restoreStickerState can replace it from a saved bundle under the same key. When it is null,
     * every value falls back to a default.
     */
    public TextLayerData textSticker;
    public int currentTab = 0;
    public Handler uiHandler;
    /**
     * Must be true for checkHighTextContrast to query the system at all. It is cleared only after
     * the high-contrast warning is shown, so the warning appears once until the flag is set again.
     */
    public boolean contrastCheckPending;
    /**
     * Built in onCreate. releaseReferences removes any pending post of it from uiHandler before
     * both references are dropped.
     */
    public ContrastCheckRunnable contrastCheckTask;

    public TextStickerFragment() {
    }

    /**
     * Replaces the content of R.id.layoutTextFragment with the given control, and uses its class
     * name both as the tag and as the back-stack name. restoreStickerState relies on that tag to
     * find the control later. Nothing happens when the activity is not alive.
     * commitAllowingStateLoss lets the commit go through even after the activity has saved its
     * state.
     */
    public final void showSubFragment(BaseFragment2 view) {
        if (AppUtils3.isActivityAlive(getActivity())) {
            FragmentManager fm = getActivity().getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.addToBackStack(view.getClass().getName());
            ft.replace(R.id.layoutTextFragment, view, view.getClass().getName());
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * Reloads the sticker from savedState when one is given, otherwise keeps the current sticker.
     * It then resets the shared DebugLog values and refreshes each control. Any exception,
     * including a malformed colour string in Color.parseColor, is printed and ends the whole
     * refresh early, so controls after that point are not updated.
     */
    public final void restoreStickerState(Bundle savedState) {
        try {
            if (savedState != null) {
                textSticker = (TextLayerData) savedState.getSerializable("text_sticker");
                // throws when the bundle holds no sticker, which skips the refresh below
                textSticker.toString();
            }

            TextLayerData sticker = this.textSticker;
            // Each value falls back to a default when the sticker or the field is null. For
            // example, no shadow gives 0, no angle gives 360, and no colour gives "#FFFFFF", which
            // parses to opaque white.
            DebugLog.shadowDistance = sticker != null && sticker.getShadowDistance() != null ? this.textSticker.getShadowDistance().floatValue() : 0.0F;
            sticker = this.textSticker;
            DebugLog.fontName = sticker != null && sticker.getFontName() != null ? this.textSticker.getFontName() : "";
            sticker = this.textSticker;
            DebugLog.linkUrl = sticker != null && sticker.getLinkJson() != null && this.textSticker.getLinkJson().getLink() != null ? this.textSticker.getLinkJson().getLink() : "";
            sticker = this.textSticker;
            DebugLog.linkIconPath = sticker != null && sticker.getLinkJson() != null && this.textSticker.getLinkJson().getLinkIcon() != null ? this.textSticker.getLinkJson().getLinkIcon() : "hyper_link_types/link_icon_1.png";
            sticker = this.textSticker;
            DebugLog.linkPrefix = sticker != null && sticker.getLinkJson() != null && this.textSticker.getLinkJson().getLinkPrefix() != null ? this.textSticker.getLinkJson().getLinkPrefix() : "https://";
            sticker = this.textSticker;
            DebugLog.color = Color.parseColor(sticker != null && sticker.getColor() != null ? this.textSticker.getColor() : "#FFFFFF");
            sticker = this.textSticker;
            // The int from the sticker and the float default combine into a float, so a stored
            // opacity of 80 becomes 80.0.
            DebugLog.opacity = sticker != null && sticker.getOpacity() != null ? this.textSticker.getOpacity().intValue() : 100.0F;
            sticker = this.textSticker;
            DebugLog.letterSpacing = sticker != null && sticker.getLatter_spacing() != null ? this.textSticker.getLatter_spacing().floatValue() : 0.0F;
            sticker = this.textSticker;
            DebugLog.lineSpacing = sticker != null && sticker.getLine_spacing() != null ? this.textSticker.getLine_spacing().floatValue() : 0.0F;
            sticker = this.textSticker;
            DebugLog.angle = sticker != null && sticker.getAngle() != null ? this.textSticker.getAngle().floatValue() : 360.0F;
            // Zoom is not taken from the sticker; it is always reset to 15, the same start value
            // onClick gives the size control.
            DebugLog.zoom = 15.0f;
            sticker = this.textSticker;
            DebugLog.underline = sticker != null && sticker.getUnderline() != null ? this.textSticker.getUnderline().booleanValue() : false;
            sticker = this.textSticker;
            if (sticker != null && sticker.getTextStyle() != null) {
                this.textSticker.getTextStyle().intValue();
            }

            // Controls are refreshed only while the host activity is alive, because the fragment
            // manager is taken from it.
            if (AppUtils3.isActivityAlive(getActivity())) {
                Fragment currentFragment;
                FragmentManager fm = getActivity().getSupportFragmentManager();
                TabFragmentAdapter adapter = this.pagerAdapter;
                if (adapter != null) {
                    // Without an adapter there is no current page, so only the tag lookups below
                    // can find controls.
                    currentFragment = adapter.currentFragment;
                } else {
                    currentFragment = null;
                }

                // Each control type is searched for in two ways. The first is by class-name tag in
                // the activity's fragment manager, which is where showSubFragment puts landscape
                // controls. The second is as the pager's current page in portrait. A control found
                // both ways is refreshed once for each way.
                TextStyleFragment styleControlFragment = (TextStyleFragment) fm.findFragmentByTag(TextStyleFragment.class.getName());
                if (this.pagerAdapter != null && currentFragment != null && currentFragment instanceof TextStyleFragment) {
                    styleControlFragment = (TextStyleFragment) currentFragment;
                }
                RotateControlFragment rotationControlFragment = (RotateControlFragment) fm.findFragmentByTag(RotateControlFragment.class.getName());
                if (rotationControlFragment != null) {
                    rotationControlFragment.updateSeekBarProgress();
                }

                if (this.pagerAdapter != null && currentFragment != null && currentFragment instanceof RotateControlFragment) {
                    rotationControlFragment = (RotateControlFragment) currentFragment;
                    rotationControlFragment.updateSeekBarProgress();
                }

                SizeFragment sizeControlFragment = (SizeFragment) fm.findFragmentByTag(SizeFragment.class.getName());
                if (sizeControlFragment != null) {
                    sizeControlFragment.syncProgress();
                }

                if (this.pagerAdapter != null && currentFragment != null && currentFragment instanceof SizeFragment) {
                    sizeControlFragment = (SizeFragment) currentFragment;
                    sizeControlFragment.syncProgress();
                }

                // ValueControlFragment is the shadow control, matching the "shadow" argument in
                // onClick and the "Shadow" tab.
                ValueControlFragment valueControlFragment = (ValueControlFragment) fm.findFragmentByTag(ValueControlFragment.class.getName());
                if (valueControlFragment != null) {
                    valueControlFragment.updateValueDisplay();
                }

                if (this.pagerAdapter != null && currentFragment != null && currentFragment instanceof ValueControlFragment) {
                    valueControlFragment = (ValueControlFragment) currentFragment;
                    valueControlFragment.updateValueDisplay();
                }

                EditTextFragment editTextFragment = (EditTextFragment) fm.findFragmentByTag(EditTextFragment.class.getName());
                if (editTextFragment != null) {
                    editTextFragment.updateText();
                }

                if (this.pagerAdapter != null && currentFragment != null && currentFragment instanceof EditTextFragment) {
                    editTextFragment = (EditTextFragment) currentFragment;
                    editTextFragment.updateText();
                }

                FontFragment fontControlFragment = (FontFragment) fm.findFragmentByTag(FontFragment.class.getName());
                if (fontControlFragment != null) {
                    fontControlFragment.refreshFonts(false);
                }

                if (this.pagerAdapter != null && currentFragment != null && currentFragment instanceof FontFragment) {
                    fontControlFragment = (FontFragment) currentFragment;
                    fontControlFragment.refreshFonts(false);
                }

                ColorPickerFragment2 colorControlFragment = (ColorPickerFragment2) fm.findFragmentByTag(ColorPickerFragment2.class.getName());
                if (colorControlFragment != null) {
                    colorControlFragment.refreshColors();
                }

                if (this.pagerAdapter != null && currentFragment != null && currentFragment instanceof ColorPickerFragment2) {
                    colorControlFragment = (ColorPickerFragment2) currentFragment;
                    colorControlFragment.refreshColors();
                }

                OpacityFragment2 opacityControlFragment = (OpacityFragment2) fm.findFragmentByTag(OpacityFragment2.class.getName());
                if (opacityControlFragment != null) {
                    opacityControlFragment.refreshValue();
                }

                if (this.pagerAdapter != null && currentFragment != null && currentFragment instanceof OpacityFragment2) {
                    opacityControlFragment = (OpacityFragment2) currentFragment;
                    opacityControlFragment.refreshValue();
                }

                // SeekBarFragment is the letter-spacing control, matching the "latter_spacing"
                // argument and the "Letter Spacing" tab.
                SeekBarFragment letterSpacingControlFragment = (SeekBarFragment) fm.findFragmentByTag(SeekBarFragment.class.getName());
                if (letterSpacingControlFragment != null) {
                    letterSpacingControlFragment.syncProgress();
                }

                if (this.pagerAdapter != null && currentFragment != null && currentFragment instanceof SeekBarFragment) {
                    letterSpacingControlFragment = (SeekBarFragment) currentFragment;
                    letterSpacingControlFragment.syncProgress();
                }

                LineSpacingFragment lineSpacingControlFragment = (LineSpacingFragment) fm.findFragmentByTag(LineSpacingFragment.class.getName());
                if (lineSpacingControlFragment != null) {
                    lineSpacingControlFragment.updateValueDisplay();
                }

                if (this.pagerAdapter != null && currentFragment != null && currentFragment instanceof LineSpacingFragment) {
                    lineSpacingControlFragment = (LineSpacingFragment) currentFragment;
                    lineSpacingControlFragment.updateValueDisplay();
                }

                // TextLinkOptionsFragment exists only as the portrait "Link" tab; no landscape
                // button opens it.
                TextLinkOptionsFragment hyperLinkControlFragment = (TextLinkOptionsFragment) fm.findFragmentByTag(TextLinkOptionsFragment.class.getName());
                if (hyperLinkControlFragment != null) {
                    hyperLinkControlFragment.refreshLinkText();
                }

                if (this.pagerAdapter != null && currentFragment != null && currentFragment instanceof TextLinkOptionsFragment) {
                    hyperLinkControlFragment = (TextLinkOptionsFragment) currentFragment;
                    hyperLinkControlFragment.refreshLinkText();
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // The base class is attached first so that baseActivity is available to copy.
        super.onAttach(context);
        this.activity = this.baseActivity;
        // Pages are created through the child fragment manager, so they belong to this fragment.
        // The adapter must exist here, before onViewCreated adds pages to it.
        this.pagerAdapter = new TabFragmentAdapter(this.getChildFragmentManager(), 2);
    }

    /**
     * Handles cancel in both orientations and every landscape button. Each control button builds a
     * fresh control fragment and gives it the shared listener. Most also get an arguments bundle
     * seeded from the sticker or a default. The control is then shown through showSubFragment, so
     * pressing a button twice stacks two transactions.
     */
    @Override
    public final void onClick(View view) {
        FragmentManager fm;
        switch (view.getId()) {
            case R.id.btnCancel:
                // Clears the font choice that FontFragment keeps statically, then tells the
                // listener the edit was cancelled.
                FontFragment.pendingFontPath = "";
                if (this.listener != null) {
                    this.listener.onEditCancel();
                }

                try {
                    // Uses the manager that holds this fragment, and pops its most recent
                    // transaction only if its back stack has entries. Any failure is printed
                    // rather than thrown.
                    fm = this.getFragmentManager();
                    if (fm != null && fm.getBackStackEntryCount() > 0) {
                        fm.popBackStack();
                    } else {
                        this.getChildFragmentManager().getBackStackEntryCount();
                    }
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
                break;
            case R.id.btnControlArrow:
                // The arrow control gets only the listener and no arguments.
                ArrowControlFragment arrowControlFragment = new ArrowControlFragment();
                arrowControlFragment.listener = this.listener;
                this.showSubFragment(arrowControlFragment);
                break;
            case R.id.btnControlRotation:
                RotateControlFragment rotateControlFragment = new RotateControlFragment();
                rotateControlFragment.rotateListener = this.listener;
                Bundle rotationArgs = new Bundle();
                TextLayerData angleValue = this.textSticker;
                // A missing sticker or angle sends 360, the same default that DebugLog.angle uses.
                rotationArgs.putFloat("rotation", angleValue != null && angleValue.getAngle() != null ? this.textSticker.getAngle().floatValue() : 360.0F);
                rotateControlFragment.setArguments(rotationArgs);
                this.showSubFragment(rotateControlFragment);
                break;
            case R.id.btnControlZoom:
                SizeFragment sizeControlFragment = new SizeFragment();
                sizeControlFragment.zoomListener = this.listener;
                Bundle sizeArgs = new Bundle();
                // The size control always starts at 15, whatever the sticker holds.
                sizeArgs.putFloat("zoom", 15.0f);
                sizeControlFragment.setArguments(sizeArgs);
                this.showSubFragment(sizeControlFragment);
                break;
            case R.id.btnEditText:
                if (this.listener != null) {
                    // Edit text opens no control here; the listener decides what happens.
                    this.listener.onEditTextRequested();
                }
                break;
            case R.id.btnLandAlignment:
                // The alignment button opens the style control, seeded with the sticker's
                // underline flag, which defaults to false.
                TextStyleFragment textStyleFragment = new TextStyleFragment();
                textStyleFragment.listener = this.listener;
                Bundle styleArgs = new Bundle();
                TextLayerData styleValue = this.textSticker;
                styleArgs.putBoolean("underline", styleValue != null && styleValue.getUnderline() != null ? this.textSticker.getUnderline().booleanValue() : false);
                textStyleFragment.setArguments(styleArgs);
                this.showSubFragment(textStyleFragment);
                break;
            case R.id.btnLandColor:
                // High text contrast is checked before the colour picker opens; the picker itself
                // receives no arguments.
                this.checkHighTextContrast();
                ColorPickerFragment2 colorPickerFragment = new ColorPickerFragment2();
                colorPickerFragment.stickerEditListener = this.listener;
                colorPickerFragment.setArguments(null);
                this.showSubFragment(colorPickerFragment);
                break;
            case R.id.btnLandFont:
                FontFragment fontControlFragment = new FontFragment();
                fontControlFragment.fontSelectionListener = this.listener;
                Bundle fontArgs = new Bundle();
                TextLayerData fontValue = this.textSticker;
                // An empty font path is sent when the sticker has no font name.
                fontArgs.putString("font_path", fontValue != null && fontValue.getFontName() != null ? this.textSticker.getFontName() : "");
                fontControlFragment.setArguments(fontArgs);
                this.showSubFragment(fontControlFragment);
                break;
            case R.id.btnLandLatterSpacing:
                SeekBarFragment seekBarControlFragment = new SeekBarFragment();
                seekBarControlFragment.listener = this.listener;
                Bundle seekBarArgs = new Bundle();
                TextLayerData letterSpacingValue = this.textSticker;
                seekBarArgs.putFloat("latter_spacing", letterSpacingValue != null && letterSpacingValue.getLatter_spacing() != null ? this.textSticker.getLatter_spacing().floatValue() : 0.0F);
                seekBarControlFragment.setArguments(seekBarArgs);
                this.showSubFragment(seekBarControlFragment);
                break;
            case R.id.btnLandLineSpacing:
                LineSpacingFragment lineSpacingFragment = new LineSpacingFragment();
                lineSpacingFragment.listener = this.listener;
                Bundle lineSpacingArgs = new Bundle();
                TextLayerData lineSpacingValue = this.textSticker;
                lineSpacingArgs.putFloat("line_spacing", lineSpacingValue != null && lineSpacingValue.getLine_spacing() != null ? this.textSticker.getLine_spacing().floatValue() : 0.0F);
                lineSpacingFragment.setArguments(lineSpacingArgs);
                this.showSubFragment(lineSpacingFragment);
                break;
            case R.id.btnLandOpacity:
                OpacityFragment2 opacityControlFragment = new OpacityFragment2();
                opacityControlFragment.listener = this.listener;
                Bundle opacityArgs = new Bundle();
                TextLayerData opacityValue = this.textSticker;
                // Opacity is passed as an int with a default of 100, while DebugLog keeps it as a
                // float.
                opacityArgs.putInt("opacity", opacityValue != null && opacityValue.getOpacity() != null ? this.textSticker.getOpacity().intValue() : 100);
                opacityControlFragment.setArguments(opacityArgs);
                this.showSubFragment(opacityControlFragment);
                break;
            case R.id.btnLandShadow:
                ValueControlFragment valueControlFragment = new ValueControlFragment();
                valueControlFragment.valueListener = this.listener;
                Bundle valueArgs = new Bundle();
                TextLayerData valueValue = this.textSticker;
                valueArgs.putFloat("shadow", valueValue != null && valueValue.getShadowDistance() != null ? this.textSticker.getShadowDistance().floatValue() : 0.0F);
                valueControlFragment.setArguments(valueArgs);
                this.showSubFragment(valueControlFragment);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The Handler takes the looper of the thread running onCreate, and fragment lifecycle
        // calls run on the main thread.
        super.onCreate(savedInstanceState);
        this.uiHandler = new Handler();
        this.contrastCheckTask = new ContrastCheckRunnable(this);
        Bundle args = this.getArguments();
        if (args != null) {
            // With no arguments the sticker stays null until restoreStickerState supplies one.
            this.textSticker = (TextLayerData) args.getSerializable("text_sticker");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // One layout is inflated and then searched according to the orientation, so the portrait
        // and landscape variants must contain the ids looked up below.
        View view = inflater.inflate(R.layout.text_fragment_main_new, container, false);
        // 1 is Configuration.ORIENTATION_PORTRAIT. Portrait gets the pager, the tabs and the
        // loading text; any other orientation gets the eleven buttons. The cancel button is looked
        // up in both.
        if (this.getResources().getConfiguration().orientation == 1) {
            this.viewPager = view.findViewById(R.id.viewpager);
            this.cancelButton = view.findViewById(R.id.btnCancel);
            this.tabLayout = view.findViewById(R.id.tabLayout);
            this.loadingIndicator = view.findViewById(R.id.loadingIndicator);
            if (this.viewPager != null) {
                // There are eleven tab pages, so no page is more than 10 positions from another. A
                // limit of 10 therefore keeps every page alive while swiping, for example from
                // page 0 to page 10.
                this.viewPager.setOffscreenPageLimit(10);
            }
        } else {
            this.cancelButton = view.findViewById(R.id.btnCancel);
            this.editTextButton = view.findViewById(R.id.btnEditText);
            this.controlArrowButton = view.findViewById(R.id.btnControlArrow);
            this.controlRotationButton = view.findViewById(R.id.btnControlRotation);
            this.controlZoomButton = view.findViewById(R.id.btnControlZoom);
            this.fontButton = view.findViewById(R.id.btnLandFont);
            this.colorButton = view.findViewById(R.id.btnLandColor);
            this.shadowButton = view.findViewById(R.id.btnLandShadow);
            this.alignmentButton = view.findViewById(R.id.btnLandAlignment);
            this.opacityButton = view.findViewById(R.id.btnLandOpacity);
            this.letterSpacingButton = view.findViewById(R.id.btnLandLatterSpacing);
            this.lineSpacingButton = view.findViewById(R.id.btnLandLineSpacing);
        }

        return view;
    }

    @Override
    public final void onDestroy() {
        // releaseReferences also runs in onDetach, and its null checks make the second call do
        // nothing.
        super.onDestroy();
        this.releaseReferences();
    }

    @Override
    public final void onDestroyView() {
        // Drops every view reference and its click listener, so this fragment no longer holds the
        // destroyed view tree. The adapter is discarded together with the pager.
        super.onDestroyView();
        if (this.viewPager != null) {
            // Child views are removed and the adapter is detached before the pager reference is
            // dropped.
            this.viewPager.removeAllViews();
            this.viewPager.setAdapter(null);
            this.viewPager = null;
        }

        if (this.pagerAdapter != null) {
            this.pagerAdapter = null;
        }

        if (this.tabLayout != null) {
            this.tabLayout.removeAllTabs();
            this.tabLayout = null;
        }

        if (this.loadingIndicator != null) {
            this.loadingIndicator = null;
        }

        if (this.editTextButton != null) {
            this.editTextButton.setOnClickListener(null);
            this.editTextButton.removeAllViews();
            this.editTextButton = null;
        }

        if (this.controlArrowButton != null) {
            this.controlArrowButton.setOnClickListener(null);
            this.controlArrowButton.removeAllViews();
            this.controlArrowButton = null;
        }

        if (this.controlRotationButton != null) {
            this.controlRotationButton.setOnClickListener(null);
            this.controlRotationButton.removeAllViews();
            this.controlRotationButton = null;
        }

        if (this.controlZoomButton != null) {
            this.controlZoomButton.setOnClickListener(null);
            this.controlZoomButton.removeAllViews();
            this.controlZoomButton = null;
        }

        if (this.fontButton != null) {
            this.fontButton.setOnClickListener(null);
            this.fontButton.removeAllViews();
            this.fontButton = null;
        }

        if (this.colorButton != null) {
            this.colorButton.setOnClickListener(null);
            this.colorButton.removeAllViews();
            this.colorButton = null;
        }

        if (this.shadowButton != null) {
            this.shadowButton.setOnClickListener(null);
            this.shadowButton.removeAllViews();
            this.shadowButton = null;
        }

        if (this.alignmentButton != null) {
            this.alignmentButton.setOnClickListener(null);
            this.alignmentButton.removeAllViews();
            this.alignmentButton = null;
        }

        if (this.opacityButton != null) {
            this.opacityButton.setOnClickListener(null);
            this.opacityButton.removeAllViews();
            this.opacityButton = null;
        }

        if (this.letterSpacingButton != null) {
            this.letterSpacingButton.setOnClickListener(null);
            this.letterSpacingButton.removeAllViews();
            this.letterSpacingButton = null;
        }

        if (this.lineSpacingButton != null) {
            this.lineSpacingButton.setOnClickListener(null);
            this.lineSpacingButton.removeAllViews();
            this.lineSpacingButton = null;
        }

        // The cancel button is an ImageView with no children, so it only loses its listener.
        if (this.cancelButton != null) {
            this.cancelButton.setOnClickListener(null);
            this.cancelButton = null;
        }

    }

    @Override
    public final void onDetach() {
        // After detach the activity, listener, sticker and pending contrast check are released.
        super.onDetach();
        this.releaseReferences();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Wires cancel in both orientations. In portrait it seeds DebugLog, adds the eleven pages
        // in tab order, binds the pager to the tabs and adds a TabSelectionListener. In landscape
        // it makes this fragment the click handler of the eleven buttons.
        super.onViewCreated(view, savedInstanceState);
        this.cancelButton.setOnClickListener(this);
        if (this.getResources().getConfiguration().orientation == 1) {
            try {
                // Uses the same fields and defaults as restoreStickerState, so both paths leave
                // DebugLog holding identical values for the same sticker.
                DebugLog.shadowDistance = this.textSticker != null && this.textSticker.getShadowDistance() != null ? this.textSticker.getShadowDistance().floatValue() : 0.0F;
                DebugLog.fontName = this.textSticker != null && this.textSticker.getFontName() != null ? this.textSticker.getFontName() : "";
                DebugLog.linkUrl = this.textSticker != null && this.textSticker.getLinkJson() != null && this.textSticker.getLinkJson().getLink() != null ? this.textSticker.getLinkJson().getLink() : "";
                DebugLog.linkIconPath = this.textSticker != null && this.textSticker.getLinkJson() != null && this.textSticker.getLinkJson().getLinkIcon() != null ? this.textSticker.getLinkJson().getLinkIcon() : "hyper_link_types/link_icon_1.png";
                DebugLog.linkPrefix = this.textSticker != null && this.textSticker.getLinkJson() != null && this.textSticker.getLinkJson().getLinkPrefix() != null ? this.textSticker.getLinkJson().getLinkPrefix() : "https://";
                DebugLog.color = Color.parseColor(this.textSticker != null && this.textSticker.getColor() != null ? this.textSticker.getColor() : "#FFFFFF");
                DebugLog.opacity = this.textSticker != null && this.textSticker.getOpacity() != null ? this.textSticker.getOpacity().intValue() : 100.0F;
                DebugLog.letterSpacing = this.textSticker != null && this.textSticker.getLatter_spacing() != null ? this.textSticker.getLatter_spacing().floatValue() : 0.0F;
                DebugLog.lineSpacing = this.textSticker != null && this.textSticker.getLine_spacing() != null ? this.textSticker.getLine_spacing().floatValue() : 0.0F;
                DebugLog.angle = this.textSticker != null && this.textSticker.getAngle() != null ? this.textSticker.getAngle().floatValue() : 360.0F;
                DebugLog.zoom = 15.0f;
                DebugLog.underline = this.textSticker != null && this.textSticker.getUnderline() != null ? this.textSticker.getUnderline().booleanValue() : false;
                if (this.textSticker != null && this.textSticker.getTextStyle() != null) {
                    this.textSticker.getTextStyle();
                }

                // The order of pages here is the tab order: Edit, Rotation, Size, Color, Font,
                // Shadow, Style, Opacity, Letter Spacing, Vertical Spacing, Link. Each page gets
                // the shared listener and no arguments.
                TabFragmentAdapter pagerAdapter = this.pagerAdapter;
                StickerEditListener rotationArgs = this.listener;
                ArrowControlFragment remainingArgs = new ArrowControlFragment();
                remainingArgs.listener = rotationArgs;
                pagerAdapter.addFragment(remainingArgs, "Edit");

                pagerAdapter = this.pagerAdapter;
                rotationArgs = this.listener;
                RotateControlFragment rotateF = new RotateControlFragment();
                rotateF.rotateListener = rotationArgs;
                pagerAdapter.addFragment(rotateF, "Rotation");

                pagerAdapter = this.pagerAdapter;
                rotationArgs = this.listener;
                SizeFragment sizeControlFragment = new SizeFragment();
                sizeControlFragment.zoomListener = rotationArgs;
                pagerAdapter.addFragment(sizeControlFragment, "Size");

                pagerAdapter = this.pagerAdapter;
                rotationArgs = this.listener;
                ColorPickerFragment2 colorPickerFragment = new ColorPickerFragment2();
                colorPickerFragment.stickerEditListener = rotationArgs;
                pagerAdapter.addFragment(colorPickerFragment, "Color");

                pagerAdapter = this.pagerAdapter;
                rotationArgs = this.listener;
                FontFragment fontControlFragment = new FontFragment();
                fontControlFragment.fontSelectionListener = rotationArgs;
                pagerAdapter.addFragment(fontControlFragment, "Font");

                pagerAdapter = this.pagerAdapter;
                rotationArgs = this.listener;
                ValueControlFragment valueControlFragment = new ValueControlFragment();
                valueControlFragment.valueListener = rotationArgs;
                pagerAdapter.addFragment(valueControlFragment, "Shadow");

                pagerAdapter = this.pagerAdapter;
                rotationArgs = this.listener;
                TextStyleFragment styleControlFragment = new TextStyleFragment();
                styleControlFragment.listener = rotationArgs;
                pagerAdapter.addFragment(styleControlFragment, "Style");

                pagerAdapter = this.pagerAdapter;
                rotationArgs = this.listener;
                OpacityFragment2 opacityControlFragment = new OpacityFragment2();
                opacityControlFragment.listener = rotationArgs;
                pagerAdapter.addFragment(opacityControlFragment, "Opacity");

                pagerAdapter = this.pagerAdapter;
                rotationArgs = this.listener;
                SeekBarFragment letterSpacingControlFragment = new SeekBarFragment();
                letterSpacingControlFragment.listener = rotationArgs;
                pagerAdapter.addFragment(letterSpacingControlFragment, "Letter Spacing");

                pagerAdapter = this.pagerAdapter;
                rotationArgs = this.listener;
                LineSpacingFragment lineSpacingControlFragment = new LineSpacingFragment();
                lineSpacingControlFragment.listener = rotationArgs;
                pagerAdapter.addFragment(lineSpacingControlFragment, "Vertical Spacing");

                pagerAdapter = this.pagerAdapter;
                rotationArgs = this.listener;
                TextLinkOptionsFragment hyperLinkControlFragment = new TextLinkOptionsFragment();
                hyperLinkControlFragment.listener = rotationArgs;
                pagerAdapter.addFragment(hyperLinkControlFragment, "Link");

                // An exception anywhere above, for example from parseColor, skips this binding and
                // leaves the pager without the adapter.
                this.viewPager.setAdapter(this.pagerAdapter);
                this.tabLayout.setupWithViewPager(this.viewPager);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }

            // The tab listener is added whenever the tab layout was found, even if the setup above
            // failed.
            if (this.tabLayout != null) {
                this.tabLayout.addOnTabSelectedListener(new TabSelectionListener(this));
            }
        } else if (this.editTextButton != null && this.controlArrowButton != null && this.controlRotationButton != null && this.controlZoomButton != null && this.fontButton != null && this.colorButton != null && this.shadowButton != null && this.alignmentButton != null && this.opacityButton != null && this.letterSpacingButton != null && this.lineSpacingButton != null) {
            this.editTextButton.setOnClickListener(this);
            this.controlArrowButton.setOnClickListener(this);
            this.controlRotationButton.setOnClickListener(this);
            this.controlZoomButton.setOnClickListener(this);
            this.fontButton.setOnClickListener(this);
            this.colorButton.setOnClickListener(this);
            this.shadowButton.setOnClickListener(this);
            this.alignmentButton.setOnClickListener(this);
            this.opacityButton.setOnClickListener(this);
            this.letterSpacingButton.setOnClickListener(this);
            this.lineSpacingButton.setOnClickListener(this);
        }
    }

    /**
     * Clears the activity, the listener and the sticker, and cancels any pending contrast check.
     * Each step is guarded by a null check, so running it from both onDestroy and onDetach has no
     * further effect the second time.
     */
    public final void releaseReferences() {
        if (this.activity != null) {
            this.activity = null;
        }

        if (this.listener != null) {
            this.listener = null;
        }

        if (this.textSticker != null) {
            this.textSticker = null;
        }

        if (this.uiHandler != null && this.contrastCheckTask != null) {
            // The callbacks are removed before the handler is dropped, so a pending
            // ContrastCheckRunnable cannot run after the release.
            this.uiHandler.removeCallbacks(this.contrastCheckTask);
            this.uiHandler = null;
            this.contrastCheckTask = null;
        }

    }

    /**
     * Runs only on API levels above 26 (Build.VERSION_CODES.O) and only while contrastCheckPending
     * is true. It asks the AccessibilityManager whether high text contrast is on. A missing
     * service, a missing method, a failed call or a non-Boolean result all count as off. When
     * contrast is on, it shows a warning dialog, clears the pending flag and calls
     * disableReadyToSave on the listener.
     */
    public final void checkHighTextContrast() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O && this.contrastCheckPending) {
            boolean highContrastEnabled = false;
            Context host = this.activity;
            AccessibilityManager am;
            // The service is requested only from a live activity; otherwise the check ends as if
            // contrast were off.
            if (AppUtils3.isActivityAlive(host)) {
                am = (AccessibilityManager) host.getSystemService(Context.ACCESSIBILITY_SERVICE);
            } else {
                am = null;
            }

            // the high text contrast query is not public API, so it is looked up by reflection
            Method method;
            if (am != null) {
                try {
                    // getMethod finds only public methods, including inherited ones, and takes no
                    // parameter types here.
                    method = am.getClass().getMethod("isHighTextContrastEnabled");
                } catch (NoSuchMethodException e) {
                    method = null;
                }
            } else {
                method = null;
            }

            if (method != null) {
                try {
                    Object result = method.invoke(am);
                    if (result instanceof Boolean) {
                        highContrastEnabled = (Boolean) result;
                    }
                } catch (Exception e) {
                    // The exception is swallowed, so the result stays false.
                    e.getMessage();
                }
            }

            if (highContrastEnabled) {
                // The flag is cleared and the listener is told below even when the activity is
                // gone and no dialog can be shown.
                if (AppUtils3.isActivityAlive(this.activity)) {
                    View inflate = LayoutInflater.from(this.activity).inflate(R.layout.high_contrast_dialog, null);
                    TextView cancelView = inflate.findViewById(R.id.btn_cancel);
                    TextView settingsView = inflate.findViewById(R.id.btn_open_setting);
                    MaterialAlertDialogBuilder materialDialogBuilder = new MaterialAlertDialogBuilder(activity, R.style.ThemeOverlay_App_MaterialAlertDialog);
                    materialDialogBuilder.setView(inflate);
                    // setCancelable(false) means back presses and taps outside the dialog do not
                    // close it.
                    materialDialogBuilder.setCancelable(false);
                    materialDialogBuilder.create();
                    AlertDialog dialog = materialDialogBuilder.show();
                    // The listeners are attached after show because they need the AlertDialog that
                    // show returns.
                    cancelView.setOnClickListener(new DialogDismissListener(dialog, 1));
                    settingsView.setOnClickListener(new OpenSettingsListener(13, this, dialog));
                }

                // The flag is cleared only when contrast is on, so while contrast is off each call
                // queries the system again.
                this.contrastCheckPending = false;
                if (this.listener != null) {
                    this.listener.disableReadyToSave();
                }
            }
        }

    }
}
