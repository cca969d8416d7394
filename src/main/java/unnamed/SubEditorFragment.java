/*
 * Turns a CardData design into editable layers and keeps the current design, its history and its
 * exports in step with the screen. onViewCreated sets baseScale from display density before
 * applyTemplate fills the three StickerViews, numbers the layers through nextStickerId and pushes
 * the starting CardData onto undoStack. Edit handlers change the selected sticker, set isDirty and
 * mostly hand it to executeOperation with an operation code. Redo replays entries through
 * applyChangedJson, which writes each change into a fresh clone of cardData via
 * applyUndoRedoChange. Picked images pass through requestPermissions, an activity result and
 * UCrop, and onActivityResult routes them by request code and currentTab.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.bg.resumemaker.R;
import com.ui.view.MyCardViewNew;
import com.ui.view.sticker.StickerView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.karumi.dexter.Dexter;
import com.ui.BusinessCardApplication;
import com.ui.activity.BaseFragmentActivity;
import com.ui.eraser.EraserActivity;
import com.ui.view.zoomview.ZoomLayout;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;
import java.util.WeakHashMap;

/**
 * Editor fragment hosting the card's text, sticker and logo layers.
 * <p>
 * Editor fragment that rebuilds a card from CardData onto three sticker layers: imageStickerView
 * for image stickers, stickerView for colourable stickers and textStickerView for text. Each layer
 * gets its own set of scale, remove and rotate icons.
 * <p>
 * Editor screen for one card; applies a single recorded change (background, image sticker,
 * sticker, text or layer order) to the three sticker layers and the card view, as used when
 * undoing or redoing an edit.
 * <p>
 * Editor screen that applies one incremental design change (a CardData holding a single changed
 * background, image sticker, sticker, text layer or layer reorder) onto three stacked sticker
 * views over a background image.
 */
public class SubEditorFragment extends BaseFragment2
        implements View.OnClickListener, EditorListener, StickerEditListener, ClickCallback {

    /**
     * Chooses what happens to a UCrop result in onActivityResult. 1 adds the cropped image to
     * stickerView as a new sticker, 2 passes it to applyImagePath, and any other value replaces
     * the bitmap of stickerView's current sticker. alignRight sets 2 and onAspectCropClick sets 3.
     */
    public int currentTab = 1;
    /**
     * Path of the image waiting to be cropped. performCrop reads it, and request 4222 falls back
     * to it when no usable intent comes back.
     */
    public String currentImagePath;
    /**
     * Target selector shared by applyImagePath and onShapeCropped. 0 means imageStickerView, 1
     * means replacing the current sticker of stickerView, 2 means adding a new sticker to
     * stickerView, and other values make both methods do nothing.
     */
    public int frameVisibility = 1;
    /**
     * While true, the nudge, rotate, zoom and gesture-end handlers change no sticker and only set
     * gestureHandled.
     */
    public boolean isBusy = false;
    /**
     * Read by requestPermissions and handleAction. 1 opens the export dialog, 2 asks for the
     * camera permission and then offers capture or choose, and 3 resets the overlay views.
     */
    public int actionMode = 1;
    /**
     * Background image as loaded, including any base URL prefix. It is empty when the background
     * is a plain colour, and reEdit copies it into the snapshot it builds.
     */
    public String backgroundImagePath = "";
    public boolean flagP = false;
    /**
     * Set by every edit handler. Undo and redo clear it before they replay history.
     */
    public boolean isDirty = false;
    /** Set while an added text layer is being handed on; reset shortly after (ActionRunnable). */
    public boolean isReEditing;
    /**
     * Read together with activeStickerKind by the gesture handlers to choose which of the three
     * layers gets a nudge, rotation or zoom.
     */
    public StickerItem selectedSticker = null;
    /**
     * Fixed to 1 in the constructor, the same number onCreateView gives textStickerView as its
     * sticker type. TextItem gestures reach textStickerView only when activeStickerKind equals it.
     */
    public final int imageStickerType;
    /**
     * Fixed to 2, matching the sticker type of imageStickerView. StickerItem3 gestures reach
     * imageStickerView only when activeStickerKind equals it.
     */
    public final int imageModeId;
    /**
     * Fixed to 3, matching the sticker type given to stickerView in onCreateView.
     */
    public final int logoStickerType;
    /**
     * Starts at -1, which matches neither constant above, so gestures go to stickerView until it
     * is set.
     */
    public int activeStickerKind;
    /**
     * CardData snapshots, oldest first. applyTemplate pushes the starting design and undo needs
     * more than one entry, so that first entry is never popped.
     */
    public ArrayList undoStack;
    /**
     * Entries moved off undoStack by undo. Redo replays the last one and moves it back.
     */
    public ArrayList redoStack;

    /**
     * Background settings edited by onBackgroundColorChanged, which clears the image name and
     * writes the colour string.
     */
    public BackgroundSettings backgroundBuilder;


    /**
     * Bound to the watermark close button. It is shown with container when no purchase is
     * recorded, and it gets this fragment as its click listener.
     */
    public ImageView previewImageView;
    /**
     * Watermark layout. onClick opens the watermark screen when it is tapped.
     */
    public LinearLayout container;
    public ImageView backgroundImageView;
    public PdfExportTask2 backgroundTask;
    /**
     * Current design. It starts as the same object as cardInfo and is replaced by clones in
     * applyUndoRedoChange and applyJson, so changes made through it after that leave cardInfo
     * alone.
     */
    public CardData cardData;
    /**
     * Transparent overlay made visible after an export and hidden again by resetViews.
     */
    public ImageView exportView;
    /**
     * Card read from the json_obj argument. It supplies the export size, save path, sample image
     * and offline flag.
     */
    public CardData cardInfo;
    public MyCardViewNew cardView;
    /**
     * Cast to NewEditorFragment wherever it is used. It is null when no editor is attached, and
     * each use checks for that.
     */
    public EditorCallback2 editorCallback;
    /**
     * Holds the full-size render made by exportToImage or exportToPdf. releaseResources recycles
     * it.
     */
    public Bitmap backgroundBitmap;
    /**
     * Taken from baseActivity in onAttach and set to null by releaseResources. Most helpers test
     * it through AppUtils3 before use.
     */
    public Activity activity;
    /**
     * Starts at 500 and is replaced in onViewCreated by the zoom layout's animation duration.
     */
    public int delayMillis;
    public StickerView textStickerView;
    public StickerView imageStickerView;
    public StickerView stickerView;
    /**
     * Panel number set by selectTab and onShapeCropped, where -1 means none. applyImagePath acts
     * only when it is 2, 4, 5, 6 or 8.
     */
    public int currentAction;
    /**
     * Set on the first request that arrives while isBusy is true. Cleared by the next request
     * handled while not busy.
     */
    public boolean gestureHandled;


    /** Drops the card view's drawing cache so that the next export draws the card afresh. */
    public final void clearBitmapCache() {
        // cardView is set to null by releaseResources and onDestroyView, so this check keeps late
        // calls from failing.
        if (cardView != null) {
            cardView.destroyDrawingCache();
        }
    }

    /**
     * Despite the name, true switches cardView to a software layer and false removes any layer
     * type. onResume passes false when the zoom is above 1.
     */
    public final void setLayerHardware(boolean software) {
        View cardView = this.cardView;
        if (cardView != null) {
            if (software) {
                cardView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            } else {
                cardView.setLayerType(View.LAYER_TYPE_NONE, null);
            }
        }
    }

    @Override
    public final void moveUp() {
        // Routing used by every gesture handler. A TextItem goes to textStickerView only when
        // activeStickerKind equals imageStickerType (1). A StickerItem3 goes to imageStickerView
        // only when it equals imageModeId (2). Everything else, including no selection, goes to
        // stickerView. Example: a TextItem selected while activeStickerKind is still -1 moves
        // stickerView's current sticker, not the text.
        if (!isBusy) {
            gestureHandled = false;
            if (selectedSticker != null && selectedSticker instanceof TextItem && activeStickerKind == imageStickerType) {
                StickerView stickerView = textStickerView;
                if (stickerView != null) {
                    stickerView.moveUp();
                }
            } else if (selectedSticker != null && selectedSticker instanceof StickerItem3 && activeStickerKind == imageModeId) {
                StickerView stickerView = imageStickerView;
                if (stickerView != null) {
                    stickerView.moveUp();
                }
            } else {
                StickerView stickerView = this.stickerView;
                if (stickerView != null) {
                    stickerView.moveUp();
                }
            }
        } else if (!gestureHandled) {
            gestureHandled = true;
        }
    }

    public final void showColorPickerDialog(int i) {
        try {
            // Both checks are needed because the dialog is built on activity, which is null after
            // releaseResources, and on an attached fragment.
            if (AppUtils3.isActivityAvailable(activity) && isAdded()) {
                ColorPickerDialog newBuilder = ColorPickerDialog.create(activity,
                        ColorPickerDialog.lightTheme);
                if (newBuilder != null) {
                    // The caller's number i reaches ProgressCallback together with 8 and this
                    // fragment. Callers in this class pass 0, 1 or 2.
                    newBuilder.listener = new ProgressCallback(i, 8, this);
                    newBuilder.setCancelable(false);
                    // Seeds the dialog with the last colour stored in DebugLog.textColor.
                    newBuilder.sentinel = DebugLog.textColor;
                    newBuilder.show();
                }
            }
        } catch (Throwable th) {
            // Any failure while building the dialog is printed, and the picker then does not open.
            th.printStackTrace();
        }
    }


    @Override
    public final void onColorSelected(int i) {
        // Stored globally first, so the panels read the new colour even when no sticker takes it.
        DebugLog.textColor = i;
        isDirty = true;
        StickerView stickerView = this.stickerView;
        if (stickerView != null) {
            StickerItem currentSticker = stickerView.getCurrentSticker();
            // Only a StickerItem3 on stickerView is recoloured; text stickers go through
            // onTextColorChanged. The change is recorded under operation 7.
            if (currentSticker != null && currentSticker instanceof StickerItem3) {
                currentSticker.colorChangeable = true;
                currentSticker.color = i;
                this.stickerView.setColor(i, currentSticker);
                this.stickerView.postInvalidate();
                executeOperation(7, currentSticker);
            }
        }
        // After recolouring, the colour lists are refreshed in two places: the ColorFragment found
        // by tag, and the sticker pager's current page when that page is a ColorFragment.
        FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
        if (supportFragmentManager != null) {
            StickerMainFragment2 stickerMainFragment = (StickerMainFragment2) supportFragmentManager
                    .findFragmentByTag(StickerMainFragment2.class.getName());
            if (stickerMainFragment != null) {
                try {
                    if (AppUtils3.isActivityAvailable(stickerMainFragment.getActivity())) {
                        FragmentManager supportFragmentManager2 = stickerMainFragment.getActivity()
                                .getSupportFragmentManager();
                        StickerPagerAdapter stickerPagerAdapter = stickerMainFragment.pagerAdapter;
                        Fragment currentPrimaryFragment = stickerPagerAdapter != null ? stickerPagerAdapter.currentFragment : null;
                        ColorFragment colorFragment = (ColorFragment) supportFragmentManager2
                                .findFragmentByTag(ColorFragment.class.getName());
                        if (colorFragment != null) {
                            colorFragment.refreshColors();
                        }
                        if (stickerMainFragment.pagerAdapter != null &&
                                currentPrimaryFragment != null && currentPrimaryFragment instanceof ColorFragment) {
                            ((ColorFragment) currentPrimaryFragment).refreshColors();
                        }
                    }
                } catch (Throwable th2) {
                    th2.printStackTrace();
                }
            }
        }
    }

    public final void showTextInputDialog(String str, boolean z) {
        if (AppUtils3.isActivityAvailable(getActivity()) && isAdded()) {
            FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
            if (supportFragmentManager != null) {
                AddTextDialog addTextDialog = new AddTextDialog();
                Bundle bundle = new Bundle();
                // The starting text and the is_update flag go to the dialog. addText handles both
                // cases: true updates the selected TextItem and false adds a new text layer.
                bundle.putString("ip_text", str);
                bundle.putBoolean("is_update", z);
                addTextDialog.setArguments(bundle);
                addTextDialog.setStyle(0, R.style.FullScreenDialog);
                addTextDialog.callback = this;
                addTextDialog.show(supportFragmentManager, AddTextDialog.class.getName());
            }
        }
    }

    @Override
    public final void onZoomOut() {
        if (!isBusy) {
            gestureHandled = false;
            // Same routing as moveUp, so every nudge reaches the same
            // view for a given selection.
            if (selectedSticker != null && selectedSticker instanceof TextItem && activeStickerKind == imageStickerType) {
                StickerView stickerView = textStickerView;
                if (stickerView != null) {
                    stickerView.shrinkSlightly();
                }
            } else if (selectedSticker != null && selectedSticker instanceof StickerItem3 && activeStickerKind == imageModeId) {
                StickerView stickerView = imageStickerView;
                if (stickerView != null) {
                    stickerView.shrinkSlightly();
                }
            } else {
                StickerView stickerView = this.stickerView;
                if (stickerView != null) {
                    stickerView.shrinkSlightly();
                }
            }
        } else if (!gestureHandled) {
            gestureHandled = true;
        }
    }


    public final void showLinkToast(ImageView imageView, String str) {
        // The toast is built only when there is a view to anchor it and a live, attached activity.
        if (imageView != null && AppUtils3.isActivityAvailable(activity) && isAdded()) {
            LayoutInflater layoutInflater = getLayoutInflater();
            if (layoutInflater != null) {
                View inflate = layoutInflater.inflate(R.layout.view_custom_toast,
                        (ViewGroup) imageView.findViewById(R.id.custom_toast_layout));
                TextView textView = (TextView) inflate.findViewById(R.id.txtLinkMsg);
                Toast toast = new Toast(activity);
                toast.setDuration(Toast.LENGTH_SHORT);
                // Shown at the bottom centre, raised 60 pixels from the edge, for LENGTH_SHORT.
                toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 60);
                textView.setText(str);
                toast.setView(inflate);
                toast.show();
            }
        }
    }

    @Override
    public final void moveDown() {
        if (!isBusy) {
            gestureHandled = false;
            // Same routing as moveUp and onZoomOut.
            if (selectedSticker != null && selectedSticker instanceof TextItem && activeStickerKind == imageStickerType) {
                StickerView stickerView = textStickerView;
                if (stickerView != null) {
                    stickerView.nudgeDown();
                }
            } else if (selectedSticker != null && selectedSticker instanceof StickerItem3 && activeStickerKind == imageModeId) {
                StickerView stickerView = imageStickerView;
                if (stickerView != null) {
                    stickerView.nudgeDown();
                }
            } else {
                StickerView stickerView = this.stickerView;
                if (stickerView != null) {
                    stickerView.nudgeDown();
                }
            }
        } else if (!gestureHandled) {
            gestureHandled = true;
        }
    }

    public final void showErrorResource(int errorResId) {
        // Errors are shown only while the fragment is attached to a live activity; otherwise they
        // are dropped.
        if (AppUtils3.isActivityAvailable(activity) && isAdded())
            AppUtils3.showMessage(activity, "SubEditorFragment", getString(errorResId));
    }

    @Override
    public final void onBackgroundColorChanged(int i) {
        // Choosing a colour replaces any background image, so both the saved image name and
        // backgroundImagePath are cleared first.
        isDirty = true;
        this.backgroundBuilder.setBackgroundImage("");
        this.backgroundImagePath = "";
        // 0 is stored as fully transparent. Any other colour keeps only its low 24 bits, so alpha
        // is dropped: 0x80FF0000 is written as #FF0000 and 0xFF3366CC as #3366CC.
        if (i == 0) {
            this.backgroundBuilder.setBackgroundColor("#00000000");
        } else {
            this.backgroundBuilder.setBackgroundColor(String.format("#%06X", Integer.valueOf(16777215 & i)));
        }
        // The view loses its bitmap before the colour is set, so the colour is what shows.
        this.backgroundImageView.setImageBitmap(null);
        this.backgroundImageView.setBackgroundColor(i);
        // Recorded as operation 12 with no sticker.
        executeOperation(12, null);
    }

    public final void showErrorMessage(String str) {
        if (AppUtils3.isActivityAvailable(activity) && isAdded())
            AppUtils3.showMessage(activity, "SubEditorFragment", str);
    }

    @Override
    public final void openColorPicker() {
        showColorPickerDialog(2);
    }

    public final void updateProBadgeVisibility() {
        // Hidden only when PrefsManager2 or Constants reports a purchase. In that case only
        // container is hidden, and previewImageView keeps its current visibility.
        if (!PrefsManager2.getInstance().isPurchased() && !Constants.isPurchased) {
            ImageView imageView = previewImageView;
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
            }
            View view = container;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        } else {
            View view = container;
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Applies one recorded change of the given operation type to a copy of the card data
     * and makes that copy the current card data.
     */
    public final void applyUndoRedoChange(int i, CardData cardData) {
        try {
            if (this.cardData != null) {
                CardData cloneCardJson = null;
                try {
                    // The change is applied to a clone. cardData may be the same object that
                    // applyTemplate pushed onto undoStack, so that stored entry is left as it was.
                    cloneCardJson = this.cardData.clone();
                } catch (Throwable th) {
                    // A failed clone leaves cloneCardJson null, and the method then changes
                    // nothing.
                    th.toString();
                }

                if (cloneCardJson != null) {
                    // The changed-* fields of the clone are cleared so the new current card holds
                    // only full lists, not the single change it came from.
                    cloneCardJson.setChangedImageStickerJson(null);
                    cloneCardJson.setChangedStickerJson(null);
                    cloneCardJson.setChangedTextJson(null);
                    cloneCardJson.setChangedBackgroundJson(null);
                    cloneCardJson.setChangedLayerJson(null);
                }
                if (cloneCardJson != null) {
                    // Operation codes: 0 adds an image sticker, 1 and 3 overwrite one by id, and 2
                    // removes it. 4 to 7 do the same for stickers, and 8 to 11 for text layers. 12
                    // overwrites the background and 14 swaps two stickers. Code 13 and unknown
                    // codes leave the clone unchanged, but it still becomes cardData.
                    switch (i) {
                        case 0:
                            if (cloneCardJson.getImageStickerJson() != null) {
                                // The change is appended, so a re-added layer ends up last in the
                                // list whatever its earlier position.
                                cloneCardJson.getImageStickerJson().add(cardData.getChangedImageStickerJson());
                                break;
                            }
                            break;
                        case 1:
                            if (cloneCardJson.getImageStickerJson() != null && cloneCardJson.getImageStickerJson().size() > 0) {
                                Iterator it = cloneCardJson.getImageStickerJson().iterator();
                                while (true) {
                                    if (!it.hasNext()) {
                                        break;
                                    }
                                    ImageStickerJson imageStickerJson = (ImageStickerJson) it.next();
                                    // Ids are matched with Objects.equals because they are boxed.
                                    // The loop stops at the first match, so with duplicate ids
                                    // only the first entry is updated.
                                    if (imageStickerJson != null && imageStickerJson.getId() != null && cardData.getChangedImageStickerJson() != null && Objects.equals(imageStickerJson.getId(), cardData.getChangedImageStickerJson().getId())) {
                                        imageStickerJson.setAllValues(cardData.getChangedImageStickerJson());
                                        break;
                                    }
                                }
                            }
                            break;
                        case 2:
                            if (cloneCardJson.getImageStickerJson() != null && cloneCardJson.getImageStickerJson().size() > 0) {
                                Iterator it2 = cloneCardJson.getImageStickerJson().iterator();
                                while (true) {
                                    if (!it2.hasNext()) {
                                        break;
                                    }
                                    ImageStickerJson imageStickerJson2 = (ImageStickerJson) it2.next();
                                    if (imageStickerJson2 != null && imageStickerJson2.getId() != null && cardData.getChangedImageStickerJson() != null && Objects.equals(imageStickerJson2.getId(), cardData.getChangedImageStickerJson().getId())) {
                                        // Removing through the list while iterating is followed at
                                        // once by break, so the iterator is never advanced after
                                        // the change and no ConcurrentModificationException is
                                        // thrown.
                                        cloneCardJson.getImageStickerJson().remove(imageStickerJson2);
                                        break;
                                    }
                                }
                            }
                            break;
                        case 3:
                            if (cloneCardJson.getImageStickerJson() != null && cloneCardJson.getImageStickerJson().size() > 0) {
                                Iterator it3 = cloneCardJson.getImageStickerJson().iterator();
                                while (true) {
                                    if (!it3.hasNext()) {
                                        break;
                                    }
                                    ImageStickerJson imageStickerJson3 = (ImageStickerJson) it3.next();
                                    if (imageStickerJson3 != null && imageStickerJson3.getId() != null && cardData.getChangedImageStickerJson() != null && Objects.equals(imageStickerJson3.getId(), cardData.getChangedImageStickerJson().getId())) {
                                        imageStickerJson3.setAllValues(cardData.getChangedImageStickerJson());
                                        break;
                                    }
                                }
                            }
                            break;
                        case 4:
                            if (cloneCardJson.getStickerJson() != null) {
                                cloneCardJson.getStickerJson().add(cardData.getChangedStickerJson());
                                break;
                            }
                            break;
                        case 5:
                            if (cloneCardJson.getStickerJson() != null && cloneCardJson.getStickerJson().size() > 0) {
                                Iterator it4 = cloneCardJson.getStickerJson().iterator();
                                while (true) {
                                    if (!it4.hasNext()) {
                                        break;
                                    }
                                    StickerItem2 stickerItem2 = (StickerItem2) it4.next();
                                    if (stickerItem2 != null && stickerItem2.getId() != null && cardData.getChangedStickerJson() != null && Objects.equals(stickerItem2.getId(), cardData.getChangedStickerJson().getId())) {
                                        stickerItem2.setAllValues(cardData.getChangedStickerJson());
                                        break;
                                    }
                                }
                            }
                            break;
                        case 6:
                            if (cloneCardJson.getStickerJson() != null && cloneCardJson.getStickerJson().size() > 0) {
                                Iterator it5 = cloneCardJson.getStickerJson().iterator();
                                while (true) {
                                    if (!it5.hasNext()) {
                                        break;
                                    }
                                    StickerItem2 stickerItem22 = (StickerItem2) it5.next();
                                    if (stickerItem22 != null && stickerItem22.getId() != null && cardData.getChangedStickerJson() != null && Objects.equals(stickerItem22.getId(), cardData.getChangedStickerJson().getId())) {
                                        cloneCardJson.getStickerJson().remove(stickerItem22);
                                        break;
                                    }
                                }
                            }
                            break;
                        case 7:
                            if (cloneCardJson.getStickerJson() != null && cloneCardJson.getStickerJson().size() > 0) {
                                Iterator it6 = cloneCardJson.getStickerJson().iterator();
                                while (true) {
                                    if (!it6.hasNext()) {
                                        break;
                                    }
                                    StickerItem2 stickerItem23 = (StickerItem2) it6.next();
                                    if (stickerItem23 != null && stickerItem23.getId() != null && cardData.getChangedStickerJson() != null && Objects.equals(stickerItem23.getId(), cardData.getChangedStickerJson().getId())) {
                                        stickerItem23.setAllValues(cardData.getChangedStickerJson());
                                        break;
                                    }
                                }
                            }
                            break;
                        case 8:
                            if (cloneCardJson.getTextJson() != null) {
                                cloneCardJson.getTextJson().add(cardData.getChangedTextJson());
                                break;
                            }
                            break;
                        case 9:
                            if (cloneCardJson.getTextJson() != null && cloneCardJson.getTextJson().size() > 0) {
                                Iterator it7 = cloneCardJson.getTextJson().iterator();
                                while (true) {
                                    if (!it7.hasNext()) {
                                        break;
                                    }
                                    TextLayerData textLayerData = (TextLayerData) it7.next();
                                    if (textLayerData != null && textLayerData.getId() != null && cardData.getChangedTextJson() != null && Objects.equals(textLayerData.getId(), cardData.getChangedTextJson().getId())) {
                                        // Text layers get a clone of the change, so later edits to
                                        // the changed object do not reach the stored card. The
                                        // sticker cases pass the object itself.
                                        textLayerData.setAllValues(cardData.getChangedTextJson().clone());
                                        break;
                                    }
                                }
                            }
                            break;
                        case 10:
                            if (cloneCardJson.getTextJson() != null && cloneCardJson.getTextJson().size() > 0) {
                                Iterator it8 = cloneCardJson.getTextJson().iterator();
                                while (true) {
                                    if (!it8.hasNext()) {
                                        break;
                                    }
                                    TextLayerData textLayerData2 = (TextLayerData) it8.next();
                                    if (textLayerData2 != null && textLayerData2.getId() != null && cardData.getChangedTextJson() != null && Objects.equals(textLayerData2.getId(), cardData.getChangedTextJson().getId())) {
                                        cloneCardJson.getTextJson().remove(textLayerData2);
                                        break;
                                    }
                                }
                            }
                            break;
                        case 11:
                            if (cloneCardJson.getTextJson() != null && cloneCardJson.getTextJson().size() > 0) {
                                Iterator it9 = cloneCardJson.getTextJson().iterator();
                                while (true) {
                                    if (!it9.hasNext()) {
                                        break;
                                    }
                                    TextLayerData textLayerData3 = (TextLayerData) it9.next();
                                    if (textLayerData3 != null && textLayerData3.getId() != null && cardData.getChangedTextJson() != null && Objects.equals(textLayerData3.getId(), cardData.getChangedTextJson().getId())) {
                                        textLayerData3.setAllValues(cardData.getChangedTextJson().clone());
                                        break;
                                    }
                                }
                            }
                            break;
                        case 12:
                            if (cloneCardJson.getBackgroundJson() != null) {
                                cloneCardJson.getBackgroundJson().setAllValues(cardData.getChangedBackgroundJson());
                                break;
                            }
                            break;
                        case 14:
                            // The swap uses the from and to positions stored on the changed layer
                            // data itself, not the entries of its list; the list only has to be
                            // non-empty. Example: stickers [A, B, C] with from 0 and to 2 become
                            // [C, B, A].
                            if (cloneCardJson.getStickerJson() != null && cardData.getChangedLayerJson() != null && cardData.getChangedLayerJson().getLayerPositionList() != null && cardData.getChangedLayerJson().getLayerPositionList().size() != 0) {
                                ArrayList<StickerItem2> stickerJson = cloneCardJson.getStickerJson();
                                int fromPosition = cardData.getChangedLayerJson().getFromPosition();
                                int toPosition = cardData.getChangedLayerJson().getToPosition();
                                if (stickerJson.size() >= fromPosition && stickerJson.size() >= toPosition)
                                    Collections.swap(stickerJson, fromPosition, toPosition);
                                cloneCardJson.setStickerJson(stickerJson);
                                break;
                            }
                            break;
                        default:
                            break;
                    }
                    // The clone becomes the current card. showMediaChooser then runs WorkRunnable
                    // in the background with WorkCallback.
                    this.cardData = cloneCardJson;
                    showMediaChooser();
                }
            }
        } catch (Throwable th2) {
            // Any failure is printed, and cardData stays as it was.
            th2.printStackTrace();
        }
    }

    @Override
    public final void alignRight() {
        // Both branches set actionMode 2 and currentTab 2. A card with a frame image routes the
        // picked image to imageStickerView (frameVisibility 0); otherwise the image replaces
        // stickerView's current sticker (frameVisibility 1).
        if (this.cardInfo != null && this.cardInfo.getFrameJson() != null && this.cardInfo.getFrameJson().getFrameImage() != null && !this.cardInfo.getFrameJson().getFrameImage().isEmpty()) {
            this.actionMode = 2;
            this.currentTab = 2;
            this.frameVisibility = 0;
            requestPermissions();
            return;
        }
        this.actionMode = 2;
        this.currentTab = 2;
        this.frameVisibility = 1;
        requestPermissions();
    }

    public final void applyStickerStyle(TextLayerData textLayerData, StickerItem2 stickerItem2, boolean z) {
        if (AppUtils3.isActivityAvailable(getActivity()) && isAdded() && textLayerData != null) {
            DebugLog.shadowDistance = textLayerData.getShadowDistance() != null ? textLayerData.getShadowDistance().floatValue() : 0.0f;
            DebugLog.fontName = textLayerData.getFontName() != null ? textLayerData.getFontName() : "";
            DebugLog.linkUrl = (textLayerData.getLinkJson() == null || textLayerData.getLinkJson().getLink() == null) ? "" : textLayerData.getLinkJson().getLink();
            DebugLog.linkIcon = (textLayerData.getLinkJson() == null || textLayerData.getLinkJson().getLinkIcon() == null) ? "hyper_link_types/link_icon_1.png" : textLayerData.getLinkJson().getLinkIcon();
            DebugLog.linkPrefix = (textLayerData.getLinkJson() == null || textLayerData.getLinkJson().getLinkPrefix() == null) ? "https://" : textLayerData.getLinkJson().getLinkPrefix();
            // Color.parseColor takes the stored string as it is here, while createTextSticker
            // normalises it through AppUtils3 first.
            DebugLog.textColor = textLayerData.getColor() != null ? Color.parseColor(textLayerData.getColor()) : Color.parseColor("#FFFFFF");
            DebugLog.opacity = textLayerData.getOpacity() != null ? textLayerData.getOpacity().intValue() : 100.0f;
            DebugLog.letterSpacing = textLayerData.getLatter_spacing() != null ? textLayerData.getLatter_spacing().floatValue() : 0.0f;
            DebugLog.lineSpacing = textLayerData.getLine_spacing() != null ? textLayerData.getLine_spacing().floatValue() : 0.0f;
            DebugLog.angle = textLayerData.getAngle() != null ? textLayerData.getAngle().floatValue() : 360.0f;
            DebugLog.shadowBlur = 15.0f;
            DebugLog.underline = textLayerData.getUnderline() != null ? textLayerData.getUnderline().booleanValue() : false;
            if (textLayerData.getTextStyle() != null) {
                textLayerData.getTextStyle().getClass();
            }
            textLayerData.toString();
            // With z true the values go through restoreStickerState; with false only the
            // textSticker field is set. The Bundle holds the layer only when activity is
            // available, so otherwise an empty Bundle is passed on.
            if (z) {
                Bundle bundle = new Bundle();
                if (AppUtils3.isActivityAvailable(activity)) {
                    bundle.putSerializable("text_sticker", textLayerData);
                }
                FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
                if (supportFragmentManager != null) {
                    TextStickerFragment textStickerFragment = (TextStickerFragment) supportFragmentManager.findFragmentByTag(TextStickerFragment.class.getName());
                    if (textStickerFragment != null) {
                        textStickerFragment.restoreStickerState(bundle);
                    }
                }
            } else {
                Bundle bundle2 = new Bundle();
                if (AppUtils3.isActivityAvailable(activity)) {
                    bundle2.putSerializable("text_sticker", textLayerData);
                }
                FragmentManager supportFragmentManager2 = getActivity().getSupportFragmentManager();
                if (supportFragmentManager2 != null) {
                    TextStickerFragment textStickerFragment2 = (TextStickerFragment) supportFragmentManager2.findFragmentByTag(TextStickerFragment.class.getName());
                    if (textStickerFragment2 != null) {
                        textStickerFragment2.textSticker = (TextLayerData) bundle2.getSerializable("text_sticker");
                        textStickerFragment2.textSticker.toString();
                    }
                }
            }
        }
        // The sticker half writes the same textColor, opacity and angle fields as the text half,
        // so when both arguments are given the sticker's values win. Every caller in this class
        // passes one of them as null.
        if (AppUtils3.isActivityAvailable(getActivity()) && isAdded() && stickerItem2 != null) {
            DebugLog.textColor = (stickerItem2.getColor() == null || stickerItem2.getColor().isEmpty()) ? Color.parseColor("#FFFFFF") : Color.parseColor(stickerItem2.getColor());
            DebugLog.opacity = stickerItem2.getOpacity() != null ? stickerItem2.getOpacity().intValue() : 100.0f;
            DebugLog.angle = stickerItem2.getAngle() != null ? stickerItem2.getAngle().floatValue() : 360.0f;
            DebugLog.shadowBlur = 15.0f;
            DebugLog.stickerImagePath = (stickerItem2.getStickerImage() == null || stickerItem2.getStickerImage().isEmpty()) ? "" : stickerItem2.getStickerImage();
            DebugLog.stickerLink = (stickerItem2.getLinkJson() == null || stickerItem2.getLinkJson().getLink() == null) ? "" : stickerItem2.getLinkJson().getLink();
            DebugLog.stickerLinkIcon = (stickerItem2.getLinkJson() == null || stickerItem2.getLinkJson().getLinkIcon() == null) ? "hyper_link_types/link_icon_1.png" : stickerItem2.getLinkJson().getLinkIcon();
            DebugLog.stickerLinkPrefix = (stickerItem2.getLinkJson() == null || stickerItem2.getLinkJson().getLinkPrefix() == null) ? "https://" : stickerItem2.getLinkJson().getLinkPrefix();
            stickerItem2.toString();
            // With z true the Bundle goes to readStickerArguments of StickerMainFragment2;
            // otherwise only its sticker field is set.
            if (z) {
                Bundle bundle3 = new Bundle();
                if (AppUtils3.isActivityAvailable(activity)) {
                    bundle3.putSerializable("logo_sticker", stickerItem2);
                }
                FragmentManager supportFragmentManager3 = getActivity().getSupportFragmentManager();
                if (supportFragmentManager3 != null) {
                    StickerMainFragment2 stickerMainFragment = (StickerMainFragment2) supportFragmentManager3.findFragmentByTag(StickerMainFragment2.class.getName());
                    if (stickerMainFragment != null) {
                        stickerMainFragment.readStickerArguments(bundle3);
                        return;
                    }
                    return;
                }
                return;
            }
            Bundle bundle4 = new Bundle();
            if (AppUtils3.isActivityAvailable(activity)) {
                bundle4.putSerializable("logo_sticker", stickerItem2);
            }
            FragmentManager supportFragmentManager4 = getActivity().getSupportFragmentManager();
            if (supportFragmentManager4 != null) {
                StickerMainFragment2 stickerMainFragment2 = (StickerMainFragment2) supportFragmentManager4.findFragmentByTag(StickerMainFragment2.class.getName());
                if (stickerMainFragment2 != null) {
                    stickerMainFragment2.sticker = (StickerItem2) bundle4.getSerializable("logo_sticker");
                }
            }
        }
    }

    public final void updateUndoRedoButtons() {
        ArrayList arrayList = this.undoStack;
        // Undo needs at least two entries because the first one is the starting design. Example:
        // [start, edit1] enables undo, while [start] alone disables it.
        boolean z2 = !(arrayList == null || arrayList.size() <= 1) && arrayList.size() > 1;
        ArrayList arrayList2 = this.redoStack;
        // Redo needs at least one entry.
        boolean z3 = !(arrayList2 == null || arrayList2.size() <= 0) && arrayList2.size() > 0;
        EditorCallback2 editorCallback = this.editorCallback;
        if (editorCallback != null) {
            // Each button is enabled or disabled and given the matching active or greyed arrow
            // drawable.
            NewEditorFragment newEditorFragment = (NewEditorFragment) editorCallback;
            View view = newEditorFragment.undoButton;
            if (view != null) {
                if (z2) {
                    view.setEnabled(true);
                    newEditorFragment.undoButton.setImageResource(R.drawable.ic_editor_undo_arrow);
                } else {
                    view.setEnabled(false);
                    newEditorFragment.undoButton.setImageResource(R.drawable.ic_editor_undo_arrow_disable);
                }
            }
            View view2 = newEditorFragment.redoButton;
            if (view2 != null) {
                if (z3) {
                    view2.setEnabled(true);
                    newEditorFragment.redoButton.setImageResource(R.drawable.ic_editor_redo_arrow);
                } else {
                    view2.setEnabled(false);
                    newEditorFragment.redoButton.setImageResource(R.drawable.ic_editor_redo_arrow_disable);
                }
            }
        }
    }

    /**
     * Accepts only jpg, jpeg and png files of at most 20 MB.
     */
    public final void validateAndSetImage(String path) {
        String str = BitmapSaver.getFileExtension(path);
        // The extension is compared exactly as BitmapSaver.getFileExtension returns it, against
        // jpg, png and jpeg.
        if (str.equals("jpg") || str.equals("png") || str.equals("jpeg")) {
            File file = new File(path);
            // 20 * 1024 * 1024 = 20,971,520 bytes. When the fragment is not added, the size check
            // is skipped and the crop still starts.
            if (file.length() <= 20 * 1024 * 1024 || !isAdded()) {
                currentImagePath = path;
                isDirty = true;
                performCrop();
            } else {
                // A file over the limit is deleted after the message, so the path cannot be used
                // afterwards.
                hideProgressBar_();
                showErrorMessage(getString(R.string.err_img_too_large));
                BitmapSaver.deleteFile(path);
            }
        } else {
            // A wrong file type only hides the progress bar and shows a message; the file is kept.
            hideProgressBar_();
            showErrorMessage("Please select valid file");
        }
    }

    /**
     * Created in onCreate and set to null by releaseResources. Every image load in this class goes
     * through it.
     */
    public ImageLoader imageLoader;
    public Gson gson;
    public int resourceIndex;
    /**
     * Card size taken from the data in applyTemplate. Both values must be non-zero, or loading
     * stops with an error.
     */
    public float canvasWidth;
    /**
     * Created on the first OK result of request 4222 with mode 0 and the current image path as
     * output. Later results are submitted to the same object.
     */
    public BackgroundTemplate frameTemplate;
    public float canvasHeight;
    /**
     * Created on the first OK result of request 3111 with mode 1, then reused.
     */
    public BackgroundTemplate backgroundTemplate;
    public ZoomHelper zoomHelper;
    public float lastTouchX;
    public float lastTouchY;
    /**
     * Constructed in onCreate from activity and dropped in releaseResources.
     */
    public CardDao eraserHelper;
    public CardQueryHelper dialogHelper;
    public ImageView previewView;
    public EditorHandler stickerValidator;
    /**
     * Starts as Constants.DEFAULT_COLOR. onCreate may overwrite it with 0 or
     * Constants.PORTRAIT_MODE, and applyTemplate compares it with Constants.DEFAULT_COLOR to
     * decide how text layers without a position are placed.
     */
    public int defaultColor = Constants.DEFAULT_COLOR;
    /**
     * Frame image as loaded by applyTemplate, including any base URL prefix. reEdit writes it into
     * the snapshot.
     */
    public String frameImage = "";
    /**
     * Read from the re_edit_id argument.
     */
    public int selectedIndex = -1;
    /**
     * Read from the is_custom_design argument. A value of 1 schedules EmojiInitTask(3) in
     * onViewCreated.
     */
    public int previousIndex = -1;
    /**
     * Counter for layer ids. applyTemplate resets it to 0 and each new layer takes the
     * pre-incremented value, so the first layer gets 1.
     */
    public int nextStickerId;
    /**
     * Mirror of stickerView's stickers, fed to the editor's layer panel by syncLayerList and
     * reverseLayerList.
     */
    public ArrayList stickerList;
    public boolean isInitialized;
    /**
     * Receives the full changed layer data in applyChangedJson.
     */
    public LayerPosition layerManager;
    public ArrayList bitmapList;
    public String layoutImage;
    public boolean hasChanges;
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
    public boolean isLoading;
    public long lastSaveTime;

    /**
     * Sets the three sticker-kind constants and empty history lists. stickerFactory is final, so
     * it must be created here; it is later the callback for both BackgroundTemplate objects.
     */
    public SubEditorFragment() {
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
        stickerFactory = new EditorHandler(this);
    }

    public static void applyBackgroundColor(SubEditorFragment fragment) {
        // A background saved as fully transparent is shown as white in the view. The stored colour
        // is not changed.
        CardData cardData = fragment.cardData;
        if (cardData != null && cardData.getBackgroundJson() != null && fragment.cardData.getBackgroundJson().getBackgroundColor() != null
                && fragment.cardData.getBackgroundJson().getBackgroundColor().equals("#00000000") && fragment.backgroundImageView != null && fragment.isAdded()) {
            fragment.backgroundImageView.setBackgroundColor(fragment.getResources().getColor(com.bg.resumemaker.R.color.white));
        }
    }

    public static void showPermissionDialog(SubEditorFragment fragment) {
        // Shows a two-button dialog that offers a settings shortcut, and its answer goes to
        // PermissionDialogListener. Nothing is shown once the activity is gone.
        fragment.getClass();
        ChoiceDialog dialogChoice = ChoiceDialog.newInstance("Permission Required",
                "This app needs permission for you to give access to app features. You can grant them in app settings.",
                "GOTO SETTINGS", "Cancel");
        dialogChoice.listener = new PermissionDialogListener(fragment);
        if (AppUtils3.isActivityAlive(fragment.activity)) {
            Dialog dialog = dialogChoice.createDialog(fragment.activity);
            if (dialog != null) {
                dialog.show();
            }
        }
    }

    public static void postToUiThread(SubEditorFragment fragment) {
        // Runs UiRunnable with mode 2 on the main thread, only while the activity is alive and the
        // fragment is attached.
        if (AppUtils3.isActivityAlive(fragment.activity) && fragment.isAdded()) {
            fragment.activity.runOnUiThread(new UiRunnable(fragment, 2));
        }
    }

    // Returns true when the matrix values are missing, malformed or all zero.
    public static boolean isZeroMatrix(float[] matrix) {
        // Example: nine zeros give true, an identity matrix gives false, and an array of six
        // values gives true without being scanned.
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
    public final void disableReadyToSave() {}

    public final void undo() {
        try {
            // Selection is cleared first, so no sticker handles stay on screen while history is
            // replayed.
            disableAllStickers();
            ArrayList undoList = undoStack;
            // The top entry is replayed in the background by ReEditRunnable with MultiTypeHolder
            // (code 27), then moved to redoStack. Example: undo [start, e1, e2] with redo []
            // leaves undo [start, e1] and redo [e2].
            if (undoList != null && undoList.size() > 1) {
                isDirty = false;
                CardData undoEntry = (CardData) undoStack.get(undoStack.size() - 1);
                if (undoEntry != null) {
                    ReEditRunnable reEditRunnable = new ReEditRunnable(this, undoEntry);
                    MultiTypeHolder holder = new MultiTypeHolder(this, 27, undoEntry, false);
                    BackgroundTask task = new BackgroundTask();
                    task.task = reEditRunnable;
                    task.callback = holder;
                    task.executor = null;
                    task.start2();
                }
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
    public final void applyTextChanges() {
        // Despite the name, this acts on stickerView: a selected StickerItem3 is recorded as
        // operation 7, and text stickers are not touched.
        isDirty = true;
        if (stickerView != null) {
            StickerItem sticker = stickerView.getCurrentSticker();
            if (sticker != null && sticker instanceof StickerItem3) {
                executeOperation(7, sticker);
            }
        }
    }

    public final void reEdit(String str) {
        CardData cardData3;
        // Builds a full snapshot of what is on screen as a new CardData, marked offline and free
        // with json id 0, and appends it to the editor's reEditJsonList. The sample image str is
        // also written into the current cardData.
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
            // Canvas size comes from cardView's laid-out size and stays 0 when there is no view.
            float canvasWidth2 = 0.0f;
            float canvasHeight2 = 0.0f;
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
                // Each image sticker's bitmap is written to a new PNG named by the current time,
                // and the snapshot keeps its file URI. The drawable is cast to BitmapDrawable to
                // reach the bitmap.
                ArrayList arrayList = new ArrayList(imageStickerView.getAllSticker());
                for (int i2 = 0; i2 < arrayList.size(); i2++) {
                    StickerView view2 = imageStickerView;
                    if (view2 != null) {
                        ImageStickerJson saveImageSticker = view2.toStickerImageData((StickerItem) arrayList.get(i2));
                        Drawable drawable = ((StickerItem) arrayList.get(i2)).getDrawable();
                        saveImageSticker.setImageStickerImage(BitmapSaver.toFileUri(BitmapSaver.saveBitmap(activity, ((BitmapDrawable) drawable).getBitmap(), BusinessCardApplication.appNameNoSpaces, "" + System.currentTimeMillis(), Bitmap.CompressFormat.PNG)));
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
                        StickerItem2 saveSticker = view3.toStickerTextData((StickerItem) arrayList2.get(i3));
                        Drawable drawable2 = ((StickerItem) arrayList2.get(i3)).getDrawable();
                        saveSticker.setStickerImage(BitmapSaver.toFileUri(BitmapSaver.saveBitmap(activity, ((BitmapDrawable) drawable2).getBitmap(), BusinessCardApplication.appNameNoSpaces, "" + System.currentTimeMillis(), Bitmap.CompressFormat.PNG)));
                        stickers.add(saveSticker);
                    }
                }
            }
            // Text layers need no file; TextItem.toData gives their stored form.
            StickerView stickerView3 = this.textStickerView;
            if (stickerView3 != null) {
                stickerView3.getStickerCount();
                ArrayList arrayList3 = new ArrayList(this.textStickerView.getAllSticker());
                while (i < arrayList3.size()) {
                    textLayers.add(((TextItem) arrayList3.get(i)).toData());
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
        isDirty = true;
        DebugLog.underline = isUnderline;

        if (textStickerView != null) {
            StickerItem sticker = textStickerView.getCurrentSticker();
            if (sticker != null && sticker instanceof TextItem) {
                TextItem textSticker = (TextItem) sticker;
                // The paint and the item's flag are both set, then the layout is rebuilt so width
                // and height follow. The change is recorded as operation 11.
                textSticker.paint.setUnderlineText(isUnderline);
                textSticker.underline = isUnderline;
                textSticker.updateLayout();
                textStickerView.postInvalidate();
                executeOperation(11, sticker);
            }
        }
    }

    public final void replaceStickerImage(String imagePath, StickerView stickerView) {
        // With nothing selected, the image is added as a new sticker. A selected StickerItem3 gets
        // the image loaded asynchronously and handed to StickerImageCallback in mode 1. Any other
        // selection is left alone.
        StickerItem currentSticker = stickerView.getCurrentSticker();
        if (currentSticker == null) {
            loadImageInto(imagePath, stickerView);
            return;
        }

        if (currentSticker instanceof StickerItem3) {
            currentSticker.getWidth();
            currentSticker.getHeight();
            imageLoader.loadAsync(imagePath, new StickerImageCallback(this, currentSticker, imagePath, stickerView, 1), new ErrorHandler(9), LoadPriority.IMMEDIATE);
            stickerView.getChildCount();
        }
    }

    public final void setOpacity(float opacity) {
        // Applies only to a StickerItem3 on stickerView and writes no history entry here.
        DebugLog.opacity = opacity;
        isDirty = true;
        if (stickerView != null) {
            StickerItem sticker = stickerView.getCurrentSticker();
            if (sticker != null && sticker instanceof StickerItem3) {
                sticker.setOpacity((int) opacity);
                stickerView.postInvalidate();
            }
        }
    }

    public final void replaceStickerImageSecond(String imagePath, StickerView stickerView2) {
        // Same flow as replaceStickerImage, except that StickerImageCallback runs in mode 2 with
        // ErrorHandler 10. onShapeCropped uses this one.
        StickerItem currentSticker = stickerView2.getCurrentSticker();
        if (currentSticker == null) {
            loadImageInto(imagePath, stickerView2);
            return;
        }

        if (currentSticker instanceof StickerItem3) {
            currentSticker.getWidth();
            currentSticker.getHeight();
            imageLoader.loadAsync(imagePath, new StickerImageCallback(this, currentSticker, imagePath, stickerView2, 2), new ErrorHandler(10), LoadPriority.IMMEDIATE);
            stickerView2.getChildCount();
        }
    }

    public final void replaceStickerBitmap(String path, StickerView stickerView) {
        // Same flow as replaceStickerImage, but it uses the StickerImageCallback constructor that
        // takes the path before the sticker. UCrop and picked-image results reach this one.
        StickerItem sticker = stickerView.getCurrentSticker();
        if (sticker == null) {
            loadImageInto(path, stickerView);
            return;
        }

        if (sticker instanceof StickerItem3) {
            sticker.getWidth();
            sticker.getHeight();
            imageLoader.loadAsync(path, new StickerImageCallback(this, path, sticker, stickerView), new ErrorHandler(8), LoadPriority.IMMEDIATE);
            stickerView.getChildCount();
        }
    }

    @Override
    public final void rotateRight() {
        // While busy, no sticker is changed; the request is only noted in gestureHandled. Otherwise
        // the change goes to the text view or the image view when the active sticker matches that
        // kind, and to the main sticker view in every other case.
        if (!isBusy) {
            gestureHandled = false;
            if (selectedSticker != null && selectedSticker instanceof TextItem && activeStickerKind == imageStickerType) {
                if (textStickerView != null) {
                    textStickerView.rotateRight();
                }
            } else if (selectedSticker != null && selectedSticker instanceof StickerItem3 && activeStickerKind == imageModeId) {
                if (imageStickerView != null) {
                    imageStickerView.rotateRight();
                }
            } else {
                if (stickerView != null) {
                    stickerView.rotateRight();
                }
            }
        } else if (!gestureHandled) {
            gestureHandled = true;
        }
    }

    public final void applyStickerImageEffect(String path, StickerView stickerView) {
        // Does nothing unless the current sticker is a StickerItem3; there is no fallback to
        // adding a new sticker.
        StickerItem sticker = stickerView.getCurrentSticker();
        if (sticker instanceof StickerItem3) {
            sticker.getWidth();
            sticker.getHeight();
            imageLoader.loadAsync(path, new StickerImageUpdater((StickerItem3) sticker, path, stickerView), new ErrorHandler(3), LoadPriority.IMMEDIATE);
            stickerView.getChildCount();
        }
    }

    @Override
    public final void moveLeft() {
        // This uses the same busy check and routing as rotateRight.
        if (!isBusy) {
            gestureHandled = false;
            if (selectedSticker != null && selectedSticker instanceof TextItem && activeStickerKind == imageStickerType) {
                if (textStickerView != null) {
                    textStickerView.moveLeft();
                }
            } else if (selectedSticker != null && selectedSticker instanceof StickerItem3 && activeStickerKind == imageModeId) {
                if (imageStickerView != null) {
                    imageStickerView.moveLeft();
                }
            } else {
                if (stickerView != null) {
                    stickerView.moveLeft();
                }
            }
        } else if (!gestureHandled) {
            gestureHandled = true;
        }
    }

    public final void applyImagePath(String path) {
        int action = currentAction;
        int target = frameVisibility;
        // Actions 2, 4, 6 and 8 pick the target by frameVisibility, action 5 sets the background, and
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
        // Target for the path: frameVisibility 0 replaces the bitmap of imageStickerView's current
        // sticker, 1 replaces stickerView's current sticker image, 2 adds a new sticker to
        // stickerView, and any other value does nothing. Example: currentAction 4 with
        // frameVisibility 0 goes to replaceStickerBitmap.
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
    public final void addText(String text, boolean isNew) {
        // Marked dirty before the try, so even a failed add leaves the card dirty.
        isDirty = true;
        try {
            // When isNew (the dialog's is_update) is true, the selected text sticker is rebuilt with
            // the new text and swapped in. If no text sticker is selected, nothing changes.
            if (isNew) {
                if (textStickerView != null) {
                    StickerItem current = textStickerView.getCurrentSticker();
                    if (current instanceof TextItem) {
                        TextItem sticker = createTextSticker(((TextItem) current).toDataWithText(text));
                        textStickerView.replaceCurrentSticker(sticker);
                        textStickerView.getChildCount();
                    }
                }
            } else {
                EditorCallback2 editorCallback2 = editorCallback;
                if (editorCallback2 != null) {
                    NewEditorFragment newEditorFragment = (NewEditorFragment) editorCallback2;
                    newEditorFragment.updateProTags(true);
                }

                TextLayerData layerData = buildTextLayer(text);
                TextItem textSticker = createTextSticker(layerData);
                // Pre-increment: with nextStickerId at 4, the new text layer gets id 5 and the
                // counter stays at 5.
                int index = ++nextStickerId;
                textStickerView.addSticker(textSticker, index);
                textStickerView.getChildCount();
            }
            // Opens panel 3 in both branches, which also sets currentAction to 3.
            selectTab(3, null);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final void requestPermissions() {
        if (AppUtils3.isActivityAlive(activity)) {
            ArrayList<String> permissions = new ArrayList<>();
            // Camera mode always asks for CAMERA. Any other mode on API 33 or later needs no
            // runtime permission and goes straight to handleAction. Storage permissions are then
            // added by API level. Example: API 30 in mode 1 asks only for READ_EXTERNAL_STORAGE,
            // and API 26 in mode 2 asks for all three.
            if (actionMode == 2) {
                permissions.add("android.permission.CAMERA");
            } else if (Build.VERSION.SDK_INT >= 33) {
                handleAction();
                return;
            }
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt < 33) {
                permissions.add("android.permission.READ_EXTERNAL_STORAGE");
            }
            if (sdkInt < 29) {
                permissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
            }
            // Dexter reports on the calling thread to PermissionListener (mode 6), and errors go
            // to DefaultEncoder (12).
            Dexter.withContext(activity).withPermissions(permissions).withListener(new PermissionListener(this, 6)).withErrorListener(new DefaultEncoder(12)).onSameThread().check();
        }
    }

    @Override
    public final void onLetterSpacingChanged(float spacing) {
        DebugLog.letterSpacing = spacing;
        isDirty = true;

        if (textStickerView != null) {
            StickerItem sticker = textStickerView.getCurrentSticker();
            if (sticker != null && sticker instanceof TextItem) {
                TextItem textSticker = (TextItem) sticker;
                // Letter spacing goes to the paint in ems at 0.02 per step, so 10 becomes 0.2 em.
                // invalidate, not postInvalidate, is used, so this must run on the main thread. No
                // history entry is written here.
                textSticker.paint.setLetterSpacing(spacing * 0.02f);
                textSticker.letterSpacing = spacing;
                textSticker.updateLayout();
                textStickerView.invalidate();
            }
        }
    }

    public final String saveBitmapToFile(Bitmap bitmap) {
        // The file name is the current time in milliseconds. The returned value is a file URI to
        // the saved PNG.
        String fileName = Long.valueOf(System.currentTimeMillis()).toString();
        return BitmapSaver.toFileUri(BitmapSaver.saveBitmap(activity, bitmap, BusinessCardApplication.appNameNoSpaces, fileName, Bitmap.CompressFormat.PNG));
    }

    @Override
    public final void onAspectCropClick() {
        if (stickerView != null) {
            StickerItem sticker = stickerView.getCurrentSticker();
            // Crops the image of a StickerItem3 on stickerView. currentTab 3 makes the crop result
            // replace that sticker's bitmap.
            if (sticker instanceof StickerItem3) {
                try {
                    String path = sticker.stickerImage;
                    if (path != null && path.length() > 0) {
                        // For offline cards, resolveAssetPath first copies the asset to a file. A
                        // failed copy throws and is caught here, so no crop starts.
                        currentImagePath = resolveAssetPath(sticker.stickerImage);
                        currentTab = 3;
                        performCrop();
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final void exportToImage(com.tom_roush.pdfbox.pdmodel.PDDocument exportCallback) {
        // Renders cardView at the card's stored size: the canvas is scaled by stored size over
        // on-screen size, so a 1050x600 card shown at 525x300 is drawn at 2x. PdfExportTask2 then
        // gets the bitmap with the PDDocument in mode 2.
        if (cardView != null && cardInfo != null) {
            Canvas canvas = new Canvas();
            backgroundBitmap = Bitmap.createBitmap((int) cardInfo.getWidth(), (int) cardInfo.getHeight(), Bitmap.Config.ARGB_8888);
            canvas.setBitmap(backgroundBitmap);
            canvas.scale(cardInfo.getWidth() / cardView.getWidth(), cardInfo.getHeight() / cardView.getHeight());
            cardView.draw(canvas);
            if (backgroundBitmap != null) {
                new PdfExportTask2(this, exportCallback, 2).execute(new Bitmap[]{backgroundBitmap});
                // After the export task starts, the drawing cache is dropped, the watermark
                // visibility is refreshed and the transparent overlay is shown.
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
            // Opens EraserActivity on the image of a StickerItem3 on stickerView. Its result
            // arrives as request 1422 and replaces stickerView's current sticker image.
            if (sticker instanceof StickerItem3) {
                try {
                    String path = sticker.stickerImage;
                    if (path != null && path.length() > 0) {
                        Intent intent = new Intent(activity, EraserActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("img_path", resolveAssetPath(sticker.stickerImage));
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
        // Same rendering as exportToImage, but the task starts only when a PdfDocument is given,
        // and it runs in mode 0.
        if (cardView != null && cardInfo != null) {
            Canvas canvas = new Canvas();
            backgroundBitmap = Bitmap.createBitmap((int) cardInfo.getWidth(), (int) cardInfo.getHeight(), Bitmap.Config.ARGB_8888);
            canvas.setBitmap(backgroundBitmap);
            canvas.scale(cardInfo.getWidth() / cardView.getWidth(), cardInfo.getHeight() / cardView.getHeight());
            cardView.draw(canvas);
            if (pdfDocument != null && backgroundBitmap != null) {
                new PdfExportTask2(this, pdfDocument, 0).execute(new Bitmap[]{backgroundBitmap});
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
    public final void onTypefaceLoaded(int position, String fontName, Typeface fontTypeface) {

        // The font is stored in DebugLog before the selection check, so the panels keep it even
        // with no text selected.
        DebugLog.fontName = fontName;
        isDirty = true;

        try {
            if (textStickerView != null) {
                StickerItem sticker = textStickerView.getCurrentSticker();
                if (sticker != null && sticker instanceof TextItem) {
                    TextItem textSticker = (TextItem) sticker;
                    // Both the paint typeface and fontName are set, and the layout is rebuilt for
                    // the new glyph widths. The change is recorded as operation 11.
                    textSticker.paint.setTypeface(fontTypeface);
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
        // Hides both overlays at once, then posts UiRunnable mode 0 through a Handler on the
        // calling thread's looper.
        if (previewImageView != null) {
            previewImageView.setVisibility(View.GONE);
        }
        if (exportView != null) {
            exportView.setVisibility(View.GONE);
        }
        new Handler().post(new UiRunnable(this, 0));
    }

    @Override
    public final void onZoomChanged(boolean z) {
        // The zoom step follows the same busy check and view routing as the moves.
        if (!isBusy) {
            gestureHandled = false;
            if (selectedSticker != null && selectedSticker instanceof TextItem && activeStickerKind == imageStickerType) {
                if (textStickerView != null) {
                    textStickerView.scaleSticker(z);
                }
            } else if (selectedSticker != null && selectedSticker instanceof StickerItem3 && activeStickerKind == imageModeId) {
                if (imageStickerView != null) {
                    imageStickerView.scaleSticker(z);
                }
            } else {
                if (stickerView != null) {
                    stickerView.scaleSticker(z);
                }
            }
        } else if (!gestureHandled) {
            gestureHandled = true;
        }
    }

    public final void loadBackgroundImage(ImageView imageView, String str) {
        // Empty or null paths are ignored. backgroundImageView's colour is cleared to 0 first,
        // even when the target is another view, such as frameView in applyTemplate.
        // ImageLoadCallback2 runs in mode 2 with the path.
        if (str != null && str.length() != 0) {
            backgroundImageView.setBackgroundColor(0);
            imageLoader.loadInto(imageView, str, new ImageLoadCallback2(2, this, str));
        }
    }

    @Override
    public final void openStickerPanel() {
        selectTab(4, null);
    }

    public final void loadPreviewImage(String str) {
        // The sample preview loads into previewView with ImageOptions mode 9; empty paths are
        // ignored.
        if (str != null && str.length() != 0) {
            imageLoader.loadInto(previewView, str, new ImageOptions(9));
        }
    }

    @Override
    public final void onZoomIn() {
        // The zoom-in step follows the same busy check and view routing as the moves.
        if (!isBusy) {
            gestureHandled = false;
            if (selectedSticker != null && selectedSticker instanceof TextItem && activeStickerKind == imageStickerType) {
                if (textStickerView != null) {
                    textStickerView.enlargeSlightly();
                }
            } else if (selectedSticker != null && selectedSticker instanceof StickerItem3 && activeStickerKind == imageModeId) {
                if (imageStickerView != null) {
                    imageStickerView.enlargeSlightly();
                }
            } else {
                if (stickerView != null) {
                    stickerView.enlargeSlightly();
                }
            }
        } else if (!gestureHandled) {
            gestureHandled = true;
        }
    }

    /**
     * Cancelled, with interruption allowed, in releaseResources.
     */
    public ImageSaveTask panelView;
    /**
     * Extra bitmaps that releaseResources recycles and clears. bitmapCache3, 4, 11 and 12 are
     * filled while stickers are loaded from files.
     */
    public Bitmap bitmapCache3;
    public Bitmap bitmapCache4;
    public Bitmap bitmapCache6;
    public Bitmap bitmapCache7;
    public Bitmap bitmapCache8;
    public Bitmap bitmapCache9;
    public Bitmap bitmapCache10;
    public Bitmap bitmapCache11;
    public Bitmap bitmapCache12;

    public Bitmap backgroundBitmap2;

    public Bitmap backgroundBitmap3;
    public ImageSaveTask imageStickerHelper;
    /**
     * When not empty, onResume schedules EmojiInitTask(2) after 250 ms.
     */
    public String currentPath = "";
    public ZoomLayout zoomLayout;
    public ImageView frameView;
    /**
     * Static device density set in onViewCreated. createTextSticker divides stored sizes by it, so
     * text built before it is set is sized against 0.
     */
    public static float baseScale;

    @Override
    public final void onTextColorChanged(int color) {
        // The colour is stored for the panels, applied to the selected TextItem and recorded as
        // operation 11.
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

        // Then the text panel's ColorPickerFragment2 lists are refreshed: the one found by tag,
        // and the pager's current page when it is one.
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
                        fragment1.refreshColors();
                    }

                    if (textFragment.pagerAdapter == null || activeFragment == null) {
                        return;
                    }
                    if (activeFragment instanceof ColorPickerFragment2) {
                        ((ColorPickerFragment2) activeFragment).refreshColors();
                    }


                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }


    }

    @Override
    public final void resetPanel() {
        // -1 means no panel is open, and applyImagePath then ignores picked paths.
        currentAction = -1;
    }

    @Override
    public final void onEditCancel() {
        resetPanel();
    }

    @Override
    public final void rotateLeft() {

        // While isBusy is set the rotation is ignored and gestureHandled records that a request came
        // in. The next call made while not busy clears that flag.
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
                textStickerView.rotateLeft();
            }
        } else if (selectedSticker != null && selectedSticker instanceof StickerItem3 && activeStickerKind == imageModeId) {


            if (imageStickerView != null) {
                imageStickerView.rotateLeft();
            }
        } else {

            if (stickerView != null) {
                stickerView.rotateLeft();

            }
        }


    }

    /**
     * Despite the name, this ends a touch gesture on the routed layer and records its current
     * sticker. It does not touch undoStack or redoStack.
     */
    @Override
    public final void onUndo() {

        // Same busy guard as rotateLeft: while busy, the gesture end is dropped and not queued.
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
                textStickerView.unTouch();
                // A gesture end records the current sticker as operation 11, the same
                // code the text edit methods use; image stickers report 3 and the general view
                // reports 7.
                executeOperation(11, textStickerView.getCurrentSticker());
            }
        } else if (selectedSticker != null && selectedSticker instanceof StickerItem3 && activeStickerKind == imageModeId) {


            if (imageStickerView != null) {
                imageStickerView.unTouch();
                executeOperation(3, imageStickerView.getCurrentSticker());
            }
        } else {
            if (stickerView != null) {
                stickerView.unTouch();
                executeOperation(7, stickerView.getCurrentSticker());
            }
        }


    }

    @Override
    public final void moveRight() {

        // Same busy guard and routing as rotateLeft, ending in a nudge to the right.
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
                textStickerView.nudgeRight();
            }
        } else if (selectedSticker != null && selectedSticker instanceof StickerItem3 && activeStickerKind == imageModeId) {


            if (imageStickerView != null) {
                imageStickerView.nudgeRight();
            }
        } else {

            if (stickerView != null) {
                stickerView.nudgeRight();
            }
        }


    }

    public final void releaseResources() {

        // Called from both onDestroy and onDetach. Each bitmap is recycled and then set to null,
        // so the second call finds nothing left to recycle.
        if (activity != null)
            activity = null;

        if (imageLoader != null)
            imageLoader = null;

        if (gson != null)
            gson = null;
        if (imageStickerHelper != null) {
            // Both save tasks are cancelled with interruption allowed; the fields keep pointing at
            // the cancelled tasks.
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
        // From here on every view field is null, so callbacks arriving later must check a view
        // before touching it.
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

        undoStack = null;
        redoStack = null;
        cardData = null;
        backgroundBuilder = null;
        stickerList = null;
        layerManager = null;
        bitmapList = null;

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

    public final String resolveAssetPath(String path) {
        if (path.startsWith("file://")
                || path.startsWith("http://")
                || path.startsWith("https://")) {
            return path;

        } else if (cardInfo.getIsOffline() == 1) {
            // Offline cards: copy the bundled asset into the app folder and use it from there
            Context context = activity;
            String appNameNoSpaces = BusinessCardApplication.appNameNoSpaces;
            String rootFolder = BitmapSaver.EXTERNAL_STORAGE_PATH;
            File file = new File(StringHelper.appendAll(new StringBuilder().append(BitmapSaver.getInternalDirectory(activity, appNameNoSpaces)), File.separator, path));
            // Any old copy is deleted, so the asset is always written fresh.
            if (file.exists()) {
                file.exists();
                file.delete();
                file.exists();
            }
            InputStream inputStream = null;
            try {
                inputStream = context.getAssets().open(path);
                FileOutputStream fileOutputStream = new FileOutputStream(file.getAbsoluteFile());
                // Copied in 1 KB blocks until read returns 0 or less.
                byte buffer[] = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read <= 0) {
                        break;
                    }
                    fileOutputStream.write(buffer, 0, read);
                }
                inputStream.close();
                fileOutputStream.close();
            } catch (Throwable e2) {
                e2.printStackTrace();
                throw new RuntimeException(e2);
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e3) {
                        e3.printStackTrace();
                    }
                }
            }
            // The file URI is returned only after the copy has completed; a failed copy throws to
            // the caller.
            return BitmapSaver.toFileUri(file.getAbsolutePath());
        } else {
            return StringHelper.appendAll(new StringBuilder(), Constants.imageBaseUrl, path);
        }
    }

    @Override
    public final void onApplyLink(String url, String str, String str3, Boolean add, int i) {
        this.isDirty = true;
        ImageView imageView = backgroundImageView;
        if (imageView != null) {

            // The toast follows the mode: 1 added, 2 updated, 3 removed. Other values show no
            // toast but still apply the link.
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
                // Link box in view coordinates. Width and height are the item's size times its
                // current scale over its initial scale, so a 200 px wide item at scale 1.5 from
                // base 1 gives 300. min is the smallest corner x and max is the largest corner y,
                // from the even and odd entries of getCorners. A NaN angle is stored as 0.
                float width = (((float) item.getWidth()) * sticker.getScale(sticker.matrix)) / sticker.baseScale;
                float height = (((float) item.getHeight()) * sticker.getScale(sticker.matrix)) / sticker.baseScale;
                double l = item.getMatrixAngle(item.matrix);
                float[] k = sticker.getCorners();
                float min = Math.min(Math.min(k[0], k[2]), Math.min(k[4], k[6]));
                float max = Math.max(Math.max(k[1], k[3]), Math.max(k[5], k[7]));
                Log.e("SubEditorFragment", "OnApplyLinkToSticker: current scale: " + sticker.getScale(sticker.matrix));
                Log.e("SubEditorFragment", "OnApplyLinkToSticker: initial scale: " + sticker.baseScale);
                Log.e("SubEditorFragment", "OnApplyLinkToSticker: angle: " + l);
                LinkJson json = new LinkJson(url, str, str3, min, max, height, width,
                        Double.isNaN(l) ? 0.0 : l);
                Log.e("SubEditorFragment", "OnApplyLinkToSticker: linkJson: " + json.toString());
                item.linkJson = json;
                item.linkAdded = add;
                // A linked text is underlined and an unlinked one is not, through both the paint
                // and the flag.
                boolean underline = add;
                item.paint.setUnderlineText(underline);
                item.underline = underline;


                textStickerView.postInvalidate();
                executeOperation(11, sticker);
            }
        }
        Log.e("SubEditorFragment", "OnApplyLinkToSticker: link: " + url);
    }

    @Override
    public final void OnTextAlignChanged(int i) {
        // The alignment change rebuilds the layout and is recorded as operation 11.
        this.isDirty = true;
        if (textStickerView != null) {
            StickerItem sticker = textStickerView.getCurrentSticker();
            if (sticker != null && (sticker instanceof TextItem)) {
                TextItem textItem = (TextItem) sticker;
                textItem.setAlignment(i);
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
                // Line spacing maps to a multiplier of 1 + f with a fixed extra of 1, so f = 0.5
                // gives 1.5 times. No history entry is written here.
                textItem.lineSpacingExtra = 1.0f;
                textItem.lineSpacingMultiplier = 1.0f + (1.0f * f);
                textItem.lineSpacing = f;
                textItem.updateLayout();

                textStickerView.postInvalidate();
            }
        }
    }

    @Override
    public final void showFirstOptionDialog() {
        // Colour picker number 0. showSecondOptionDialog uses 1 and openColorPicker uses 2.
        showColorPickerDialog(0);

    }

    @Override
    public final void showSecondOptionDialog() {
        showColorPickerDialog(1);
    }

    public final void performCrop() {
        // Progress is hidden before the crop screen opens.
        hideProgressBar_();
        try {

            Uri uri = null;
            Log.i("SubEditorFragment", "PerformCrop: u crop called: ");
            // Remote paths go through AppUtils3.prepareUrl, and anything else becomes a file URI.
            // A null currentImagePath throws here and is only printed.
            if (!currentImagePath.startsWith("https://") && !currentImagePath.startsWith("http://")) {
                uri = Uri.parse(BitmapSaver.toFileUri(currentImagePath));
            } else {
                uri = Uri.parse(AppUtils3.prepareUrl(currentImagePath));
            }
            Log.i("SubEditorFragment", "PerformCrop: sourceUri: " + uri);
            // Output goes to a new timestamped PNG in the app's files folder, limited to
            // 1024x1024. The result comes back as request 69.
            Uri destinationUri = Uri.fromFile(new File(activity.getFilesDir(), "U_Crop_Image_" + System.currentTimeMillis() + ".png"));
            if (uri != null && destinationUri != null) {

                UCrop uCrop = UCrop.of(uri, destinationUri).withMaxResultSize(1024, 1024);
                uCrop = applyCropOptions(uCrop);
                uCrop.start(activity);
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final UCrop applyCropOptions(UCrop uCrop) {

        // Free-style cropping lets the user change the frame's ratio. The toolbar, status bar and
        // active widgets take the accent colour.
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.PNG);
        options.setCompressionQuality(100);
        options.setHideBottomControls(false);
        options.setFreeStyleCropEnabled(true);

        options.setToolbarColor(ColorUtils.getColor(activity, com.bg.resumemaker.R.color.colorAccent));
        options.setStatusBarColor(ColorUtils.getColor(activity, com.bg.resumemaker.R.color.colorAccent));
        options.setActiveWidgetColor(ColorUtils.getColor(activity, com.bg.resumemaker.R.color.colorAccent));
        options.setToolbarWidgetColor(ColorUtils.getColor(activity, com.bg.resumemaker.R.color.color_app_font_secondary));
        return uCrop.withOptions(options);
    }

    public final void showMediaChooser() {
        // WorkRunnable runs through BackgroundTask with WorkCallback, and executor is left null.
        // Failures are only printed.
        try {
            WorkRunnable work = new WorkRunnable(this);
            WorkCallback callback = new WorkCallback(this);
            BackgroundTask executor = new BackgroundTask();
            executor.task = work;
            executor.callback = callback;
            executor.executor = null;
            executor.start2();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    // Remembers the opened tab and forwards the request to the editor.
    public final void selectTab(int i, Bundle bundle) {
        // Codes 2 to 8 become currentAction; 1 and anything else leave it as it was, though the
        // editor is still asked to open panel i. Example: selectTab(4, null) sets currentAction to
        // 4.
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
            ((NewEditorFragment) callback).openPanel(i, bundle);
        }
    }

    public final TextItem createTextSticker(TextLayerData textLayerData) {
        TextItem textItem = new TextItem(this.activity);
        Paint textPaint = textItem.paint;
        // The case of the text depends on the style: 1 upper case, 2 lower case, 3 first letter of
        // each word capitalised, anything else as stored. Null text becomes empty.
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
                        // Example: hELLO   wORLD becomes Hello   World. Whitespace runs are kept,
                        // and only the first non-space after them is raised.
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

        // A bad colour string stops the rest of this block; alignment, font and size below are
        // still applied.
        try {
            int opacity = textLayerData.getOpacity() != null ? textLayerData.getOpacity() : 100;
            textItem.opacity = opacity;
            // Opacity is 0 to 100 and alpha is 0 to 255, so 100 gives 255 and 50 gives 127.
            textPaint.setAlpha((int) (opacity * 2.55));

            // -16777216 is opaque black, the fallback for missing text and shadow colours.
            textItem.setTextColor(textLayerData.getColor() != null ? Color.parseColor(AppUtils3.normalizeColor(textLayerData.getColor())) : -16777216);

            float shadowDistance = textLayerData.getShadowDistance() != null ? textLayerData.getShadowDistance() : 0.0f;
            int parseColor2 = textLayerData.getShadowColor() != null ? Color.parseColor(AppUtils3.normalizeColor(textLayerData.getShadowColor())) : -16777216;
            textItem.setShadow(shadowDistance, parseColor2);

            float letterSpacing = textLayerData.getLatter_spacing() != null ? textLayerData.getLatter_spacing() : 0.0f;
            // 0.02 em per letter-spacing step, the same scale onLetterSpacingChanged uses.
            textPaint.setLetterSpacing(0.02f * letterSpacing);
            textItem.letterSpacing = letterSpacing;

            float floatValue = textLayerData.getLine_spacing() != null ? textLayerData.getLine_spacing() : 0.0f;
            textItem.lineSpacingExtra = 1.0f;
            textItem.lineSpacingMultiplier = 1.0f + (1.0f * floatValue);
            textItem.lineSpacing = floatValue;
        } catch (Throwable e) {
            textLayerData.getColor();
            e.printStackTrace();
        }

        // Alignment 2 is the default, which is also what buildTextLayer writes.
        textItem.setAlignment(textLayerData.getTextAlign() != null ? textLayerData.getTextAlign() : 2);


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
                        typeface = Typeface.createFromAsset(FontConfig.getInstance().getAssetManager(this.activity), fontName);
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
        // Unit 1 is dip. The stored size is divided by baseScale and then scaled by density, so
        // with baseScale equal to density the pixel size equals the stored size: 60 on a density-3
        // screen is 20 dp, which is 60 px.
        float size = TypedValue.applyDimension(1, ((float) textLayerData.getSize()) / baseScale, (activity).getResources().getDisplayMetrics());


        textPaint.setTextSize(size);
        textItem.size = textLayerData.getSize();
        // The layout is rebuilt after the size is set and again after the link data, so width and
        // height are final before the drawable below is sized.
        textItem.updateLayout();
        textItem.linkJson = textLayerData.getLinkJson();
        textItem.linkAdded = textLayerData.getLinkAdded();

        textItem.updateLayout();
        textItem.getWidth();
        textItem.getHeight();
        textLayerData.getText();

        // A transparent rectangle the size of the laid-out text gives the item a drawable whose
        // intrinsic size matches the text.
        ShapeDrawable shapeDrawable = new ShapeDrawable(new RectShape());
        shapeDrawable.setIntrinsicWidth(textItem.getWidth());
        shapeDrawable.setIntrinsicHeight(textItem.getHeight());
        shapeDrawable.getPaint().setColor(0);
        textItem.drawable = shapeDrawable;
        textItem.textBounds.set(0, 0, textItem.getWidth(), textItem.getHeight());
        textItem.layoutBounds.set(0, 0, textItem.getWidth(), textItem.getHeight());
        textItem.updateLayout();
        textItem.getWidth();
        textItem.getHeight();
        textLayerData.getText();

        return textItem;
    }

    public final void loadImageInto(String str, StickerView stickerView) {
        // Adds the image as a new sticker through StickerImageCallback. It is used wherever there
        // is nothing to replace.
        this.imageLoader.loadBitmap(str, new StickerImageCallback(this, str, stickerView), new ErrorHandler(11), LoadPriority.IMMEDIATE);
    }

    @Override
    public final void showErrorDialog() {
        // One OK button and an empty second label; LayoutTouchListener gets the answer.
        String str = "OK";
        String str2 = "Something went wrong.\nPlease try again !";
        try {
            ChoiceDialog choiceDialog = ChoiceDialog.newInstance("Oops!", str2, str, "");
            choiceDialog.listener = new LayoutTouchListener(this);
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

    public float displayScale;
    public Bitmap cachedBitmap;
    public int currentPosition;

    public final void applyChangedJson(CardData cardData4) {
        // Applies one recorded change forward: the background first, then the image sticker,
        // sticker, text layer and layer moves it carries. Each is also written into cardData
        // through applyUndoRedoChange. Sticker changes act only when reEdited is true and a status
        // is set.
        if (cardData4 != null) {
            try {
                if (cardData4.getChangedBackgroundJson() != null) {
                    // Background paths with a scheme load as they are. Bare names get
                    // Constants.IMAGE_BASE_URL when online and otherwise go to the loader
                    // unchanged. With no image, the stored colour is shown instead.
                    if (cardData4.getChangedBackgroundJson().getBackgroundImage() != null && cardData4.getChangedBackgroundJson().getBackgroundImage().length() > 0) {
                        if (cardData4.getChangedBackgroundJson().getBackgroundImage().startsWith("http://") || cardData4.getChangedBackgroundJson().getBackgroundImage().startsWith("https://") || cardData4.getChangedBackgroundJson().getBackgroundImage().startsWith("file://")) {
                            this.backgroundImagePath = cardData4.getChangedBackgroundJson().getBackgroundImage();
                            loadBackgroundImage(this.backgroundImageView, cardData4.getChangedBackgroundJson().getBackgroundImage());
                        } else if (cardData4.getIsOffline() == 0) {
                            this.backgroundImagePath = Constants.IMAGE_BASE_URL + cardData4.getChangedBackgroundJson().getBackgroundImage();
                            loadBackgroundImage(this.backgroundImageView, Constants.IMAGE_BASE_URL + cardData4.getChangedBackgroundJson().getBackgroundImage());
                        } else {
                            this.backgroundImagePath = cardData4.getChangedBackgroundJson().getBackgroundImage();
                            loadBackgroundImage(this.backgroundImageView, cardData4.getChangedBackgroundJson().getBackgroundImage());
                        }
                    } else {
                        this.backgroundImageView.setImageBitmap(null);
                        this.backgroundImageView.setBackgroundColor(Color.parseColor(cardData4.getChangedBackgroundJson().getBackgroundColor()));
                        this.backgroundImagePath = "";
                    }
                    applyUndoRedoChange(12, cardData4);
                }

                float width = cardData4.getWidth();
                float height = cardData4.getHeight();
                // A zero width or height skips every layer change and shows err_process_img; the
                // background above has already been applied.
                if (!(width == 0.0f || height == 0.0f)) {
                    this.imageStickerView.setViewScale(width, height);
                    this.stickerView.setViewScale(width, height);
                    this.textStickerView.setViewScale(width, height);
                    this.cardView.setAspectRatio(width / height, width, height);
                    this.cardView.setRestartActivity(this);

                    // image sticker
                    if (cardData4.getChangedImageStickerJson() != null) {
                        ImageStickerJson imgSticker = cardData4.getChangedImageStickerJson();
                        if (imgSticker != null) {
                            if (imgSticker.getReEdited() && imgSticker.getStatus() != null) {
                                int status = imgSticker.getStatus();
                                // Image sticker status: 1 loads and adds it (code 0), 2 rebuilds
                                // it where it was saved if that id is on screen (code 3), 3
                                // removes it (code 2), and 4 selects it and reapplies its image
                                // (code 1). Status 0 does nothing.
                                if (status != 0) {
                                    if (status == 1) {
                                        // Remote images load with StickerImageCallback2 mode 0;
                                        // anything else is turned into a file URI and uses mode 1.
                                        if (imgSticker.getImageStickerImage().startsWith("http://") ||
                                                imgSticker.getImageStickerImage().startsWith("https://")) {

                                            imageLoader.loadImage(
                                                    imgSticker.getImageStickerImage(),
                                                    new StickerImageCallback2(this, imgSticker,
                                                            width, height, 0)
                                                    , new ErrorHandler(24),
                                                    LoadPriority.IMMEDIATE
                                            );

                                        } else {


                                            imageLoader.loadImage(
                                                    BitmapSaver.toFileUri(
                                                            imgSticker.getImageStickerImage()
                                                    ),
                                                    new StickerImageCallback2(this, imgSticker,
                                                            width, height, 1
                                                    ),
                                                    new ErrorHandler(25),
                                                    LoadPriority.IMMEDIATE
                                            );
                                        }
                                        applyUndoRedoChange(0, cardData4);
                                    } else if (status == 2) {
                                        if (imageStickerView.selectStickerById(imgSticker.getId()) != null) {

                                            if (imgSticker.getImageStickerImage() != null && imgSticker.getImageStickerImage().length() > 0) {
                                                float f1 = imgSticker.getWidth();
                                                float f2 = imgSticker.getHeight();
                                                float f3 = imgSticker.getXPos();
                                                float f4 = imgSticker.getYPos();
                                                double d = imgSticker.getAngle();
                                                if (imgSticker.getImageStickerImage().startsWith("file://")) {
                                                    // File images are decoded and scaled to the saved
                                                    // width and height. The old sticker with the same id
                                                    // is then removed and the new one placed with
                                                    // animation.
                                                    this.bitmapCache11 = BitmapUtils.scaleBitmap(BitmapFactory.decodeFile(imgSticker.getImageStickerImage().replace("file://", "")), f1, f2);
                                                    if (this.bitmapCache11 != null) {
                                                        BitmapDrawable bd = new BitmapDrawable(getResources(), this.bitmapCache11);
                                                        this.imageStickerView.removeStickerById(imgSticker.getId());
                                                        StickerItem3 stickerItem = new StickerItem3(bd);
                                                        stickerItem.setImagePath(imgSticker.getImageStickerImage());
                                                        stickerItem.setOpacity(imgSticker.getOpacity());
                                                        this.imageStickerView.addDrawableStickerAnimated(stickerItem, imgSticker.getId(), f3, f4, width, height, baseScale, d, false);
                                                    }
                                                } else if (imgSticker.getImageStickerImage().startsWith("http://") || imgSticker.getImageStickerImage().startsWith("https://")) {
                                                    this.imageLoader.loadImage(imgSticker.getImageStickerImage(), new StickerDrawableCallback(this, imgSticker, f1, f2, f3, f4, width, height, d, 6), new ErrorHandler(26), LoadPriority.IMMEDIATE);
                                                } else if (cardData4.getIsOffline() == 0) {
                                                    StringBuilder sb = new StringBuilder();
                                                    sb.append(Constants.IMAGE_BASE_URL);
                                                    imgSticker.getImageStickerImage();
                                                    this.imageLoader.loadImage(sb.toString() + imgSticker.getImageStickerImage(), new StickerDrawableCallback(this, imgSticker, f1, f2, f3, f4, width, height, d, 7), new ErrorHandler(27), LoadPriority.IMMEDIATE);
                                                } else {
                                                    // Offline bare names are read from assets and placed
                                                    // at once, with true in the last argument.
                                                    StickerItem3 stickerItem2 = new StickerItem3(Drawable.createFromStream(this.activity.getAssets().open(imgSticker.getImageStickerImage()), null), f1, f2);
                                                    this.imageStickerView.removeStickerById(imgSticker.getId());
                                                    stickerItem2.setImagePath(imgSticker.getImageStickerImage());
                                                    stickerItem2.setOpacity(imgSticker.getOpacity());
                                                    this.imageStickerView.addDrawableStickerAnimated(stickerItem2, imgSticker.getId(), f3, f4, width, height, baseScale, d, true);
                                                }
                                            }
                                            applyUndoRedoChange(3, cardData4);
                                        }
                                    } else if (status == 3) {
                                        this.imageStickerView.removeStickerById(imgSticker.getId());
                                        applyUndoRedoChange(2, cardData4);
                                    } else if (status == 4) {
                                        this.imageStickerView.setCurrentSticker(imgSticker.getId());
                                        applyStickerImageEffect(imgSticker.getImageStickerImage(), this.imageStickerView);
                                        applyUndoRedoChange(1, cardData4);
                                    }
                                }
                            }
                        }
                    }
                    // sticker

                    if (cardData4.getChangedStickerJson() != null) {
                        StickerItem2 changedStickerJson4 = cardData4.getChangedStickerJson();
                        if (changedStickerJson4 != null && changedStickerJson4.getReEdited() && changedStickerJson4.getStatus() != null) {
                            int status = changedStickerJson4.getStatus();
                            // Sticker status follows the same pattern with codes 4, 7, 6 and 5.
                            // Statuses 3 and 4, and status 2 when the sticker has an image, also
                            // refresh the panels through applyStickerStyle.
                            if (status != 0) {
                                if (status == 1) {
                                    if (changedStickerJson4.getStickerImage().startsWith("http://") ||
                                            changedStickerJson4.getStickerImage().startsWith("https://")) {
                                        imageLoader.loadImage(

                                                changedStickerJson4.getStickerImage(),
                                                new StickerLoadCallback(this,
                                                        changedStickerJson4, width,
                                                        height, 0
                                                ),
                                                new ErrorHandler(28),
                                                LoadPriority.IMMEDIATE
                                        );
                                    } else {
                                        if (changedStickerJson4.getStickerImage().startsWith("file://")) {
                                            imageLoader.loadImage(
                                                    BitmapSaver.toFileUri(
                                                            changedStickerJson4.getStickerImage()
                                                    ),
                                                    new StickerLoadCallback(
                                                            this,
                                                            changedStickerJson4,
                                                            width,
                                                            height,
                                                            1
                                                    ),
                                                    new ErrorHandler(29),
                                                    LoadPriority.IMMEDIATE
                                            );
                                        } else {
                                            if (cardData4.getIsOffline() == 1) {
                                                imageLoader.loadImage(

                                                        changedStickerJson4.getStickerImage(),
                                                        new StickerLoadCallback(this,
                                                                changedStickerJson4, width,
                                                                height, 2
                                                        ),
                                                        new ImageOptions2(0),
                                                        LoadPriority.IMMEDIATE
                                                );
                                            } else {
                                                imageLoader.loadImage(
                                                        Constants.IMAGE_BASE_URL +
                                                                changedStickerJson4.getStickerImage(),
                                                        new StickerLoadCallback(this, changedStickerJson4,
                                                                width, height, 3), new ImageOptions2(1), LoadPriority.IMMEDIATE);
                                            }
                                        }
                                    }
                                    applyUndoRedoChange(4, cardData4);

                                } else if (status == 2) {
                                    if (this.stickerView.selectStickerById(changedStickerJson4.getId()) != null) {
                                        if (changedStickerJson4.getStickerImage() != null && changedStickerJson4.getStickerImage().length() > 0) {
                                            float f5 = changedStickerJson4.getWidth();
                                            float f6 = changedStickerJson4.getHeight();
                                            float f7 = changedStickerJson4.getXPos();
                                            float f8 = changedStickerJson4.getYPos();
                                            double d2 = changedStickerJson4.getAngle();
                                            if (changedStickerJson4.getStickerImage().startsWith("file://")) {
                                                // Sticker files are copied at full size, and the
                                                // saved width and height go to StickerItem3 instead
                                                // of scaling the bitmap.
                                                this.bitmapCache12 = Bitmap.createBitmap(BitmapFactory.decodeFile(changedStickerJson4.getStickerImage().replace("file://", "")));
                                                if (this.bitmapCache12 != null) {
                                                    BitmapDrawable bd2 = new BitmapDrawable(getResources(), this.bitmapCache12);
                                                    this.stickerView.removeStickerById(changedStickerJson4.getId());
                                                    StickerItem3 stickerItem32 = new StickerItem3(bd2, f5, f6);
                                                    stickerItem32.setImagePath(changedStickerJson4.getStickerImage());
                                                    stickerItem32.setOpacity(changedStickerJson4.getOpacity());
                                                    stickerItem32.setColorChangeable(changedStickerJson4.getStickerColorChange());
                                                    stickerItem32.setStickerVisible(changedStickerJson4.getStickerVisible());
                                                    stickerItem32.setLinkJson(changedStickerJson4.getLinkJson());
                                                    stickerItem32.setLinkAdded(changedStickerJson4.getLinkAdded());
                                                    // A tint is applied only when colour change is on
                                                    // and a colour is stored.
                                                    if (changedStickerJson4.getStickerColorChange() && changedStickerJson4.getColor() != null && !changedStickerJson4.getColor().isEmpty()) {
                                                        AppUtils3.toColorString(changedStickerJson4.getColor());
                                                        stickerItem32.setStickerColor(Color.parseColor(AppUtils3.toColorString(changedStickerJson4.getColor())));
                                                    }
                                                    this.stickerView.addDrawableStickerAnimated(stickerItem32, changedStickerJson4.getId(), f7, f8, width, height, baseScale, d2, false);
                                                }
                                            } else if (changedStickerJson4.getStickerImage().startsWith("http://") || changedStickerJson4.getStickerImage().startsWith("https://")) {
                                                this.imageLoader.loadImage(changedStickerJson4.getStickerImage(), new StickerCallback2(this, changedStickerJson4, f5, f6, f7, f8, width, height, d2, 6), new ImageOptions2(2), LoadPriority.IMMEDIATE);
                                            } else if (cardData4.getIsOffline() == 0) {
                                                StringBuilder sb2 = new StringBuilder();
                                                sb2.append(Constants.IMAGE_BASE_URL);
                                                changedStickerJson4.getStickerImage();
                                                this.imageLoader.loadImage(sb2.toString() + changedStickerJson4.getStickerImage(), new StickerCallback2(this, changedStickerJson4, f5, f6, f7, f8, width, height, d2, 7), new ImageOptions2(3), LoadPriority.IMMEDIATE);
                                            } else {
                                                StickerItem3 stickerItem4 = new StickerItem3(Drawable.createFromStream(this.activity.getAssets().open(changedStickerJson4.getStickerImage()), null), f5, f6);
                                                this.stickerView.removeStickerById(changedStickerJson4.getId());
                                                stickerItem4.setImagePath(changedStickerJson4.getStickerImage());
                                                stickerItem4.setOpacity(changedStickerJson4.getOpacity());
                                                stickerItem4.setColorChangeable(changedStickerJson4.getStickerColorChange());
                                                stickerItem4.setStickerVisible(changedStickerJson4.getStickerVisible());
                                                stickerItem4.setLinkJson(changedStickerJson4.getLinkJson());
                                                stickerItem4.setLinkAdded(changedStickerJson4.getLinkAdded());
                                                if (changedStickerJson4.getStickerColorChange() && changedStickerJson4.getColor() != null && !changedStickerJson4.getColor().isEmpty()) {
                                                    AppUtils3.toColorString(changedStickerJson4.getColor());
                                                    stickerItem4.setStickerColor(Color.parseColor(AppUtils3.toColorString(changedStickerJson4.getColor())));
                                                }
                                                this.stickerView.addDrawableStickerAnimated(stickerItem4, changedStickerJson4.getId(), f7, f8, width, height, baseScale, d2, true);
                                            }
                                            applyStickerStyle(null, changedStickerJson4, true);
                                        }
                                        applyUndoRedoChange(7, cardData4);
                                    }
                                } else if (status == 3) {
                                    this.stickerView.removeStickerById(changedStickerJson4.getId());
                                    applyUndoRedoChange(6, cardData4);
                                    applyStickerStyle(null, changedStickerJson4, true);
                                } else if (status == 4) {
                                    this.stickerView.setCurrentSticker(changedStickerJson4.getId());

                                    applyStickerImageEffect(changedStickerJson4.getStickerImage(), this.stickerView);
                                    applyStickerStyle(null, changedStickerJson4, true);
                                    applyUndoRedoChange(5, cardData4);
                                }
                            }
                        }
                    }
                    // text sticker

                    if (cardData4.getChangedTextJson() != null) {
                        TextLayerData changedTextJson = cardData4.getChangedTextJson();
                        // Text changes are skipped when the text is empty. Status 1 adds the layer
                        // with its saved matrix (code 8), 2 removes it and adds it back rebuilt
                        // (code 11), and 3 removes it (code 10).
                        if (changedTextJson != null && changedTextJson.getText() != null && changedTextJson.getText().length() > 0) {
                            if (changedTextJson.getReEdited() && changedTextJson.getStatus() != null) {
                                int status = changedTextJson.getStatus();
                                if (status == 1) {
                                    TextItem b = createTextSticker(changedTextJson);
                                    Matrix matrix = new Matrix();
                                    // The saved nine matrix values restore position, scale and
                                    // rotation in one step.
                                    matrix.setValues(changedTextJson.getValues());
                                    b.setMatrix(matrix);
                                    this.textStickerView.addSticker(b, changedTextJson.getId());
                                    matrix.toString();
                                    applyUndoRedoChange(8, cardData4);
                                    applyStickerStyle(changedTextJson, null, true);
                                } else if (status == 2) {
                                    this.textStickerView.removeStickerById(changedTextJson.getId());
                                    TextItem b2 = createTextSticker(changedTextJson);
                                    Matrix matrix2 = new Matrix();
                                    matrix2.setValues(changedTextJson.getValues());
                                    b2.setMatrix(matrix2);
                                    this.textStickerView.addSticker(b2, changedTextJson.getId());
                                    matrix2.toString();
                                    applyUndoRedoChange(11, cardData4);
                                    applyStickerStyle(changedTextJson, null, true);
                                } else if (status == 3) {
                                    this.textStickerView.removeStickerById(changedTextJson.getId());
                                    applyUndoRedoChange(10, cardData4);
                                }
                            }
                        }
                    }

                    if (cardData4.getChangedLayerJson() != null && cardData4.getChangedLayerJson().getLayerPositionList() != null && cardData4.getChangedLayerJson().getLayerPositionList().size() != 0) {
                        ArrayList clone = (ArrayList) cardData4.getStickerJson().clone();
                        // Each recorded move is applied to stickerView in list order with
                        // swapStickers(from, to).
                        for (int i = 0; i < cardData4.getChangedLayerJson().getLayerPositionList().size(); i++) {
                            int fromPosition = ((LayerPosition) cardData4.getChangedLayerJson().getLayerPositionList().get(i)).getFromPosition();
                            int toPosition = ((LayerPosition) cardData4.getChangedLayerJson().getLayerPositionList().get(i)).getToPosition();
                            if (clone.size() >= fromPosition && clone.size() >= toPosition) {
                                Collections.swap(clone, fromPosition, toPosition);
                            }
                            this.stickerView.swapStickers(((LayerPosition) cardData4.getChangedLayerJson().getLayerPositionList().get(i)).getFromPosition(), ((LayerPosition) cardData4.getChangedLayerJson().getLayerPositionList().get(i)).getToPosition());
                        }
                        // The layer manager takes the full changed layer data after all moves are
                        // applied; this undo record is written from the same card.
                        this.layerManager.setAllValues(cardData4.getChangedLayerJson());
                        applyUndoRedoChange(14, cardData4);
                    }
                    // The layer panel is rebuilt in reverse order after every change, including
                    // when no layer move was recorded.
                    reverseLayerList();
                    return;
                }
                showErrorResource(com.bg.resumemaker.R.string.err_process_img);
            } catch (Throwable e2) {
                e2.printStackTrace();
                // Any failure shows err_process_img; changes already made stay on screen.
                showErrorResource(com.bg.resumemaker.R.string.err_process_img);
            }
        }
    }

    public CardData previousCardData;
    public Bitmap imageStickerBitmap;
    public Bitmap editedImageStickerBitmap;
    public Bitmap newImageStickerBitmap;
    public Bitmap editedStickerBitmap;
    public Bitmap newStickerBitmap;


    public final void applyJson(CardData designJson) {
        // Handles each change in the opposite direction to applyChangedJson. A status-1 layer is
        // removed by id, a status-3 layer is rebuilt from the changed data, status 2 restores the
        // version held in the full list, and status 4 reapplies that entry's image. The background
        // is reset from getBackgroundJson, not from the changed data.
        if (designJson != null) {
            try {
                if (designJson.getBackgroundJson() != null) {

                    if (designJson.getBackgroundJson().getBackgroundImage() != null && designJson.getBackgroundJson().getBackgroundImage().length() > 0) {

                        // Bare background names get Constants.BASE_URL when online. An empty or
                        // missing colour falls back to transparent.
                        if (designJson.getBackgroundJson().getBackgroundImage().startsWith("http://") || designJson.getBackgroundJson().getBackgroundImage().startsWith("https://") || designJson.getBackgroundJson().getBackgroundImage().startsWith("file://")) {
                            backgroundImagePath = designJson.getBackgroundJson().getBackgroundImage();
                            loadBackgroundImage(backgroundImageView, designJson.getBackgroundJson().getBackgroundImage());
                        } else if (designJson.getIsOffline() == 0) {
                            StringBuilder sb = new StringBuilder();
                            sb.append(Constants.BASE_URL);
                            sb.append(designJson.getBackgroundJson().getBackgroundImage());
                            backgroundImagePath = sb.toString();
                            loadBackgroundImage(backgroundImageView, Constants.BASE_URL + designJson.getBackgroundJson().getBackgroundImage());
                        } else {
                            backgroundImagePath = designJson.getBackgroundJson().getBackgroundImage();
                            loadBackgroundImage(backgroundImageView, designJson.getBackgroundJson().getBackgroundImage());
                        }
                    } else {
                        backgroundImageView.setImageBitmap(null);
                        backgroundImagePath = "";
                        if (designJson.getBackgroundJson().getBackgroundColor() == null || designJson.getBackgroundJson().getBackgroundColor().isEmpty()) {
                            backgroundImageView.setBackgroundColor(Color.TRANSPARENT);
                        } else {
                            backgroundImageView.setBackgroundColor(Color.parseColor(designJson.getBackgroundJson().getBackgroundColor()));
                        }
                    }
                }
                float parseFloat = designJson.getWidth();
                float parseFloat2 = designJson.getHeight();
                // This returns before cardData is replaced, so a zero size leaves the current card
                // and the layer panel as they were.
                if (parseFloat == 0.0f || parseFloat2 == 0.0f) {
                    showErrorResource(com.bg.resumemaker.R.string.err_process_img);
                    return;
                }
                imageStickerView.setViewScale(parseFloat, parseFloat2);

                stickerView.setViewScale(parseFloat, parseFloat2);
                textStickerView.setViewScale(parseFloat, parseFloat2);

                cardView.setAspectRatio(parseFloat / parseFloat2, parseFloat, parseFloat2);
                cardView.setRestartActivity(this);

                if (designJson.getImageStickerJson() != null && designJson.getChangedImageStickerJson() != null) {
                    ArrayList<ImageStickerJson> list = designJson.getImageStickerJson();
                    ImageStickerJson binarySearch = designJson.getChangedImageStickerJson();
                    switch (binarySearch.getStatus()) {
                        case 1:
                            imageStickerView.removeStickerById(binarySearch.getId());
                            break;
                        case 2:
                            ImageStickerJson key = new ImageStickerJson(designJson.getChangedImageStickerJson().getId());
                            // Collections.binarySearch needs the list ordered the way IdComparator
                            // orders it. An id that is not found gives a negative index, list.get
                            // throws, and the catch shows err_process_img.
                            binarySearch = list.get(Collections.binarySearch(list, key, new IdComparator(12)));

                            // If the entry is not re-edited, the sticker is removed and placed at
                            // its saved position without animation. If it is re-edited, it is
                            // rebuilt only when its id is on screen, and then placed with
                            // animation.
                            if (!binarySearch.getReEdited()) {
                                imageStickerView.removeStickerById(binarySearch.getId());
                                if (binarySearch.getImageStickerImage() != null && binarySearch.getImageStickerImage().length() > 0) {
                                    float width3 = binarySearch.getWidth();
                                    float height3 = binarySearch.getHeight();
                                    float xPos3 = binarySearch.getXPos();
                                    float yPos3 = binarySearch.getYPos();
                                    double angle3 = binarySearch.getAngle();
                                    if (binarySearch.getImageStickerImage().startsWith("file://")) {
                                        imageStickerBitmap = BitmapUtils.resizeBitmap(BitmapFactory.decodeFile(binarySearch.getImageStickerImage().replace("file://", "")), width3, height3);
                                        if (imageStickerBitmap != null) {
                                            Drawable drawable3 = new BitmapDrawable(getResources(), imageStickerBitmap);
                                            StickerItem3 imageSticker4 = new StickerItem3(drawable3);
                                            imageStickerView.removeStickerById(binarySearch.getId());
                                            imageSticker4.setImagePath(binarySearch.getImageStickerImage());
                                            imageSticker4.setOpacity(binarySearch.getOpacity());
                                            imageStickerView.addDrawableStickerAtPosition(imageSticker4, binarySearch.getId(), xPos3, yPos3, parseFloat, parseFloat2, baseScale, angle3, false);
                                        }
                                    } else if (binarySearch.getImageStickerImage().startsWith("http://") || binarySearch.getImageStickerImage().startsWith("https://")) {
                                        imageLoader.loadImage(binarySearch.getImageStickerImage(), new StickerDrawableCallback(this, binarySearch, width3, height3, xPos3, yPos3, parseFloat, parseFloat2, angle3, 0), new ErrorHandler(12), LoadPriority.IMMEDIATE);
                                    } else if (designJson.getIsOffline() == 0) {
                                        ImageLoader imageLoader5 = this.imageLoader;
                                        StringBuilder sb4 = new StringBuilder();
                                        sb4.append(Constants.BASE_URL);
                                        binarySearch.getImageStickerImage();
                                        sb4.append(binarySearch.getImageStickerImage());
                                        imageLoader5.loadImage(sb4.toString(), new StickerDrawableCallback(this, binarySearch, width3, height3, xPos3, yPos3, parseFloat, parseFloat2, angle3, 1), new ErrorHandler(13), LoadPriority.IMMEDIATE);
                                    } else {
                                        StickerItem3 imageSticker5 = new StickerItem3(Drawable.createFromStream(this.activity.getAssets().open(binarySearch.getImageStickerImage()), null), width3, height3);
                                        imageSticker5.setImagePath(binarySearch.getImageStickerImage());
                                        imageSticker5.setOpacity(binarySearch.getOpacity());
                                        imageStickerView.removeStickerById(binarySearch.getId());
                                        imageStickerView.addDrawableStickerAtPosition(imageSticker5, binarySearch.getId(), xPos3, yPos3, parseFloat, parseFloat2, baseScale, angle3, true);
                                    }
                                }
                            } else if (imageStickerView.selectStickerById(binarySearch.getId()) != null && binarySearch.getImageStickerImage() != null && binarySearch.getImageStickerImage().length() > 0) {
                                float width2 = binarySearch.getWidth();
                                float height2 = binarySearch.getHeight();
                                float xPos2 = binarySearch.getXPos();
                                float yPos2 = binarySearch.getYPos();
                                double angle2 = binarySearch.getAngle();
                                if (binarySearch.getImageStickerImage().startsWith("file://")) {
                                    editedImageStickerBitmap = BitmapUtils.resizeBitmap(BitmapFactory.decodeFile(binarySearch.getImageStickerImage().replace("file://", "")), width2, height2);
                                    if (editedImageStickerBitmap != null) {
                                        Drawable drawable2 = new BitmapDrawable(getResources(), editedImageStickerBitmap);
                                        imageStickerView.removeStickerById(binarySearch.getId());
                                        StickerItem3 imageSticker2 = new StickerItem3(drawable2);
                                        imageSticker2.setImagePath(binarySearch.getImageStickerImage());
                                        imageSticker2.setOpacity(binarySearch.getOpacity());
                                        imageStickerView.addDrawableStickerAnimated(imageSticker2, binarySearch.getId(), xPos2, yPos2, parseFloat, parseFloat2, baseScale, angle2, false);
                                    }
                                } else if (binarySearch.getImageStickerImage().startsWith("http://") || binarySearch.getImageStickerImage().startsWith("https://")) {
                                    imageLoader.loadImage(binarySearch.getImageStickerImage(), new StickerDrawableCallback(this, binarySearch, width2, height2, xPos2, yPos2, parseFloat, parseFloat2, angle2, 2), new ErrorHandler(14), LoadPriority.IMMEDIATE);
                                } else if (designJson.getIsOffline() == 0) {
                                    ImageLoader imageLoader3 = imageLoader;
                                    StringBuilder sb3 = new StringBuilder();
                                    sb3.append(Constants.BASE_URL);
                                    binarySearch.getImageStickerImage();
                                    sb3.append(binarySearch.getImageStickerImage());
                                    imageLoader3.loadImage(sb3.toString(), new StickerDrawableCallback(this, binarySearch, width2, height2, xPos2, yPos2, parseFloat, parseFloat2, angle2, 3), new ErrorHandler(15), LoadPriority.IMMEDIATE);
                                } else {
                                    StickerItem3 imageSticker3 = new StickerItem3(Drawable.createFromStream(activity.getAssets().open(binarySearch.getImageStickerImage()), null), width2, height2);
                                    imageStickerView.removeStickerById(binarySearch.getId());
                                    imageSticker3.setImagePath(binarySearch.getImageStickerImage());
                                    imageSticker3.setOpacity(binarySearch.getOpacity());
                                    imageStickerView.addDrawableStickerAnimated(imageSticker3, binarySearch.getId(), xPos2, yPos2, parseFloat, parseFloat2, baseScale, angle2, true);
                                }
                            }
                            break;
                        // Status 3 rebuilds from the changed entry itself, so no search is needed.
                        case 3:
                            if (binarySearch.getImageStickerImage() != null && binarySearch.getImageStickerImage().length() > 0) {
                                float width = binarySearch.getWidth();
                                float height = binarySearch.getHeight();
                                float xPos = binarySearch.getXPos();
                                float yPos = binarySearch.getYPos();
                                double angle = binarySearch.getAngle();
                                if (binarySearch.getImageStickerImage().startsWith("file://")) {
                                    newImageStickerBitmap = BitmapUtils.resizeBitmap(BitmapFactory.decodeFile(binarySearch.getImageStickerImage().replace("file://", "")), width, height);
                                    if (newImageStickerBitmap != null) {
                                        Drawable drawable = new BitmapDrawable(getResources(), newImageStickerBitmap);
                                        StickerItem3 imageSticker = new StickerItem3(drawable);
                                        imageSticker.setImagePath(binarySearch.getImageStickerImage());
                                        imageSticker.setOpacity(binarySearch.getOpacity());
                                        imageStickerView.addDrawableStickerAnimated(imageSticker, binarySearch.getId(), xPos, yPos, parseFloat, parseFloat2, baseScale, angle, false);
                                    }
                                } else if (binarySearch.getImageStickerImage().startsWith("http://") || binarySearch.getImageStickerImage().startsWith("https://")) {
                                    ImageLoader imageLoader = this.imageLoader;
                                    imageLoader.loadImage(binarySearch.getImageStickerImage(), new StickerDrawableCallback(this, width, height, binarySearch, xPos, yPos, parseFloat, parseFloat2, angle, 4), new ErrorHandler(16), LoadPriority.IMMEDIATE);
                                } else if (designJson.getIsOffline() == 0) {
                                    ImageLoader imageLoader2 = this.imageLoader;
                                    StringBuilder sb2 = new StringBuilder();
                                    sb2.append(Constants.BASE_URL);
                                    binarySearch.getImageStickerImage();
                                    sb2.append(binarySearch.getImageStickerImage());
                                    imageLoader2.loadImage(sb2.toString(), new StickerDrawableCallback(this, width, height, binarySearch, xPos, yPos, parseFloat, parseFloat2, angle, 5), new ErrorHandler(17), LoadPriority.IMMEDIATE);
                                } else {
                                    StickerItem3 imageSticker = new StickerItem3(Drawable.createFromStream(this.activity.getAssets().open(binarySearch.getImageStickerImage()), null), width, height);
                                    imageSticker.setImagePath(binarySearch.getImageStickerImage());
                                    imageSticker.setOpacity(binarySearch.getOpacity());
                                    imageStickerView.addDrawableStickerAnimated(imageSticker, binarySearch.getId(), xPos, yPos, parseFloat, parseFloat2, baseScale, angle, true);
                                }
                            }
                            break;
                        case 4:
                            binarySearch = list.get(Collections.binarySearch(list, new ImageStickerJson(designJson.getChangedImageStickerJson().getId()), new IdComparator(11)));
                            imageStickerView.setCurrentSticker(binarySearch.getId());
                            applyStickerImageEffect(binarySearch.getImageStickerImage(), imageStickerView);
                            break;
                    }
                }

                if (designJson.getChangedStickerJson() != null && designJson.getChangedStickerJson() != null) {
                    ArrayList<StickerItem2> list2 = designJson.getStickerJson();
                    StickerItem2 stickerJson = designJson.getChangedStickerJson();
                    switch (stickerJson.getStatus()) {
                        case 1:
                            stickerView.removeStickerById(stickerJson.getId());
                            break;
                        case 2:
                            // Same search rule as for image stickers, with IdComparator 14.
                            StickerItem2 stickerItem = list2.get(Collections.binarySearch(list2, new StickerItem2(designJson.getChangedStickerJson().getId()), new IdComparator(14)));

                            // For stickers the branches are swapped compared with image stickers:
                            // a re-edited entry is rebuilt only when its id is on screen, while
                            // one that is not re-edited is removed and always re-added at its
                            // saved position.
                            if (stickerItem.getReEdited()) {
                                if (stickerView.selectStickerById(stickerItem.getId()) != null && stickerItem.getStickerImage() != null && stickerItem.getStickerImage().length() > 0) {
                                    float width4 = stickerItem.getWidth();
                                    float height4 = stickerItem.getHeight();
                                    float xPos4 = stickerItem.getXPos();
                                    float yPos4 = stickerItem.getYPos();
                                    double angle4 = stickerItem.getAngle();
                                    if (stickerItem.getStickerImage().startsWith("file://")) {
                                        editedStickerBitmap = Bitmap.createBitmap(BitmapFactory.decodeFile(stickerItem.getStickerImage().replace("file://", "")));
                                        if (editedStickerBitmap != null) {
                                            Drawable drawable4 = new BitmapDrawable(getResources(), editedStickerBitmap);
                                            stickerView.removeStickerById(stickerItem.getId());
                                            StickerItem3 imageSticker6 = new StickerItem3(drawable4, width4, height4);
                                            imageSticker6.setImagePath(stickerItem.getStickerImage());
                                            imageSticker6.setOpacity(stickerItem.getOpacity());
                                            imageSticker6.setColorChangeable(stickerItem.getStickerColorChange());
                                            imageSticker6.setStickerVisible(stickerItem.getStickerVisible());
                                            imageSticker6.setLinkJson(stickerItem.getLinkJson());
                                            imageSticker6.setLinkAdded(stickerItem.getLinkAdded());
                                            if (stickerItem.getStickerColorChange() && stickerItem.getColor() != null && !stickerItem.getColor().isEmpty()) {
                                                AppUtils.normalizeColor(stickerItem.getColor());
                                                imageSticker6.setStickerColor(Color.parseColor(AppUtils.normalizeColor(stickerItem.getColor())));
                                            }
                                            stickerView.addDrawableStickerAnimated(imageSticker6, stickerItem.getId(), xPos4, yPos4, parseFloat, parseFloat2, baseScale, angle4, false);
                                        }
                                    } else if (stickerItem.getStickerImage().startsWith("http://") || stickerItem.getStickerImage().startsWith("https://")) {
                                        imageLoader.loadImage(stickerItem.getStickerImage(), new StickerCallback2(this, stickerItem, width4, height4, xPos4, yPos4, parseFloat, parseFloat2, angle4, 2), new ErrorHandler(20), LoadPriority.IMMEDIATE);
                                    } else if (designJson.getIsOffline() == 0) {
                                        ImageLoader imageLoader6 = imageLoader;
                                        StringBuilder sb5 = new StringBuilder();
                                        sb5.append(Constants.BASE_URL);
                                        stickerItem.getStickerImage();
                                        sb5.append(stickerItem.getStickerImage());
                                        imageLoader6.loadImage(sb5.toString(), new StickerCallback2(this, stickerItem, width4, height4, xPos4, yPos4, parseFloat, parseFloat2, angle4, 3), new ErrorHandler(21), LoadPriority.IMMEDIATE);
                                    } else {
                                        StickerItem3 imageSticker7 = new StickerItem3(Drawable.createFromStream(this.activity.getAssets().open(stickerItem.getStickerImage()), null), width4, height4);
                                        stickerView.removeStickerById(stickerItem.getId());
                                        imageSticker7.setImagePath(stickerItem.getStickerImage());
                                        imageSticker7.setOpacity(stickerItem.getOpacity());
                                        imageSticker7.setColorChangeable(stickerItem.getStickerColorChange());
                                        imageSticker7.setStickerVisible(stickerItem.getStickerVisible());
                                        imageSticker7.setLinkJson(stickerItem.getLinkJson());
                                        imageSticker7.setLinkAdded(stickerItem.getLinkAdded());
                                        if (stickerItem.getStickerColorChange() && stickerItem.getColor() != null && !stickerItem.getColor().isEmpty()) {
                                            AppUtils.normalizeColor(stickerItem.getColor());
                                            imageSticker7.setStickerColor(Color.parseColor(AppUtils.normalizeColor(stickerItem.getColor())));
                                        }
                                        stickerView.addDrawableStickerAnimated(imageSticker7, stickerItem.getId(), xPos4, yPos4, parseFloat, parseFloat2, baseScale, angle4, true);
                                    }
                                }
                            } else {
                                stickerView.removeStickerById(stickerItem.getId());
                                if (stickerItem.getStickerImage() != null && stickerItem.getStickerImage().length() > 0) {
                                    float width5 = stickerItem.getWidth();
                                    float height5 = stickerItem.getHeight();
                                    float xPos5 = stickerItem.getXPos();
                                    float yPos5 = stickerItem.getYPos();
                                    double angle5 = stickerItem.getAngle();
                                    if (stickerItem.getStickerImage().startsWith("file://")) {
                                        stickerBitmap = Bitmap.createBitmap(BitmapFactory.decodeFile(stickerItem.getStickerImage().replace("file://", "")));
                                        if (stickerBitmap != null) {
                                            Drawable drawable5 = new BitmapDrawable(getResources(), stickerBitmap);
                                            StickerItem3 imageSticker8 = new StickerItem3(drawable5, width5, height5);
                                            stickerView.removeStickerById(stickerItem.getId());
                                            imageSticker8.setImagePath(stickerItem.getStickerImage());
                                            imageSticker8.setOpacity(stickerItem.getOpacity());
                                            imageSticker8.setColorChangeable(stickerItem.getStickerColorChange());
                                            imageSticker8.setStickerVisible(stickerItem.getStickerVisible());
                                            imageSticker8.setLinkJson(stickerItem.getLinkJson());
                                            imageSticker8.setLinkAdded(stickerItem.getLinkAdded());
                                            if (stickerItem.getStickerColorChange() && stickerItem.getColor() != null && !stickerItem.getColor().isEmpty()) {
                                                AppUtils.normalizeColor(stickerItem.getColor());
                                                imageSticker8.setStickerColor(Color.parseColor(AppUtils.normalizeColor(stickerItem.getColor())));
                                            }
                                            stickerView.addDrawableStickerAtPosition(imageSticker8, stickerItem.getId(), xPos5, yPos5, parseFloat, parseFloat2, baseScale, angle5, false);
                                        }
                                    } else if (stickerItem.getStickerImage().startsWith("http://") || stickerItem.getStickerImage().startsWith("https://")) {
                                        StickerCallback2 feedAddressCallback = new StickerCallback2(this, stickerItem, width5, height5, xPos5, yPos5, parseFloat, parseFloat2, angle5, 0);
                                        imageLoader.loadImage(stickerItem.getStickerImage(), feedAddressCallback, new ErrorHandler(18), LoadPriority.IMMEDIATE);
                                    } else if (designJson.getIsOffline() == 0) {
                                        ImageLoader imageLoader7 = imageLoader;
                                        StringBuilder sb6 = new StringBuilder();
                                        sb6.append(Constants.BASE_URL);
                                        stickerItem.getStickerImage();
                                        sb6.append(stickerItem.getStickerImage());
                                        imageLoader7.loadImage(sb6.toString(), new StickerCallback2(this, stickerItem, width5, height5, xPos5, yPos5, parseFloat, parseFloat2, angle5, 1), new ErrorHandler(19), LoadPriority.IMMEDIATE);
                                    } else {
                                        StickerItem3 imageSticker9 = new StickerItem3(Drawable.createFromStream(this.activity.getAssets().open(stickerItem.getStickerImage()), null), width5, height5);
                                        imageSticker9.setImagePath(stickerItem.getStickerImage());
                                        imageSticker9.setOpacity(stickerItem.getOpacity());
                                        imageSticker9.setColorChangeable(stickerItem.getStickerColorChange());
                                        imageSticker9.setStickerVisible(stickerItem.getStickerVisible());
                                        imageSticker9.setLinkJson(stickerItem.getLinkJson());
                                        imageSticker9.setLinkAdded(stickerItem.getLinkAdded());
                                        if (stickerItem.getStickerColorChange() && stickerItem.getColor() != null && !stickerItem.getColor().isEmpty()) {
                                            AppUtils.normalizeColor(stickerItem.getColor());
                                            imageSticker9.setStickerColor(Color.parseColor(AppUtils.normalizeColor(stickerItem.getColor())));
                                        }
                                        stickerView.removeStickerById(stickerItem.getId());
                                        stickerView.addDrawableStickerAtPosition(imageSticker9, stickerItem.getId(), xPos5, yPos5, parseFloat, parseFloat2, baseScale, angle5, true);
                                    }
                                }
                            }
                            // The panels are refreshed from the restored entry after either
                            // branch.
                            applyStickerStyle(null, stickerItem, true);
                            break;
                        case 3:
                            if (stickerJson.getStickerImage() != null && stickerJson.getStickerImage().length() > 0) {
                                float width6 = stickerJson.getWidth();
                                float height6 = stickerJson.getHeight();
                                float xPos6 = stickerJson.getXPos();
                                float yPos6 = stickerJson.getYPos();
                                double angle6 = stickerJson.getAngle();
                                if (stickerJson.getStickerImage().startsWith("file://")) {
                                    newStickerBitmap = Bitmap.createBitmap(BitmapFactory.decodeFile(stickerJson.getStickerImage().replace("file://", "")));
                                    if (newStickerBitmap != null) {
                                        Drawable drawable6 = new BitmapDrawable(getResources(), newStickerBitmap);
                                        StickerItem3 imageSticker10 = new StickerItem3(drawable6, width6, height6);
                                        imageSticker10.setImagePath(stickerJson.getStickerImage());
                                        imageSticker10.setOpacity(stickerJson.getOpacity());
                                        imageSticker10.setColorChangeable(stickerJson.getStickerColorChange());
                                        imageSticker10.setStickerVisible(stickerJson.getStickerVisible());
                                        imageSticker10.setLinkJson(stickerJson.getLinkJson());
                                        imageSticker10.setLinkAdded(stickerJson.getLinkAdded());
                                        if (stickerJson.getStickerColorChange() && stickerJson.getColor() != null && !stickerJson.getColor().isEmpty()) {
                                            AppUtils.normalizeColor(stickerJson.getColor());
                                            imageSticker10.setStickerColor(Color.parseColor(AppUtils.normalizeColor(stickerJson.getColor())));
                                        }
                                        stickerView.addDrawableStickerAnimated(imageSticker10, stickerJson.getId(), xPos6, yPos6, parseFloat, parseFloat2, baseScale, angle6, false);
                                    }
                                } else if (stickerJson.getStickerImage().startsWith("http://") || stickerJson.getStickerImage().startsWith("https://")) {
                                    ImageLoader imageLoader8 = this.imageLoader;
                                    String imageStickerImage = stickerJson.getStickerImage();
                                    imageLoader8.loadImage(imageStickerImage, new StickerCallback2(this, width6, height6, stickerJson, xPos6, yPos6, parseFloat, parseFloat2, angle6, 4), new ErrorHandler(22), LoadPriority.IMMEDIATE);
                                } else if (designJson.getIsOffline() == 0) {
                                    ImageLoader imageLoader9 = this.imageLoader;
                                    StringBuilder sb8 = new StringBuilder();
                                    sb8.append(Constants.BASE_URL);
                                    stickerJson.getStickerImage();
                                    sb8.append(stickerJson.getStickerImage());
                                    imageLoader9.loadImage(sb8.toString(), new StickerCallback2(this, width6, height6, stickerJson, xPos6, yPos6, parseFloat, parseFloat2, angle6, 5), new ErrorHandler(23), LoadPriority.IMMEDIATE);
                                } else {
                                    StickerItem3 imageSticker11 = new StickerItem3(Drawable.createFromStream(this.activity.getAssets().open(stickerJson.getStickerImage()), null), width6, height6);
                                    imageSticker11.setImagePath(stickerJson.getStickerImage());
                                    imageSticker11.setOpacity(stickerJson.getOpacity());
                                    imageSticker11.setColorChangeable(stickerJson.getStickerColorChange());
                                    imageSticker11.setStickerVisible(stickerJson.getStickerVisible());
                                    imageSticker11.setLinkJson(stickerJson.getLinkJson());
                                    imageSticker11.setLinkAdded(stickerJson.getLinkAdded());
                                    if (stickerJson.getStickerColorChange() && stickerJson.getColor() != null && !stickerJson.getColor().isEmpty()) {
                                        AppUtils.normalizeColor(stickerJson.getColor());
                                        imageSticker11.setStickerColor(Color.parseColor(AppUtils.normalizeColor(stickerJson.getColor())));
                                    }
                                    stickerView.addDrawableStickerAnimated(imageSticker11, stickerJson.getId(), xPos6, yPos6, parseFloat, parseFloat2, baseScale, angle6, true);
                                }
                                applyStickerStyle(null, stickerJson, true);
                            }
                            break;
                        case 4:
                            StickerItem2 stickerItem2 = list2.get(Collections.binarySearch(list2, new StickerItem2(designJson.getChangedStickerJson().getId()), new IdComparator(13)));
                            // This targets stickerView, the layer that holds the items of the
                            // sticker list.
                            stickerView.setCurrentSticker(stickerItem2.getId());
                            applyStickerImageEffect(stickerItem2.getStickerImage(), stickerView);
                            applyStickerStyle(null, stickerItem2, true);
                            break;
                    }
                }

                if (designJson.getTextJson() != null && designJson.getChangedTextJson() != null) {
                    ArrayList<TextLayerData> list3 = designJson.getTextJson();
                    TextLayerData textLayerData = designJson.getChangedTextJson();
                    // Text status 1 removes the layer, 2 restores the list version, and 3 re-adds
                    // the changed layer with its saved matrix.
                    switch (textLayerData.getStatus()) {
                        case 1:
                            textStickerView.removeStickerById(textLayerData.getId());
                            break;
                        case 2:
                            TextLayerData binarySearch2 = list3.get(Collections.binarySearch(list3, new TextLayerData(designJson.getChangedTextJson().getId()), new IdComparator(15)));
                            textStickerView.removeStickerById(binarySearch2.getId());
                            // A re-edited layer gets its saved matrix back. Otherwise it is placed
                            // from x, y and angle against the card size, after layout if the view
                            // is not laid out yet.
                            if (binarySearch2.getReEdited()) {
                                TextItem create = createTextSticker(binarySearch2);
                                Matrix matrix2 = new Matrix();
                                matrix2.setValues(binarySearch2.getValues());
                                create.setMatrix(matrix2);
                                textStickerView.addSticker(create, binarySearch2.getId());
                                float[] fArr = new float[9];
                                matrix2.getValues(fArr);
                                matrix2.toString();
                                matrix2.isIdentity();
                            } else {
                                binarySearch2.toString();

                                TextItem textItem2 = createTextSticker(binarySearch2);
                                float xPos7 = binarySearch2.getXPos();
                                float yPos7 = binarySearch2.getYPos();
                                double angle7 = binarySearch2.getAngle();
                                int textId = binarySearch2.getId();
                                textStickerView.baseWidth = parseFloat;
                                textStickerView.baseHeight = parseFloat2;
                                // Place now if the view is laid out, otherwise once layout has happened
                                if (textStickerView.isLaidOut()) {
                                    textStickerView.placeStickerWithBaseScale(textItem2, textId, xPos7, yPos7, parseFloat, parseFloat2, angle7);
                                } else {
                                    textStickerView.post(new StickerRunnable(textStickerView, textItem2, textId, xPos7, yPos7, parseFloat, parseFloat2, angle7));
                                }
                            }
                            applyStickerStyle(binarySearch2, null, true);
                            break;
                        case 3:
                            TextItem createTextSticker = createTextSticker(textLayerData);
                            Matrix matrix3 = new Matrix();
                            matrix3.setValues(textLayerData.getValues());
                            createTextSticker.setMatrix(matrix3);
                            textStickerView.addSticker(createTextSticker, textLayerData.getId());
                            matrix3.toString();
                            applyStickerStyle(textLayerData, null, true);
                            break;
                    }
                }
                if (designJson.getChangedLayerJson() != null && designJson.getChangedLayerJson().getLayerPositionList() != null && designJson.getChangedLayerJson().getLayerPositionList().size() != 0) {
                    ArrayList arrayList = (ArrayList) designJson.getStickerJson().clone();
                    for (int i = 0; i < designJson.getChangedLayerJson().getLayerPositionList().size(); i++) {
                        int fromPosition = designJson.getChangedLayerJson().getLayerPositionList().get(i).getFromPosition();
                        int toPosition = designJson.getChangedLayerJson().getLayerPositionList().get(i).getToPosition();
                        if (arrayList.size() >= fromPosition && arrayList.size() >= toPosition) {
                            Collections.swap(arrayList, fromPosition, toPosition);
                        }
                        // Moves are replayed with to and from in the opposite argument order to
                        // applyChangedJson.
                        stickerView.swapStickers(designJson.getChangedLayerJson().getLayerPositionList().get(i).getToPosition(), designJson.getChangedLayerJson().getLayerPositionList().get(i).getFromPosition());
                    }
                    reverseLayerList();
                }
            } catch (Throwable th2) {
                th2.printStackTrace();
                showErrorResource(com.bg.resumemaker.R.string.err_process_img);
            }
            // Even after a failure caught above, the card is replaced by a clone of designJson. A
            // failed clone leaves cardData null.
            cardData = null;
            try {
                cardData = designJson.clone();
            } catch (Throwable e) {
                e.toString();
            }
            // The layer panel is refreshed and WorkRunnable started, as after applyUndoRedoChange.
            reverseLayerList();
            showMediaChooser();
        }
    }

	public Bitmap              cardBitmap;
	public Bitmap              animationBitmap;
	public Bitmap              transparentBgBitmap;
	public Bitmap              spareBitmap;
	/**
	 * Read from the is_fresh_card argument.
	 */
	public boolean             isFreshCard      = false;
	public int                 editMode;                                       // Touch slop (sensitivity)
	public float               touchDownX;
	/**
	 * EditorHandler created in the constructor and given to the BackgroundTemplate objects as
	 * their callback. onViewCreated sets a separate EditorHandler as stickerView's listener.
	 */
	public final EditorHandler        stickerFactory;

	@Override
	public final void onActivityResult(int i, int i2, Intent intent) {
		super.onActivityResult(i, i2, intent);
		// Request codes: 69 is the crop result, 123 runs requestPermissions again, 1422 is the
		// eraser result and 1712 a picked image for applyImagePath. 4222 hands an image to
		// frameTemplate, 3111 hands one to backgroundTemplate, and 3112 returns a background image
		// or colour. Result -1 is RESULT_OK.
		if (i != 69) {
			if (i != 123) {
				if (i != 1422) {
					if (i != 1712) {
						if (i != 4222) {
							if (i != 3111) {
								if (i == 3112 && i2 == -1 && intent != null) {
									String imgPath = intent.getStringExtra("img_path");
									// -2207 is the default meaning no colour came back. An image
									// path is checked first and wins over a colour.
									int bgColor = intent.getIntExtra("bg_color", -2207);
									if (imgPath != null && !imgPath.isEmpty()) {
										isDirty = true;
										backgroundImagePath = imgPath;
										loadBackgroundImage(this.backgroundImageView, imgPath);
									} else if (bgColor != -2207) {
										onBackgroundColorChanged(bgColor);
									}
								}
							} else if (i2 == -1 && intent != null) {
								// The template is created once, on the first OK result, and
								// reused.
								if (this.backgroundTemplate == null && AppUtils3.isValidContext(this.activity) && isAdded()) {
									BackgroundTemplate backgroundTemplate = new BackgroundTemplate(this.activity, 1);
									this.backgroundTemplate = backgroundTemplate;
									backgroundTemplate.callback = stickerFactory;
								}
								BackgroundTemplate backgroundTemplate2 = this.backgroundTemplate;
								if (backgroundTemplate2 != null) {
									backgroundTemplate2.submit(intent);
								}
							} else {
								hideProgressBar_();

							}
						} else {
							try {
								// Cancel (0) does nothing. Any other non-OK result, or OK without
								// data, falls back to the path already in currentImagePath and
								// validates it, or shows an error when there is no path.
								if (i2 != -1 || intent == null) {
									if (i2 != 0) {
										String str = this.currentImagePath;
										if (str == null || str.length() <= 0) {
											hideProgressBar_();
											showErrorResource(com.bg.resumemaker.R.string.err_failed_to_pick_img);
										} else {
											validateAndSetImage(this.currentImagePath);
										}
									}

								} else {
									// An OK result with data goes to frameTemplate, created on
									// first use with mode 0 and the current image path as output.
									if (this.frameTemplate == null && AppUtils3.isValidContext(this.activity) && isAdded()) {
										BackgroundTemplate backgroundTemplate3 = new BackgroundTemplate(this.activity, 0);
										this.frameTemplate = backgroundTemplate3;
										backgroundTemplate3.callback = stickerFactory;
										backgroundTemplate3.outputPath = this.currentImagePath;
									}
									BackgroundTemplate backgroundTemplate4 = this.frameTemplate;
									if (backgroundTemplate4 != null) {
										backgroundTemplate4.submit(intent);
									}
								}
							} catch (Throwable th) {
								th.printStackTrace();
							}
						}
					} else if (i2 == -1 && intent != null) {
						String imgPath = intent.getStringExtra("img_path");
						if (imgPath != null && !imgPath.isEmpty()) {
							isDirty = true;
							if (imgPath.length() > 0) {
								applyImagePath(imgPath);
							}
						}
					}
				} else if (i2 == -1 && intent != null) {
					String imgPath = intent.getStringExtra("img_path");
					if (imgPath != null && !imgPath.isEmpty()) {
						// The eraser's output path replaces the image of stickerView's current
						// sticker, or is added as new when nothing is selected.
						BitmapSaver.toFileUri(imgPath);
						replaceStickerImage(BitmapSaver.toFileUri(imgPath), this.stickerView);
					}
				}
			} else {
				requestPermissions();
			}
		} else if (i2 == -1) {
			Uri output = UCrop.getOutput(intent);
			if (output != null) {
				try {
					if (output.toString().length() > 0) {
						// currentTab decides where the crop goes: 1 adds it to stickerView, 2
						// sends it through applyImagePath, and other values replace the selected
						// sticker's bitmap.
						int i3 = currentTab;
						if (i3 != 1) {
							if (i3 != 2) {
								replaceStickerBitmap(BitmapSaver.toFileUri(output.toString()), stickerView);
							} else {
								applyImagePath(BitmapSaver.toFileUri(output.toString()));
							}
						} else {
							BitmapSaver.toFileUri(output.toString());
							loadImageInto(BitmapSaver.toFileUri(output.toString()), stickerView);
						}
					}
				} catch (Throwable th2) {
					th2.printStackTrace();
				}
			}
		} else if (i2 == 96) {
			// 96 is UCrop's error result. Any error with a message shows err_no_unable_to_connect.
			try {
				Throwable error = UCrop.getError(intent);
				if (error != null && error.getMessage() != null) {
					showErrorResource(com.bg.resumemaker.R.string.err_no_unable_to_connect);
					error.getMessage();
				}
			} catch (Throwable th3) {
				th3.printStackTrace();
			}
		}
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		// activity comes from baseActivity, not from the context argument, and onCreate needs it
		// to build its helpers.
		this.activity = baseActivity;
		this.activity.getAssets();
	}

	@Override
	public final void onClick(View view) {
		// Only the watermark layout reacts. It opens BaseFragmentActivity with come_from set to
		// water_mark and fragment code 3.
		if (view.getId() == com.bg.resumemaker.R.id.layWaterMark) {
			Intent intent = new Intent(this.activity, BaseFragmentActivity.class);
			Bundle bundle = new Bundle();
			bundle.putString("come_from", "water_mark");
			intent.putExtra("bundle", bundle);
			intent.putExtra("EXTRA_FRAGMENT_SIGNUP", 3);
			startActivity(intent);
		}
	}

	// ===================== LIFECYCLE =====================

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// These helpers take the activity set in onAttach, so onAttach must have run first.
		this.imageLoader = new ImageLoader(this.activity);
		this.eraserHelper = new CardDao(this.activity);
		this.dialogHelper = new CardQueryHelper(this.activity);
		this.activity.getApplicationContext().getAssets();
		// Touch slop in pixels from the system configuration.
		this.editMode = ViewConfiguration.get(this.activity).getScaledTouchSlop();
		if (this.gson == null) {
			this.gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().serializeSpecialFloatingPointValues().create();
		}

		Bundle arguments = getArguments();
		if (arguments != null) {
			this.selectedIndex = arguments.getInt("re_edit_id");
			CardData cardData = (CardData) arguments.getSerializable("json_obj");
			this.cardInfo = cardData;
			if (cardData != null) {
				cardData.setShowLastEditDialog(true);
			}

			// cardData and cardInfo start as the same object, and later clones split them.
			this.cardData = this.cardInfo;
			this.previousIndex = arguments.getInt("is_custom_design");
			this.isFreshCard = arguments.getBoolean("is_fresh_card");
			int orientation = 0;
			arguments.getBoolean("is_come_from_my_design", false);
			if (this.selectedIndex != -1) {
				boolean freshCard = this.isFreshCard;
			}
			CardData cardData3 = this.cardInfo;

			if (cardData3 != null) {
				// Width minus height at most 0 means portrait: a 600x1050 card gives
				// Constants.PORTRAIT_MODE and a 1050x600 card gives 0.
				if (cardData3.getWidth() - this.cardInfo.getHeight() <= 0.0f) {
					orientation = Constants.PORTRAIT_MODE;
				} else {
					String landscapeTag = Constants.LANDSCAPE_TAG;
				}
				this.defaultColor = orientation;
			}
			if (this.cardInfo != null) {
				this.cardInfo.toString();
			}
		}
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Layer roles by view id: logoContainer becomes stickerView, textContainer becomes
		// textStickerView and stickerContainer becomes imageStickerView, with sticker types 3, 1
		// and 2.
		View inflate = inflater.inflate(com.bg.resumemaker.R.layout.fragment_sub_editor, container, false);
		this.cardView = inflate.findViewById(com.bg.resumemaker.R.id.layoutFHostFront);
		this.container = inflate.findViewById(com.bg.resumemaker.R.id.layWaterMark);
		this.previewImageView = inflate.findViewById(com.bg.resumemaker.R.id.btnWaterMarkClose);
		StickerView stickerViewLogo = (StickerView) inflate.findViewById(com.bg.resumemaker.R.id.logoContainer);
		this.stickerView = stickerViewLogo;
		StickerView stickerViewText = (StickerView) inflate.findViewById(com.bg.resumemaker.R.id.textContainer);
		this.textStickerView = stickerViewText;
		StickerView stickerViewImage = inflate.findViewById(com.bg.resumemaker.R.id.stickerContainer);
		this.imageStickerView = stickerViewImage;
		this.backgroundImageView = inflate.findViewById(com.bg.resumemaker.R.id.bgImageView);
		this.exportView = inflate.findViewById(com.bg.resumemaker.R.id.bgTransparentView);
		this.frameView = inflate.findViewById(com.bg.resumemaker.R.id.frameImageView);
		this.zoomLayout = inflate.findViewById(com.bg.resumemaker.R.id.newZoomLay);
		this.previewView = inflate.findViewById(com.bg.resumemaker.R.id.imgSample);
		stickerViewImage.setStickerType(2);
		stickerViewText.setStickerType(1);
		this.stickerView.setStickerType(3);

		return inflate;
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// releaseResources runs here and again from onDetach.
		hideProgressBar_();
		releaseResources();
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		// Each view loses its click listener and its field. Sticker views are emptied and
		// containers cleared.
		View view = this.previewImageView;
		if (view != null) {
			view.setOnClickListener(null);
			this.previewImageView = null;
		}
		View view2 = this.backgroundImageView;
		if (view2 != null) {
			view2.setOnClickListener(null);
			this.backgroundImageView = null;
		}
		View view3 = this.exportView;
		if (view3 != null) {
			view3.setOnClickListener(null);
			this.exportView = null;
		}
		View view4 = this.frameView;
		if (view4 != null) {
			view4.setOnClickListener(null);
			this.frameView = null;
		}
		View view5 = this.previewView;
		if (view5 != null) {
			view5.setOnClickListener(null);
			this.previewView = null;
		}
		StickerView stickerView = this.imageStickerView;
		if (stickerView != null) {
			stickerView.removeAllStickers();
			this.imageStickerView = null;
		}
		StickerView textStickerView2 = this.textStickerView;
		if (textStickerView2 != null) {
			textStickerView2.removeAllStickers();
			this.textStickerView = null;
		}
		StickerView stickerView2 = this.stickerView;
		if (stickerView2 != null) {
			stickerView2.removeAllStickers();
			this.stickerView = null;
		}
		ViewGroup viewGroup = this.cardView;
		if (viewGroup != null) {
			viewGroup.removeAllViews();
			this.cardView = null;
		}
		ViewGroup viewGroup2 = this.container;
		if (viewGroup2 != null) {
			viewGroup2.removeAllViews();
			this.container = null;
		}

		ViewGroup zoomLayout2 = this.zoomLayout;
		if (zoomLayout2 != null) {
			zoomLayout2.removeAllViews();
			this.zoomLayout = null;
		}
	}

	@Override
	public final void onDetach() {
		super.onDetach();
		releaseResources();
	}

	@Override
	public final void onPause() {
		super.onPause();

	}

	@Override
	public final void onResume() {
		super.onResume();
		ZoomLayout zoomLayout2 = this.zoomLayout;
		// Moves cardView from a software layer back to none when it is zoomed in past 1.
		if (zoomLayout2 != null && zoomLayout2.getCurrentZoom() > 1.0f) {
			setLayerHardware(false);
		}

		updateProBadgeVisibility();

		if (!this.currentPath.equals("") && this.currentPath.length() != 0) {
			new Handler().postDelayed(new EmojiInitTask(2), 250);
		}
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		if (AppUtils3.isValidContext(this.activity)) {
			DisplayMetrics displayMetrics = new DisplayMetrics();
			this.activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
			// baseScale is static, so every instance shares the last measured value.
			// buildTextLayer scales its font size by it, and while it is still 0 that size is 0.
			baseScale = displayMetrics.density;
		}

		// Order matters: baseScale is set above before applyTemplate builds text layers, and
		// applyTemplate runs before the sticker listeners are attached and before syncLayerList
		// reads the new stickers.
		updateProBadgeVisibility();
		this.container.setOnClickListener(this);
		this.previewImageView.setOnClickListener(this);
		this.zoomHelper = new ZoomHelper(this, 3);
		view.findViewById(com.bg.resumemaker.R.id.clickView).setOnTouchListener(new TouchAction(this, 5));
		if (this.zoomLayout != null) {
			this.delayMillis = this.zoomLayout.getZoomAnimationDuration();
			this.zoomLayout.setSetOnTouchLayout(new LayoutTouchListener(this));
			ZoomLayout zoomLayout2 = this.zoomLayout;
			ZoomChangeListener zoomChangeListener = new ZoomChangeListener();
			if (zoomLayout2.zoomListeners == null) {
				zoomLayout2.zoomListeners = new ArrayList<>();
			}
			zoomLayout2.zoomListeners.add(zoomChangeListener);
			ZoomLayout zoomLayout3 = this.zoomLayout;
			ZoomTouchListener zoomTouchListener = new ZoomTouchListener(this, 1);
			if (zoomLayout3.touchListeners == null) {
				zoomLayout3.touchListeners = new ArrayList<>();
			}
			zoomLayout3.touchListeners.add(zoomTouchListener);
		}
		applyTemplate(this.cardInfo);
		this.textStickerView.onStickerOperationListener = new EditorStickerListener(this);
		this.imageStickerView.onStickerOperationListener = new EditorCallbacks(this);
		// stickerView gets its own EditorHandler, separate from stickerFactory.
		this.stickerView.onStickerOperationListener = new EditorHandler(this);

		try {
			Boolean.parseBoolean(getString(com.bg.resumemaker.R.string.is_allow_add_bg_color));
		} catch (Throwable th) {
			th.printStackTrace();
		}
		if (this.previousIndex == 1) {
			new Handler().postDelayed(new EmojiInitTask(3), 500);
		}
		// After building, the layer panel gets the stickers in view order. UiRunnable modes 6, 3
		// and 4 are then posted to run on each layer view.
		syncLayerList();
		StickerView stickerView2 = this.stickerView;
		if (stickerView2 != null) {
			stickerView2.post(new UiRunnable(this, 6));
		}

		StickerView stickerView3 = this.imageStickerView;
		if (stickerView3 != null) {
			stickerView3.post(new UiRunnable(this, 3));
		}
		StickerView stickerView4 = this.textStickerView;
		if (stickerView4 != null) {
			stickerView4.post(new UiRunnable(this, 4));
		}
	}

	@Override
	public final void onShadowChanged(float f) {
		// The shadow colour is fixed at black, and no history entry is written.
		DebugLog.shadowDistance = f;
		this.isDirty = true;
		StickerView stickerView = this.textStickerView;
		if (stickerView != null) {
			StickerItem currentSticker = stickerView.getCurrentSticker();
			if (currentSticker != null && (currentSticker instanceof TextItem)) {
				TextItem textItem = (TextItem) currentSticker;
				textItem.setShadow(f, -16777216);
				textItem.updateLayout();
				this.textStickerView.postInvalidate();
			}
		}
	}

	public final TextLayerData buildTextLayer(String textValue) {
		TextLayerData tl = new TextLayerData();
		// The default colour is opaque black. It stays black when cardData has no background or
		// the background is fully transparent.
		int textColor = -16777216;

		if (this.cardData != null && this.cardData.getBackgroundJson() != null) {
			if (this.cardData.getBackgroundJson().getBackgroundColor() != null && !this.cardData.getBackgroundJson().getBackgroundColor().isEmpty()) {
				if (!this.cardData.getBackgroundJson().getBackgroundColor().equals("#00000000")) {
					String colorStr = this.cardData.getBackgroundJson().getBackgroundColor();

					int bgColor;
					if (colorStr != null && !colorStr.isEmpty()) {
						// A colour stored as # followed by a negative decimal loses its #:
						// #-16777216 becomes -16777216, which parses as an int to opaque black.
						if (colorStr.startsWith("#-")) {
							colorStr = colorStr.replace("#", "");
						}

						// Accepted forms are #RGB, #RRGGBB or #AARRGGBB, a negative decimal, the
						// string 0, or bare hex, which gets a # added. Anything else is logged and
						// read as white. Example: ff0000 becomes #ff0000, red.
						if (colorStr.startsWith("#") && colorStr.matches("^#([a-fA-F0-9]{3}|[a-fA-F0-9]{6}|[a-fA-F0-9]{8})$")) {
							bgColor = Color.parseColor(colorStr);
						} else if (colorStr.matches("^-\\d*\\.?\\d+$")) {
							bgColor = Integer.parseInt(colorStr);
						} else if (!colorStr.startsWith("#")) {
							if (colorStr.equals("0")) {
								bgColor = Integer.parseInt(colorStr);
							} else {
								colorStr = "#" + colorStr;
								if (colorStr.matches("^#([a-fA-F0-9]{3}|[a-fA-F0-9]{6}|[a-fA-F0-9]{8})$")) {
									try {
										bgColor = Color.parseColor(colorStr);
									} catch (NumberFormatException e) {
										AppUtils3.logInvalidColor(colorStr);
										bgColor = Color.parseColor("#ffffff");
									}
								} else {
									AppUtils3.logInvalidColor(colorStr);
									bgColor = Color.parseColor("#ffffff");
								}
							}
						} else {
							AppUtils3.logInvalidColor(colorStr);
							bgColor = Color.parseColor("#ffffff");
						}
					} else {
						AppUtils3.logInvalidColor(colorStr);
						bgColor = Color.parseColor("#ffffff");
					}

					// The text colour is the contrast of the background colour.
					textColor = AppUtils3.getContrastColor(bgColor);
				}
			} else {
				// No background colour: sample the average colour of the screen instead
				View imageView = this.backgroundImageView;
				if (imageView != null) {
					View rootView = imageView.getRootView();
					if (rootView != null) {
						rootView.setDrawingCacheEnabled(true);
						rootView.buildDrawingCache(true);
						Bitmap bitmap = Bitmap.createScaledBitmap(Bitmap.createBitmap(rootView.getDrawingCache()), 1, 1, true);
						if (bitmap != null) {
							textColor = bitmap.getPixel(0, 0);
							bitmap.recycle();
						}
						textColor = AppUtils3.getContrastColor(textColor);
						rootView.setDrawingCacheEnabled(false);
					}
				}
			}
		}

		// New text starts at 20, 20 with size 20 times baseScale, which createTextSticker turns
		// back into 20 dp. The font is Chivo Light, alignment 2 and angle 0.
		tl.setXPos(20.0F);
		tl.setYPos(20.0F);
		tl.setText(textValue);
		tl.setSize(20.0F * baseScale);
		tl.setColor(AppUtils3.toHexColorString(textColor));
		tl.setTextAlign(2);
		tl.setFontName("fonts/Chivo-Light.ttf");
		tl.setAngle(0.0D);
		return tl;
	}

	@Override
	public final void onOpacityChanged(float f) {
		// Stored for the panels before the selection check, and no history entry is written.
		DebugLog.opacity = f;
		this.isDirty = true;
		StickerView stickerView = this.textStickerView;
		if (stickerView != null) {
			StickerItem currentSticker = stickerView.getCurrentSticker();
			if (currentSticker != null && (currentSticker instanceof TextItem)) {
				TextItem textItem = (TextItem) currentSticker;
				// An item that already has a shadow gets it reapplied in black from
				// DebugLog.shadowDistance before the alpha changes.
				if (textItem.shadowRadius > 0.0f) {
					textItem.setShadow(DebugLog.shadowDistance, -16777216);
				}
				int opacity = (int) f;
				textItem.opacity = opacity;
				// Opacity of 0 to 100 maps to alpha by 2.55, so 40 gives 102.
				textItem.paint.setAlpha((int) (opacity * 2.55d));
				textItem.updateLayout();
				this.textStickerView.postInvalidate();
			}
		}
	}

	public final void resetState() {
		// Clears the stored text and the open panel, then hides the text panel and turns the copy
		// button off.
		DebugLog.currentText = "";
		this.currentAction = -1;
		try {
			if (this.editorCallback != null) {
				((NewEditorFragment) this.editorCallback).hideTextFragment();
				((NewEditorFragment) this.editorCallback).updateCopyButton(false);
			}
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}

	@Override
	public final void onEditTextRequested() {
		StickerView stickerView = this.textStickerView;
		// A selected TextItem opens the dialog with its text as an update, and no selection opens
		// an empty add dialog. Any other selection does nothing.
		if (stickerView != null) {
			StickerItem currentSticker = stickerView.getCurrentSticker();
			if (currentSticker != null) {
				if ((currentSticker instanceof TextItem)) {
					showTextInputDialog(currentSticker.getText(), true);
				}
			} else {
				showTextInputDialog("", false);
			}
		}
	}

	public final void disableAllStickers() {
		// Panel state is reset, then all three layers drop their selection.
		resetState();
		StickerView stickerView = this.imageStickerView;
		if (stickerView != null) {
			stickerView.clearSelect();
		}
		StickerView stickerView2 = this.stickerView;
		if (stickerView2 != null) {
			stickerView2.clearSelect();
		}
		StickerView stickerView3 = this.textStickerView;
		if (stickerView3 != null) {
			stickerView3.clearSelect();
		}
	}

	@Override
	public final void onBoldStyleSelected() {
		this.isDirty = true;
		StickerView stickerView = this.textStickerView;
		if (stickerView != null) {
			StickerItem currentSticker = stickerView.getCurrentSticker();
			// Text style 1 is rendered as upper case by createTextSticker. The item is rebuilt
			// from its data and swapped in with no history entry.
			if (currentSticker != null && (currentSticker instanceof TextItem)) {
				TextLayerData layerData = ((TextItem) currentSticker).toDataWithText(currentSticker.getText());
				layerData.setTextStyle(1);
				TextItem textSticker = createTextSticker(layerData);
				this.textStickerView.replaceCurrentSticker(textSticker);
			}
		}
	}

    /**
     * Apply template data to the editor views
     */
    public final void applyTemplate(CardData data) {
        // Ids restart at 0 so the first layer loaded gets 1.
        nextStickerId = 0;

        // Nothing happens before the fragment is attached to a live activity.
        if (!AppUtils3.isActivityAvailable(activity))
            return;

        if (!this.isAdded()) {
            return;
        }
        // setting icons
        Drawable scaleDrawable = ColorUtils.getDrawable(activity, R.drawable.sticker_ic_scale);
        Drawable removeDrawable = ColorUtils.getDrawable(activity, R.drawable.sticker_ic_remove);
        Drawable rotateDrawable = ColorUtils.getDrawable(activity, R.drawable.sticker_ic_rotate);

        // StickerIcon codes 0, 3 and 2 carry the remove, scale and rotate drawables. Each layer
        // gets its own icon objects and list rather than sharing one set.
        StickerIcon removeIcon = new StickerIcon(0, activity, removeDrawable);
        removeIcon.setStickerListener(new ActionCallback(22));

        StickerIcon scaleIcon = new StickerIcon(3, activity, scaleDrawable);
        scaleIcon.setStickerListener(new ScaleAction());


        StickerIcon rotateIcon = new StickerIcon(2, activity, rotateDrawable);
        rotateIcon.setStickerListener(new StickerTouchListener());

        ArrayList<StickerIcon> icons = new ArrayList<>();
        icons.add(scaleIcon);
        icons.add(removeIcon);
        icons.add(rotateIcon);

        Drawable scaleDrawable1 = ColorUtils.getDrawable(activity, R.drawable.sticker_ic_scale);
        Drawable removeDrawable1 = ColorUtils.getDrawable(activity, R.drawable.sticker_ic_remove);

        StickerIcon removeIcon1 = new StickerIcon(0, activity, removeDrawable1);
        removeIcon1.setStickerListener(new ActionCallback(22));

        StickerIcon scaleIcon1 = new StickerIcon(3, activity, scaleDrawable1);
        scaleIcon1.setStickerListener(new ScaleAction());

        ArrayList<StickerIcon> iconsNew = new ArrayList<>();
        Drawable rotateDrawable1 = ColorUtils.getDrawable(activity, R.drawable.sticker_ic_rotate);
        StickerIcon rotateIcon1 = new StickerIcon(2, activity, rotateDrawable1);
        rotateIcon1.setStickerListener(new StickerTouchListener());
        iconsNew.add(scaleIcon1);
        iconsNew.add(removeIcon1);
        iconsNew.add(rotateIcon1);


        stickerView.setIcons(iconsNew);
        stickerView.setBackgroundColor(Color.TRANSPARENT);
        stickerView.showBorder = true;
        stickerView.postInvalidate();
        stickerView.setLocked(false);
        // Each layer is cleared before the card is loaded, so calling this again replaces the
        // layers rather than adding to them.
        stickerView.removeAllStickers();

        imageStickerView.setIcons(icons);
        imageStickerView.setBackgroundColor(Color.TRANSPARENT);
        imageStickerView.showBorder = true;
        imageStickerView.postInvalidate();
        imageStickerView.setLocked(false);
        imageStickerView.removeAllStickers();


        /**
         * Text Sticker settings
         */
        Drawable scaleDrawable2 = ColorUtils.getDrawable(activity, R.drawable.sticker_ic_scale);
        Drawable removeDrawable2 = ColorUtils.getDrawable(activity, R.drawable.sticker_ic_remove);
        Drawable rotateDrawable2 = ColorUtils.getDrawable(activity, R.drawable.sticker_ic_rotate);

        StickerIcon removeIcon2 = new StickerIcon(0, activity, removeDrawable2);
        removeIcon2.setStickerListener(new ActionCallback(22));

        StickerIcon scaleIcon2 = new StickerIcon(3, activity, scaleDrawable2);
        scaleIcon2.setStickerListener(new ScaleAction());

        StickerIcon rotateIcon2 = new StickerIcon(2, activity, rotateDrawable2);
        rotateIcon2.setStickerListener(new StickerTouchListener());

        ArrayList<StickerIcon> icons2 = new ArrayList<>();
        icons2.add(scaleIcon2);
        icons2.add(removeIcon2);
        icons2.add(rotateIcon2);

        textStickerView.setIcons(icons2);
        textStickerView.setBackgroundColor(Color.TRANSPARENT);
        textStickerView.showBorder = true;
        textStickerView.postInvalidate();
        textStickerView.setLocked(false);
        textStickerView.removeAllStickers();
        // With no data the layers stay empty and nothing is pushed onto undoStack.
        if (data == null) {
            return;
        }
        try {

            if (data.getFrameJson() != null) {
                if (data.getFrameJson().getFrameImage() != null) {
                    if (data.getFrameJson().getFrameImage().length() > 0) {
                        // Frame and background names without a scheme get Constants.BASE_URL when
                        // online and are otherwise passed to the loader unchanged.
                        if (!data.getFrameJson().getFrameImage().startsWith("http://") && !data.getFrameJson().getFrameImage().startsWith("https://") && !data.getFrameJson().getFrameImage().startsWith("file://")) {
                            if (data.getIsOffline() == 0) {
                                frameImage = Constants.BASE_URL + data.getFrameJson().getFrameImage();
                                loadBackgroundImage(frameView, Constants.BASE_URL + data.getFrameJson().getFrameImage());
                            } else {
                                frameImage = data.getFrameJson().getFrameImage();
                                loadBackgroundImage(frameView, data.getFrameJson().getFrameImage());
                            }

                        } else {
                            frameImage = data.getFrameJson().getFrameImage();
                            loadBackgroundImage(frameView, data.getFrameJson().getFrameImage());
                        }
                    }
                }
            }


            if (data.getBackgroundJson() != null) {
                if (data.getBackgroundJson().getBackgroundImage() != null && data.getBackgroundJson().getBackgroundImage().length() > 0) {
                    if (!data.getBackgroundJson().getBackgroundImage().startsWith("http://") && !data.getBackgroundJson().getBackgroundImage().startsWith("https://") && !data.getBackgroundJson().getBackgroundImage().startsWith("file://")) {
                        if (data.getIsOffline() == 0) {
                            backgroundImagePath = Constants.BASE_URL + data.getBackgroundJson().getBackgroundImage();
                            loadBackgroundImage(backgroundImageView, Constants.BASE_URL + data.getBackgroundJson().getBackgroundImage());
                        } else {
                            backgroundImagePath = data.getBackgroundJson().getBackgroundImage();
                            loadBackgroundImage(backgroundImageView, data.getBackgroundJson().getBackgroundImage());
                        }


                    } else {
                        backgroundImagePath = data.getBackgroundJson().getBackgroundImage();
                        loadBackgroundImage(backgroundImageView, data.getBackgroundJson().getBackgroundImage());
                    }
                } else {
                    backgroundImageView.setImageBitmap(null);
                    if (data.getBackgroundJson().getBackgroundColor() != null) {
                        if (!data.getBackgroundJson().getBackgroundColor().isEmpty())
                            backgroundImageView.setBackgroundColor(Color.parseColor(data.getBackgroundJson().getBackgroundColor()));
                    }
                }
            }

            // The sample preview comes from cardInfo, not from data. previewView is hidden for
            // paths without a scheme.
            if (cardInfo.getSampleImg() != null) {
                if (cardInfo.getSampleImg().length() > 0) {
                    if (!cardInfo.getSampleImg().startsWith("http://") && !cardInfo.getSampleImg().startsWith("https://") && !cardInfo.getSampleImg().startsWith("file://")) {
                        if (cardInfo.getIsOffline() == 0) {
                            loadPreviewImage(Constants.BASE_URL + cardInfo.getSampleImg());
                        } else {
                            loadPreviewImage(cardInfo.getSampleImg());
                        }
                        if (previewView != null)
                            previewView.setVisibility(View.GONE);
                    } else {
                        loadPreviewImage(cardInfo.getSampleImg());
                    }
                }
            }
            // updating settings
            canvasWidth = data.getWidth();
            canvasHeight = data.getHeight();

            // A zero size stops here: no layers are built and undoStack gets no starting entry.
            if (canvasWidth == 0 || canvasHeight == 0) {
                showErrorResource(R.string.err_process_img);
                return;
            }

            imageStickerView.setViewScale(canvasWidth, canvasHeight);
            stickerView.setViewScale(canvasWidth, canvasHeight);
            textStickerView.setViewScale(canvasWidth, canvasHeight);
            cardView.setAspectRatio(canvasWidth / canvasHeight, canvasWidth, canvasHeight);
            cardView.setRestartActivity(this);


            /**
             * image sticker json handling
             */
            if (data.getImageStickerJson() != null) {
                ArrayList imagestickerlist = data.getImageStickerJson();
                if (imagestickerlist != null) {
                    if (imagestickerlist.size() > 0) {
                        imagestickerlist.toString();

                        Iterator iterator = imagestickerlist.iterator();
                        ImageStickerJson item;
                        while (iterator.hasNext()) {
                            item = (ImageStickerJson) iterator.next();
                            if (item != null) {
                                if (item.getImageStickerImage() != null) {
                                    if (item.getImageStickerImage().length() > 0) {
                                        final float width, height, x, y;
                                        double angle;
                                        width = item.getWidth();
                                        height = item.getHeight();
                                        x = item.getXPos();
                                        y = item.getYPos();
                                        angle = item.getAngle();

                                        if (item.getImageStickerImage().startsWith("file://")) {

                                            bitmapCache3 = BitmapFactory.decodeFile(item.getImageStickerImage().replace("file://", ""));
                                            bitmapCache3 = BitmapUtils.scaleBitmap(bitmapCache3, width, height);

                                            if (bitmapCache3 != null) {
                                                Drawable drawable = new BitmapDrawable(getResources(), bitmapCache3);
                                                StickerItem3 sticker = new StickerItem3(drawable);
                                                // Each loaded sticker takes the next id, which is
                                                // also written onto cardData's entry at the index
                                                // indexOf finds in data's list, so the two lists
                                                // must line up.
                                                nextStickerId = nextStickerId + 1;
                                                ((ImageStickerJson) cardData.getImageStickerJson().get(imagestickerlist.indexOf(item))).setId(nextStickerId);
                                                sticker.setImagePath(item.getImageStickerImage());
                                                sticker.setOpacity(item.getOpacity());
                                                // Placement: in mode 1 a zero matrix means animated
                                                // placement and any other matrix a fixed position.
                                                // In other modes a non-zero matrix means a fixed
                                                // position, while a zero matrix means fixed for a
                                                // re-edited layer and animated otherwise.
                                                if (PrefsManager2.getInstance().getMode() == 1)
                                                    if (isZeroMatrix(item.getValues())) {
                                                        imageStickerView.addDrawableStickerAnimated(sticker, nextStickerId, x, y, canvasWidth, canvasHeight, baseScale, angle, false);
                                                    } else {
                                                        imageStickerView.addDrawableStickerAtPosition(sticker, nextStickerId, x, y, canvasWidth, canvasHeight, baseScale, angle, false);
                                                    }
                                                else if (isZeroMatrix(item.getValues())) {
                                                    if (item.getReEdited()) {
                                                        imageStickerView.addDrawableStickerAtPosition(sticker, nextStickerId, x, y, canvasWidth, canvasHeight, baseScale, angle, false);
                                                    } else {
                                                        imageStickerView.addDrawableStickerAnimated(sticker, nextStickerId, x, y, canvasWidth, canvasHeight, baseScale, angle, false);
                                                    }

                                                } else {
                                                    imageStickerView.addDrawableStickerAtPosition(sticker, nextStickerId, x, y, canvasWidth, canvasHeight, baseScale, angle, false);
                                                }
                                            }
                                        } else if (!item.getImageStickerImage().startsWith("http://") && !item.getImageStickerImage().startsWith("https://") && !item.getImageStickerImage().startsWith("file://")) {
                                            if (data.getIsOffline() == 0) {
                                                // Online bare names are prefixed with
                                                // Constants.BASE_URL and handed to
                                                // ImageStickerLoader in mode 1; remote URLs use mode
                                                // 0.
                                                imageLoader.load(Constants.BASE_URL + item.getImageStickerImage(), new ImageStickerLoader(SubEditorFragment.this, width, height, imagestickerlist, item, x, y, angle, 1), new ErrorHandler(5), LoadPriority.IMMEDIATE);

                                            } else {
                                                InputStream imageStream = null;
                                                AssetManager assetManager = activity.getAssets();
                                                // Offline names are opened from assets and the
                                                // sticker is built right away at the saved size,
                                                // with true in the last argument.
                                                imageStream = assetManager.open(item.getImageStickerImage());
                                                Drawable drawable = null;
                                                drawable = Drawable.createFromStream(imageStream, null);
                                                StickerItem3 sticker = new StickerItem3(drawable, width, height);
                                                nextStickerId = nextStickerId + 1;
                                                ((ImageStickerJson) cardData.getImageStickerJson().get(imagestickerlist.indexOf(item))).setId(nextStickerId);
                                                sticker.setImagePath(item.getImageStickerImage());
                                                sticker.setOpacity(item.getOpacity());
                                                if (PrefsManager2.getInstance().getMode() == 1)
                                                    if (isZeroMatrix(item.getValues())) {
                                                        imageStickerView.addDrawableStickerAnimated(sticker, nextStickerId, x, y, canvasWidth, canvasHeight, baseScale, angle, true);
                                                    } else {
                                                        imageStickerView.addDrawableStickerAtPosition(sticker, nextStickerId, x, y, canvasWidth, canvasHeight, baseScale, angle, true);
                                                    }
                                                else if (isZeroMatrix(item.getValues())) {
                                                    if (item.getReEdited()) {
                                                        imageStickerView.addDrawableStickerAtPosition(sticker, nextStickerId, x, y, canvasWidth, canvasHeight, baseScale, angle, true);
                                                    } else {
                                                        imageStickerView.addDrawableStickerAnimated(sticker, nextStickerId, x, y, canvasWidth, canvasHeight, baseScale, angle, true);
                                                    }
                                                } else {
                                                    imageStickerView.addDrawableStickerAtPosition(sticker, nextStickerId, x, y, canvasWidth, canvasHeight, baseScale, angle, true);
                                                }
                                            }


                                        } else {
                                            //url loading

                                            imageLoader.load(item.getImageStickerImage(), new ImageStickerLoader(SubEditorFragment.this, width, height, imagestickerlist, item, x, y, angle, 0), new ErrorHandler(4), LoadPriority.IMMEDIATE);
                                        }


                                    }
                                }
                            }
                        }
                    }
                }
            }


            /**
             * Stickerjson handling
             */
            if (data.getStickerJson() != null) {
                ArrayList stickerlist = data.getStickerJson();
                if (stickerlist != null) {
                    if (stickerlist.size() > 0) {
                        stickerlist.toString();
                        Iterator iterator = stickerlist.iterator();
                        StickerItem2 item;
                        while (iterator.hasNext()) {
                            item = (StickerItem2) iterator.next();
                            if (item != null) {
                                if (item.getStickerImage() != null) {
                                    if (item.getStickerImage().length() > 0) {
                                        final float width, height, x, y;
                                        double angle;
                                        width = item.getWidth();
                                        height = item.getHeight();
                                        x = item.getXPos();
                                        y = item.getYPos();
                                        angle = item.getAngle();
                                        if (item.getStickerImage().startsWith("file://")) {
                                            bitmapCache4 = BitmapFactory.decodeFile(item.getStickerImage().replace("file://", ""));
                                            // Sticker files are copied at full size, and the saved
                                            // width and height go to StickerItem3.
                                            bitmapCache4 = Bitmap.createBitmap(bitmapCache4);
                                            if (bitmapCache4 != null) {
                                                Drawable drawable = new BitmapDrawable(getResources(), bitmapCache4);
                                                StickerItem3 sticker = new StickerItem3(drawable, width, height);
                                                nextStickerId = nextStickerId + 1;
                                                ((StickerItem2) cardData.getStickerJson().get(stickerlist.indexOf(item))).setId(nextStickerId);
                                                sticker.setImagePath(item.getStickerImage());
                                                sticker.setOpacity(item.getOpacity());
                                                // A non-empty colour turns colour change on in both
                                                // the stored item and the sticker; an empty or
                                                // missing colour turns it off.
                                                if (item.getColor() != null) {
                                                    if (!item.getColor().isEmpty()) {
                                                        item.setStickerColorChange(true);
                                                        sticker.setColorChangeable(true);
                                                    } else {
                                                        item.setStickerColorChange(false);
                                                        sticker.setColorChangeable(false);
                                                    }
                                                } else {
                                                    item.setStickerColorChange(false);
                                                    sticker.setColorChangeable(false);
                                                }


                                                sticker.setStickerVisible(item.getStickerVisible());
                                                sticker.setLinkJson(item.getLinkJson());
                                                sticker.setLinkAdded(item.getLinkAdded());

                                                if (item.getColor() != null) {
                                                    if (!item.getColor().isEmpty()) {
                                                        String file = item.getColor();
                                                        String actualColorDrawable = AppUtils3.normalizeColor(file);
                                                        sticker.setStickerColor(Color.parseColor(actualColorDrawable));
                                                    }
                                                }
                                                if (PrefsManager2.getInstance().getMode() == 1)
                                                    if (isZeroMatrix(item.getValues())) {
                                                        stickerView.addDrawableStickerAnimated(sticker, nextStickerId, x, y, canvasWidth, canvasHeight, baseScale, angle, false);
                                                    } else {
                                                        stickerView.addDrawableStickerAtPosition(sticker, nextStickerId, x, y, canvasWidth, canvasHeight, baseScale, angle, false);
                                                    }
                                                else if (isZeroMatrix(item.getValues())) {
                                                    if (item.getReEdited()) {
                                                        stickerView.addDrawableStickerAtPosition(sticker, nextStickerId, x, y, canvasWidth, canvasHeight, baseScale, angle, false);
                                                    } else {
                                                        stickerView.addDrawableStickerAnimated(sticker, nextStickerId, x, y, canvasWidth, canvasHeight, baseScale, angle, false);
                                                    }
                                                } else {
                                                    stickerView.addDrawableStickerAtPosition(sticker, nextStickerId, x, y, canvasWidth, canvasHeight, baseScale, angle, false);
                                                }
                                            }
                                        } else if (!item.getStickerImage().startsWith("http://") && !item.getStickerImage().startsWith("https://") && !item.getStickerImage().startsWith("file://")) {

                                            if (data.getIsOffline() == 0) {
                                                // Online bare names load through StickerCallback in
                                                // mode 1, and remote URLs use mode 0.
                                                imageLoader.load(Constants.BASE_URL + item.getStickerImage(), new StickerCallback(SubEditorFragment.this, width, height, stickerlist, item, x, y, angle, 1), new ErrorHandler(7), LoadPriority.IMMEDIATE);

                                            } else {
                                                InputStream imageStream = null;
                                                AssetManager assetManager = activity.getAssets();
                                                imageStream = assetManager.open(item.getStickerImage());
                                                Drawable drawable = null;
                                                drawable = Drawable.createFromStream(imageStream, null);
                                                // The offline asset sticker is built without the
                                                // saved size, unlike the file case.
                                                StickerItem3 sticker = new StickerItem3(drawable);
                                                nextStickerId = nextStickerId + 1;
                                                ((StickerItem2) cardData.getStickerJson().get(stickerlist.indexOf(item))).setId(nextStickerId);
                                                sticker.setImagePath(item.getStickerImage());
                                                sticker.setOpacity(item.getOpacity());
                                                if (item.getColor() != null) {
                                                    if (!item.getColor().isEmpty()) {
                                                        item.setStickerColorChange(true);
                                                        sticker.setColorChangeable(true);
                                                    } else {
                                                        item.setStickerColorChange(false);
                                                        sticker.setColorChangeable(false);
                                                    }
                                                } else {
                                                    item.setStickerColorChange(false);
                                                    sticker.setColorChangeable(false);
                                                }

                                                sticker.setStickerVisible(item.getStickerVisible());
                                                sticker.setLinkJson(item.getLinkJson());
                                                sticker.setLinkAdded(item.getLinkAdded());
                                                if (item.getColor() != null) {
                                                    if (!item.getColor().isEmpty()) {
                                                        String file = item.getColor();
                                                        String actualColorDrawable = AppUtils3.normalizeColor(file);
                                                        sticker.setStickerColor(Color.parseColor(actualColorDrawable));
                                                    }
                                                }
                                                if (PrefsManager2.getInstance().getMode() == 1)
                                                    if (isZeroMatrix(item.getValues())) {
                                                        stickerView.addDrawableStickerAnimated(sticker, nextStickerId, x, y, canvasWidth, canvasHeight, baseScale, angle, true);
                                                    } else {
                                                        stickerView.addDrawableStickerAtPosition(sticker, nextStickerId, x, y, canvasWidth, canvasHeight, baseScale, angle, true);
                                                    }
                                                else if (isZeroMatrix(item.getValues())) {
                                                    if (item.getReEdited()) {
                                                        stickerView.addDrawableStickerAtPosition(sticker, nextStickerId, x, y, canvasWidth, canvasHeight, baseScale, angle, true);
                                                    } else {
                                                        stickerView.addDrawableStickerAnimated(sticker, nextStickerId, x, y, canvasWidth, canvasHeight, baseScale, angle, true);
                                                    }
                                                } else {
                                                    stickerView.addDrawableStickerAtPosition(sticker, nextStickerId, x, y, canvasWidth, canvasHeight, baseScale, angle, true);
                                                }
                                            }
                                        } else {
                                            imageLoader.load(item.getStickerImage(), new StickerCallback(SubEditorFragment.this, width, height, stickerlist, item, x, y, angle, 0), new ErrorHandler(6), LoadPriority.IMMEDIATE);

                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            /**
             * text json handling
             */
            if (data.getTextJson() != null) {
                ArrayList<TextLayerData> textlayerlist = data.getTextJson();
                for (TextLayerData item : textlayerlist) {
                    if (item != null)
                        if (item.getText() != null) {
                            if (item.getText().length() > 0) {
                                float global_matrix_valueX, global_matrix_valueY;
                                // A layer with x and y is placed from its position and angle
                                // against the card size, deferred with post until the view is laid
                                // out. Without them, defaultColor equal to Constants.DEFAULT_COLOR
                                // means the saved matrix is used; otherwise
                                // addTextStickerWithMatrix fits the matrix against cardData's
                                // canvas width.
                                if (item.getXPos() != null && item.getYPos() != null) {
                                    final TextItem vr = createTextSticker(item);
                                    global_matrix_valueX = item.getXPos();
                                    global_matrix_valueY = item.getYPos();
                                    double _rot = item.getAngle();
                                    float _width = canvasWidth;
                                    float _newheight = canvasHeight;
                                    item.toString();
                                    nextStickerId = nextStickerId + 1;
                                    ((TextLayerData) cardData.getTextJson().get(textlayerlist.indexOf(item))).setId(nextStickerId);
                                    StickerView object = textStickerView;

                                    final int id = nextStickerId;
                                    object.baseWidth = _width;
                                    object.baseHeight = _newheight;
                                    if (object.isLaidOut()) {
                                        object.placeStickerWithBaseScale(vr, id, global_matrix_valueX, global_matrix_valueY, _width, _newheight, _rot);
                                    } else {
                                        final float global_matrix_valueXfi = global_matrix_valueX;
                                        final float global_matrix_valueYfi = global_matrix_valueY;
                                        final double _rotfi = _rot;
                                        final float _widthfi = _width;
                                        final float _newheightfi = _newheight;
                                        textStickerView.post(new StickerRunnable(object, vr, id, global_matrix_valueXfi, global_matrix_valueYfi, _widthfi, _newheightfi, _rotfi));
                                    }
                                } else {
                                    if (defaultColor == Constants.DEFAULT_COLOR) {
                                        final TextItem vr = createTextSticker(item);
                                        Matrix m = new Matrix();
                                        m.setValues(item.getValues());
                                        vr.setMatrix(m);
                                        nextStickerId = nextStickerId + 1;
                                        ((TextLayerData) cardData.getTextJson().get(textlayerlist.indexOf(item))).setId(nextStickerId);
                                        textStickerView.addSticker(vr, nextStickerId);
                                        m.toString();
                                    } else {
                                        final TextItem vr = createTextSticker(item);
                                        nextStickerId = nextStickerId + 1;
                                        ((TextLayerData) cardData.getTextJson().get(textlayerlist.indexOf(item))).setId(nextStickerId);
                                        textStickerView.addTextStickerWithMatrix(vr, nextStickerId, item.getValues(), cardData.getCanvasWidth(), item, cardData);
                                    }
                                }
                            }
                        }
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            // A load failure shows err_process_img, but the starting entry below is still pushed.
            showErrorResource(R.string.err_process_img);
        }
        cardData.toString();
        // cardData itself, not a copy, becomes the first history entry.
        if (undoStack != null)
            undoStack.add(cardData);

    }

    public ImageSaveTask editorTask;
    public int loadedCount, lastY;
    public int selectedPosition;

    @Override
    public final void applyLink(String url, String infoText, String layerId, Boolean isEnabled, int linkMode) {

        // Mark changes
        isDirty = true;

        // Same toast choice as onApplyLink.
        switch (linkMode) {
            case 1:
                // Add link
                showLinkToast(backgroundImageView, getString(R.string.link_add_msg));
                break;
            case 2:
                // Update link
                showLinkToast(backgroundImageView, getString(R.string.link_update_msg));
                break;
            case 3:
                // Remove link
                showLinkToast(backgroundImageView, getString(R.string.link_remove_msg));
                break;
        }
        if (stickerView != null) {
            if (url != null) {
                StickerItem sticker = stickerView.getCurrentSticker();
                if (sticker != null && sticker instanceof StickerItem3) {
                    // Same link box as for text: size is base size times current scale over
                    // initial scale, x is the smallest corner x and y is the largest corner y. It
                    // is stored on a StickerItem3 of stickerView and recorded as operation 7.
                    final float width = sticker.getWidth();
                    float scaleX;
                    Matrix mtx = sticker.matrix;
                    scaleX = (sticker.getScale(mtx) * width) / sticker.baseScale;

                    final float height = sticker.getHeight();
                    float scaleY;
                    scaleY = (sticker.getScale(mtx) * height) / sticker.baseScale;

                    double rotation;
                    rotation = sticker.getRotation(mtx);
                    float[] boundPoints = sticker.getCorners();
                    float minX = Math.min(Math.min(boundPoints[0], boundPoints[2]), Math.min(boundPoints[4], boundPoints[6]));
                    float maxY = Math.max(Math.max(boundPoints[1], boundPoints[3]), Math.max(boundPoints[5], boundPoints[7]));
                    Log.e("SubEditorFragment", "OnApplyLinkToSticker: current scale: " + sticker.getScale(mtx));
                    Log.e("SubEditorFragment", "OnApplyLinkToSticker: initial scale: " + sticker.baseScale);
                    Log.e("SubEditorFragment", "OnApplyLinkToSticker: angle: " + rotation);
                    if (Double.isNaN(rotation)) {
                        rotation = 0.0;
                    }

                    LinkJson linkObject = new LinkJson(url, infoText, layerId, minX, maxY, scaleY, scaleX, rotation);
                    Log.e("SubEditorFragment", "OnApplyLinkToSticker: linkJson: " + linkObject.toString());
                    sticker.setLinkJson(linkObject);
                    sticker.setLinkAdded(isEnabled);
                    stickerView.postInvalidate();
                    executeOperation(7, sticker);
                }
            }
        }
        Log.e("SubEditorFragment", "OnApplyLinkToSticker: link: " + url);
    }

    public final void syncLayerList() {
        // Copies stickerView's stickers in view order into stickerList and the editor's
        // layerItems, then rebuilds the list. When there are no stickers, the list is cleared and
        // the layer button updated.
        if (stickerList != null && stickerView != null) {
            stickerList.clear();
            stickerList.addAll(stickerView.getAllSticker());
            if (editorCallback != null) {
                ArrayList layers = stickerList;
                NewEditorFragment editorFragment = (NewEditorFragment) editorCallback;
                Log.e("NEWEditorFragment", "initEditorLayerList:size: " + layers.size());
                if (layers.size() > 0) {
                    editorFragment.layerItems.clear();
                    editorFragment.layerItems.addAll(layers);
                    editorFragment.setupLayerList();
                } else {
                    editorFragment.layerItems.clear();
                    LinkTypeAdapter adapter = editorFragment.layerAdapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    editorFragment.updateLayerButton();
                }
            }
        }
    }

    @Override
    public final void onShapeCropped(String text) {
        // An empty path changes nothing except isDirty. Otherwise currentAction becomes 6 and
        // frameVisibility picks the target: 0 imageStickerView, 1 stickerView, 2 a new sticker on
        // stickerView.
        isDirty = true;
        if (text != null) {
            if (text.length() > 0) {
                currentAction = 6;
                switch (frameVisibility) {
                    case 0:
                        replaceStickerImageSecond(text, imageStickerView);
                        break;
                    case 1:
                        replaceStickerImageSecond(text, stickerView);
                        break;
                    case 2:
                        isDirty = true;
                        loadImageInto(text, stickerView);
                        break;
                }
            }
        }
    }

    public final void handleAction() {
        switch (actionMode) {
            case 1:
                // NewEditorFragment is looked up in the manager returned by getFragmentManager, so
                // the export dialog opens only if the editor is registered there under its class
                // name.
                NewEditorFragment editorFragment = (NewEditorFragment) getFragmentManager().findFragmentByTag(NewEditorFragment.class.getName());
                if (editorFragment != null) {
                    editorFragment.showExportDialog();
                }
                break;
            case 2:
                ArrayList options = new ArrayList<>();
                options.add("Capture Image");
                options.add("Choose Image");
                OptionsDialogFragment dialog = OptionsDialogFragment.newInstance(options);

                // EditorCallbacks receives the choice between capture and choose.
                dialog.listener = new EditorCallbacks(this);
                if (AppUtils3.isActivityAlive(activity)) {
                    Dialog optionDialog = dialog.createDialog(activity);
                    if (optionDialog != null) {
                        optionDialog.show();
                    }
                }
                break;
            case 3:
                resetViews();
                break;
            default:
                break;
        }
    }

    @Override
    public final void applyBoldStyle() {
        // Mark dirty
        isDirty = true;

        if (textStickerView != null) {
            StickerItem sticker = textStickerView.getCurrentSticker();
            if (sticker != null && sticker instanceof TextItem) {
                // Text style 2 is rendered as lower case. The item is replaced through
                // replaceSticker and not recorded.
                TextItem textSticker = (TextItem) sticker;
                TextLayerData textItem = textSticker.toDataWithText(textSticker.getText());
                textItem.setTextStyle(2);
                TextItem bitmapItem = createTextSticker(textItem);
                textStickerView.replaceSticker(bitmapItem);
            }
        }
    }

    public final void setLayerListVisible(boolean visible) {
        try {
            // hasChanges keeps the visibility passed here.
            this.hasChanges = visible;
            if (editorCallback != null) {
                ((NewEditorFragment) editorCallback).toggleLayerPanel(visible);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void applyItalicStyle() {
        // Mark dirty
        isDirty = true;

        if (textStickerView != null) {
            StickerItem sticker = textStickerView.getCurrentSticker();
            if (sticker != null && sticker instanceof TextItem) {
                // Text style 3 gives each word a capital first letter.
                TextItem textSticker = (TextItem) sticker;
                TextLayerData textItem = textSticker.toDataWithText(textSticker.getText());
                textItem.setTextStyle(3);
                TextItem bitmapItem = createTextSticker(textItem);
                textStickerView.replaceSticker(bitmapItem);
            }
        }
    }

    // Runs the sticker operation as a background task
    public final void executeOperation(int type, StickerItem sticker) {
        // A new task is made for each call, and LayoutTouchListener receives the result. Codes
        // used here: 3 image sticker, 7 sticker, 11 text, 12 background.
        StickerOperation task = new StickerOperation(this, type, sticker);
        LayoutTouchListener callback = new LayoutTouchListener(this);
        BackgroundTask cardTask = new BackgroundTask();
        cardTask.task = task;
        cardTask.callback = callback;
        cardTask.executor = null;
        cardTask.start2();
    }

    @Override
    public final void onValueChangeFinished() {
        // Mark modified
        isDirty = true;
        // Records the selected TextItem as operation 11, which value handlers such as
        // onLineSpacingChanged do not do themselves.
        if (textStickerView != null) {
            StickerItem sticker = textStickerView.getCurrentSticker();
            if (sticker != null && sticker instanceof TextItem) {
                executeOperation(11, sticker);
            }
        }
    }

    public final void reverseLayerList() {
        // Like syncLayerList, but the panel list is reversed, so stickers [A, B, C] show as C, B,
        // A. When there are no stickers, the panel is left as it was.
        if (stickerList != null) {
            stickerList.clear();
            stickerList.addAll(stickerView.getAllSticker());
            if (editorCallback != null) {
                ArrayList layers = stickerList;
                NewEditorFragment editorFragment = (NewEditorFragment) editorCallback;
                if (layers != null && layers.size() > 0) {
                    editorFragment.layerItems.clear();
                    editorFragment.layerItems.addAll(layers);
                    ArrayList layerList = editorFragment.layerItems;
                    if (layerList != null) {
                        Collections.reverse(layerList);
                        editorFragment.layerItems.size();
                    }
                    LinkTypeAdapter adapter = editorFragment.layerAdapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    editorFragment.updateLayerButton();
                }
            }
        }
    }

    @Override
    public final void rotateSticker(float angle) {
        // Rotates to an absolute angle, with the same busy guard and routing as moveUp.
        if (!isBusy) {
            gestureHandled = false;
            if (selectedSticker != null && selectedSticker instanceof TextItem && activeStickerKind == imageStickerType) {
                if (textStickerView != null) {
                    textStickerView.rotateTo(angle);
                }
            } else if (selectedSticker != null && selectedSticker instanceof StickerItem3 && activeStickerKind == imageModeId) {
                if (imageStickerView != null) {
                    imageStickerView.rotateTo(angle);
                }
            } else {
                if (stickerView != null) {
                    stickerView.rotateTo(angle);
                }
            }
        } else if (!gestureHandled) {
            gestureHandled = true;
        }
    }

    public final void redo() {
        try {
            // The selection is cleared, then the last redo entry is replayed through
            // applyChangedJson and moved back to undoStack. Example: undo [start, e1] and redo
            // [e2] become [start, e1, e2] and [].
            disableAllStickers();
            if (redoStack != null) {
                if (redoStack.size() > 0) {
                    isDirty = false;
                    applyChangedJson((CardData) redoStack.get(redoStack.size() - 1));
                    undoStack.add((CardData) redoStack.get(redoStack.size() - 1));
                    redoStack.remove(redoStack.get(redoStack.size() - 1));
                    updateUndoRedoButtons();
                    redoStack.size();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    // StickerEditListener names that reach one of the actions above under a second name: the
    // interface carries both the editor's name and the tool panels' name for one call.

    @Override
    public final void onTextStyleToggled(boolean enabled) {
        setUnderline(enabled);
    }

    @Override
    public final void alignLeft() {
        onAspectCropClick();
    }

    @Override
    public final void alignCenter() {
        openEraser();
    }

    @Override
    public final void showThirdOptionDialog() {
        openColorPicker();
    }

    @Override
    public final void onStickerOpacityChanged(int opacity) {
        setOpacity(opacity);
    }

    @Override
    public final void onCanvasFocusLost(boolean value) {
        onZoomChanged(value);
    }

    @Override
    public final void onStickerLocked() {
        onZoomIn();
    }

    @Override
    public final void onStickerUnlocked() {
        moveUp();
    }

    @Override
    public final void centerSticker() {
        // centerSticker, onZoomFinished and onRotationEnd all end the routed gesture and record
        // its sticker through onUndo.
        onUndo();
    }

    @Override
    public final void onZoomFinished() {
        onUndo();
    }

    @Override
    public final void onRotationEnd() {
        onUndo();
    }

    @Override
    public final void onSizeChanged(float size) {
        onShadowChanged(size);
    }

    @Override
    public final void deleteSticker() {
        // Opens the text dialog through onEditTextRequested: update for a selected TextItem, add
        // when nothing is selected.
        onEditTextRequested();
    }

    @Override
    public final void clearSelection() {
        disableAllStickers();
    }

    @Override
    public final void onCanvasCleared() {
        // Leads to applyBoldStyle, which sets text style 2.
        applyBoldStyle();
    }

    @Override
    public final void onStickerMoved() {
        // Leads to applyItalicStyle, which sets text style 3.
        applyItalicStyle();
    }

    @Override
    public final void onStickerFlipped() {
        onValueChangeFinished();
    }

    @Override
    public final void onTrackingStopped() {
        onValueChangeFinished();
    }

    @Override
    public final void onChangeFinished() {
        onValueChangeFinished();
    }

    @Override
    public final void onOpacityChangeFinished() {
        onValueChangeFinished();
    }

    @Override
    public final void applyPrimaryStyle(String link, String linkIcon, String linkPrefix, Boolean isLinked, int change) {
        // Link for the selected TextItem on textStickerView.
        onApplyLink(link, linkIcon, linkPrefix, isLinked, change);
    }

    @Override
    public final void applySecondaryStyle(String link, String linkIcon, String linkPrefix, Boolean isLinked, int change) {
        // Link for the selected StickerItem3 on stickerView.
        applyLink(link, linkIcon, linkPrefix, isLinked, change);
    }

    @Override
    public final void addStickerImage(String stickerPath) {
        // The path is routed by frameVisibility through onShapeCropped.
        onShapeCropped(stickerPath);
    }
}
