package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.bg.resumemaker.R;
import com.ui.view.MyCardViewNew;
import com.ui.view.sticker.StickerView;
import java.util.ArrayList;
import java.util.Collections;

public class StickerEditorFragment extends BaseFragment2 implements View.OnClickListener, StickerActionListener, StickerEditListener, LinkApplyListener {

    public final int imageStickerType;
    public final int imageModeId;
    public PdfExportTask2 backgroundTask;
    public EditorTask editorTask;
    public ImageView exportView;
    public MyCardViewNew cardView;
    public LinearLayout container;
    public EditorCallback2 editorCallback;
    public Activity activity;
    public CardData cardInfo;
    public int currentTab = 1, activeStickerKind;
    public int frameVisibility = 1;
    public boolean isBusy = false;
    public int actionMode = 1;
    public boolean isDirty = false;
    public ArrayList undoStack, redoStack, stickerList;
    public int currentAction;
    public boolean hasChanges;
    public boolean gestureHandled;
    public StickerItem selectedSticker = null;
    public ImageView backgroundImageView, previewImageView;
    public final StickerTouchListener2 stickerTouchListener;
    public StickerView stickerView, textStickerView, imageStickerView;
    public Bitmap bitmapCache9, bitmapCache11, bitmapCache12, bitmapCache3, backgroundBitmap3, backgroundBitmap2;
    public int loadedCount, lastY;
    public int selectedPosition;
    public ArrayList bitmapList;
    public String currentPath;

    @Override
    public final void applyLink(String url, String infoText, String layerId, Boolean isEnabled, int linkMode) {

        // Mark changes
        isDirty = true;

        // Modes other than 1, 2 or 3 show no message but still apply the link below.
        switch (linkMode) {
            case 1:
                // Add link
                showMessage(backgroundImageView, getString(R.string.link_add_msg));
                break;
            case 2:
                // Update link
                showMessage(backgroundImageView, getString(R.string.link_update_msg));
                break;
            case 3:
                // Remove link
                showMessage(backgroundImageView, getString(R.string.link_remove_msg));
                break;
        }
        if (stickerView != null) {
            if (url != null) {
                StickerItem sticker = stickerView.getCurrentSticker();
                // Links are attached only to StickerItem3 stickers on stickerView; other kinds are
                // ignored, and the message above is shown either way.
                if (sticker != null && sticker instanceof StickerItem3) {
                    final float width = sticker.getBaseWidth();
                    float scaleX;
                    Matrix mtx = sticker.matrix;
                    // Width scaled by the ratio of the current matrix scale to initialScale; e.g.
                    // base width 200 at scale 1.5 with initialScale 1.0 gives 300.
                    scaleX = (sticker.getScale(mtx) * width) / sticker.initialScale;

                    final float height = sticker.getBaseHeight();
                    float scaleY;
                    // Height uses the same ratio as the width, so the link box keeps the sticker's
                    // aspect ratio.
                    scaleY = (sticker.getScale(mtx) * height) / sticker.initialScale;

                    double rotation;
                    rotation = sticker.getAngle(mtx);
                    float[] boundPoints = sticker.getCorners();
                    // The corners are four x,y pairs; the even indices are x, so this takes the
                    // leftmost x of the rotated bounds.
                    float minX = Math.min(Math.min(boundPoints[0], boundPoints[2]), Math.min(boundPoints[4], boundPoints[6]));
                    // Odd indices are y; this takes the lowest edge (largest y) of the rotated
                    // bounds.
                    float maxY = Math.max(Math.max(boundPoints[1], boundPoints[3]), Math.max(boundPoints[5], boundPoints[7]));
                    Log.e("SubEditorFragment", "OnApplyLinkToSticker: current scale: " + sticker.getScale(mtx));
                    Log.e("SubEditorFragment", "OnApplyLinkToSticker: initial scale: " + sticker.initialScale);
                    Log.e("SubEditorFragment", "OnApplyLinkToSticker: angle: " + rotation);
                    // getAngle can yield NaN; it is replaced with 0 so the stored link never
                    // carries a NaN rotation.
                    if (Double.isNaN(rotation)) {
                        rotation = 0.0;
                    }

                    // Argument order is url, info, layer, x, y, then height scale before width
                    // scale.
                    LinkJson linkObject = new LinkJson(url, infoText, layerId, minX, maxY, scaleY, scaleX, rotation);
                    Log.e("SubEditorFragment", "OnApplyLinkToSticker: linkJson: " + linkObject.toString());
                    sticker.setLink(linkObject);
                    sticker.setLinkEnabled(isEnabled);
                    stickerView.postInvalidate();
                    // Type 7 runs the link update as a background sticker operation after the view
                    // has been asked to redraw.
                    executeOperation(7, sticker);
                }
            }
        }
        Log.e("SubEditorFragment", "OnApplyLinkToSticker: link: " + url);
    }

    /**
     * Rebuilds stickerList from stickerView and copies it into the editor's layer list in the same
     * order as the view.
     */
    public final void syncLayerList() {
        if (stickerList != null && stickerView != null) {
            stickerList.clear();
            stickerList.addAll(stickerView.getAllSticker());
            if (editorCallback != null) {
                ArrayList layers = stickerList;
                // editorCallback is assumed to be a NewEditorFragment; any other implementation
                // throws ClassCastException here.
                NewEditorFragment editorFragment = (NewEditorFragment) editorCallback;
                Log.e("NEWEditorFragment", "initEditorLayerList:size: " + layers.size());
                if (layers.size() > 0) {
                    editorFragment.layerList.clear();
                    editorFragment.layerList.addAll(layers);
                    editorFragment.refreshLayerList();
                } else {
                    editorFragment.layerList.clear();
                    androidx.recyclerview.widget.g adapter = editorFragment.layerAdapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    editorFragment.updateLayerPanel();
                }
            }
        }
    }

    @Override
    public final void applyText(String text) {
        isDirty = true;
        if (text != null) {
            // Empty or null text leaves currentAction unchanged and only marks the editor dirty.
            if (text.length() > 0) {
                currentAction = 6;
                // frameVisibility picks the target view: 0 replaces on imageStickerView, 1
                // replaces on stickerView, 2 loads the image into stickerView. Other values do
                // nothing.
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

    /**
     * actionMode 1 opens export, 2 offers capture or pick image, 3 resets the views.
     */
    public final void handleAction() {
        switch (actionMode) {
            case 1:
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

                dialog.listener = new ChoiceListener(this);
                // The dialog is only created and shown while the activity is still alive, avoiding
                // a window leak on a finishing activity.
                if (AppUtils3.isActivityAlive(activity)) {
                    Dialog optionDialog = dialog.onCreateDialog(activity);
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
                TextItem textSticker = (TextItem) sticker;
                TextLayerData textItem = textSticker.toTextLayerData(textSticker.getStickerId());
                // Style 2 is applied here; the sticker is rebuilt from its layer data and swapped
                // in, keeping its id.
                textItem.setTextStyle(2);
                TextItem bitmapItem = createTextSticker(textItem);
                textStickerView.replaceSticker(bitmapItem);
            }
        }
    }

    public final void setLayerListVisible(boolean visible) {
        try {
            this.hasChanges = visible;
            if (editorCallback != null) {
                ((NewEditorFragment) editorCallback).animateLayerPanel(visible);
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
                TextItem textSticker = (TextItem) sticker;
                TextLayerData textItem = textSticker.toTextLayerData(textSticker.getStickerId());
                // Style 3 is applied here, rebuilding the sticker the same way as the bold path.
                textItem.setTextStyle(3);
                TextItem bitmapItem = createTextSticker(textItem);
                textStickerView.replaceSticker(bitmapItem);
            }
        }
    }

    // Runs the sticker operation as a background task
    public final void executeOperation(int type, StickerItem sticker) {
        StickerOperation task = new StickerOperation(this, type, sticker);
        LayoutTouchListener callback = new LayoutTouchListener(this);
        BackgroundTask cardTask = new BackgroundTask();
        cardTask.task = task;
        cardTask.callback = callback;
        cardTask.executor = null;
        cardTask.start();
    }

    @Override
    public final void runTextOperation() {
        // Mark modified
        isDirty = true;
        if (textStickerView != null) {
            StickerItem sticker = textStickerView.getCurrentSticker();
            if (sticker != null && sticker instanceof TextItem) {
                // Type 11 runs for the current text sticker only.
                executeOperation(11, sticker);
            }
        }
    }

    /**
     * Same copy as syncLayerList but reversed, so the layer panel lists the stickers in the
     * opposite order to getAllSticker.
     */
    public final void reverseLayerList() {
        if (stickerList != null) {
            stickerList.clear();
            // stickerView is not null-checked here, unlike in syncLayerList; calling this before
            // it exists throws.
            stickerList.addAll(stickerView.getAllSticker());
            if (editorCallback != null) {
                ArrayList layers = stickerList;
                NewEditorFragment editorFragment = (NewEditorFragment) editorCallback;
                if (layers != null && layers.size() > 0) {
                    editorFragment.layerList.clear();
                    editorFragment.layerList.addAll(layers);
                    ArrayList layerList = editorFragment.layerList;
                    if (layerList != null) {
                        Collections.reverse(layerList);
                        editorFragment.layerList.size();
                    }
                    androidx.recyclerview.widget.g adapter = editorFragment.layerAdapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    editorFragment.updateLayerPanel();
                }
            }
        }
    }

    @Override
    public final void applyRotation(float angle) {
        // While busy, rotation requests are dropped; gestureHandled records that at least one was
        // ignored.
        if (!isBusy) {
            gestureHandled = false;
            // Text stickers rotate on textStickerView only when the active kind matches
            // imageStickerType; anything else falls through to stickerView.
            if (selectedSticker != null && selectedSticker instanceof TextItem && activeStickerKind == imageStickerType) {
                if (textStickerView != null) {
                    textStickerView.rotate(angle);
                }
            } else if (selectedSticker != null && selectedSticker instanceof StickerItem3 && activeStickerKind == imageModeId) {
                if (imageStickerView != null) {
                    imageStickerView.rotate(angle);
                }
            } else {
                if (stickerView != null) {
                    stickerView.rotate(angle);
                }
            }
        } else if (!gestureHandled) {
            gestureHandled = true;
        }
    }

    /**
     * Pops the newest redo snapshot, applies it and pushes it onto undoStack.
     */
    public final void undo2() {
        try {
            // Cached bitmaps are released before the snapshot is applied so the rebuilt card does
            // not reuse them.
            recycleBitmaps();
            if (redoStack != null) {
                if (redoStack.size() > 0) {
                    // Cleared before applying so the restored state is not itself counted as a new
                    // edit.
                    isDirty = false;
                    applyChangedJson((CardData) redoStack.get(redoStack.size() - 1));
                    undoStack.add((CardData) redoStack.get(redoStack.size() - 1));
                    // remove(Object) deletes the first equal element, which is the top only when
                    // the snapshot appears once in the stack.
                    redoStack.remove(redoStack.get(redoStack.size() - 1));
                    updateUndoRedoButtons();
                    redoStack.size();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

}
