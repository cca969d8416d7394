/*
 * Passes sticker view callbacks to a SubEditorFragment. It changes the fragment's shared fields
 * (selectedSticker, activeStickerKind, isLoading, isReEditing) and hands most events on as
 * numbered executeOperation calls: 8 for updates, 9 for failures, 10 for saves, and 11 for
 * changes, exits and removals. For text stickers with a link, the link's position is recomputed
 * from the sticker's transformed corners. On removal and on re-apply, the link's scaled width,
 * height and rotation are recomputed as well. The listener also answers a two-button dialog and
 * forwards touch toggling to the zoom layout.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

/**
 * Bridges sticker view events to the sub-editor. A selected text shows its layer's frame and handles
 * while the image and plain sticker layers hide theirs, as their own listeners do in turn.
 */
public final class EditorStickerListener implements StickerEditorCallback, AnimationStateListener {

    /**
     * Shared by every callback; each one reads or changes this fragment's fields.
     */
    public final SubEditorFragment editor;

    public EditorStickerListener(SubEditorFragment editor) {
        this.editor = editor;
    }



    /**
     * Selects the sticker, sets the kind to the image sticker type and clears loading. Only
     * TextItem stickers may arrive here, because the sticker is cast to TextItem below.
     */
    @Override
    public void onStateEntered(final StickerItem sticker) {
        editor.selectedSticker = sticker;
        editor.activeStickerKind = editor.imageStickerType;
        editor.isLoading = false;

        sticker.matrix.getValues(new float[9]);
        Matrix matrix = sticker.matrix;
        matrix.getValues(new float[9]);

        TextItem textSticker = (TextItem) sticker;
        textSticker.getWidth();
        textSticker.getHeight();

        // Enables the copy button, which requires editorCallback to be a NewEditorFragment.
        if (editor.editorCallback != null) {
            ((NewEditorFragment) editor.editorCallback).updateCopyButton(true);
        }

        // The image and plain sticker views lose their selection and become editable, while the
        // text view is made non-editable. Each view may be null and is then skipped.
        if (editor.imageStickerView != null) {
            editor.imageStickerView.clearSelect();
            editor.imageStickerView.setEditable(true);
        }

        if (editor.textStickerView != null) {
            editor.textStickerView.setEditable(false);
        }

        if (editor.stickerView != null) {
            editor.stickerView.clearSelect();
            editor.stickerView.setEditable(true);
        }

        // The text layer's state goes into a Bundle under "text_sticker" for the tab opened below.
        TextLayerData layerData = textSticker.toData();


        Bundle bundle = new Bundle();
        bundle.putSerializable("text_sticker", layerData);

        // The first entry opens tab 3 with the bundle and sets isReEditing, so later entries skip
        // both steps. An ActionRunnable with code 29 is posted to run 100 ms later on the calling
        // thread's looper.
        if (!editor.isReEditing) {
            editor.selectTab(3, bundle);
            editor.isReEditing = true;
            new Handler().postDelayed(new ActionRunnable(this, 29), 100);
        }
    }

    /**
     * The positive button closes the dialog and opens the app's settings page, with request code
     * 123. The negative button only closes the dialog, and any other button is ignored.
     */
    @Override
    public void onDialogClick(DialogInterface dialogInterface, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                if (dialogInterface != null) {
                    dialogInterface.cancel();
                }

                // Opens this app's details page in the system settings.
                try {
                    // Skipped when the activity is not valid. Any failure, such as no activity
                    // able to handle the intent, is logged rather than thrown.
                    if (AppUtils3.isActivityValid(editor.activity)) {
                        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.setData(Uri.fromParts("package", editor.activity.getPackageName(), null));
                        editor.startActivityForResult(intent, 123);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                if (dialogInterface != null) {
                    dialogInterface.cancel();
                }
                break;
        }
    }

    /**
     * Loading is cleared before operation 9 is reported, so the editor is not left in the loading
     * state.
     */
    @Override
    public void onStateFailed(StickerItem sticker) {
        editor.isLoading = false;
        editor.executeOperation(9, sticker);
    }

    /**
     * Handles only non-null TextItem stickers; anything else is ignored. A linked text first has
     * its link moved to the sticker's current corners, and both branches then report operation 11.
     */
    @Override
    public void onStateChanged(StickerItem sticker) {
        if (sticker != null) {
            if (sticker instanceof TextItem) {
                TextItem textI = (TextItem) sticker;
                if (textI.linkAdded) {


                    LinkJson linkData = textI.linkJson;
                    // The link is anchored at the left-most x and bottom-most y of the sticker's corners.
                    float[] v = sticker.getCorners();
                    float x1 = v[0];
                    float x2 = v[2];
                    float x3 = v[4];
                    float x4 = v[6];
                    float y1 = v[1];
                    float y2 = v[3];
                    float y3 = v[5];
                    float y4 = v[7];
                    float x = Math.min(Math.min(x1, x2), Math.min(x3, x4));
                    float y = Math.max(Math.max(y1, y2), Math.max(y3, y4));


                    linkData.setxPos(x);
                    linkData.setyPos(y);

                    textI.linkJson = linkData;
                    textI.linkAdded = true;

                    editor.executeOperation(11, sticker);

                } else {
                    editor.executeOperation(11, sticker);

                }


            }
        }
    }

    /**
     * Does nothing unless editor.isDirty is set. It then selects the sticker and sets view
     * editability as onStateEntered does, but without clearing selections. For a linked TextItem
     * it may rebuild the link. The new link goes on the text view's current sticker, which need
     * not be the sticker passed in.
     */
    @Override
    public void onStateUpdated(StickerItem sticker) {

        if (editor.isDirty) {
            editor.selectedSticker = sticker;
            editor.activeStickerKind = editor.imageStickerType;
            if (editor.imageStickerView != null) {
                editor.imageStickerView.setEditable(true);
            }

            if (editor.stickerView != null) {
                editor.stickerView.setEditable(true);
            }

            if (editor.textStickerView != null) {
                editor.textStickerView.setEditable(false);
            }
            if (sticker instanceof TextItem) {
                TextItem textItem = (TextItem) sticker;
                if (textItem.linkAdded) {

                    String url = textItem.linkJson.getLink();
                    String icon = textItem.linkJson.getLinkIcon();
                    String prefix = textItem.linkJson.getLinkPrefix();
                    boolean isLoading = editor.isLoading;


                    // The link is rebuilt only while isLoading is true, a text view exists and the
                    // URL is non-empty.
                    if (editor.textStickerView != null && url != null && !url.isEmpty() && isLoading) {

                        StickerItem currentSticker = editor.textStickerView.getCurrentSticker();
                        if (currentSticker != null) {
                            if (currentSticker instanceof TextItem) {
                                TextItem textItem1 = (TextItem) currentSticker;


                                float w = textItem1.getWidth();
                                // Size is scaled by current scale over base scale. Width 200 at
                                // scale 1.5 with base 0.75 gives 400, and a base of 0 would give
                                // Infinity or NaN.
                                float sWidth = w * currentSticker.getScale(currentSticker.matrix) / currentSticker.baseScale;


                                float h = textItem1.getHeight();
                                float sHeight = h * currentSticker.getScale(currentSticker.matrix) / currentSticker.baseScale;

                                double angle = textItem1.getMatrixAngle(textItem1.matrix);

                                float[] v = currentSticker.getCorners();
                                float x1 = v[0];
                                float x2 = v[2];
                                float x3 = v[4];
                                float x4 = v[6];
                                float y1 = v[1];
                                float y2 = v[3];
                                float y3 = v[5];
                                float y4 = v[7];
                                float x = Math.min(Math.min(x1, x2), Math.min(x3, x4));
                                float y = Math.max(Math.max(y1, y2), Math.max(y3, y4));


                                Log.e("SubEditorFragment", "OnApplyLinkToSticker: current scale: " + currentSticker.getScale(currentSticker.matrix));
                                Log.e("SubEditorFragment", "OnApplyLinkToSticker: initial scale: " + currentSticker.baseScale);
                                Log.e("SubEditorFragment", "OnApplyLinkToSticker: angle: " + angle);
                                // Keeps the URL, icon and prefix of the old link, but takes fresh
                                // position, size and angle, with a NaN angle stored as 0.
                                LinkJson linkData = new LinkJson(url, icon, prefix, x, y, sHeight, sWidth, Double.isNaN(angle) ? 0 : angle);
                                Log.e("SubEditorFragment", "OnApplyLinkToSticker: linkJson: " + linkData.toString());
                                textItem1.linkJson = linkData;
                                ((TextItem) currentSticker).linkAdded = true;

                                // postInvalidate queues a redraw of the text view and may be
                                // called from any thread.
                                editor.textStickerView.postInvalidate();


                            }
                        }
                    }
                }
            }
            // Reported for every update while dirty, whether or not a link was rebuilt.
            editor.executeOperation(8, sticker);
        }
    }

    /**
     * Forwards the flag to the zoom layout, when it exists, to toggle touch handling for its
     * children.
     */
    @Override
    public void onVisibilityChanged(boolean disable) {
        if (editor.zoomLayout != null) {
            editor.zoomLayout.setDisableChildTouchAtRunTime(disable);
        }
    }

    /**
     * Reports operation 11 straight away, with no link update, unlike onStateChanged and
     * onStateRemoved.
     */
    @Override
    public void onStateExited(StickerItem sticker) {

        editor.executeOperation(11, sticker);
    }

    /**
     * Only text stickers open the input dialog, filled with their current text.
     */
    @Override
    public void onStateReset(StickerItem sticker) {
        if (sticker instanceof TextItem) {
            String textI = ((TextItem) sticker).text;
            editor.showTextInputDialog(textI, true);
        }
    }

    /**
     * Resets the editor and clears loading before reporting operation 10.
     */
    @Override
    public void onStateSaved(StickerItem sticker) {
        editor.resetState();
        editor.isLoading = false;
        editor.executeOperation(10, sticker);
    }

    @Override
    public void onFinished() {
        editor.resetState();
    }

    /**
     * Works like onStateChanged, but also refreshes the link's width, height and angle, using the
     * same scale ratio as onStateUpdated. The existing LinkJson is updated in place rather than
     * replaced.
     */
    @Override
    public void onStateRemoved(StickerItem sticker) {
        if (sticker != null) {
            if (sticker instanceof TextItem) {
                TextItem textI = (TextItem) sticker;
                if (textI.linkAdded) {


                    LinkJson linkData = textI.linkJson;
                    float[] v = sticker.getCorners();
                    float x1 = v[0];
                    float x2 = v[2];
                    float x3 = v[4];
                    float x4 = v[6];
                    float y1 = v[1];
                    float y2 = v[3];
                    float y3 = v[5];
                    float y4 = v[7];
                    float x = Math.min(Math.min(x1, x2), Math.min(x3, x4));
                    float y = Math.max(Math.max(y1, y2), Math.max(y3, y4));

                    float w = textI.getWidth();
                    float sWidth = w * sticker.getScale(sticker.matrix) / sticker.baseScale;

                    float h = textI.getHeight();
                    float sHeight = h * sticker.getScale(sticker.matrix) / sticker.baseScale;

                    double angle = textI.getMatrixAngle(textI.matrix);
                    Log.e("SubEditorFragment", "onStickerZoomFinished:s old width: " + linkData.getWidth());
                    Log.e("SubEditorFragment", "onStickerZoomFinished:s old height: " + linkData.getHeight());
                    Log.e("SubEditorFragment", "onStickerZoomFinished:s new width: " + sWidth);
                    Log.e("SubEditorFragment", "onStickerZoomFinished:s new height: " + sHeight);
                    Log.e("SubEditorFragment", "onStickerZoomFinished:s current scale: " + sticker.getScale(sticker.matrix));

                    linkData.setxPos(x);
                    linkData.setyPos(y);
                    linkData.setWidth(sWidth);
                    linkData.setHeight(sHeight);
                    // A NaN angle is stored as 0.
                    linkData.setAngle(Double.isNaN(angle) ? 0 : angle);

                    textI.linkJson = linkData;
                    textI.linkAdded = true;

                    editor.executeOperation(11, sticker);

                } else {
                    editor.executeOperation(11, sticker);

                }


            }
        }
    }
}
