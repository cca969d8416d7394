/*
 * Forwards sticker lifecycle events and the image-source dialog from a sticker editor to a
 * SubEditorFragment, reading and writing its fields directly. Most events end in executeOperation
 * with a code per event: 0 for an update, 1 on exit, 2 after a save, and 3 for a change, removal
 * or failure. Dialog choice 1 sets isDirty, which is what lets later onStateUpdated calls through,
 * and choice 0 captures a camera photo.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Handler;

import com.ui.view.sticker.StickerView;
import com.ui.view.zoomview.ZoomLayout;

public final class EditorCallbacks implements StickerEditorCallback, AnimationStateListener {

    /**
     * Every callback acts on this fragment; the class keeps no state of its own.
     */
    public final SubEditorFragment fragment;

    public EditorCallbacks(SubEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override // unnamed.AnimationStateListener
    public void onFinished() {
        // Finishing only resets fragment state; no operation code is sent.
        this.fragment.resetState();
    }

    @Override // unnamed.AnimationStateListener
    public void onStateUpdated(StickerItem sticker) {
        SubEditorFragment editPdfImageFragment = this.fragment;
        // Updates are applied only while isDirty is set. onDialogClick sets it when an image is
        // picked.
        if (editPdfImageFragment.isDirty) {
            // Same view setup as onStateEntered, but it does not clear selections or touch
            // frameVisibility and isReEditing.
            editPdfImageFragment.selectedSticker = sticker;
            editPdfImageFragment.activeStickerKind = editPdfImageFragment.imageModeId;
            StickerView stickerView = editPdfImageFragment.imageStickerView;
            if (stickerView != null) {
                stickerView.setEditable(false);
            }
            StickerView stickerView2 = editPdfImageFragment.textStickerView;
            if (stickerView2 != null) {
                stickerView2.setEditable(true);
            }
            StickerView stickerView3 = editPdfImageFragment.stickerView;
            if (stickerView3 != null) {
                stickerView3.setEditable(true);
            }
            editPdfImageFragment.executeOperation(0, sticker);
        }
    }

    @Override // unnamed.AnimationStateListener
    public void onVisibilityChanged(boolean z) {
        // The flag is handed unchanged to the zoom layout's runtime child-touch switch; when there
        // is no zoom layout, it is dropped.
        ZoomLayout zoomLayout = this.fragment.zoomLayout;
        if (zoomLayout != null) {
            zoomLayout.setDisableChildTouchAtRunTime(z);
        }
    }

    @Override // unnamed.AnimationStateListener
    public void onStateChanged(StickerItem sticker) {
        // Change, removal and failure all send code 3, so executeOperation cannot tell them apart.
        this.fragment.executeOperation(3, sticker);
    }

    @Override // unnamed.AnimationStateListener
    public void onStateReset(StickerItem sticker) {
    }

    @Override // unnamed.AnimationStateListener
    public void onStateSaved(StickerItem sticker) {
        SubEditorFragment editPdfImageFragment = this.fragment;
        // State is reset before code 2 is sent, so the operation runs against the reset fragment.
        editPdfImageFragment.resetState();
        editPdfImageFragment.executeOperation(2, sticker);
    }

    @Override // unnamed.AnimationStateListener
    public void onStateRemoved(StickerItem sticker) {
        this.fragment.executeOperation(3, sticker);
    }

    @Override // unnamed.AnimationStateListener
    public void onStateEntered(StickerItem sticker) {
        SubEditorFragment editPdfImageFragment = this.fragment;
        editPdfImageFragment.selectedSticker = sticker;
        editPdfImageFragment.activeStickerKind = editPdfImageFragment.imageModeId;
        editPdfImageFragment.frameVisibility = 0;
        StickerView stickerView = editPdfImageFragment.imageStickerView;
        if (stickerView != null) {
            stickerView.setEditable(false);
        }
        StickerView stickerView2 = editPdfImageFragment.textStickerView;
        if (stickerView2 != null) {
            // Selections in the text and general sticker views are cleared before those views
            // become editable again.
            stickerView2.clearSelect();
            editPdfImageFragment.textStickerView.setEditable(true);
        }
        StickerView stickerView3 = editPdfImageFragment.stickerView;
        if (stickerView3 != null) {
            stickerView3.clearSelect();
            editPdfImageFragment.stickerView.setEditable(true);
        }
        // Only the first entry while isReEditing is false selects tab 2 and schedules the
        // HideRunnable 100 ms later; the flag then blocks repeats until other code clears it. new
        // Handler() binds to the calling thread's Looper, so this must run on a Looper thread such
        // as the main one.
        if (!editPdfImageFragment.isReEditing) {
            editPdfImageFragment.selectTab(2, null);
            editPdfImageFragment.isReEditing = true;
            new Handler().postDelayed(new HideRunnable(this, 0), 100L);
        }
    }

    @Override // unnamed.AnimationStateListener
    public void onStateExited(StickerItem sticker) {
        this.fragment.executeOperation(1, sticker);
    }

    @Override // unnamed.AnimationStateListener
    public void onStateFailed(StickerItem sticker) {
        this.fragment.executeOperation(3, sticker);
    }

    @Override // unnamed.StickerEditorCallback
    public void onDialogClick(DialogInterface dialogInterface, int i) {
        SubEditorFragment editPdfImageFragment = this.fragment;
        // 0 takes a camera photo, 1 opens the image picker, and any other value does nothing.
        if (i != 0) {
            if (i == 1) {
                // isDirty and the progress bar are set before the context check, so they stay set
                // even when the picker is not opened.
                editPdfImageFragment.isDirty = true;
                editPdfImageFragment.showDefaultProgressBarWithoutHide();
                if (AppUtils3.isContextValid(editPdfImageFragment.activity) && editPdfImageFragment.isAdded()) {
                    BackgroundTemplate backgroundTemplate = new BackgroundTemplate(editPdfImageFragment.activity, 1);
                    editPdfImageFragment.backgroundTemplate = backgroundTemplate;
                    backgroundTemplate.callback = editPdfImageFragment.stickerFactory;
                    backgroundTemplate.shouldCrop = true;
                    backgroundTemplate.shouldScale = true;
                    backgroundTemplate.pickImage();
                    return;
                }
                return;
            }
            return;
        }
        if (AppUtils3.isContextValid(editPdfImageFragment.activity) && editPdfImageFragment.isAdded()) {
            // Without a camera feature, an error message is shown and no template is created.
            if (!editPdfImageFragment.activity.getPackageManager().hasSystemFeature("android.hardware.camera")) {
                editPdfImageFragment.showErrorMessage("Your device doesn't support camera");
                return;
            }
            BackgroundTemplate backgroundTemplate2 = new BackgroundTemplate(editPdfImageFragment.activity, 0);
            // The camera template goes to frameTemplate, while the picker path uses
            // backgroundTemplate; both deliver results to stickerFactory with cropping and scaling
            // on.
            editPdfImageFragment.frameTemplate = backgroundTemplate2;
            backgroundTemplate2.callback = editPdfImageFragment.stickerFactory;
            backgroundTemplate2.shouldCrop = true;
            backgroundTemplate2.shouldScale = true;
            // The path returned by takePicture is stored on the fragment.
            editPdfImageFragment.currentImagePath = backgroundTemplate2.takePicture();
        }
    }
}
