package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.pdf.PdfDocument;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.ui.BusinessCardApplication;
import com.ui.eraser.EraserActivity;
import com.ui.view.MyCardViewNew;
import com.ui.view.sticker.StickerView;
import com.ui.view.zoomview.ZoomLayout;
import java.util.ArrayList;
import java.util.Objects;

public class StickerEditorFragment extends BaseFragment2
        implements View.OnClickListener, OptionsListener, StickerActionListener, ResourceListener {
    public static float displayScale;
    public ImageFetcher imageLoader;
    public Gson gson;
    public String currentImagePath;
    public int resourceIndex;
    public float canvasWidth;
    public BackgroundTemplate frameTemplate;
    public float canvasHeight;
    public BackgroundTemplate backgroundTemplate;
    public ZoomHelper zoomHelper;
    public float lastTouchX;
    public float lastTouchY;
    public CardDao eraserHelper;
    public CardQueryHelper dialogHelper;
    public EditorCallback2 editorCallback;
    public CardData cardData;
    public Activity activity;
    public CardData cardInfo;
    public ImageView previewImageView;
    public ZoomLayout postContainer;
    public ImageView backgroundImageView;
    public ImageView exportView;
    public ImageView proBadge;
    public ImageView previewView;
    public StickerView imageStickerView;
    public StickerTouchListener2 stickerFactory;
    public StickerView textStickerView;
    public StickerTouchListener2 stickerValidator;
    public StickerView stickerView;
    public PdfExportTask2 exportTask;
    public MyCardViewNew cardView;
    public LinearLayout compoundOptions;
    public int cropRequestType = 1;
    public int imageTarget = 1;
    public boolean isBusy = false;
    public int actionMode = 1;
    public int defaultColor = Constants.defaultColor;
    public String frameImage = "";
    public String backgroundImagePath = "";
    public int selectedIndex = -1;
    public int previousIndex = -1;
    public boolean gestureHandled = false;
    public boolean isDirty = false;
    public StickerItem activeSticker = null;
    public final int imageStickerType;
    public final int imageModeId;
    public final int logoStickerType;
    public int activeStickerKind;
    public ArrayList undoStack;
    public ArrayList redoStack;
    public int nextStickerId;
    public BackgroundSettings backgroundBuilder;
    public int currentAction;
    public ArrayList stickerList;
    public boolean isInitialized;
    public LayerPosition layerManager;
    public ArrayList bitmapList;
    public String layoutImage;
    public boolean hasChanges;
    public Bitmap backgroundBitmap;
    public Bitmap frontCardBitmap;
    public Bitmap backCardBitmap;
    public Bitmap frameBitmap;
    public Bitmap maskBitmap;
    public Bitmap overlayBitmap;
    public Bitmap stickerBitmap;
    public Bitmap textBitmap;
    public Bitmap previewBitmap;
    public Bitmap thumbnailBitmap;
    public Bitmap scaledBitmap;
    public Bitmap croppedBitmap;
    public int frontSideId;
    public int backSideId;
    public boolean isReEditing;
    public boolean isLoading;
    public long lastSaveTime;
    public int delayMillis;
    public final EditorHandler editorHandler;

    public StickerEditorFragment() {
        imageStickerType = 1;
        imageModeId = 2;
        logoStickerType = 3;
        activeStickerKind = -1;
        undoStack = new ArrayList<>();
        redoStack = new ArrayList<>();
        nextStickerId = 0;
        backgroundBuilder = new BackgroundSettings();
        currentAction = -1;
        stickerList = new ArrayList<>();
        isInitialized = false;
        layerManager = new LayerPosition();
        bitmapList = new ArrayList<>();
        layoutImage = "";
        hasChanges = false;
        backgroundBitmap = null;
        frontCardBitmap = null;
        backCardBitmap = null;
        frameBitmap = null;
        maskBitmap = null;
        overlayBitmap = null;
        stickerBitmap = null;
        textBitmap = null;
        previewBitmap = null;
        thumbnailBitmap = null;
        scaledBitmap = null;
        croppedBitmap = null;
        frontSideId = 1;
        backSideId = 2;
        isReEditing = false;
        isLoading = false;
        lastSaveTime = 0L;
        delayMillis = 500;
        editorHandler = new EditorHandler(this);
    }

    public static void applyBackgroundColor(StickerEditorFragment fragment) {
        CardData cardData = fragment.cardData;
        // A fully transparent saved color is shown as white. The isAdded check guards
        // getResources, which needs an attached fragment.
        if (cardData != null && cardData.getBackgroundJson() != null && fragment.cardData.getBackgroundJson().getBackgroundColor() != null
                && fragment.cardData.getBackgroundJson().getBackgroundColor().equals("#00000000") && fragment.backgroundImageView != null && fragment.isAdded()) {
            fragment.backgroundImageView.setBackgroundColor(fragment.getResources().getColor(com.bg.resumemaker.R.color.white));
        }
    }

    public static void showPermissionDialog(StickerEditorFragment fragment) {
        fragment.getClass();
        ChoiceDialog dialogChoice = ChoiceDialog.newInstance("Permission Required",
                "This app needs permission for you to give access to app features. You can grant them in app settings.",
                "GOTO SETTINGS", "Cancel");
        dialogChoice.listener = new PermissionDialogListener(fragment);
        // The dialog is shown only while the activity is alive, so it never attaches to a finished
        // activity.
        if (AppUtils3.isActivityAlive(fragment.activity)) {
            Dialog dialog = dialogChoice.createDialog(fragment.activity);
            if (dialog != null) {
                dialog.show();
            }
        }
    }

    public static void postToUiThread(StickerEditorFragment fragment) {
        // Work is posted only while the activity is alive and the fragment is attached.
        if (AppUtils3.isActivityAlive(fragment.activity) && fragment.isAdded()) {
            fragment.activity.runOnUiThread(new UiRunnable(fragment, 2));
        }
    }

    // Returns true when the matrix values are missing, malformed or all zero.
    public static boolean isZeroMatrix(float[] matrix) {
        if (matrix != null && matrix.length == 9) {
            boolean nonZero = false;
            for (float value : matrix) {
                if (value != 0.0) {
                    nonZero = true;
                }
            }
            return !nonZero;
        }
        return true;
    }

    @Override
    public final void onCancel() {}

    public final void undo() {
        try {
            clearTransientState();
            ArrayList undoList = undoStack;
            // At least two entries must remain, so the oldest snapshot is never popped. It stays
            // as the base state that undo can return to.
            if (undoList != null && undoList.size() > 1) {
                isDirty = false;
                // The top snapshot is the one that gets reloaded. It is also the one that moves to
                // the redo stack below, so both steps must read it before it is removed.
                CardData undoEntry = (CardData) undoStack.get(undoStack.size() - 1);
                if (undoEntry != null) {
                    // The reload runs as a background task. Undo returns before the editor has
                    // been rebuilt from the snapshot.
                    ReEditRunnable reEditRunnable = new ReEditRunnable(this, undoEntry);
                    MultiTypeHolder holder = new MultiTypeHolder(this, 27, undoEntry, false);
                    BackgroundTask task = new BackgroundTask();
                    task.task = reEditRunnable;
                    task.callback = holder;
                    task.executor = null;
                    task.start2();
                }
                // Move the same top entry onto redo before it is removed. If these two steps are
                // swapped, the wrong snapshot lands on the redo stack.
                redoStack.add((CardData) undoStack.get(undoStack.size() - 1));
                undoStack.remove(undoStack.get(undoStack.size() - 1));
                updateUndoRedoButtons();
                undoStack.size();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onStickerEdited() {
        // Mark the card as changed. Only image stickers record an edit operation.
        isDirty = true;
        if (stickerView != null) {
            StickerItem sticker = stickerView.getCurrentSticker();
            if (sticker != null && sticker instanceof StickerItem3) {
                executeOperation(7, sticker);
            }
        }
    }

    /**
     * This builds a full snapshot of the current layers and appends it to the host editor's
     * re-edit list. Nothing is added when cardInfo or cardData is null.
     */
    public final void reEdit(String str) {
        CardData cardData3;
        if (this.cardInfo != null && (cardData3 = this.cardData) != null) {
            CardData newCard = new CardData();
            FrameData frameData = new FrameData();
            BackgroundSettings background = new BackgroundSettings();
            ArrayList<ImageStickerJson> imageStickers = new ArrayList<>();
            ArrayList<StickerItem2> stickers = new ArrayList<>();
            ArrayList<TextLayerData> textLayers = new ArrayList<>();
            if (cardData3 != null) {
                cardData3.setSampleImg(str);
            }
            String saveFilePath = this.cardInfo.getSaveFilePath();
            newCard.setSampleImg(str);
            newCard.setSaveFilePath(saveFilePath);
            newCard.setPreviewOriginall(Boolean.TRUE);
            int i = 0;
            newCard.setShowLastEditDialog(false);
            newCard.setIsFeatured(this.cardInfo.getIsFeatured());
            newCard.setIsOffline(1);
            newCard.setIsFree(1);
            newCard.setJsonId(0);
            newCard.setWidth(this.cardInfo.getWidth());
            newCard.setHeight(this.cardInfo.getHeight());
            float canvasWidth2 = 0.0f;
            float canvasHeight2 = 0.0f;
            // The canvas size stays 0 when the card view is absent, and that size is recorded in
            // the snapshot.
            View view = this.cardView;
            if (view != null) {
                canvasWidth2 = (float) view.getWidth();
                canvasHeight2 = (float) this.cardView.getHeight();
            }
            Log.e("SubEditorFragment", "reEdit: canvas_Width: " + canvasWidth2);
            Log.e("SubEditorFragment", "reEdit: canvas_Height: " + canvasHeight2);
            newCard.setCanvasWidth(canvasWidth2);
            newCard.setCanvasHeight(canvasHeight2);
            frameData.setFrameImage(frameImage);
            background.setBackgroundImage(backgroundImagePath);
            background.setBackgroundColor(this.cardData.getBackgroundJson() != null && this.cardData.getBackgroundJson().getBackgroundColor() != null ? this.cardData.getBackgroundJson().getBackgroundColor() : "");
            StickerView stickerView2 = imageStickerView;
            if (stickerView2 != null) {
                stickerView2.getStickerCount();
                // Iterate over a copy, so the sticker view's own list is not walked while it is
                // being read.
                ArrayList arrayList = new ArrayList(imageStickerView.getAllSticker());
                for (int i2 = 0; i2 < arrayList.size(); i2++) {
                    StickerView view2 = imageStickerView;
                    if (view2 != null) {
                        ImageStickerJson saveImageSticker = view2.createImageSticker((StickerItem) arrayList.get(i2));
                        Drawable drawable = ((StickerItem) arrayList.get(i2)).getDrawable();
                        // Each image sticker's bitmap is written as a PNG named by the current
                        // time in milliseconds. The drawable must be a BitmapDrawable, or the cast
                        // throws.
                        saveImageSticker.setImageStickerImage(BitmapSaver.getFilePath(BitmapSaver.saveBitmap(activity, ((BitmapDrawable) drawable).getBitmap(), BusinessCardApplication.appNameNoSpaces, "" + System.currentTimeMillis(), Bitmap.CompressFormat.PNG)));
                        imageStickers.add(saveImageSticker);
                    }
                }
            }
            StickerView sticker = this.stickerView;
            if (sticker != null) {
                sticker.getStickerCount();
                ArrayList arrayList2 = new ArrayList(this.stickerView.getAllSticker());
                for (int i3 = 0; i3 < arrayList2.size(); i3++) {
                    StickerView view3 = this.stickerView;
                    if (view3 != null) {
                        StickerItem2 saveSticker = view3.createSticker((StickerItem) arrayList2.get(i3));
                        Drawable drawable2 = ((StickerItem) arrayList2.get(i3)).getDrawable();
                        // Stickers are saved the same way as image stickers. Two saves within the
                        // same millisecond get the same name.
                        saveSticker.setStickerImage(BitmapSaver.getFilePath(BitmapSaver.saveBitmap(activity, ((BitmapDrawable) drawable2).getBitmap(), BusinessCardApplication.appNameNoSpaces, "" + System.currentTimeMillis(), Bitmap.CompressFormat.PNG)));
                        stickers.add(saveSticker);
                    }
                }
            }
            StickerView stickerView3 = this.textStickerView;
            if (stickerView3 != null) {
                stickerView3.getStickerCount();
                ArrayList arrayList3 = new ArrayList(this.textStickerView.getAllSticker());
                while (i < arrayList3.size()) {
                    // Text layers are stored as data, not as bitmaps.
                    textLayers.add(((TextItem) arrayList3.get(i)).toTextLayerData());
                    i++;
                }
            }
            newCard.setFrameJson(frameData);
            newCard.setBackgroundJson(background);
            newCard.setImageStickerJson(imageStickers);
            newCard.setStickerJson(stickers);
            newCard.setTextJson(textLayers);
            EditorCallback2 editorCallback2 = editorCallback;
            if (editorCallback2 != null) {
                NewEditorFragment newEditorFragment = (NewEditorFragment) editorCallback2;
                ArrayList reEditList = newEditorFragment.reEditJsonList;
                if (reEditList != null) {
                    reEditList.add(newCard);
                }
            }
            newCard.toString();
        }
    }

    @Override
    public final void setUnderline(boolean isUnderline) {
        // The underline setting is kept both on the paint and on the sticker, so the layout and
        // the saved data agree.
        isDirty = true;
        DebugLog.underline = isUnderline;

        if (textStickerView != null) {
            StickerItem sticker = textStickerView.getCurrentSticker();
            if (sticker != null && sticker instanceof TextItem) {
                TextItem textSticker = (TextItem) sticker;
                textSticker.textPaint.setUnderlineText(isUnderline);
                textSticker.underlined = isUnderline;
                textSticker.updateLayout();
                textStickerView.postInvalidate();
                executeOperation(11, sticker);
            }
        }
    }

    public final void replaceStickerImage(String imagePath, StickerView stickerView) {
        StickerItem currentSticker = stickerView.getCurrentSticker();
        // With no sticker selected, the image is added as a new sticker instead of replacing one.
        if (currentSticker == null) {
            loadImageInto(imagePath, stickerView);
            return;
        }

        // Only image stickers take a new image. Other kinds of sticker are left unchanged.
        if (currentSticker instanceof StickerItem3) {
            Objects.toString(currentSticker.info);
            currentSticker.prepareEdit();
            currentSticker.finishEdit();
            imageLoader.loadAsync(imagePath, new StickerImageCallback(this, currentSticker, imagePath, stickerView, 1), new ErrorHandler(9), LoadPriority.IMMEDIATE);
            stickerView.getChildCount();
        }
    }

    @Override
    public final void setOpacity(float opacity) {
        DebugLog.opacity = opacity;
        isDirty = true;
        if (stickerView != null) {
            StickerItem sticker = stickerView.getCurrentSticker();
            if (sticker != null && sticker instanceof StickerItem3) {
                // The cast truncates toward zero, so 127.9 becomes alpha 127. The value is
                // expected in the 0 to 255 alpha range.
                sticker.setAlpha((int) opacity);
                stickerView.postInvalidate();
            }
        }
    }

    public final void replaceStickerImageSecond(String imagePath, StickerView stickerView2) {
        StickerItem currentSticker = stickerView2.getCurrentSticker();
        // With no selection, this adds a new sticker. Otherwise it does the same as
        // replaceStickerImage but passes mode 2 to the callback.
        if (currentSticker == null) {
            loadImageInto(imagePath, stickerView2);
            return;
        }

        if (currentSticker instanceof StickerItem3) {
            Objects.toString(currentSticker.info);
            currentSticker.prepareEdit();
            currentSticker.finishEdit();
            imageLoader.loadAsync(imagePath, new StickerImageCallback(this, currentSticker, imagePath, stickerView2, 2), new ErrorHandler(10), LoadPriority.IMMEDIATE);
            stickerView2.getChildCount();
        }
    }

    public final void replaceStickerBitmap(String path, StickerView stickerView) {
        StickerItem sticker = stickerView.getCurrentSticker();
        // With no selection, this adds a new sticker, the same as the other replace methods.
        if (sticker == null) {
            loadImageInto(path, stickerView);
            return;
        }

        if (sticker instanceof StickerItem3) {
            Objects.toString(sticker.info);
            sticker.prepareEdit();
            sticker.finishEdit();
            imageLoader.loadAsync(path, new StickerImageCallback(this, path, sticker, stickerView), new ErrorHandler(8), LoadPriority.IMMEDIATE);
            stickerView.getChildCount();
        }
    }

    @Override
    public final void flipHorizontal() {
        // While busy, no sticker is changed; the request is only noted in hasChanges. Otherwise
        // the change goes to the text view or the image view when the active sticker matches that
        // kind, and to the main sticker view in every other case.
        if (!isBusy) {
            hasChanges = false;
            if (activeSticker != null && activeSticker instanceof TextItem && activeStickerKind == imageStickerType) {
                if (textStickerView != null) {
                    textStickerView.flipHorizontal();
                }
            } else if (activeSticker != null && activeSticker instanceof StickerItem3 && activeStickerKind == imageModeId) {
                if (imageStickerView != null) {
                    imageStickerView.flipHorizontal();
                }
            } else {
                if (stickerView != null) {
                    stickerView.flipHorizontal();
                }
            }
        } else if (!hasChanges) {
            hasChanges = true;
        }
    }

    public final void updateStickerImage(String path, StickerView stickerView) {
        StickerItem sticker = stickerView.getCurrentSticker();
        // Unlike the replace methods, a null or non-image selection does nothing here.
        if (sticker instanceof StickerItem3) {
            Objects.toString(sticker.info);
            sticker.prepareEdit();
            sticker.finishEdit();
            imageLoader.loadAsync(path, new StickerImageUpdater((StickerItem3) sticker, path, stickerView), new ErrorHandler(3), LoadPriority.IMMEDIATE);
            stickerView.getChildCount();
        }
    }

    @Override
    public final void flipVertical() {
        // This uses the same busy check and routing as the horizontal flip.
        if (!isBusy) {
            hasChanges = false;
            if (activeSticker != null && activeSticker instanceof TextItem && activeStickerKind == imageStickerType) {
                if (textStickerView != null) {
                    textStickerView.flipVertical();
                }
            } else if (activeSticker != null && activeSticker instanceof StickerItem3 && activeStickerKind == imageModeId) {
                if (imageStickerView != null) {
                    imageStickerView.flipVertical();
                }
            } else {
                if (stickerView != null) {
                    stickerView.flipVertical();
                }
            }
        } else if (!hasChanges) {
            hasChanges = true;
        }
    }

    public final void applySelectedImage(String path) {
        int action = currentAction;
        int target = imageTarget;
        // Actions 2, 4, 6 and 8 pick the target by imageTarget, action 5 sets the background, and
        // every other action ignores the path.
        if (action != 2 && action != 8 && action != 4) {
            if (action == 5) {
                isDirty = true;
                backgroundImagePath = path;
                loadBackgroundImage(backgroundImageView, path);
                return;
            }
            if (action != 6) {
                return;
            }
        }
        // Target 0 replaces the image in the image sticker view. Target 1 replaces the selected
        // sticker's image. Target 2 always adds a new sticker. Any other target does nothing.
        if (target != 0) {
            if (target != 1) {
                if (target == 2) {
                    isDirty = true;
                    loadImageInto(path, stickerView);
                }
            } else {
                replaceStickerImage(path, stickerView);
            }
        } else {
            replaceStickerBitmap(path, imageStickerView);
        }
    }

    @Override
    public final void addSticker(String text, boolean isNew) {
        isDirty = true;
        try {
            // When isNew is true, the new text copies the style of the selected text sticker. If
            // no text sticker is selected, nothing is added.
            if (isNew) {
                if (textStickerView != null) {
                    StickerItem current = textStickerView.getCurrentSticker();
                    if (current instanceof TextItem) {
                        TextItem sticker = createTextSticker(((TextItem) current).withText(text));
                        textStickerView.addSticker(sticker);
                        textStickerView.getChildCount();
                    }
                }
            } else {
                EditorCallback2 editorCallback2 = editorCallback;
                if (editorCallback2 != null) {
                    NewEditorFragment newEditorFragment = (NewEditorFragment) editorCallback2;
                    newEditorFragment.updateProTagViews(true);
                }

                TextLayerData layerData = buildTextLayerData(text);
                TextItem textSticker = createTextSticker(layerData);
                // The counter is incremented before use, so the first new layer goes at index 1.
                int index = ++nextStickerId;
                textStickerView.addStickerAt(textSticker, index);
                textStickerView.getChildCount();
            }
            dispatchToListener(3, null);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final void requestPermissions() {
        if (AppUtils3.isActivityAlive(activity)) {
            ArrayList<String> permissions = new ArrayList<>();
            // Mode 2 needs the camera. Other modes on SDK 33 and above skip the permission check
            // and act straight away.
            if (actionMode == 2) {
                permissions.add("android.permission.CAMERA");
            } else if (Build.VERSION.SDK_INT >= 33) {
                handleAction();
                return;
            }
            int sdkInt = Build.VERSION.SDK_INT;
            // Reading storage is requested only below SDK 33. Writing storage is requested only
            // below SDK 29.
            if (sdkInt < 33) {
                permissions.add("android.permission.READ_EXTERNAL_STORAGE");
            }
            if (sdkInt < 29) {
                permissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
            }
            Dexter.withContext(activity).withPermissions(permissions).withListener(new PermissionsResultListener(this, 6)).withErrorListener(new PermissionErrorListener(12)).onSameThread().check();
        }
    }

    @Override
    public final void setLetterSpacing(float spacing) {
        DebugLog.letterSpacing = spacing;
        isDirty = true;

        if (textStickerView != null) {
            StickerItem sticker = textStickerView.getCurrentSticker();
            if (sticker != null && sticker instanceof TextItem) {
                TextItem textSticker = (TextItem) sticker;
                // The slider value is scaled into the paint's letter spacing, which is measured in
                // ems. For example, 10 becomes 0.2 em. The raw value is kept on the sticker.
                textSticker.textPaint.setLetterSpacing(spacing * 0.02f);
                textSticker.letterSpacing = spacing;
                textSticker.updateLayout();
                textStickerView.invalidate();
            }
        }
    }

    /**
     * The file name is the current time in milliseconds, so two saves within the same millisecond
     * share a name.
     */
    public final String saveBitmapToFile(Bitmap bitmap) {
        String fileName = Long.valueOf(System.currentTimeMillis()).toString();
        return BitmapSaver.getFilePath(BitmapSaver.saveBitmap(activity, bitmap, BusinessCardApplication.appNameNoSpaces, fileName, Bitmap.CompressFormat.PNG));
    }

    @Override
    public final void openImageEditor() {
        if (stickerView != null) {
            StickerItem sticker = stickerView.getCurrentSticker();
            if (sticker instanceof StickerItem3) {
                try {
                    String path = sticker.imagePath;
                    // An empty or missing image path skips cropping.
                    if (path != null && path.length() > 0) {
                        currentImagePath = resolveAssetPath(sticker.imagePath);
                        cropRequestType = 3;
                        performCrop();
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final void exportToImage(ExportCallback exportCallback) {
        if (cardView != null && cardInfo != null) {
            Canvas canvas = new Canvas();
            // The output bitmap has the card's stored pixel size, not the view's. Both sizes are
            // cast from float, so fractions are dropped.
            backgroundBitmap = Bitmap.createBitmap((int) cardInfo.getWidth(), (int) cardInfo.getHeight(), Bitmap.Config.ARGB_8888);
            canvas.setBitmap(backgroundBitmap);
            // This scales the on-screen view to the card's stored size. For example, a card 1050
            // wide shown in a 350-wide view gives a factor of 3.0. A view with zero width or
            // height would give an infinite factor.
            canvas.scale(cardInfo.getWidth() / cardView.getWidth(), cardInfo.getHeight() / cardView.getHeight());
            cardView.draw(canvas);
            if (backgroundBitmap != null) {
                new PdfExportTask2(this, exportCallback, 2).execute(backgroundBitmap);
                View view = this.cardView;
                if (view != null) {
                    view.destroyDrawingCache();
                }

                updateProBadgeVisibility();
                ImageView imageView = exportView;
                if (imageView != null) {
                    imageView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public final void openEraser() {
        if (stickerView != null) {
            StickerItem sticker = stickerView.getCurrentSticker();
            if (sticker instanceof StickerItem3) {
                try {
                    String path = sticker.imagePath;
                    // The eraser opens only for an image sticker that has a path. Its result comes
                    // back under request code 1422.
                    if (path != null && path.length() > 0) {
                        Intent intent = new Intent(activity, EraserActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("img_path", resolveAssetPath(sticker.imagePath));
                        intent.putExtras(bundle);
                        startActivityForResult(intent, 1422);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final void exportToPdf(PdfDocument pdfDocument) {
        if (cardView != null && cardInfo != null) {
            Canvas canvas = new Canvas();
            backgroundBitmap = Bitmap.createBitmap((int) cardInfo.getWidth(), (int) cardInfo.getHeight(), Bitmap.Config.ARGB_8888);
            canvas.setBitmap(backgroundBitmap);
            // This uses the same view-to-card scaling as the image export. For example, 1050 / 350
            // gives 3.0.
            canvas.scale(cardInfo.getWidth() / cardView.getWidth(), cardInfo.getHeight() / cardView.getHeight());
            cardView.draw(canvas);
            // The bitmap is still drawn when the document is null, but no export task runs.
            if (pdfDocument != null && backgroundBitmap != null) {
                new PdfExportTask2(this, pdfDocument, 0).execute(backgroundBitmap);
                View view = this.cardView;
                if (view != null) {
                    view.destroyDrawingCache();
                }

                updateProBadgeVisibility();
                ImageView imageView = exportView;
                if (imageView != null) {
                    imageView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public final void setFont(int position, String fontName, Typeface fontTypeface) {

        DebugLog.fontName = fontName;
        isDirty = true;

        try {
            if (textStickerView != null) {
                StickerItem sticker = textStickerView.getCurrentSticker();
                if (sticker != null && sticker instanceof TextItem) {
                    TextItem textSticker = (TextItem) sticker;
                    // The typeface goes on the paint and the font name on the sticker. The layout
                    // is rebuilt because the text size changes.
                    textSticker.textPaint.setTypeface(fontTypeface);
                    textSticker.fontName = fontName;
                    ((TextItem) sticker).updateLayout();
                    textStickerView.postInvalidate();
                    executeOperation(11, sticker);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final void resetViews() {
        if (previewImageView != null) {
            previewImageView.setVisibility(View.GONE);
        }
        if (exportView != null) {
            exportView.setVisibility(View.GONE);
        }
        // Posting defers the work until after the current message, so the views are hidden first.
        new Handler().post(new UiRunnable(this, 0));
    }

    @Override
    public final void setLocked(boolean z) {
        // Locking follows the same busy check and view routing as the flips.
        if (!isBusy) {
            hasChanges = false;
            if (activeSticker != null && activeSticker instanceof TextItem && activeStickerKind == imageStickerType) {
                if (textStickerView != null) {
                    textStickerView.setLocked(z);
                }
            } else if (activeSticker != null && activeSticker instanceof StickerItem3 && activeStickerKind == imageModeId) {
                if (imageStickerView != null) {
                    imageStickerView.setLocked(z);
                }
            } else {
                if (stickerView != null) {
                    stickerView.setLocked(z);
                }
            }
        } else if (!hasChanges) {
            hasChanges = true;
        }
    }

    public final void loadBackgroundImage(ImageView imageView, String str) {
        // A null or empty path is ignored. Otherwise the background color is cleared to
        // transparent so the loaded image shows.
        if (str != null && str.length() != 0) {
            backgroundImageView.setBackgroundColor(0);
            imageLoader.loadInto(imageView, str, new ImageLoadCallback2(2, this, str));
        }
    }

    @Override
    public final void saveAndFinish() {
        dispatchToListener(4, null);
    }

    public final void loadPreviewImage(String str) {
        // A null or empty path leaves the preview unchanged.
        if (str != null && str.length() != 0) {
            imageLoader.loadInto(previewView, str, new ImageOptions(9));
        }
    }

    @Override
    public final void transformSticker() {
        // The transform follows the same busy check and view routing as the flips.
        if (!isBusy) {
            hasChanges = false;
            if (activeSticker != null && activeSticker instanceof TextItem && activeStickerKind == imageStickerType) {
                if (textStickerView != null) {
                    textStickerView.transformCurrentSticker();
                }
            } else if (activeSticker != null && activeSticker instanceof StickerItem3 && activeStickerKind == imageModeId) {
                if (imageStickerView != null) {
                    imageStickerView.transformCurrentSticker();
                }
            } else {
                if (stickerView != null) {
                    stickerView.transformCurrentSticker();
                }
            }
        } else if (!hasChanges) {
            hasChanges = true;
        }
    }
}
