package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.ui.BusinessCardApplication;
import com.ui.view.MyCardViewNew;
import com.ui.view.sticker.StickerView;
import com.ui.view.zoomview.ZoomLayout;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class StickerEditorFragment extends BaseFragment2
        implements View.OnClickListener, StickerActionListener, StickerEditListener, ClickCallback {

    public Activity activity;
    public LinearLayout container;
    public ImageView exportView;

    public CardData cardData;

    public EditorCallback2 editorCallback;
    public ImageLoader imageLoader;
    public ImageSaveTask panelView;
    public CardQueryHelper dialogHelper;

    public BackgroundSettings backgroundBuilder;
    public CardDao eraserHelper;
    public LayerPosition layerManager;
    public Bitmap backgroundBitmap;
    public Bitmap bitmapCache3;
    public Bitmap bitmapCache4;
    public Bitmap bitmapCache6;
    public Bitmap bitmapCache7;
    public Bitmap bitmapCache8;
    public Bitmap bitmapCache9;
    public Bitmap bitmapCache10;
    public Bitmap bitmapCache11;
    public Bitmap bitmapCache12;
    public boolean isDirty = false;

    public Bitmap backgroundBitmap2;

    public PdfExportTask2 backgroundTask;

    public int activeStickerKind;

    public BackgroundTemplate backgroundTemplate;

    public boolean isBusy = false;

    public Bitmap backgroundBitmap3;

    public CardData cardInfo;
    public ImageSaveTask imageStickerHelper;
    public String currentImagePath;
    public String currentPath;
    public int currentAction;
    public ZoomLayout zoomLayout;
    public BackgroundTemplate frameTemplate;
    public Gson gson;

    public final int imageModeId;
    public final int imageStickerType;

    public ArrayList stickerList;
    public ImageView frameView;
    public ImageView previewView;
    public ArrayList redoStack;
    public StickerItem selectedSticker = null;
    public StickerView stickerView;
    public MyCardViewNew cardView;
    public ImageView backgroundImageView;
    public ImageView previewImageView;
    public StickerView imageStickerView;
    public StickerView textStickerView;
    public ArrayList bitmapList;
    public boolean gestureHandled;
    public ArrayList undoStack;
    public static float baseScale;

    @Override
    public final void OnTextColorChanged(int color) {
        DebugLog.textColor = color;
        this.isDirty = true;
        if (textStickerView != null) {
            StickerItem sticker = textStickerView.getCurrentSticker();
            if (sticker != null && sticker instanceof TextItem) {
                TextItem textItem = (TextItem) sticker;
                textItem.setTextColor(color);
                textItem.updateLayout();
                textStickerView.postInvalidate();
                executeOperation(11, sticker);
            }
        }

        // getActivity() is dereferenced without a check, so this throws if the fragment is
        // detached. The null check below only covers the manager.
        FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
        if (supportFragmentManager == null) {
            return;
        }

        TextStickerFragment textFragment = (TextStickerFragment) supportFragmentManager.findFragmentByTag(TextStickerFragment.class.getName());
        if (textFragment != null) {
            try {
                if (AppUtils3.isActivityValid(textFragment.getActivity())) {
                    FragmentManager activityfragment = textFragment.getActivity().getSupportFragmentManager();
                    Fragment activeFragment = null;
                    if (textFragment.pagerAdapter != null) {
                        activeFragment = textFragment.pagerAdapter.currentFragment;
                    }


                    ColorPickerFragment2 fragment1 = (ColorPickerFragment2) activityfragment.findFragmentByTag(ColorPickerFragment2.class.getName());
                    if (fragment1 != null) {
                        fragment1.refreshAdapter();
                    }

                    // Stops once the color picker found by tag has been refreshed when the pager
                    // has no current page. Otherwise the current page is refreshed as well if it
                    // is a color picker.
                    if (textFragment.pagerAdapter == null || activeFragment == null) {
                        return;
                    }
                    if (activeFragment instanceof ColorPickerFragment2) {
                        ((ColorPickerFragment2) activeFragment).refreshAdapter();
                    }


                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }


    }

    @Override
    public final void clearCurrentTab() {
        currentAction = -1;
    }

    @Override
    public final void onReset() {

        // While isBusy is set the reset is ignored and gestureHandled records that a request came
        // in. The next call made while not busy clears that flag.
        if (isBusy) {
            if (!gestureHandled) {
                gestureHandled = true;
            }
            return;
        } else {
            gestureHandled = false;
        }


        // Only the sticker view that matches both the selected sticker's type and the active kind
        // is reset; any other combination falls through to the general sticker view.
        if (selectedSticker != null && selectedSticker instanceof TextItem && activeStickerKind == imageStickerType) {


            if (textStickerView != null) {
                textStickerView.reset();
            }
        } else if (selectedSticker != null && selectedSticker instanceof ImageSticker && activeStickerKind == imageModeId) {


            if (imageStickerView != null) {
                imageStickerView.reset();
            }
        } else {

            if (stickerView != null) {
                stickerView.reset();

            }
        }


    }

    @Override
    public final void onUndo() {

        // Same busy guard as onReset: while busy, undo is dropped and not queued.
        if (isBusy) {
            if (!gestureHandled) {
                gestureHandled = true;
            }
            return;
        } else {
            gestureHandled = false;
        }

        if (selectedSticker != null && selectedSticker instanceof TextItem && activeStickerKind == imageStickerType) {

            if (textStickerView != null) {
                textStickerView.undo();
                // After undo the restored current sticker is reported as operation 11, the same
                // code the text edit methods use; image stickers report 3 and the general view
                // reports 7.
                executeOperation(11, textStickerView.getCurrentSticker());
            }
        } else if (selectedSticker != null && selectedSticker instanceof ImageSticker && activeStickerKind == imageModeId) {


            if (imageStickerView != null) {
                imageStickerView.undo();
                executeOperation(3, imageStickerView.getCurrentSticker());
            }
        } else {
            if (stickerView != null) {
                stickerView.undo();
                executeOperation(7, stickerView.getCurrentSticker());
            }
        }


    }

    @Override
    public final void onRedo() {

        if (isBusy) {
            if (!gestureHandled) {
                gestureHandled = true;
            }
            return;
        } else {
            gestureHandled = false;
        }

        if (selectedSticker != null && selectedSticker instanceof TextItem && activeStickerKind == imageStickerType) {


            if (textStickerView != null) {
                textStickerView.redo();
            }
        } else if (selectedSticker != null && selectedSticker instanceof ImageSticker && activeStickerKind == imageModeId) {


            if (imageStickerView != null) {
                imageStickerView.redo();
            }
        } else {

            if (stickerView != null) {
                stickerView.redo();
            }
        }


    }

    /**
     * Drops references and recycles every cached bitmap. After this call the fragment cannot
     * render or edit again, and no bitmap handed out from these fields may be drawn.
     */
    public final void releaseResources() {

        if (activity != null)
            activity = null;

        if (imageLoader != null)
            imageLoader = null;

        if (gson != null)
            gson = null;
        // Background tasks are cancelled with interrupt allowed so they do not call back into the
        // fragment once its fields are null.
        if (imageStickerHelper != null) {
            imageStickerHelper.cancel(true);

        }
        if (panelView != null)
            panelView.cancel(true);


        // Release helpers and dialogs
        if (eraserHelper != null)
            eraserHelper = null;
        if (dialogHelper != null)
            dialogHelper = null;


        // Release views
        cardInfo = null;
        previewImageView = null;
        backgroundImageView = null;
        frameView = null;
        previewView = null;
        imageStickerView = null;
        textStickerView = null;
        stickerView = null;
        cardView = null;

        container = null;


        backgroundTemplate = null;

        frameTemplate = null;

        eraserHelper = null;

        dialogHelper = null;

        selectedSticker = null;

        // These lists are set to null before the clear calls further down, so the clear calls
        // below always see null and do nothing.
        undoStack = null;
        redoStack = null;
        cardData = null;
        backgroundBuilder = null;
        stickerList = null;
        layerManager = null;
        bitmapList = null;

        // recycle frees the pixel memory at once; any view still showing one of these bitmaps
        // would fail on its next draw.
        if (backgroundBitmap != null) {
            backgroundBitmap.recycle();
            backgroundBitmap = null;
        }
        if (backgroundBitmap2 != null) {
            backgroundBitmap2.recycle();
            backgroundBitmap2 = null;
        }
        if (bitmapCache3 != null) {
            bitmapCache3.recycle();
            bitmapCache3 = null;
        }
        if (bitmapCache4 != null) {
            bitmapCache4.recycle();
            bitmapCache4 = null;
        }
        if (backgroundBitmap3 != null) {
            backgroundBitmap3.recycle();
            backgroundBitmap3 = null;
        }
        if (bitmapCache6 != null) {
            bitmapCache6.recycle();
            bitmapCache6 = null;
        }
        if (bitmapCache7 != null) {
            bitmapCache7.recycle();
            bitmapCache7 = null;
        }
        if (bitmapCache8 != null) {
            bitmapCache8.recycle();
            bitmapCache8 = null;
        }
        if (bitmapCache9 != null) {
            bitmapCache9.recycle();
            bitmapCache9 = null;
        }
        if (bitmapCache10 != null) {
            bitmapCache10.recycle();
            bitmapCache10 = null;
        }
        if (bitmapCache11 != null) {
            bitmapCache11.recycle();
            bitmapCache11 = null;
        }
        if (bitmapCache12 != null) {
            bitmapCache12.recycle();
            bitmapCache12 = null;
        }

        if (undoStack != null)
            undoStack.clear();
        if (redoStack != null)
            redoStack.clear();
        if (cardInfo != null)
            cardInfo = null;
        if (cardData != null)
            cardData = null;
        if (backgroundTemplate != null)
            backgroundTemplate = null;
        if (backgroundBuilder != null)
            backgroundBuilder = null;
        if (stickerList != null) {
            stickerList.clear();
            stickerList = null;
        }
        if (frameTemplate != null)
            frameTemplate = null;
        if (layerManager != null)
            layerManager = null;
        if (bitmapList != null)
            bitmapList = null;

    }

    /**
     * Turns a layer asset path into something loadable: full URIs pass through, offline cards get
     * a local copy of the bundled asset, other cards get a remote URL. A null path throws at the
     * first prefix check.
     */
    public final String resolveAssetPath(String path) {
        if (path.startsWith("file://")
                || path.startsWith("http://")
                || path.startsWith("https://")) {
            return path;

        } else if (cardInfo.getIsOffline() == 1) {
            // Offline cards: copy the bundled asset into the app folder and use it from there
            Context context = activity;
            String appNameNoSpaces = BusinessCardApplication.appNameNoSpaces;
            String rootFolder = BitmapSaver.rootFolder;
            // The target is the app directory plus the asset path as given, so an asset path with
            // subfolders needs those folders to exist under the app directory first.
            File file = new File(StringHelper.appendAll(new StringBuilder().append(BitmapSaver.getAppDirectory(context, appNameNoSpaces)), File.separator, path));
            // A copy left from an earlier call is deleted first, so the asset is written out again
            // on every call for an offline card.
            if (file.exists()) {
                file.exists();
                file.delete();
                file.exists();
            }
            InputStream inputStream = null;
            try {
                inputStream = context.getAssets().open(path);
                FileOutputStream fileOutputStream = new FileOutputStream(file.getAbsoluteFile());
                byte buffer[] = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    // A read result of 0 or -1 ends the copy; -1 marks the end of the asset
                    // stream.
                    if (read <= 0) {
                        break;
                    }
                    fileOutputStream.write(buffer, 0, read);
                }
                inputStream.close();
                fileOutputStream.close();
            } catch (Throwable e2) {
                e2.printStackTrace();
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e3) {
                        e3.printStackTrace();
                    }
                }
            }
            // The file URI is returned even if the copy failed and was only logged, so callers can
            // get a URI for a missing or partial file.
            return BitmapSaver.toFileUri(file.getAbsolutePath());
        } else {
            // Any path that is not a file or http(s) URI on an online card is treated as relative
            // to the remote image base URL.
            return StringHelper.appendAll(new StringBuilder(), Constants.imageBaseUrl, path);
        }
    }

    @Override
    public final void onApplyLink(String url, String str, String str3, Boolean add, int i) {
        this.isDirty = true;
        ImageView imageView = backgroundImageView;
        if (imageView != null) {

            // The toast choice is 1 for add, 2 for update and 3 for remove; other values show no
            // toast but the link is still applied.
            if (i == 1) {
                showLinkToast(imageView, getString(com.bg.resumemaker.R.string.link_add_msg));
            } else if (i == 2) {
                showLinkToast(imageView, getString(com.bg.resumemaker.R.string.link_update_msg));
            } else if (i == 3) {
                showLinkToast(imageView, getString(com.bg.resumemaker.R.string.link_remove_msg));
            }
        }


        if (textStickerView != null && url != null) {
            StickerItem sticker = textStickerView.getCurrentSticker();
            if (sticker != null && sticker instanceof TextItem) {
                TextItem item = (TextItem) sticker;
                // Width and height are divided by the scale the sticker started with, so they are
                // relative to that scale. For example, a 200 px item at scale 3.0 with an initial
                // scale of 1.5 gives 400.
                float width = (((float) item.getWidth()) * sticker.getMatrixScale(sticker.matrix)) / sticker.initialScale;
                float height = (((float) item.getHeight()) * sticker.getMatrixScale(sticker.matrix)) / sticker.initialScale;
                double l = item.getMatrixAngle(item.matrix);
                float[] k = sticker.getMappedBoundPoints();
                // The smallest of the mapped x values (even indexes) and the largest of the y
                // values (odd indexes) of the four corners are stored as the link position.
                float min = Math.min(Math.min(k[0], k[2]), Math.min(k[4], k[6]));
                float max = Math.max(Math.max(k[1], k[3]), Math.max(k[5], k[7]));
                Log.e("SubEditorFragment", "OnApplyLinkToSticker: current scale: " + sticker.getMatrixScale(sticker.matrix));
                Log.e("SubEditorFragment", "OnApplyLinkToSticker: initial scale: " + sticker.initialScale);
                Log.e("SubEditorFragment", "OnApplyLinkToSticker: angle: " + l);
                LinkJson json = new LinkJson(url, str, str3, min, max, height, width,
                        Double.isNaN(l) ? 0.0 : l);
                Log.e("SubEditorFragment", "OnApplyLinkToSticker: linkJson: " + json.toString());
                item.linkJson = json;
                item.linkAdded = add;
                // Underline follows the link flag: adding a link underlines the text and removing
                // it clears the underline.
                boolean underline = add;
                item.textPaint.setUnderlineText(underline);
                item.underline = underline;


                textStickerView.postInvalidate();
                executeOperation(11, sticker);
            }
        }
        Log.e("SubEditorFragment", "OnApplyLinkToSticker: link: " + url);
    }

    @Override
    public final void OnTextAlignChanged(int i) {
        this.isDirty = true;
        if (textStickerView != null) {
            StickerItem sticker = textStickerView.getCurrentSticker();
            if (sticker != null && (sticker instanceof TextItem)) {
                TextItem textItem = (TextItem) sticker;
                textItem.setTextAlign(i);
                textItem.updateLayout();

                textStickerView.postInvalidate();
                executeOperation(11, sticker);
            }
        }
    }

    @Override
    public final void onLineSpacingChanged(float f) {
        DebugLog.lineSpacing = f;
        this.isDirty = true;
        if (textStickerView != null) {
            StickerItem sticker = textStickerView.getCurrentSticker();
            if (sticker != null && (sticker instanceof TextItem)) {
                TextItem textItem = (TextItem) sticker;
                textItem.lineSpacingBase = 1.0f;
                // Line spacing f is stored as a multiplier of 1 + f, so 0 keeps normal spacing and
                // 0.5 gives 1.5 times the spacing. No operation is reported here, unlike color and
                // alignment.
                textItem.lineSpacingMultiplier = 1.0f + (1.0f * f);
                textItem.lineSpacing = f;
                textItem.updateLayout();

                textStickerView.postInvalidate();
            }
        }
    }

    @Override
    public final void onPanelClose() {
        showProgressDialog(0);

    }

    @Override
    public final void onPanelOpen() {
        showProgressDialog(1);
    }

    public final void performCrop() {
        hideProgressBar_();
        try {

            Uri uri = null;
            Log.i("SubEditorFragment", "PerformCrop: u crop called: ");
            // Anything that is not an http(s) URL is taken as a local path and turned into a file
            // URI.
            if (!currentImagePath.startsWith("https://") && !currentImagePath.startsWith("http://")) {
                uri = Uri.parse(BitmapSaver.toFileUri(currentImagePath));
            } else {
                uri = Uri.parse(AppUtils3.prepareUrl(currentImagePath));
            }
            Log.i("SubEditorFragment", "PerformCrop: sourceUri: " + uri);
            // The timestamp in the name gives each crop its own output file in app storage.
            Uri destinationUri = Uri.fromFile(new File(activity.getFilesDir(), "U_Crop_Image_" + System.currentTimeMillis() + ".png"));
            if (uri != null && destinationUri != null) {

                // The crop result is limited to 1024 by 1024 pixels.
                UCrop uCrop = UCrop.of(uri, destinationUri).withMaxResultSize(1024, 1024);
                uCrop = applyCropOptions(uCrop);
                uCrop.start(activity);
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final UCrop applyCropOptions(UCrop uCrop) {

        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.PNG);
        options.setCompressionQuality(100);
        options.setHideBottomControls(false);
        options.setFreeStyleCropEnabled(true);

        options.setToolbarColor(ColorResources.getColor(activity, com.bg.resumemaker.R.color.colorAccent));
        options.setStatusBarColor(ColorResources.getColor(activity, com.bg.resumemaker.R.color.colorAccent));
        options.setActiveControlsWidgetColor(ColorResources.getColor(activity, com.bg.resumemaker.R.color.colorAccent));
        options.setToolbarWidgetColor(ColorResources.getColor(activity, com.bg.resumemaker.R.color.color_app_font_secondary));
        return uCrop.withOptions(options);
    }

    public final void startBackgroundWork() {
        try {
            WorkRunnable work = new WorkRunnable(this);
            WorkCallback callback = new WorkCallback(this);
            WorkExecutor executor = new WorkExecutor();
            executor.work = work;
            executor.callback = callback;
            executor.errorCallback = null;
            executor.execute();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    // Remembers the opened tab and forwards the request to the editor.
    public final void selectTab(int i, Bundle bundle) {
        // Only tabs 2 to 8 are stored in currentAction; other ids keep the previous tab but are
        // still passed on to the editor.
        switch (i) {
            case 2:
                if (currentAction != 2) {
                    currentAction = 2;
                }
                break;
            case 3:
                if (currentAction != 3) {
                    currentAction = 3;
                }
                break;
            case 4:
                currentAction = 4;
                break;
            case 5:
                if (currentAction != 5) {
                    currentAction = 5;
                }
                break;
            case 6:
                if (currentAction != 6) {
                    currentAction = 6;
                }
                break;
            case 7:
                currentAction = 7;
                break;
            case 8:
                currentAction = 8;
                break;
            default:
                break;
        }
        EditorCallback2 callback = editorCallback;
        if (callback != null) {
            ((NewEditorFragment) callback).selectTab(i, bundle);
        }
    }

    public final TextItem createTextSticker(TextLayerData textLayerData) {
        TextItem textItem = new TextItem(this.activity);
        Paint textPaint = textItem.textPaint;
        // Text style 1 makes the text upper case, 2 lower case and 3 capitalises each word; a null
        // text becomes an empty string.
        switch (textLayerData.getTextStyle()) {
            case 1:
                textItem.text = textLayerData.getText() != null ? textLayerData.getText().toUpperCase() : "";
                break;
            case 2:
                textItem.text = textLayerData.getText() != null ? textLayerData.getText().toLowerCase() : "";
                break;
            case 3: {
                String capitalized;
                if (textLayerData.getText() != null) {
                    String text = textLayerData.getText();
                    if (text == null) {
                        capitalized = null;
                    } else {
                        // Capitalizes the first letter of each word
                        StringBuilder builder = new StringBuilder(text.toLowerCase());
                        int length = builder.length();
                        boolean capitalizeNext = true;
                        // Each word is lower-cased after its first non-whitespace character. For
                        // example, "hELLO  wORLD" becomes "Hello  World".
                        for (int index = 0; index < length; index++) {
                            char current = builder.charAt(index);
                            if (capitalizeNext) {
                                if (!Character.isWhitespace(current)) {
                                    builder.setCharAt(index, Character.toTitleCase(current));
                                    capitalizeNext = false;
                                }
                            } else if (Character.isWhitespace(current)) {
                                capitalizeNext = true;
                            } else {
                                builder.setCharAt(index, Character.toLowerCase(current));
                            }
                        }
                        capitalized = builder.toString();
                    }
                } else {
                    capitalized = "";
                }
                textItem.text = capitalized;
                break;
            }
            default:
                textItem.text = textLayerData.getText() != null ? textLayerData.getText() : "";
                break;
        }

        try {
            int opacity = textLayerData.getOpacity() != null ? textLayerData.getOpacity() : 100;
            textItem.opacity = opacity;
            // Opacity runs from 0 to 100 and becomes a paint alpha from 0 to 255; 100 gives 255
            // and 50 gives 127.
            textPaint.setAlpha((int) (opacity * 2.55));

            // -16777216 is opaque black (0xFF000000), used when no color is given. A color that
            // fails to parse skips the rest of this block, so shadow and spacing keep their
            // defaults.
            textItem.setTextColor(textLayerData.getColor() != null ? Color.parseColor(AppUtils3.normalizeColor(textLayerData.getColor())) : -16777216);

            float shadowDistance = textLayerData.getShadowDistance() != null ? textLayerData.getShadowDistance() : 0.0f;
            int parseColor2 = textLayerData.getShadowColor() != null ? Color.parseColor(AppUtils3.normalizeColor(textLayerData.getShadowColor())) : -16777216;
            textItem.setShadow(shadowDistance, parseColor2);

            float letterSpacing = textLayerData.getLatter_spacing() != null ? textLayerData.getLatter_spacing() : 0.0f;
            // The stored letter spacing is scaled by 0.02 for the paint; a value of 10 gives 0.2
            // em.
            textPaint.setLetterSpacing(0.02f * letterSpacing);
            textItem.letterSpacing = letterSpacing;

            float floatValue = textLayerData.getLine_spacing() != null ? textLayerData.getLine_spacing() : 0.0f;
            textItem.lineSpacingBase = 1.0f;
            textItem.lineSpacingMultiplier = 1.0f + (1.0f * floatValue);
            textItem.lineSpacing = floatValue;
        } catch (Throwable e) {
            textLayerData.getColor();
            e.printStackTrace();
        }

        // Alignment defaults to 2 when the layer gives none.
        textItem.setTextAlign(textLayerData.getTextAlign() != null ? textLayerData.getTextAlign() : 2);


        boolean underLineStyle = textLayerData.getUnderline() !=
                null ? textLayerData.getUnderline() : false;

        textPaint.setUnderlineText(underLineStyle);

        textItem.underline = underLineStyle;

        switch (textLayerData.getTextStyle()) {
            case 1:
                textItem.textStyle = 1;
                break;
            case 2:
                textItem.textStyle = 2;
                break;
            case 3:
                textItem.textStyle = 3;
                break;
        }
        if (textLayerData.getFontName() != null && textLayerData.getFontName().length() > 0) {
            try {
                String fontName = textLayerData.getFontName();
                Typeface typeface;
                if (fontName.startsWith("fonts/")) {
                    try {
                        typeface = Typeface.createFromAsset(AssetProvider.getInstance().getAssets(this.activity), fontName);
                    } catch (Throwable e) {
                        e.printStackTrace();
                        typeface = Typeface.DEFAULT;
                    }
                } else {
                    typeface = Typeface.createFromFile(fontName.replace("file://", ""));
                }
                textPaint.setTypeface(typeface);
                textItem.fontName = fontName;
            } catch (Throwable e) {
                textLayerData.getFontName();
                e.printStackTrace();
            }
        }
        // Unit 1 is dip. The layer size is divided by baseScale first, so with baseScale 2 a size
        // of 40 becomes 20 dp, while textSize keeps the raw 40.
        float size = TypedValue.applyDimension(1, ((float) textLayerData.getSize()) / baseScale, (activity).getResources().getDisplayMetrics());


        textPaint.setTextSize(size);
        textItem.textSize = textLayerData.getSize();
        textItem.updateLayout();
        textItem.linkJson = textLayerData.getLinkJson();
        textItem.linkAdded = textLayerData.getLinkAdded();

        textItem.updateLayout();
        textItem.getWidth();
        textItem.getHeight();
        textLayerData.getText();

        // The transparent rectangle gives the sticker a drawable and bounds that match the
        // measured text layout.
        ShapeDrawable shapeDrawable = new ShapeDrawable(new RectShape());
        shapeDrawable.setIntrinsicWidth(textItem.getWidth());
        shapeDrawable.setIntrinsicHeight(textItem.getHeight());
        shapeDrawable.getPaint().setColor(0);
        textItem.drawable = shapeDrawable;
        // Bounds are set only after updateLayout so they use the final measured width and height.
        textItem.realBounds.set(0, 0, textItem.getWidth(), textItem.getHeight());
        textItem.textRect.set(0, 0, textItem.getWidth(), textItem.getHeight());
        textItem.updateLayout();
        textItem.getWidth();
        textItem.getHeight();
        textLayerData.getText();

        return textItem;
    }

    public final void loadImageInto(String str, StickerView stickerView) {
        // Loads with immediate priority; StickerImageCallback gets the path and the target view so
        // it can place the result there.
        this.imageLoader.loadBitmap(str, new StickerImageCallback(this, str, stickerView), new ErrorHandler(11), LoadPriority.IMMEDIATE);
    }

    @Override
    public final void showErrorDialog() {
        String str = "OK";
        String str2 = "Something went wrong.\nPlease try again !";
        try {
            ChoiceDialog choiceDialog = ChoiceDialog.newInstance("Oops!", str2, str, "");
            choiceDialog.listener = new LayoutTouchListener(this);
            // The dialog is only built and shown while the activity is valid, so a finished
            // activity skips it without an error.
            if (AppUtils3.isActivityValid(this.activity)) {

                Dialog dialog = choiceDialog.createDialog(this.activity);
                if (dialog != null) {
                    dialog.show();
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

}
