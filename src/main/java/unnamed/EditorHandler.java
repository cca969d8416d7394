/*
 * Both interfaces act on one SubEditorFragment. A picked image is passed to the page's image
 * checks. Sticker events set the page's selected sticker, switch which layers accept edits and
 * record operations through executeOperation.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;

import java.util.List;

import com.bg.resumemaker.R;
import com.ui.view.sticker.StickerView;

/**
 * The page editor's image picker callback (SubEditorFragment.stickerFactory), set on the gallery
 * and camera pickers. A picked image goes through the page's size and type check and on to the
 * crop screen; an empty pick or a failure hides the progress bar.
 * <p>
 * It is also the listener of the page's sticker layer (SubEditorFragment.stickerView), as
 * EditorCallbacks is for the image layer and EditorStickerListener for the text layer: selecting
 * a sticker opens the sticker panel, and edits are recorded as operations 4 (added), 5 (image
 * replaced), 6 (removed) and 7 (changed).
 */
public final class EditorHandler implements ImagePickCallback, AnimationStateListener {
    public final SubEditorFragment fragment;

    public EditorHandler(SubEditorFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Expects a list of ImageFile; only the first entry is used, on the UI thread since the picker
     * may answer from another thread.
     */
    @Override
    public void onImagesPicked(List list) {
        // Any exception is caught and only printed, including a null list or an entry that is not
        // an ImageFile, so no error goes back to the picker.
        try {
            SubEditorFragment page = this.fragment;
            if (list.size() == 0) {
                // The error is shown only while the page is attached; otherwise an empty pick is
                // ignored.
                if (page.isAdded()) {
                    page.hideProgressBar_();
                    page.showErrorResource(R.string.err_failed_to_pick_img);
                }
                return;
            }
            ImageFile chosenImage = (ImageFile) list.get(0);
            // Nothing is done when the activity is gone or the page is detached.
            if (AppUtils3.isActivityAlive(page.activity) && page.isAdded()) {
                page.activity.runOnUiThread(() -> {
                    if (chosenImage == null) {
                        page.hideProgressBar_();
                        page.showErrorMessage("Failed to choose image");
                    } else if (chosenImage.path != null && !chosenImage.path.isEmpty()) {
                        // The primary path wins; the alternate path is used only when it is empty.
                        page.validateAndSetImage(chosenImage.path);
                    } else if (chosenImage.alternatePath != null && !chosenImage.alternatePath.isEmpty()) {
                        page.validateAndSetImage(chosenImage.alternatePath);
                    } else {
                        page.hideProgressBar_();
                        page.showErrorMessage("Please select valid file.");
                    }
                });
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    public void onPickFailed() {
        this.fragment.hideProgressBar_();
    }

    @Override
    public void onStateEntered(StickerItem sticker) {
        SubEditorFragment page = this.fragment;
        page.selectedSticker = sticker;
        page.activeStickerKind = page.logoStickerType;
        // A picked image replaces the selected sticker's image (SubEditorFragment.applyImagePath).
        page.frameVisibility = 1;
        // This sticker layer stops taking edits, while the image and text layers drop their
        // selection and accept edits again.
        if (page.stickerView != null) {
            page.stickerView.setEditable(false);
        }
        if (page.imageStickerView != null) {
            page.imageStickerView.clearSelect();
            page.imageStickerView.setEditable(true);
        }
        if (page.textStickerView != null) {
            page.textStickerView.clearSelect();
            page.textStickerView.setEditable(true);
        }
        // Repeats within 100 ms are dropped, as for the other two layers.
        if (!page.isReEditing && page.stickerView != null) {
            // The sticker is converted with toStickerTextData and handed to tab 6 under the key
            // logo_sticker.
            Bundle bundle = new Bundle();
            bundle.putSerializable("logo_sticker", page.stickerView.toStickerTextData(sticker));
            page.selectTab(6, bundle);
            // The flag is cleared after 100 ms by a Handler on the current thread's looper. A
            // second selection inside that window neither reopens the panel nor restarts the
            // timer.
            page.isReEditing = true;
            new Handler().postDelayed(() -> page.isReEditing = false, 100L);
        }
    }

    @Override
    public void onStateUpdated(StickerItem sticker) {
        SubEditorFragment page = this.fragment;
        // Stickers placed while the card loads are not recorded; only edits mark the page dirty.
        if (page.isDirty) {
            page.selectedSticker = sticker;
            page.activeStickerKind = page.logoStickerType;
            StickerView stickerView = page.stickerView;
            if (stickerView != null) {
                stickerView.setEditable(false);
            }
            if (page.imageStickerView != null) {
                page.imageStickerView.setEditable(true);
            }
            if (page.textStickerView != null) {
                page.textStickerView.setEditable(true);
            }
            // Operation 4 is recorded only on this dirty path. It follows the same layer switch as
            // onStateEntered but does not clear the other layers' selections.
            page.executeOperation(4, sticker);
        }
    }

    @Override
    public void onStateExited(StickerItem sticker) {
        this.fragment.executeOperation(5, sticker);
    }

    @Override
    public void onStateSaved(StickerItem sticker) {
        this.fragment.resetState();
        this.fragment.executeOperation(6, sticker);
    }

    @Override
    public void onStateChanged(StickerItem sticker) {
        this.fragment.executeOperation(7, sticker);
    }

    /**
     * Removal and failure events record the same operation 7 as a change.
     */
    @Override
    public void onStateRemoved(StickerItem sticker) {
        this.fragment.executeOperation(7, sticker);
    }

    @Override
    public void onStateFailed(StickerItem sticker) {
        this.fragment.executeOperation(7, sticker);
    }

    /**
     * A reset records no operation.
     */
    @Override
    public void onStateReset(StickerItem sticker) {
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        // The visibility flag goes straight to setDisableChildTouchAtRunTime; the call is skipped
        // while zoomLayout is null.
        if (this.fragment.zoomLayout != null) {
            this.fragment.zoomLayout.setDisableChildTouchAtRunTime(isVisible);
        }
    }

    @Override
    public void onFinished() {
        // Finishing resets the page state without recording an operation.
        this.fragment.resetState();
    }
}
