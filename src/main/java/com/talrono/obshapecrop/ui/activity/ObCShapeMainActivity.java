/*
 * Runs the shape-crop editor screen. It loads the source image named by ShapeCropManager and an
 * optional shape whose URL comes from the intent bundle. The bottom buttons swap one menu fragment
 * at a time into the fragment container, and background choices (transparent, solid color,
 * gradient or image) are drawn behind the shape. The chosen background lives in backgroundMode and
 * lastColor, plus the static saved fields on AppUtils that the pickers read back. Saving goes from
 * the save click through the API-level or storage-permission check to saveOrFinish, an
 * interstitial for unpurchased users whose callbacks resume the flow, and then applyShapeMask,
 * which renders a bitmap and hands it to ImageSaveTask.
 */
package com.talrono.obshapecrop.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.LoadAdError;
import com.karumi.dexter.Dexter;
import com.talrono.obcolorpicker.ui.view.ObColorPickerCompatHorizontalScrollView;
import com.talrono.obcolorpicker.ui.view.ObColorPickerCompatScrollView;
import com.talrono.obcolorpicker.ui.view.ObColorPickerGradientSeekBar;
import com.talrono.obcolorpicker.ui.view.ObColorPickerHuePicker;
import com.talrono.obcolorpicker.ui.view.ObColorPickerRootView;
import com.talrono.obshapecrop.ui.other.ObCShapeMaskableFrameLayout;
import com.talrono.obshapecrop.ui.view.sticker.ObCShapeStickerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionRunnable;
import unnamed.AdCallback;
import unnamed.AdEventType;
import unnamed.AdManager;
import unnamed.AdPosition;
import unnamed.AdjustmentFragment;
import unnamed.AnalyticsLogger;
import unnamed.AnimationResIds;
import unnamed.AppUtils;
import unnamed.AppUtils2;
import unnamed.AppUtils3;
import unnamed.BackKeyListener;
import androidx.appcompat.app.AppCompatActivity;
import unnamed.BlobData;
import unnamed.CanvasColorPicker;
import unnamed.CatalogSource;
import unnamed.ClickAction;
import unnamed.ColorIds;
import unnamed.ColorIds4;
import unnamed.ColorPickerDialog;
import unnamed.ColorPickerDimenIds;
import unnamed.ColorPickerFragment;
import unnamed.ColorPickerIds;
import unnamed.ColorPickerLayoutIds;
import unnamed.ColorTextWatcher;
import unnamed.ColorUtils;
import unnamed.ConfirmDialogFragment;
import unnamed.CropFragment;
import unnamed.CropShapeTabsFragment;
import unnamed.CustomSeekBar;
import unnamed.DebugLog;
import unnamed.DelayedApplyTask;
import unnamed.DexterErrorListener;
import unnamed.Dispatcher;
import unnamed.DrawableIds;
import unnamed.DrawableIds3;
import unnamed.ErrorCallback;
import unnamed.ErrorHandler;
import unnamed.ExitDialogListener;
import unnamed.GradientBitmapBuilder;
import unnamed.GradientColor;
import unnamed.GradientColorPickerDialog;
import unnamed.GradientFragment;
import unnamed.GradientPreset;
import unnamed.GradientType;
import unnamed.HexInputFilter;
import unnamed.ImageLoader;
import unnamed.ImageOptions;
import unnamed.ImageSaveTask;
import unnamed.LayoutIds;
import unnamed.LoadPriority;
import unnamed.MemoryCache;
import unnamed.OpacitySeekBarListener;
import unnamed.PermissionListener;
import unnamed.ShapeCropManager;
import unnamed.ShapeLoadListener;
import unnamed.ShapeSubFragment;
import unnamed.StringIds3;
import unnamed.StyleIds;
import unnamed.TabFragmentAdapter;
import unnamed.TaggedWrapper;
import unnamed.TaggedDispatcher;
import unnamed.TouchAction;
import unnamed.TypedHolder;
import unnamed.ViewCallbackListener;
import unnamed.ViewIds3;
import unnamed.ViewLayoutListener;

/**
 * The activity listens for clicks on its toolbar and menu buttons, and its SeekBar callbacks do
 * nothing. It is handed to the menu fragments as their CatalogSource or callback, and to AdManager
 * as the AdCallback whose close, not-loaded and progress callbacks let a save or exit continue
 * after an interstitial.
 */
public class ObCShapeMainActivity extends AppCompatActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, CatalogSource, AdCallback {

    public ImageView imageShapeView;
    public ImageView transparentShapeView;
    public ImageView backImageView;
    public ImageView cancelImageView;
    public ObCShapeStickerView sourceStickerView;
    public TextView saveTextView;
    public TextView appTitleView;
    public FrameLayout frontHostLayout;
    public ObCShapeMaskableFrameLayout maskAnimatedLayout;
    public LinearLayout shapeButtonLayout, adjustmentButtonLayout, backgroundButtonLayout;
    public RelativeLayout editorRootLayout;
    public FrameLayout bannerAdContainer;
    public ProgressDialog progressDialog;
    public Handler mainHandler;
    /**
     * Set by the first save click so that later clicks skip the save path. The delayed
     * saveRunnable is posted at the same moment, and analytics still log on every click.
     */
    public boolean saveRequested;
    /**
     * selectedMenu is -1 when no menu fragment is open; onClick sets 2 for shape, 3 for adjustment
     * and 4 for background, so tapping the open menu again does nothing. backgroundMode is 0 for
     * the transparent background and 1 for solid, gradient or image, and applyShapeMask picks its
     * render path from it.
     */
    public int selectedMenu = -1, backgroundMode = 0;
    /**
     * Path or URL of the source image, taken from ShapeCropManager. onCreate loads it only when it
     * is non-empty, and applyShapeMask does nothing at all while it is empty.
     */
    public String imageSource = "";
    /**
     * One-shot flag: when true, the next background apply method skips writing backgroundMode and
     * the AppUtils saved fields but still updates the views. Every apply method then sets it back
     * to false.
     */
    public boolean suppressReset = false;
    /**
     * Solid color most recently applied, or null after a gradient or image was chosen. It starts
     * at 9999, the same value showTransparentBackground writes, and dismissColorPicker copies it
     * back into AppUtils.savedSolidColor.
     */
    public Integer lastColor = null;
    /**
     * Non-null only while the on-screen picker is attached to frontHostLayout. onBackPressed and
     * dismissColorPicker test it to decide whether a picker is showing.
     */
    public CanvasColorPicker colorPickerOverlay = null;
    public BitmapDrawable shapeDrawable;
    public ImageLoader shapeLoader;
    public String shapeUrl;
    /**
     * Posted on mainHandler one second after a save click; onDestroy removes it from the handler
     * before dropping both references.
     */
    public ActionRunnable saveRunnable;

    /**
     * pendingAction holds SAVE_ACTION or CANCEL_ACTION. The ad callbacks and saveOrFinish read it
     * after an interstitial to choose between rendering the result and finishing the activity.
     */
    public static final int ZERO_CONSTANT = 0;
    public final int SAVE_ACTION = 1;
    public final int CANCEL_ACTION = 2;
    public int pendingAction = SAVE_ACTION;

    /**
     * Bitmaps are taken from the TaggedWrapper pool while rendering. scaledMaskBitmap and
     * overlayBitmap are handed back with putBitmap after use, and cachedBitmap and maskBitmap are
     * passed to ImageSaveTask.
     */
    public Bitmap cachedBitmap = null, maskBitmap = null, scaledMaskBitmap = null, overlayBitmap = null;
    /**
     * Both start at -1. applyGradientToView uses the smaller of the two to size a radial gradient,
     * and the gradient dialog is given both.
     */
    public int viewWidth = -1, viewHeight = -1;
    /**
     * Once true, showExitDialog still builds the confirm fragment but shows nothing, so repeated
     * back or cancel presses cannot stack exit dialogs.
     */
    public boolean exitDialogShown = false;

    /** Refreshes the visible tab of the background menu, if it is open. */
    public static void refreshBackgroundFragments(ObCShapeMainActivity activity) {
        // Returns quietly once the activity is no longer alive. The menu fragment is found by its
        // class name, which works because showFragment tags every fragment with its class name.
        if (AppUtils3.isActivityAlive(activity)) {
            Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(ShapeSubFragment.class.getName());
            if (fragment instanceof ShapeSubFragment) {
                TabFragmentAdapter tabAdapter = ((ShapeSubFragment) fragment).pagerAdapter;
                if (tabAdapter != null) {
                    // Only the adapter's current page is refreshed, and only if it is a color or
                    // gradient page. Any other page type is left alone.
                    Fragment currentFragment = tabAdapter.currentFragment;
                    if (currentFragment instanceof ColorPickerFragment) {
                        ((ColorPickerFragment) currentFragment).selectCurrentColor();
                    } else if (currentFragment instanceof GradientFragment) {
                        ((GradientFragment) currentFragment).updateSelectedColor();
                    }
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.ob_cs_activity_main);

        // finish() does not return from onCreate, so the rest of the setup below still runs on an
        // activity that is already finishing.
        if (ShapeCropManager.getInstance().cropFragment == null) {
            finish();
        }

        // Clears any back-stack entries the fragment manager holds before the first menu is
        // opened, keeping selectedMenu at -1 and the fragment container empty together.
        popAllFragments();
        mainHandler = new Handler();
        saveRunnable = new ActionRunnable(this, 8);
        // Resets the background selection to the same values showTransparentBackground writes. The
        // AppUtils fields are static, so without this reset a choice from an earlier editor
        // session would leak into this one.
        lastColor = 9999;
        AppUtils.savedSolidColor = 9999;
        AppUtils.savedGradient = null;
        AppUtils.savedImageUrl = "";

        Intent receivedIntent = getIntent();
        // The shape URL arrives in a nested "bundle" extra under the key "shapeUrl". With no
        // bundle, shapeUrl stays null and loadShapeFromUrl makes no request.
        Bundle bundle = receivedIntent.getBundleExtra("bundle");
        if (bundle != null) {
            shapeUrl = (String) bundle.get("shapeUrl");
        }

        imageSource = ShapeCropManager.getInstance().imagePath;
        shapeLoader = new ImageLoader(this);

        imageShapeView = (ImageView) findViewById(ViewIds3.ImageShape);
        backImageView = (ImageView) findViewById(ViewIds3.backImage);
        cancelImageView = (ImageView) findViewById(ViewIds3.btnCancel);
        transparentShapeView = (ImageView) findViewById(ViewIds3.transShape);
        sourceStickerView = (ObCShapeStickerView) findViewById(ViewIds3.ImageSrc);
        maskAnimatedLayout = (ObCShapeMaskableFrameLayout) findViewById(ViewIds3.frm_mask_animated);
        bannerAdContainer = (FrameLayout) findViewById(ViewIds3.bannerAdView);
        shapeButtonLayout = (LinearLayout) findViewById(ViewIds3.btnShape);
        backgroundButtonLayout = (LinearLayout) findViewById(ViewIds3.btnBackground);
        adjustmentButtonLayout = (LinearLayout) findViewById(ViewIds3.btnAdjustment);
        editorRootLayout = (RelativeLayout) findViewById(ViewIds3.editorLayer);
        saveTextView = (TextView) findViewById(ViewIds3.save);
        appTitleView = (TextView) findViewById(ViewIds3.txtAppTitle);
        frontHostLayout = (FrameLayout) findViewById(ViewIds3.layoutFHostFront);

        imageSource = ShapeCropManager.getInstance().imagePath;

        if (backImageView != null) {
            // The listener runs on every global layout pass of the back image's view tree, which
            // is the earliest point at which view sizes are known.
            backImageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewCallbackListener(this, 3));
        }

        // Each view is null-checked before a listener is attached, so a layout missing one of
        // these ids does not crash here.
        if (editorRootLayout != null) {
            editorRootLayout.setOnClickListener(this);
        }

        if (saveTextView != null) {
            saveTextView.setOnClickListener(this);
        }

        if (cancelImageView != null) {
            cancelImageView.setOnClickListener(this);
        }

        if (shapeButtonLayout != null) {
            shapeButtonLayout.setOnClickListener(this);
        }

        if (adjustmentButtonLayout != null) {
            adjustmentButtonLayout.setOnClickListener(this);
        }

        if (backgroundButtonLayout != null) {
            backgroundButtonLayout.setOnClickListener(this);
        }

        // Banner and interstitial work happens only for unpurchased users and only when AdManager
        // exists. The preloaded interstitial is what saveOrFinish later shows.
        if (!ShapeCropManager.getInstance().isPurchased && AdManager.getInstance() != null && bannerAdContainer != null) {
            AdManager.getInstance().loadBanner(bannerAdContainer, this, AdPosition.BOTH);
        }

        if (!ShapeCropManager.getInstance().isPurchased && AdManager.getInstance() != null) {
            AdManager.getInstance().preloadInterstitial(AdEventType.INSIDE_EDITOR);
        }

        // With no source image, the editor shows no progress, requests no shape and loads nothing.
        // Otherwise the shape request goes out first and the source image request follows.
        if (imageSource != null && !imageSource.isEmpty()) {
            showProgressWithMessage(StringIds3.ob_cs_please_wait);
            loadShapeFromUrl();

            if (shapeLoader != null) {
                ImageLoader loader = shapeLoader;
                String url = imageSource;
                if (url != null) {
                    // Resolve the decode size, capped at 1920; remote URLs leave it to the loader
                    int width = 0;
                    int height = 0;
                    // For local paths, inJustDecodeBounds reads only the header, so the size is
                    // learned without decoding pixels. Remote http or https URLs keep width and
                    // height at 0.
                    if (url.isEmpty() || (!url.startsWith("https://") && !url.startsWith("http://"))) {
                        try {
                            if (!url.isEmpty()) {
                                // Strips the file:/ scheme prefix so BitmapFactory receives a
                                // filesystem path rather than a URI string.
                                String path = url.replace("file:/", "");
                                BitmapFactory.Options opt = new BitmapFactory.Options();
                                opt.inJustDecodeBounds = true;
                                BitmapFactory.decodeFile(path, opt);
                                width = opt.outWidth;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            width = 0;
                        }
                        // Caps the width at 1920 and also uses 1920 when the bounds could not be
                        // read. For example, a 4000x3000 photo requests 1920x1920, and a 1200x800
                        // photo requests 1200x800.
                        if (width > 1920 || width == 0) {
                            width = 1920;
                        }
                    }
                    // Same bounds read for the height. url was copied from imageSource a few lines
                    // up, so both checks test the same string.
                    if (imageSource == null || imageSource.isEmpty() || (!imageSource.startsWith("https://") && !imageSource.startsWith("http://"))) {
                        try {
                            if (imageSource != null && !imageSource.isEmpty()) {
                                String path = imageSource.replace("file:/", "");
                                BitmapFactory.Options opt = new BitmapFactory.Options();
                                opt.inJustDecodeBounds = true;
                                BitmapFactory.decodeFile(path, opt);
                                height = opt.outHeight;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            height = 0;
                        }
                        if (height > 1920 || height == 0) {
                            height = 1920;
                        }
                    }
                    Uri uri = null;
                    String filePath = null;
                    // Exactly one of uri and filePath ends up set: strings that
                    // ImageLoader.isUriString accepts become a Uri, and all others become a plain
                    // file path.
                    if (!url.isEmpty()) {
                        if (ImageLoader.isUriString(url)) {
                            uri = ImageLoader.parseUri(url);
                        } else {
                            filePath = ImageLoader.toFilePath(url);
                        }
                        // When the loader is not ready, no request is made and the source image is
                        // not loaded, although the progress dialog shown above stays up.
                        if (loader.isReady()) {
                            RequestOptions userOpts = loader.requestOptions;
                            Drawable placeholder = loader.placeholderDrawable;
                            Context loadCtx = loader.appContext;
                            ShapeLoadListener loadListener = new ShapeLoadListener(this, 1);
                            ErrorHandler target = new ErrorHandler(2);
                            if (filePath != null) {
                                // Glide applies the loader's default options, decodes at the
                                // capped size, shows the loader's placeholder while loading,
                                // reports to the load listener, and runs at IMMEDIATE priority
                                // ahead of queued requests.
                                RequestBuilder builder = com.bumptech.glide.Glide.with(loadCtx).applyDefaultRequestOptions(userOpts).asDrawable().override(width, height).load(filePath).placeholder(placeholder).listener(loadListener).priority(Priority.IMMEDIATE);
                                builder.into(target);
                            } else if (uri != null) {
                                RequestBuilder builder = com.bumptech.glide.Glide.with(loadCtx).applyDefaultRequestOptions(userOpts).asDrawable().override(width, height).load(uri).placeholder(placeholder).listener(loadListener).priority(Priority.IMMEDIATE);
                                builder.into(target);
                            }
                        }
                    }
                }
            }
            // The shape view is shown as soon as the loads are started; it does not wait for them
            // to finish.
            if (imageShapeView != null) {
                imageShapeView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Back closes things in layers: first an open on-screen color picker, then an open menu
        // fragment, and only then the exit dialog. A user with both a picker and a menu open needs
        // three presses to reach the exit prompt.
        if (colorPickerOverlay != null && frontHostLayout != null) {
            dismissColorPicker();
        } else if (selectedMenu != -1) {
            // Clearing selectedMenu lets the same menu button reopen its fragment, because onClick
            // only opens a menu whose number differs from selectedMenu.
            selectedMenu = -1;
            popAllFragments();
        } else {
            // Marks the pending action as cancel so that, after the exit flow and any
            // interstitial, the ad callbacks finish the activity instead of saving.
            pendingAction = CANCEL_ACTION;
            showExitDialog();
        }
    }

    public final void showExitDialog() {
        // The confirm fragment is never added through the fragment manager. Its createDialog
        // builds a plain Dialog shown directly on this activity, with ExitDialogListener attached
        // to receive the user's choice.
        ConfirmDialogFragment confirmDialogFragment = ConfirmDialogFragment.newInstance(getString(StringIds3.ob_cs_dialog_title), getString(StringIds3.ob_cs_dialog_description), getString(StringIds3.ob_cs_dialog_ok), getString(StringIds3.ob_cs_dialog_cancel));
        confirmDialogFragment.listener = new ExitDialogListener(this, 0);
        // The dialog is shown only once per activity: exitDialogShown is set after the first show
        // and is not cleared here.
        if (AppUtils3.isActivityAlive(this) && !exitDialogShown) {
            Dialog confirmDialog = confirmDialogFragment.createDialog(this);
            if (confirmDialog != null) {
                confirmDialog.show();
            }
            exitDialogShown = true;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 123 is handled. On API level 33 and above no storage permission is
        // asked for and the pending action continues at once; below that, the permission check
        // runs again first.
        if (requestCode == ZERO_CONSTANT + 123) {
            if (Build.VERSION.SDK_INT >= 33)
                saveOrFinish(pendingAction);
            else
                requestStoragePermissionAndSave();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // AdManager's ads are destroyed with the activity so they stop holding on to it.
        if (AdManager.getInstance() != null) {
            AdManager.getInstance().destroy();
        }
        if (imageShapeView != null) imageShapeView = null;
        if (transparentShapeView != null) transparentShapeView = null;
        if (backImageView != null) backImageView = null;
        if (cancelImageView != null) {
            cancelImageView = null;
        }
        if (sourceStickerView != null) {
            sourceStickerView = null;
        }
        if (this.saveTextView != null) {
            this.saveTextView.setOnClickListener(this);
            this.saveTextView = null;
        }
        if (this.appTitleView != null) this.appTitleView = null;
        if (shapeButtonLayout != null) {
            shapeButtonLayout.setOnClickListener(null);
            shapeButtonLayout = null;
        }
        if (adjustmentButtonLayout != null) {
            adjustmentButtonLayout.setOnClickListener(null);
            adjustmentButtonLayout = null;
        }
        if (backgroundButtonLayout != null) {
            backgroundButtonLayout.setOnClickListener(null);
            backgroundButtonLayout = null;
        }
        if (frontHostLayout != null) this.frontHostLayout = null;
        if (maskAnimatedLayout != null) {
            maskAnimatedLayout = null;
        }
        if (editorRootLayout != null) {
            editorRootLayout.setOnClickListener(null);
            // Removing all child views of the editor root and clearing its click listener lets the
            // view tree be released with the activity.
            editorRootLayout.removeAllViews();
            editorRootLayout = null;
        }
        // dismissProgress reads progressDialog, so it must run before the field is nulled below;
        // reversing the order would leave a showing dialog attached to a destroyed window.
        dismissProgress();
        if (shapeLoader != null) {
            shapeLoader = null;
        }
        if (progressDialog != null) {
            progressDialog = null;
        }
        if (bannerAdContainer != null) {
            bannerAdContainer = null;
        }
        if (shapeUrl != null) {
            shapeUrl = null;
        }
        if (shapeDrawable != null) {
            shapeDrawable = null;
        }
        // The pending save runnable is removed before the handler is dropped, so it cannot fire
        // after the activity is gone.
        if (mainHandler != null && saveRunnable != null) {
            mainHandler.removeCallbacks(saveRunnable);
            mainHandler = null;
            saveRunnable = null;
        }

        // Clear the in-memory image cache
        MemoryCache memCache = (MemoryCache) TaggedWrapper.getInstance().delegate;
        // The debug message is logged only when the "XB" tag is loggable at DEBUG level.
        // trimToSize(0) then evicts every entry from the shared memory cache, and the cast expects
        // that cache to be a MemoryCache.
        if (Log.isLoggable("XB", android.util.Log.DEBUG)) {
            Log.d("XB", "clearMemory");
        }
        memCache.trimToSize(0);
    }

    public final void showFragment(Fragment fragment) {
        try {
            // Clears the back stack first so only one menu fragment is ever stacked. The class
            // name serves as both back-stack name and tag, which refreshBackgroundFragments relies
            // on when it looks the fragment up.
            if (AppUtils3.isActivityAlive(this)) {
                popAllFragments();
                FragmentManager fragmentManager = getSupportFragmentManager();
                if (fragmentManager != null) {
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    // enter, exit, pop-enter and pop-exit animations
                    fragmentTransaction.setCustomAnimations(AnimationResIds.ob_cs_bottom_to_top_enter_anim,
                    AnimationResIds.ob_cs_top_to_bottom_exit_anim,
                    0,
                    0);
                    // The pop animations are 0, so fragments slide in from the bottom and out to
                    // the bottom but are popped without animation.
                    fragmentTransaction.addToBackStack(fragment.getClass().getName());
                    fragmentTransaction.replace(ViewIds3.loadFragment, fragment, fragment.getClass().getName());
                    // commitAllowingStateLoss does not throw if the state has already been saved,
                    // but a commit made after that point may be lost if the activity is recreated.
                    fragmentTransaction.commitAllowingStateLoss();
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /** Pops every entry from the fragment back stack. */
    public final void popAllFragments() {
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            if (fragmentManager != null) {
                // Each popBackStackImmediate runs synchronously, so the count drops by one per
                // pass; on an empty stack the loop body never runs.
                while (fragmentManager.getBackStackEntryCount() > 0) {
                    fragmentManager.popBackStackImmediate();
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Ads are paused with the activity, and the progress dialog is dismissed so it is not left
        // showing while the activity is not in front.
        if (AdManager.getInstance() != null) {
            AdManager.getInstance().pause();
        }
        dismissProgress();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
    }

    @Override
    public final void onAdClosed() {
        // Called after the interstitial closes. pendingAction decides whether the masked image is
        // rendered and saved or the activity just finishes.
        if (pendingAction == SAVE_ACTION) {
            applyShapeMask();
        } else {
            finish();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (AdManager.getInstance() != null) {
            AdManager.getInstance().resume();
        }
        // Hides the banner when a purchase has been recorded, so a banner loaded earlier in the
        // session disappears on return.
        if (ShapeCropManager.getInstance().isPurchased && bannerAdContainer != null) {
            bannerAdContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        String event;

        if (viewId == ViewIds3.save) {
            if (!saveRequested) {
                // The on-screen picker is attached to frontHostLayout, which the render path draws
                // into the saved bitmap, so it is removed before saving starts.
                dismissColorPicker();
                pendingAction = SAVE_ACTION;
                // From API level 33 the flow goes straight to saveOrFinish; below that, storage
                // permissions are requested first.
                if (Build.VERSION.SDK_INT >= 33)
                    saveOrFinish(pendingAction);
                else
                    requestStoragePermissionAndSave();
                // The flag is set right after the flow starts, so a second tap, even before the ad
                // or permission step completes, does not start another save.
                saveRequested = true;
                if (mainHandler != null && saveRunnable != null) {
                    mainHandler.postDelayed(saveRunnable, 1000);
                }
            }
            // Analytics events are logged only when ShapeCropManager has a non-empty analytics
            // label, and they carry that label as the event value.
            if (ShapeCropManager.getInstance().analyticsLabel != null && !ShapeCropManager.getInstance().analyticsLabel.isEmpty()) {
                event = ShapeCropManager.getInstance().analyticsLabel;
                AnalyticsLogger.logEvent("cropshape_menu_save", event);
            }
        } else if (viewId == ViewIds3.btnShape) {
            // A new shape tabs fragment is opened only if the shape menu is not already open. It
            // receives this activity as its catalog source and the shape URL as mTag.
            if (selectedMenu != 2) {
                selectedMenu = 2;
                CropShapeTabsFragment cropShapeTabsFragment = new CropShapeTabsFragment();
                cropShapeTabsFragment.catalogSource = this;
                cropShapeTabsFragment.mTag = shapeUrl;
                cropShapeTabsFragment.setArguments(null);
                showFragment(cropShapeTabsFragment);
            }

            if (ShapeCropManager.getInstance().analyticsLabel != null && !ShapeCropManager.getInstance().analyticsLabel.isEmpty()) {
                event = ShapeCropManager.getInstance().analyticsLabel;
                AnalyticsLogger.logEvent("cropshape_menu_shape", event);
            }
        } else if (viewId == ViewIds3.btnCancel) {
            // Cancel sets the pending action before dismissing the picker and asking for
            // confirmation, so the exit flow ends in finish rather than a save.
            pendingAction = CANCEL_ACTION;
            dismissColorPicker();
            showExitDialog();
        } else if (viewId == ViewIds3.btnAdjustment) {
            // Opens the adjustment menu with this activity as its callback, again only when it is
            // not already the open menu.
            if (selectedMenu != 3) {
                selectedMenu = 3;
                AdjustmentFragment adjustmentFragment = new AdjustmentFragment();
                adjustmentFragment.callback = this;
                adjustmentFragment.setArguments(null);
                showFragment(adjustmentFragment);
            }

            if (ShapeCropManager.getInstance().analyticsLabel != null && !ShapeCropManager.getInstance().analyticsLabel.isEmpty()) {
                event = ShapeCropManager.getInstance().analyticsLabel;
                AnalyticsLogger.logEvent("cropshape_menu_adjustment", event);
            }

        } else if (viewId == ViewIds3.btnBackground) {
            // The background menu fragment receives this activity as its host. It is later found
            // by its class-name tag when the background fragments need refreshing.
            if (selectedMenu != 4) {
                selectedMenu = 4;
                ShapeSubFragment shapeSubFragment = new ShapeSubFragment();
                shapeSubFragment.host = this;
                shapeSubFragment.setArguments(null);
                showFragment(shapeSubFragment);
            }
            if (ShapeCropManager.getInstance().analyticsLabel != null && !ShapeCropManager.getInstance().analyticsLabel.isEmpty()) {
                event = ShapeCropManager.getInstance().analyticsLabel;
                AnalyticsLogger.logEvent("cropshape_menu_background", event);
            }

        } else if (viewId == ViewIds3.editorLayer) {
            // Tapping the editor area outside the menus closes the on-screen color picker if one
            // is showing.
            dismissColorPicker();
        }
    }

    @Override
    public final void hideProgressDialog() {
        dismissProgress();
    }

    @Override
    public final void showProgressDialog() {
        showProgressWithMessage(StringIds3.ob_cs_loading_ad);
    }

    @Override
    public final void notLoadedYetGoAhead() {
        // Called when the interstitial was not ready in time. The flow continues exactly as if an
        // ad had been shown and closed.
        if (pendingAction == SAVE_ACTION) {
            applyShapeMask();
        } else {
            finish();
        }
    }

    public final void showProgressWithMessage(int messageResId) {
        try {
            // Does nothing for a resource id of 0 or once the activity is no longer alive. One
            // ProgressDialog is created lazily and reused: a showing dialog only has its message
            // replaced, and a hidden one is updated and shown again.
            if (AppUtils3.isActivityAlive(this) && messageResId != ZERO_CONSTANT) {
                if (progressDialog == null) {
                    // The rounded style is used only when ShapeCropManager asks for rounded
                    // progress; otherwise the default dialog theme is used.
                    if (ShapeCropManager.getInstance().roundedProgress) {
                        progressDialog = new ProgressDialog(this, StyleIds.ObCSRoundedProgressDialog);
                    } else {
                        progressDialog = new ProgressDialog(this);
                    }
                    progressDialog.setMessage(getString(messageResId));
                    // Style 0 is ProgressDialog.STYLE_SPINNER. The dialog is indeterminate and
                    // cannot be cancelled with back, so it stays until dismissProgress runs.
                    progressDialog.setProgressStyle(ZERO_CONSTANT);
                    progressDialog.setIndeterminate(true);
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                } else if (progressDialog.isShowing()) {
                    progressDialog.setMessage(getString(messageResId));
                } else if (!progressDialog.isShowing()) {
                    progressDialog.setMessage(getString(messageResId));
                    progressDialog.show();
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public final void dismissProgress() {
        // Dismisses only a showing dialog and keeps the instance, so showProgressWithMessage can
        // show it again later.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public final void saveOrFinish(int pendingAction) {
        // Unpurchased users first get the interstitial, with this activity as its callback. The
        // save or finish then happens in onAdClosed or notLoadedYetGoAhead, not here, and nothing
        // happens at all if the activity is no longer alive.
        if (!ShapeCropManager.getInstance().isPurchased) {
            if (AppUtils3.isActivityAlive(this)) {
                AdManager.getInstance().showInterstitial(this, this, AdEventType.INSIDE_EDITOR, false);
            }
            return;
        }
        // Purchased users skip the ad and act on the given action immediately. Callers pass the
        // pendingAction field, which this parameter shadows.
        if (pendingAction == SAVE_ACTION) {
            applyShapeMask();
        } else {
            finish();
        }
    }

    public final void requestStoragePermissionAndSave() {
        // No storage permission is requested from API level 33. Below that, read permission is
        // always requested, and write permission is added only below API level 29.
        if (Build.VERSION.SDK_INT >= 33) {
            saveOrFinish(pendingAction);
        } else {
            List<String> permissions = new ArrayList<>();
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            if (Build.VERSION.SDK_INT < 29) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            // Dexter checks and requests the listed permissions and reports to PermissionListener
            // on the calling thread because of onSameThread; request failures go to
            // DexterErrorListener.
            Dexter.withContext(this)
                    .withPermissions(permissions)
                    .withListener(new PermissionListener(this, 3))
                    .withErrorListener(new DexterErrorListener(9)).onSameThread().check();
        }
    }

    public final void applyShapeMask() {
        // Nothing is rendered without a source image. Every render shows the progress dialog
        // first, and it is dismissed here only when rendering throws.
        if (imageSource != null && !imageSource.isEmpty()) {
            showProgressWithMessage(StringIds3.ob_cs_please_wait);
            // With a colored, gradient or image background, the whole host layout is captured as
            // it appears, shape and background together.
            if (backgroundMode != ZERO_CONSTANT) {
                // A background is selected: capture the whole host layout
                try {
                    // The host's background is removed before drawing so the ob_cs_bg_trans
                    // drawable does not end up in the saved image, and it is put back once the
                    // bitmap has been handed off.
                    if (frontHostLayout != null) {
                        frontHostLayout.setBackground(null);
                        frontHostLayout.setDrawingCacheEnabled(true);
                        frontHostLayout.buildDrawingCache(true);
                    }
                    FrameLayout view = frontHostLayout;
                    view.setDrawingCacheEnabled(true);
                    view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                    Canvas canvas = new Canvas();
                    // The capture bitmap matches the host's current size, so a host that has not
                    // been laid out yet has zero width and height here.
                    this.cachedBitmap = TaggedWrapper.getBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                    canvas.setBitmap(cachedBitmap);
                    canvas.scale(1f, 1f);
                    view.draw(canvas);
                    // Saving runs in ImageSaveTask; this method returns without waiting for it to
                    // finish.
                    new ImageSaveTask(this, 2).execute(new Bitmap[]{cachedBitmap});
                    // Clearing the shape view's bitmap after the capture means the view no longer
                    // shows the rendered result.
                    if (imageShapeView != null)
                        imageShapeView.setImageBitmap(null);
                    if (frontHostLayout != null) {
                        frontHostLayout.destroyDrawingCache();
                        frontHostLayout.setBackground(ColorUtils.getDrawable(this, DrawableIds3.ob_cs_bg_trans));
                    }
                } catch (Throwable th) {
                    if (AppUtils3.isActivityAlive(this)) {
                        dismissProgress();
                    }
                    th.printStackTrace();
                }
                return;
            }
            // Transparent background: cut the shape out of the sticker view
            if (transparentShapeView != null) {
                // Tinting the transparent shape view solid black turns its drawing cache into a
                // mask whose alpha matches the shape. The shape view's own multiply tint is
                // restored after the try block, whether or not rendering failed.
                transparentShapeView.setColorFilter(Color.BLACK);
            }
            try {
                if (frontHostLayout != null) {
                    frontHostLayout.setBackground(null);
                }
                View view = transparentShapeView;
                if (view != null)
                    view.buildDrawingCache();
                View view2 = sourceStickerView;
                int stickerWidth = view2.getWidth();
                int stickerHeight = sourceStickerView.getHeight();
                try {
                    // maskBitmap has the sticker's size. Laying the sticker out at 0,0 with its
                    // current size makes it draw from the bitmap's origin.
                    maskBitmap = TaggedWrapper.getBitmap(stickerWidth, stickerHeight, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(maskBitmap);
                    view2.layout(0, 0, view2.getWidth(), view2.getHeight());
                    view2.draw(canvas);
                } catch (Throwable th2) {
                    th2.printStackTrace();
                    maskBitmap = null;
                }
                Canvas canvas2 = new Canvas(maskBitmap);
                Bitmap transparentBitmap = transparentShapeView.getDrawingCache();
                // Scaling the shape mask to the sticker's exact size lines mask pixels up
                // one-to-one with sticker pixels before they are combined.
                this.scaledMaskBitmap = Bitmap.createScaledBitmap(transparentBitmap, sourceStickerView.getWidth(), sourceStickerView.getHeight(), true);
                // DST_OUT removes the sticker pixels covered by the shape mask
                Paint paint = new Paint(1);
                // With DST_OUT, each result pixel keeps the sticker's color and its alpha becomes
                // sticker alpha × (1 − mask alpha). So a mask alpha of 255 clears the pixel, 0
                // leaves it as is, and 128 roughly halves it.
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
                if (maskBitmap != null) {
                    if (!maskBitmap.isRecycled()) {
                        canvas2.drawBitmap(maskBitmap, 0f, 0f, null);
                    }
                }
                if (scaledMaskBitmap != null && !scaledMaskBitmap.isRecycled()) {
                    canvas2.drawBitmap(scaledMaskBitmap, 0f, 0f, paint);
                }
                paint.setXfermode(null);
                if (transparentBitmap != null) transparentBitmap.recycle();
                if (scaledMaskBitmap != null && !scaledMaskBitmap.isRecycled()) {
                    // The scaled mask goes back to the TaggedWrapper pool once it has been drawn.
                    TaggedWrapper.putBitmap(scaledMaskBitmap);
                }
                applyMaskBitmap(maskBitmap);
            } catch (Throwable th2) {
                if (AppUtils3.isActivityAlive(this)) {
                    dismissProgress();
                }
                th2.printStackTrace();
            }
            if (transparentShapeView != null) {
                transparentShapeView.setColorFilter(ColorUtils.getColor(this, ColorIds4.obCShapeTransBGColor), PorterDuff.Mode.MULTIPLY);
            }
        }
    }

    public final void applyMaskBitmap(Bitmap maskedBitmap) {
        // Returns without saving if the activity is gone or any view it needs is null; in that
        // case the progress dialog is not dismissed here.
        if (!AppUtils3.isActivityAlive(this) || imageShapeView == null || frontHostLayout == null || transparentShapeView == null) {
            return;
        }
        // The masked bitmap is shown in the shape view and the checkered background restored. The
        // view is then drawn back onto that same bitmap before it is saved.
        imageShapeView.setImageBitmap(maskedBitmap);
        frontHostLayout.setBackground(ColorUtils.getDrawable(this, DrawableIds3.ob_cs_bg_trans));
        ImageView view = imageShapeView;
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        Canvas canvas = new Canvas(maskedBitmap);
        canvas.scale(1f, 1f);
        view.draw(canvas);
        new ImageSaveTask(this, 2).execute(new Bitmap[]{maskedBitmap});
        // The shape view is cleared once the bitmap has been passed to the save task. Destroying
        // both drawing caches releases the caches built during applyShapeMask.
        imageShapeView.setImageBitmap(null);
        frontHostLayout.destroyDrawingCache();
        transparentShapeView.destroyDrawingCache();
    }

    public final void loadShapeFromUrl() {
        // Requests the shape image only when a shape URL was supplied, at IMMEDIATE priority.
        // Success goes to ShapeLoadListener and failure to ErrorHandler.
        if (shapeUrl != null && !shapeUrl.isEmpty()) {
            shapeLoader.loadUrl(shapeUrl, new ShapeLoadListener(this, 0), new ErrorHandler(ZERO_CONSTANT + 1), LoadPriority.IMMEDIATE);
        }
    }

    public final void applyGradientToView(GradientColor gradient, ImageView view) {
        if (gradient == null || view == null) return;
        // Gradient type 0 draws a linear gradient and type 2 a sweep gradient, each with the saved
        // angle. Type 1 draws a radial gradient with no angle, and any other type leaves the view
        // unchanged.
        switch (gradient.getGradientType()) {
            case 0:
                GradientBitmapBuilder linearBuilder = new GradientBitmapBuilder(GradientType.LINEAR, null);
                linearBuilder.setColors(gradient.getColorArray());
                linearBuilder.setAngle(gradient.getAngle());
                linearBuilder.into(view);
                break;
            case 1:
                float radius = gradient.getGradientRadius();
                // The radial radius is stored as a percentage of the view's shorter side. For
                // example, a radius of 19 with viewWidth 1080 and viewHeight 1350 gives 19 × 1080
                // / 100 = 205.2 pixels.
                int desiredWidthPixels = Math.min(viewWidth, viewHeight);
                Float cardRadiusPxFinal = radius * desiredWidthPixels / 100f;
                GradientBitmapBuilder radialBuilder = new GradientBitmapBuilder(GradientType.RADIAL, cardRadiusPxFinal);
                radialBuilder.setColors(gradient.getColorArray());
                radialBuilder.into(view);
                break;
            case 2:
                GradientBitmapBuilder sweepBuilder = new GradientBitmapBuilder(GradientType.SWEEP, null);
                sweepBuilder.setColors(gradient.getColorArray());
                sweepBuilder.setAngle(gradient.getAngle());
                sweepBuilder.into(view);
                break;
        }
    }

    public final void showTransparentBackground() {
        // Unless suppressed, this puts the background state back to transparent: mode 0, lastColor
        // 9999, and no saved color, gradient or image URL in AppUtils.
        if (!suppressReset) {
            backgroundMode = 0;
            lastColor = 9999;
            AppUtils.savedSolidColor = 9999;
            AppUtils.savedGradient = null;
            AppUtils.savedImageUrl = "";
        }
        suppressReset = false;

        // The transparent look hides the masked gradient/image layer, clears the back image, and
        // shows the shape view multiplied by obCShapeTransBGColor.
        if (maskAnimatedLayout != null) {
            maskAnimatedLayout.setVisibility(View.GONE);
        }
        if (backImageView != null) {
            backImageView.setBackground(null);
        }
        if (transparentShapeView != null && AppUtils3.isActivityAlive(this)) {
            transparentShapeView.setVisibility(View.VISIBLE);
            transparentShapeView.setColorFilter(ColorUtils.getColor(this, ColorIds4.obCShapeTransBGColor), PorterDuff.Mode.MULTIPLY);
        }
    }

    public final void applySolidColorSelection(RecyclerView view, int position, int color) {

        try {
            // The chosen list item is scrolled into view unless the caller passes position -11 or
            // no list. A failed scroll is printed and does not stop the color being applied.
            if (AppUtils3.isActivityAlive(this) && view != null && position != -11) {
                AppUtils3.scrollToPosition(this, view, position);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }

        if (!suppressReset) {
            backgroundMode = 1;
            AppUtils.savedSolidColor = color;
            AppUtils.savedGradient = null;
            AppUtils.savedImageUrl = "";
        }

        // Unlike the saved fields, lastColor is updated even when suppressReset is set, so
        // dismissColorPicker later restores this color.
        lastColor = color;
        suppressReset = false;

        if (maskAnimatedLayout != null) {
            maskAnimatedLayout.setVisibility(View.GONE);
        }

        if (transparentShapeView != null) {
            transparentShapeView.setVisibility(View.VISIBLE);
            // A solid color is drawn by tinting the shape view itself;
            // ImageView.setColorFilter(int) uses SRC_ATOP. The masked layer is hidden, so no
            // gradient or image shows.
            transparentShapeView.setColorFilter(color);
        }

        AnalyticsLogger.logClickEvent("color_click", "cropshape_menu_background_color");
    }

    public final void applyGradientSelection(RecyclerView view, int position, GradientColor gradient) {

        try {
            if (AppUtils3.isActivityAlive(this) && view != null && position != -11) {
                AppUtils3.scrollToPosition(this, view, position);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }

        // A gradient sets backgroundMode to 1, clears the solid color (lastColor and the saved
        // one) and the image URL, and saves the gradient, all unless suppressed.
        if (!suppressReset) {
            backgroundMode = 1;
            lastColor = null;
            AppUtils.savedSolidColor = null;
            AppUtils.savedGradient = gradient;
            AppUtils.savedImageUrl = "";
        }
        suppressReset = false;
        try {
            // For a gradient, the shape view is hidden and the masked layer shown, and the
            // gradient is rendered into the back image inside it.
            if (transparentShapeView != null) {
                transparentShapeView.setVisibility(View.GONE);
            }

            if (maskAnimatedLayout != null) {
                maskAnimatedLayout.setVisibility(View.VISIBLE);
            }

            if (backImageView != null) {
                applyGradientToView(gradient, backImageView);
            }
        } catch (Exception e) {
            e.getMessage();
            e.printStackTrace();
        }
    }

    public final void applyImageSelection(RecyclerView view, int position, String imageUrl) {

        try {
            if (AppUtils3.isActivityAlive(this) && view != null && position != -11) {
                AppUtils3.scrollToPosition(this, view, position);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }

        // An image background sets backgroundMode to 1, clears both color fields and the gradient,
        // and saves the URL, unless suppressed.
        if (!suppressReset) {
            backgroundMode = 1;
            lastColor = null;
            AppUtils.savedSolidColor = null;
            AppUtils.savedGradient = null;
            AppUtils.savedImageUrl = imageUrl;
        }
        suppressReset = false;

        // With a null or empty URL only the state above changes and the views stay as they were.
        // Otherwise the masked layer is shown and the image is loaded at IMMEDIATE priority, with
        // failures reported to ErrorCallback.
        if (imageUrl != null && !imageUrl.isEmpty()) {
            try {
                if (transparentShapeView != null) {
                    transparentShapeView.setVisibility(View.GONE);
                }

                if (maskAnimatedLayout != null) {
                    maskAnimatedLayout.setVisibility(View.VISIBLE);
                }

                ImageOptions imageOptions = new ImageOptions(5);
                ErrorCallback errorCallback = new ErrorCallback(this, 3);
                shapeLoader.loadWithOptions(imageUrl, imageOptions, errorCallback, LoadPriority.IMMEDIATE);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }

    public final void dismissColorPicker() {
        // Does nothing unless a picker is attached. Closing it restores lastColor as the saved
        // solid color and clears the saved gradient and image, then returns the snapshot bitmap to
        // the pool.
        if (colorPickerOverlay == null || frontHostLayout == null) return;
        frontHostLayout.removeView(colorPickerOverlay);
        colorPickerOverlay.resetState();
        colorPickerOverlay = null;
        AppUtils.savedSolidColor = lastColor;
        AppUtils.savedGradient = null;
        AppUtils.savedImageUrl = "";

        if (overlayBitmap != null && !overlayBitmap.isRecycled()) {
            TaggedWrapper.putBitmap(overlayBitmap);
        }
    }

    public final void handleMenuAction(int id) {

        // Menu action -3 switches to the transparent background, 1 opens the on-screen color
        // picker, 2 opens the solid-color dialog, and 3 opens the gradient dialog for purchased
        // users or calls the crop fragment otherwise. Any other id does nothing.
        if (id == -3) {
            dismissColorPicker();
            showTransparentBackground();
        } else if (id == 1) {
            // Only one on-screen picker may exist at a time, so a second request while one is
            // attached is ignored.
            if (colorPickerOverlay != null) {
                return;
            }
            if (frontHostLayout != null) {
                try {
                    // The host's drawing cache is copied into a pooled bitmap of the host's size,
                    // so the picker gets a fixed snapshot of what is currently on screen. The
                    // cache is destroyed straight after the copy.
                    frontHostLayout.setDrawingCacheEnabled(true);
                    frontHostLayout.buildDrawingCache(true);
                    overlayBitmap = TaggedWrapper.getBitmap(frontHostLayout.getWidth(), frontHostLayout.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(overlayBitmap);
                    canvas.drawBitmap(frontHostLayout.getDrawingCache(), 0f, 0f, null);
                    if (frontHostLayout.getDrawingCache() != null) {
                        frontHostLayout.destroyDrawingCache();
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }

            Integer selectedColor = null;
            GradientColor gradientColor = null;
            String imageUrl = null;

            if (frontHostLayout != null && overlayBitmap != null && !overlayBitmap.isRecycled()) {
                Bitmap bitmap = overlayBitmap;
                CanvasColorPicker canvasColorPicker = null;
                // The overlay is created only when DebugLog.isEnabled(this) returns true.
                // Otherwise colorPickerOverlay stays null and the listener and position setup
                // below is skipped.
                if (DebugLog.isEnabled(this)) {
                    canvasColorPicker = new CanvasColorPicker(this, bitmap);
                }
                colorPickerOverlay = canvasColorPicker;
                if (canvasColorPicker != null) {
                    frontHostLayout.addView(canvasColorPicker);
                }
            }

            // The current saved color, gradient and image URL are passed to the picker's listener,
            // so it starts from the background choice now in effect.
            selectedColor = AppUtils.savedSolidColor;
            gradientColor = AppUtils.savedGradient;
            imageUrl = AppUtils.savedImageUrl;

            if (colorPickerOverlay != null && overlayBitmap != null && !overlayBitmap.isRecycled()) {
                colorPickerOverlay.setOnColorPickerListener(new ImageLoader(this, selectedColor, gradientColor, imageUrl));
                if (colorPickerOverlay != null && AppUtils3.isActivityAlive(this) && frontHostLayout != null) {

                    colorPickerOverlay.setPreviewDrawable(ColorUtils.getDrawable(this, DrawableIds3.ob_canvas_color_picker_ic_circle));
                    colorPickerOverlay.setSelectorDrawableColor(ColorUtils.getColor(this, ColorIds4.colorPrimary));

                    // Start the picker in the middle of the host layout
                    CanvasColorPicker canvasColorPicker = colorPickerOverlay;
                    // The picker starts at the center of the host; a 1080x1920 host puts it at
                    // 540, 960.
                    int centerX = (int) (frontHostLayout.getWidth() / 2.0f);
                    int centerY = (int) (frontHostLayout.getHeight() / 2.0f);
                    canvasColorPicker.pendingX = centerX;
                    canvasColorPicker.pendingY = centerY;

                    colorPickerOverlay.setOnOutSideTouchListener(new TypedHolder(this, 26));
                }

            }

        } else if (id == 2) {
            // The on-screen picker is closed first, which also restores lastColor as the saved
            // solid color read further down.
            dismissColorPicker();

            if (!AppUtils3.isActivityAlive(this)) {
                return;
            }

            ColorPickerDialog pickerDialog = null;
            // The dialog theme follows ShapeCropManager.lightTheme. The dialog cannot be cancelled
            // and edits the color without alpha, so its opacity controls are hidden.
            int theme = ShapeCropManager.getInstance().lightTheme ? ColorPickerDialog.lightTheme : ColorPickerDialog.darkTheme;
            ColorPickerDialog dialog = ColorPickerDialog.create(this, theme);

            if (dialog != null) {
                pickerDialog = dialog;

                pickerDialog.listener = new BlobData(this, 25);
                pickerDialog.setCancelable(false);
                pickerDialog.hexWithoutAlpha = true;
                View opacityPicker = pickerDialog.opacityPicker;
                if (opacityPicker != null) {
                    opacityPicker.setVisibility(View.GONE);
                }

                View alphaField = pickerDialog.layOpacity;
                if (alphaField != null) {
                    alphaField.setVisibility(View.GONE);
                }

                // The alpha hex field is hidden and the no-alpha one shown, but only when both
                // fields exist; otherwise the inputs are left as they are.
                View view2 = pickerDialog.hexInput;
                if (view2 != null) {
                    View defaultInput = pickerDialog.hexInputWithoutAlpha;
                    if (defaultInput != null) {
                        view2.setVisibility(View.GONE);
                        defaultInput.setVisibility(View.VISIBLE);
                    }
                }

                // A saved solid color, if any, is handed to the dialog as its starting value; a
                // null color leaves the dialog's default.
                Integer selectedColorAlt = AppUtils.savedSolidColor;

                if (selectedColorAlt != null) {
                    pickerDialog.sentinel = selectedColorAlt;
                }
                pickerDialog.show();
                // The key listener is attached after show(), and BackKeyListener receives the
                // dialog's key events from then on.
                pickerDialog.setOnKeyListener(new BackKeyListener(0));
            }

        } else if (id == 3) {
            dismissColorPicker();
            if (ShapeCropManager.getInstance().isPurchased) {

                // The gradient editor is offered only to purchased users, with a dark theme unless
                // ShapeCropManager asks for the light one. The dialog is built by hand in the
                // steps below.
                int gradientDialogTheme = GradientColorPickerDialog.THEME_DARK;
                if (ShapeCropManager.getInstance().lightTheme) {
                    gradientDialogTheme = GradientColorPickerDialog.THEME_LIGHT;
                }

                GradientColorPickerDialog gradientColorPickerDialog = null;
                if (AppUtils2.isValidContext(this)) {
                    ContextThemeWrapper themedContext = new ContextThemeWrapper(this, gradientDialogTheme);
                    GradientColorPickerDialog gradientDialog = new GradientColorPickerDialog(themedContext, gradientDialogTheme);
                    gradientColorPickerDialog = gradientDialog;

                    // Start state for the dialog: between 2 and 5 colors, 10 presets, a radial
                    // radius of 19, gradient type 1 and nothing selected; -1 marks unset indexes
                    // and sizes.
                    gradientDialog.presets = new ArrayList<>();
                    gradientDialog.centerX = -1;
                    gradientDialog.centerY = -1;
                    gradientDialog.itemBackground = null;
                    gradientDialog.colorItems = new ArrayList<>();
                    gradientDialog.itemIdCounter = 0;
                    gradientDialog.customPreset = new GradientPreset();
                    gradientDialog.customColorIndex = -1;
                    gradientDialog.maxColorCount = 5;
                    gradientDialog.minColorCount = 2;
                    gradientDialog.orientationFlag = -1;
                    gradientDialog.selectedLabel = "#ffffffff";
                    gradientDialog.rotatedBitmap = null;
                    gradientDialog.rotationDegree = 0;
                    gradientDialog.radialRadius = 19.0F;
                    gradientDialog.radialProgress = 19;
                    gradientDialog.gradientType = 1;
                    gradientDialog.selectedPresetIndex = -1;
                    gradientDialog.presetCapped = true;
                    gradientDialog.presetCount = 10;
                    gradientDialog.currentColor = -1;
                    gradientDialog.addingColor = false;
                    gradientDialog.focusedEdit = null;
                    gradientDialog.colorItemClickListener = new ClickAction(gradientDialog, 0);
                    gradientDialog.context = themedContext;
                    gradientDialog.viewWidth = -1;
                    gradientDialog.viewHeight = -1;

                    if (AppUtils2.isValidContext(themedContext)) {
                        float density = themedContext.getResources().getDisplayMetrics().density;
                        // Converts dp to pixels with +0.5 rounding. At a density of 2.75, items
                        // are (int) 138.0 = 138 by (int) 83.0 = 83 pixels with a (int) 14.25 = 14
                        // pixel margin.
                        gradientDialog.itemWidth = (int) (50.0F * density + 0.5F);
                        gradientDialog.itemHeight = (int) (30.0F * density + 0.5F);
                        gradientDialog.itemMargin = (int) (density * 5.0F + 0.5F);
                        gradientDialog.gridSpacing = (int) themedContext.getResources().getDimension(ColorPickerDimenIds.ob_color_picker_style_radius_width);
                        // The item corner radius is the common picker radius plus the style border
                        // width held in gridSpacing.
                        gradientDialog.itemCornerRadius = (int) themedContext.getResources().getDimension(ColorPickerDimenIds.ob_color_picker_common_radius)
                                + gradientDialog.gridSpacing;
                        // Orientation 1 is Configuration.ORIENTATION_PORTRAIT; only in portrait is
                        // the soft keyboard kept hidden (state 2, SOFT_INPUT_STATE_HIDDEN) when
                        // the dialog opens.
                        gradientDialog.orientationFlag = themedContext.getResources().getConfiguration().orientation;
                        if (gradientDialog.getWindow() != null) {
                            // Feature 1 is Window.FEATURE_NO_TITLE. It has to be requested before
                            // setContentView below, because window features cannot be requested
                            // once content has been added.
                            gradientDialog.getWindow().requestFeature(1);
                            if (gradientDialog.orientationFlag == 1) {
                                gradientDialog.getWindow().setSoftInputMode(2);
                            }
                        }
                        gradientDialog.uiHandler = new Handler();
                        gradientDialog.clearTask = new DelayedApplyTask(gradientDialog, 0);
                        gradientDialog.handler = new Handler();
                        gradientDialog.applyTask = new DelayedApplyTask(gradientDialog, 1);
                        gradientDialog.setContentView(LayoutInflater.from(themedContext)
                                .inflate(ColorPickerLayoutIds.ob_gradient_color_picker_dialog_root, null));

                        // Render the rotation icon once into a bitmap
                        if (gradientDialog.rotatedBitmap == null) {
                            Drawable rotationDrawable = themedContext.getResources()
                                    .getDrawable(DrawableIds.ob_color_picker_rotation, themedContext.getTheme());
                            if (rotationDrawable != null) {
                                gradientDialog.rotatedBitmap = Bitmap.createBitmap(rotationDrawable.getIntrinsicWidth(),
                                        rotationDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                                Canvas rotationCanvas = new Canvas(gradientDialog.rotatedBitmap);
                                rotationDrawable.setBounds(0, 0, rotationDrawable.getIntrinsicWidth(),
                                        rotationDrawable.getIntrinsicHeight());
                                rotationDrawable.draw(rotationCanvas);
                            }
                        }
                        Matrix rotationMatrix = gradientDialog.rotationMatrix;
                        if (rotationMatrix == null) {
                            gradientDialog.rotationMatrix = new Matrix();
                        } else {
                            rotationMatrix.reset();
                        }

                        // Views are bound by id after setContentView. Several field names do not
                        // match their ids (hintText holds txtRed and subtitleText holds txtX), so
                        // go by the ids when changing these.
                        gradientDialog.huePicker = (ObColorPickerHuePicker) gradientDialog.findViewById(ColorPickerIds.hueBar);
                        gradientDialog.actionText = (TextView) gradientDialog.findViewById(ColorPickerIds.btnSave);
                        gradientDialog.iconReset = (ImageView) gradientDialog.findViewById(ColorPickerIds.btnClose);
                        gradientDialog.rootView = (ObColorPickerRootView) gradientDialog.findViewById(ColorPickerIds.colorPickerRoot);
                        gradientDialog.gradientSeekBar = (ObColorPickerGradientSeekBar) gradientDialog.findViewById(ColorPickerIds.colorSlider);
                        gradientDialog.titleView = (TextView) gradientDialog.findViewById(ColorPickerIds.txtDialogTitle);
                        gradientDialog.headerText = (TextView) gradientDialog.findViewById(ColorPickerIds.txtStyle);
                        gradientDialog.headerLabel = (TextView) gradientDialog.findViewById(ColorPickerIds.txtPreview);
                        gradientDialog.colorsLabel = (TextView) gradientDialog.findViewById(ColorPickerIds.txtColorPicker);
                        gradientDialog.presetsLabel = (TextView) gradientDialog.findViewById(ColorPickerIds.txtGradientPreset);
                        gradientDialog.linearLabel = (TextView) gradientDialog.findViewById(ColorPickerIds.txtColorLinear);
                        gradientDialog.radialLabel = (TextView) gradientDialog.findViewById(ColorPickerIds.txtColorRadial);
                        gradientDialog.sweepLabel = (TextView) gradientDialog.findViewById(ColorPickerIds.txtColorSweep);
                        gradientDialog.captionText = (TextView) gradientDialog.findViewById(ColorPickerIds.txtHex);
                        gradientDialog.hintText = (TextView) gradientDialog.findViewById(ColorPickerIds.txtRed);
                        gradientDialog.noteText = (TextView) gradientDialog.findViewById(ColorPickerIds.txtGreen);
                        gradientDialog.messageText = (TextView) gradientDialog.findViewById(ColorPickerIds.txtBlue);
                        gradientDialog.subtitleText = (TextView) gradientDialog.findViewById(ColorPickerIds.txtX);
                        gradientDialog.footerText = (TextView) gradientDialog.findViewById(ColorPickerIds.txtY);
                        gradientDialog.topBar = gradientDialog.findViewById(ColorPickerIds.toolbarShadowView);
                        gradientDialog.mLayLabel = gradientDialog.findViewById(ColorPickerIds.styleShadowView);
                        gradientDialog.bottomView = gradientDialog.findViewById(ColorPickerIds.previewShadowView);
                        gradientDialog.footerBar = gradientDialog.findViewById(ColorPickerIds.colorPickerShadowView);
                        gradientDialog.linearAngleText = (TextView) gradientDialog.findViewById(ColorPickerIds.txtLinearDegree);
                        gradientDialog.radialRadiusText = (TextView) gradientDialog.findViewById(ColorPickerIds.txtRadialDegree);
                        gradientDialog.reverseLabel = (TextView) gradientDialog.findViewById(ColorPickerIds.txtXTransaction);
                        gradientDialog.opacityLabel = (TextView) gradientDialog.findViewById(ColorPickerIds.txtYTransaction);
                        gradientDialog.linearSeekBar = (AppCompatSeekBar) gradientDialog.findViewById(ColorPickerIds.xTransactionControl);
                        gradientDialog.alphaSeekBar = (AppCompatSeekBar) gradientDialog.findViewById(ColorPickerIds.yTransactionControl);
                        gradientDialog.linearView = (LinearLayout) gradientDialog.findViewById(ColorPickerIds.layLinearDegree);
                        gradientDialog.sweepView = (LinearLayout) gradientDialog.findViewById(ColorPickerIds.layXTransaction);
                        gradientDialog.topView = (LinearLayout) gradientDialog.findViewById(ColorPickerIds.layYTransaction);
                        gradientDialog.radialView = (LinearLayout) gradientDialog.findViewById(ColorPickerIds.layRadialRadius);
                        gradientDialog.presetRecycler = (RecyclerView) gradientDialog.findViewById(ColorPickerIds.listAllGradientColors);
                        gradientDialog.redEdit = (EditText) gradientDialog.findViewById(ColorPickerIds.etColorRed);
                        gradientDialog.greenEdit = (EditText) gradientDialog.findViewById(ColorPickerIds.etColorGreen);
                        gradientDialog.blueEdit = (EditText) gradientDialog.findViewById(ColorPickerIds.etColorBlue);
                        gradientDialog.hexEdit = (EditText) gradientDialog.findViewById(ColorPickerIds.etColorHexCode);
                        gradientDialog.addColorLayout = (RelativeLayout) gradientDialog.findViewById(ColorPickerIds.btnLayLinearGradient);
                        gradientDialog.removeColorLayout = (RelativeLayout) gradientDialog.findViewById(ColorPickerIds.btnLayRadialGradient);
                        gradientDialog.presetLayout = (RelativeLayout) gradientDialog.findViewById(ColorPickerIds.btnLaySweepGradient);
                        gradientDialog.radialTypeIcon = (ImageView) gradientDialog.findViewById(ColorPickerIds.imgSelectedRadialGradient);
                        gradientDialog.linearTypeIcon = (ImageView) gradientDialog.findViewById(ColorPickerIds.imgSelectedLinearGradient);
                        gradientDialog.sweepTypeIcon = (ImageView) gradientDialog.findViewById(ColorPickerIds.imgSelectedSweepGradient);
                        gradientDialog.previewImage = (ImageView) gradientDialog.findViewById(ColorPickerIds.imgPreviewGradient);
                        gradientDialog.previewImage.getViewTreeObserver()
                                .addOnGlobalLayoutListener(new ViewLayoutListener(gradientDialog, 0));
                        gradientDialog.linearLayPallet = (LinearLayout) gradientDialog.findViewById(ColorPickerIds.layRotationDegree);
                        gradientDialog.reverseCheckBox = (CheckBox) gradientDialog.findViewById(ColorPickerIds.chkReverse);
                        gradientDialog.rotatingImage = (ImageView) gradientDialog.findViewById(ColorPickerIds.btnLinearGradientRotation);
                        Drawable checkboxDrawable = themedContext.getResources()
                                .getDrawable(DrawableIds.ob_color_picker_checkbox_selector, themedContext.getTheme());
                        gradientDialog.reverseCheckBox.setButtonDrawable(checkboxDrawable);

                        // The layout holds either a vertical or a horizontal scroll view
                        View scrollView = gradientDialog.findViewById(ColorPickerIds.scrollView);
                        if (scrollView instanceof ObColorPickerCompatScrollView) {
                            gradientDialog.scrollView1 = (ObColorPickerCompatScrollView) scrollView;
                        } else if (scrollView instanceof ObColorPickerCompatHorizontalScrollView) {
                            gradientDialog.hScrollView1 = (ObColorPickerCompatHorizontalScrollView) scrollView;
                        }
                        View multipleColorScrollView = gradientDialog.findViewById(ColorPickerIds.multipleColorScrollView);
                        if (multipleColorScrollView instanceof ObColorPickerCompatScrollView) {
                            gradientDialog.scrollView2 = (ObColorPickerCompatScrollView) multipleColorScrollView;
                        } else if (multipleColorScrollView instanceof ObColorPickerCompatHorizontalScrollView) {
                            gradientDialog.hScrollView2 = (ObColorPickerCompatHorizontalScrollView) multipleColorScrollView;
                        }
                        gradientDialog.radialSeekBar = (AppCompatSeekBar) gradientDialog.findViewById(ColorPickerIds.radialControl);
                        // Before layout the rotation button reports a size of 0. The global layout
                        // listener registered on it just below is where a measured size becomes
                        // available.
                        if (gradientDialog.previewHeight == 0 || gradientDialog.previewWidth == 0) {
                            View rotationButton = gradientDialog.rotatingImage;
                            if (rotationButton != null) {
                                gradientDialog.previewHeight = rotationButton.getHeight();
                                gradientDialog.previewWidth = gradientDialog.rotatingImage.getWidth();
                            }
                        }
                        gradientDialog.colorListLayout = (LinearLayout) gradientDialog.findViewById(ColorPickerIds.layGradientColorView);
                        gradientDialog.rotatingImage.setOnTouchListener(new TouchAction(gradientDialog, 2));
                        gradientDialog.rotatingImage.getViewTreeObserver()
                                .addOnGlobalLayoutListener(new ViewLayoutListener(gradientDialog, 1));
                        gradientDialog.radialSeekBar.setOnSeekBarChangeListener(new OpacitySeekBarListener(gradientDialog, 2));
                        gradientDialog.addColorLayout.setOnClickListener(gradientDialog);
                        gradientDialog.removeColorLayout.setOnClickListener(gradientDialog);
                        gradientDialog.presetLayout.setOnClickListener(gradientDialog);
                        // The red, green and blue fields accept input only through HexInputFilter.
                        gradientDialog.redEdit.setFilters(new InputFilter[]{new HexInputFilter()});
                        gradientDialog.greenEdit.setFilters(new InputFilter[]{new HexInputFilter()});
                        gradientDialog.blueEdit.setFilters(new InputFilter[]{new HexInputFilter()});
                        gradientDialog.reverseCheckBox.setOnCheckedChangeListener(gradientDialog);
                        gradientDialog.redEdit.setOnEditorActionListener(gradientDialog);
                        gradientDialog.greenEdit.setOnEditorActionListener(gradientDialog);
                        gradientDialog.blueEdit.setOnEditorActionListener(gradientDialog);
                        gradientDialog.hexEdit.setOnEditorActionListener(gradientDialog);
                        // The hue bar runs from 0 to 360 and starts at 50. It does not refresh
                        // when dragging stops, and it gets the scroll views so it can work inside
                        // them.
                        gradientDialog.huePicker.setOnHuePickedListener(gradientDialog);
                        gradientDialog.huePicker.setRefreshOnStopProgress(false);
                        gradientDialog.huePicker.setMax(360);
                        gradientDialog.huePicker.setProgress(50);
                        CustomSeekBar huePickerBar = gradientDialog.huePicker;
                        huePickerBar.scrollView = gradientDialog.scrollView1;
                        huePickerBar.multipleColorScrollView = gradientDialog.scrollView2;
                        huePickerBar.horizontalScrollView = gradientDialog.hScrollView1;
                        huePickerBar.horizontalMultipleColorScrollView = gradientDialog.hScrollView2;
                        gradientDialog.gradientSeekBar.setOnColorChangeListener(new TaggedDispatcher(gradientDialog, 14));
                        gradientDialog.addButton = (ImageView) gradientDialog.findViewById(ColorPickerIds.imgAddNewColor);
                        gradientDialog.removeButton = (ImageView) gradientDialog.findViewById(ColorPickerIds.imgRemoveColor);
                        gradientDialog.actionText.setOnClickListener(gradientDialog);
                        gradientDialog.linearLayPallet.setOnClickListener(gradientDialog);
                        gradientDialog.iconReset.setOnClickListener(gradientDialog);
                        gradientDialog.addButton.setOnClickListener(gradientDialog);
                        gradientDialog.removeButton.setOnClickListener(gradientDialog);
                        gradientDialog.hexEdit.addTextChangedListener(new ColorTextWatcher(gradientDialog, 3));
                        gradientDialog.blueEdit.addTextChangedListener(new ColorTextWatcher(gradientDialog, 0));
                        gradientDialog.greenEdit.addTextChangedListener(new ColorTextWatcher(gradientDialog, 1));
                        gradientDialog.redEdit.addTextChangedListener(new ColorTextWatcher(gradientDialog, 2));

                        // The same views are styled from either the dark or the light resource
                        // set, chosen by the root view's darkTheme flag. Without a root view no
                        // theming is applied.
                        ObColorPickerRootView rootView = gradientDialog.rootView;
                        if (rootView != null) {
                            if (rootView.darkTheme) {
                                int editTextBackground = DrawableIds.ob_color_picker_bg_dialog_edittext_dark_theme;
                                gradientDialog.hexEdit.setBackground(ColorUtils.getDrawable(themedContext, editTextBackground));
                                gradientDialog.redEdit.setBackground(ColorUtils.getDrawable(themedContext, editTextBackground));
                                gradientDialog.greenEdit.setBackground(ColorUtils.getDrawable(themedContext, editTextBackground));
                                gradientDialog.blueEdit.setBackground(ColorUtils.getDrawable(themedContext, editTextBackground));
                                int editTextColor = ColorIds.obColorPickerEditText_Dark_Theme_Color;
                                gradientDialog.hexEdit.setTextColor(ColorUtils.getColor(themedContext, editTextColor));
                                gradientDialog.redEdit.setTextColor(ColorUtils.getColor(themedContext, editTextColor));
                                gradientDialog.greenEdit.setTextColor(ColorUtils.getColor(themedContext, editTextColor));
                                gradientDialog.blueEdit.setTextColor(ColorUtils.getColor(themedContext, editTextColor));
                                gradientDialog.linearAngleText.setTextColor(ColorUtils.getColor(themedContext, editTextColor));
                                gradientDialog.radialRadiusText.setTextColor(ColorUtils.getColor(themedContext, editTextColor));
                                gradientDialog.reverseLabel.setTextColor(ColorUtils.getColor(themedContext, editTextColor));
                                gradientDialog.opacityLabel.setTextColor(ColorUtils.getColor(themedContext, editTextColor));
                                gradientDialog.captionText.setTextColor(ColorUtils.getColor(themedContext, editTextColor));
                                gradientDialog.hintText.setTextColor(ColorUtils.getColor(themedContext, editTextColor));
                                gradientDialog.noteText.setTextColor(ColorUtils.getColor(themedContext, editTextColor));
                                gradientDialog.messageText.setTextColor(ColorUtils.getColor(themedContext, editTextColor));
                                gradientDialog.reverseCheckBox.setTextColor(ColorUtils.getColor(themedContext, editTextColor));
                                gradientDialog.subtitleText.setTextColor(ColorUtils.getColor(themedContext, editTextColor));
                                gradientDialog.footerText.setTextColor(ColorUtils.getColor(themedContext, editTextColor));
                                int tabBorder = DrawableIds.ob_color_picker_selected_tab_border_darktheme;
                                gradientDialog.linearTypeIcon.setImageDrawable(ColorUtils.getDrawable(themedContext, tabBorder));
                                gradientDialog.radialTypeIcon.setImageDrawable(ColorUtils.getDrawable(themedContext, tabBorder));
                                gradientDialog.sweepTypeIcon.setImageDrawable(ColorUtils.getDrawable(themedContext, tabBorder));
                                gradientDialog.itemBackground = ColorUtils.getDrawable(themedContext, tabBorder);
                                int groupTitleColor = ColorIds.obColorPickerGroupTitleText_Dark_Theme_Color;
                                gradientDialog.headerText.setTextColor(ColorUtils.getColor(themedContext, groupTitleColor));
                                gradientDialog.headerLabel.setTextColor(ColorUtils.getColor(themedContext, groupTitleColor));
                                gradientDialog.colorsLabel.setTextColor(ColorUtils.getColor(themedContext, groupTitleColor));
                                gradientDialog.presetsLabel.setTextColor(ColorUtils.getColor(themedContext, groupTitleColor));
                                int pickerNameColor = ColorIds.obColorPickerColorPickerName_Dark_Theme_Color;
                                gradientDialog.linearLabel.setTextColor(ColorUtils.getColor(themedContext, pickerNameColor));
                                gradientDialog.radialLabel.setTextColor(ColorUtils.getColor(themedContext, pickerNameColor));
                                gradientDialog.sweepLabel.setTextColor(ColorUtils.getColor(themedContext, pickerNameColor));
                                int dropShadow = DrawableIds.ob_color_picker_toolbar_dropshadow_dark_theme;
                                gradientDialog.topBar.setBackground(ColorUtils.getDrawable(themedContext, dropShadow));
                                gradientDialog.mLayLabel.setBackground(ColorUtils.getDrawable(themedContext, dropShadow));
                                gradientDialog.bottomView.setBackground(ColorUtils.getDrawable(themedContext, dropShadow));
                                gradientDialog.footerBar.setBackground(ColorUtils.getDrawable(themedContext, dropShadow));
                                gradientDialog.disabledAddDrawable = ColorUtils.getDrawable(themedContext,
                                        DrawableIds.ob_color_picker_add_gradient_default_dark_theme);
                                gradientDialog.enabledAddDrawable = ColorUtils.getDrawable(themedContext,
                                        DrawableIds.ob_color_picker_add_gradient_selected_dark_theme);
                                PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
                                gradientDialog.disabledAddFilter = new PorterDuffColorFilter(ColorUtils.getColor(themedContext,
                                        ColorIds.obColorPickerAddGradientDefaultColorDarkTheme), mode);
                                gradientDialog.enabledAddFilter = new PorterDuffColorFilter(ColorUtils.getColor(themedContext,
                                        ColorIds.obColorPickerAddGradientSelectedColorDarkTheme), mode);
                                gradientDialog.radialSeekBar.setProgressDrawable(ColorUtils.getDrawable(themedContext,
                                        DrawableIds.ob_color_picker_seekbar_progress_dark_theme));
                            } else {
                                int editTextBackground = DrawableIds.ob_color_picker_bg_dialog_edittext_light_theme;
                                gradientDialog.hexEdit.setBackground(ColorUtils.getDrawable(themedContext, editTextBackground));
                                gradientDialog.redEdit.setBackground(ColorUtils.getDrawable(themedContext, editTextBackground));
                                gradientDialog.greenEdit.setBackground(ColorUtils.getDrawable(themedContext, editTextBackground));
                                gradientDialog.blueEdit.setBackground(ColorUtils.getDrawable(themedContext, editTextBackground));
                                int editTextColor = ColorIds.obColorPickerEditText_Light_Theme_Color;
                                gradientDialog.hexEdit.setTextColor(ColorUtils.getColor(themedContext, editTextColor));
                                gradientDialog.redEdit.setTextColor(ColorUtils.getColor(themedContext, editTextColor));
                                gradientDialog.greenEdit.setTextColor(ColorUtils.getColor(themedContext, editTextColor));
                                gradientDialog.blueEdit.setTextColor(ColorUtils.getColor(themedContext, editTextColor));
                                gradientDialog.linearAngleText.setTextColor(ColorUtils.getColor(themedContext, editTextColor));
                                gradientDialog.radialRadiusText.setTextColor(ColorUtils.getColor(themedContext, editTextColor));
                                gradientDialog.reverseLabel.setTextColor(ColorUtils.getColor(themedContext, editTextColor));
                                gradientDialog.opacityLabel.setTextColor(ColorUtils.getColor(themedContext, editTextColor));
                                gradientDialog.captionText.setTextColor(ColorUtils.getColor(themedContext, editTextColor));
                                gradientDialog.hintText.setTextColor(ColorUtils.getColor(themedContext, editTextColor));
                                gradientDialog.noteText.setTextColor(ColorUtils.getColor(themedContext, editTextColor));
                                gradientDialog.messageText.setTextColor(ColorUtils.getColor(themedContext, editTextColor));
                                gradientDialog.reverseCheckBox.setTextColor(ColorUtils.getColor(themedContext, editTextColor));
                                gradientDialog.subtitleText.setTextColor(ColorUtils.getColor(themedContext, editTextColor));
                                gradientDialog.footerText.setTextColor(ColorUtils.getColor(themedContext, editTextColor));
                                int tabBorder = DrawableIds.ob_color_picker_selected_tab_border_light_theme;
                                gradientDialog.linearTypeIcon.setImageDrawable(ColorUtils.getDrawable(themedContext, tabBorder));
                                gradientDialog.radialTypeIcon.setImageDrawable(ColorUtils.getDrawable(themedContext, tabBorder));
                                gradientDialog.sweepTypeIcon.setImageDrawable(ColorUtils.getDrawable(themedContext, tabBorder));
                                gradientDialog.itemBackground = ColorUtils.getDrawable(themedContext, tabBorder);
                                int groupTitleColor = ColorIds.obColorPickerGroupTitleText_Light_Theme_Color;
                                gradientDialog.headerText.setTextColor(ColorUtils.getColor(themedContext, groupTitleColor));
                                gradientDialog.headerLabel.setTextColor(ColorUtils.getColor(themedContext, groupTitleColor));
                                gradientDialog.colorsLabel.setTextColor(ColorUtils.getColor(themedContext, groupTitleColor));
                                gradientDialog.presetsLabel.setTextColor(ColorUtils.getColor(themedContext, groupTitleColor));
                                int pickerNameColor = ColorIds.obColorPickerColorPickerName_Light_Theme_Color;
                                gradientDialog.linearLabel.setTextColor(ColorUtils.getColor(themedContext, pickerNameColor));
                                gradientDialog.radialLabel.setTextColor(ColorUtils.getColor(themedContext, pickerNameColor));
                                gradientDialog.sweepLabel.setTextColor(ColorUtils.getColor(themedContext, pickerNameColor));
                                int dropShadow = DrawableIds.ob_color_picker_toolbar_dropshadow_light_theme;
                                gradientDialog.topBar.setBackground(ColorUtils.getDrawable(themedContext, dropShadow));
                                gradientDialog.mLayLabel.setBackground(ColorUtils.getDrawable(themedContext, dropShadow));
                                gradientDialog.bottomView.setBackground(ColorUtils.getDrawable(themedContext, dropShadow));
                                gradientDialog.footerBar.setBackground(ColorUtils.getDrawable(themedContext, dropShadow));
                                gradientDialog.disabledAddDrawable = ColorUtils.getDrawable(themedContext,
                                        DrawableIds.ob_color_picker_add_gradient_default_light_theme);
                                gradientDialog.enabledAddDrawable = ColorUtils.getDrawable(themedContext,
                                        DrawableIds.ob_color_picker_add_gradient_selected_light_theme);
                                PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
                                gradientDialog.disabledAddFilter = new PorterDuffColorFilter(ColorUtils.getColor(themedContext,
                                        ColorIds.obColorPickerAddGradientDefaultColorLightTheme), mode);
                                gradientDialog.enabledAddFilter = new PorterDuffColorFilter(ColorUtils.getColor(themedContext,
                                        ColorIds.obColorPickerAddGradientSelectedColorLightTheme), mode);
                                gradientDialog.radialSeekBar.setProgressDrawable(ColorUtils.getDrawable(themedContext,
                                        DrawableIds.ob_color_picker_seekbar_progress_light_theme));
                            }
                        }
                        // Presets are loaded and set up, then the click for the current gradient
                        // type is simulated so the dialog opens showing that type's controls.
                        gradientDialog.loadPresetsFromJson();
                        gradientDialog.setupPresets();
                        gradientDialog.triggerGradientTypeClick();
                    }
                }

                // Dispatcher receives the dialog's result, and the activity's view size is passed
                // on for sizing previews.
                gradientColorPickerDialog.callback = new Dispatcher(this, 26);
                gradientColorPickerDialog.viewWidth = viewWidth;
                gradientColorPickerDialog.viewHeight = viewHeight;
                // Show ten preset rows, rebuilding the preset list only when it changes
                if (!gradientColorPickerDialog.presetCapped || gradientColorPickerDialog.presetCount != 10) {
                    gradientColorPickerDialog.presetCapped = true;
                    gradientColorPickerDialog.presetCount = 10;
                    gradientColorPickerDialog.loadPresetsFromJson();
                    RecyclerView.Adapter presetAdapter = gradientColorPickerDialog.presetAdapter;
                    if (presetAdapter != null) {
                        presetAdapter.notifyDataSetChanged();
                    } else {
                        gradientColorPickerDialog.setupPresets();
                    }
                }
                gradientColorPickerDialog.setCancelable(false);

                GradientColor currentGradientColor = AppUtils.savedGradient;

                if (currentGradientColor != null) {
                    // The saved color array is cloned so that edits in the dialog cannot change
                    // the saved GradientColor.
                    gradientColorPickerDialog.applyColorList((int[]) currentGradientColor.getColorArray().clone(), true);
                    // Saved types 0, 1 and 2, which applyGradientToView draws as linear, radial
                    // and sweep, map to the dialog's types 1, 2 and 3. A saved radial gradient
                    // therefore opens with type 2 selected.
                    switch (AppUtils.savedGradient.getGradientType()) {
                        case ZERO_CONSTANT:
                            gradientColorPickerDialog.gradientType = 1;
                            gradientColorPickerDialog.triggerGradientTypeClick();
                            break;
                        case 1:
                            gradientColorPickerDialog.gradientType = 2;
                            gradientColorPickerDialog.triggerGradientTypeClick();
                            break;
                        case 2:
                            gradientColorPickerDialog.gradientType = 3;
                            gradientColorPickerDialog.triggerGradientTypeClick();
                            break;
                    }
                }
                gradientColorPickerDialog.show();
                AnalyticsLogger.logEvent("gradient_colorpicker", "cropshape_menu_background_gradient");
                // Opening the gradient picker is logged to analytics, and BackKeyListener is
                // attached after show().
                gradientColorPickerDialog.setOnKeyListener(new BackKeyListener(1));

            } else {
                CropFragment cropFragment2;
                // Unpurchased users get no gradient dialog. Instead the crop fragment held by
                // ShapeCropManager has openFontActivity called, if there is one and the activity
                // is still alive.
                if (ShapeCropManager.getInstance().cropFragment != null && AppUtils3.isActivityAlive(this)) {
                    cropFragment2 = ShapeCropManager.getInstance().cropFragment;
                    cropFragment2.openFontActivity();
                }
            }
        }
    }
}
