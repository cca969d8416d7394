package unnamed;

import android.content.DialogInterface;

import com.talrono.obshapecrop.ui.activity.ObCShapeMainActivity;

/**
 * Buttons of the shape cropper's "discard changes" dialog (ObCShapeMainActivity.showExitDialog).
 * Yes leaves the screen without saving (after the interstitial, when ads are on); No keeps
 * editing. Either way the dialog may be shown again later.
 */
public final class ExitDialogListener implements StickerEditorCallback {
    public final ObCShapeMainActivity activity;
    public final int mode;

    public ExitDialogListener(ObCShapeMainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onDialogClick(DialogInterface dialog, int which) {
        activity.exitDialogShown = false;
        if (dialog != null) {
            dialog.dismiss();
        }
        if (which == DialogInterface.BUTTON_POSITIVE) {
            activity.pendingAction = activity.CANCEL_ACTION;
            activity.saveOrFinish(activity.pendingAction);
        }
    }
}
