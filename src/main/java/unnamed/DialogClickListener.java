/*
 * Handles dialog button presses for the editor fragment, branching on the action code fixed at
 * construction. With action 0, positive opens this app's page in system settings and negative
 * cancels the dialog. With any other code, positive either starts a save or, for a non-premium
 * user whose page list is null or over the free limit, finishes the activity. Negative turns off
 * the hardware layer of a zoomed sub-editor and then dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.ui.view.zoomview.ZoomLayout;

import java.util.ArrayList;

public final class DialogClickListener implements StickerEditorCallback {
    public final int action;
    public final NewEditorFragment service;

    public DialogClickListener(NewEditorFragment newEditorFragment, int i2) {
        this.action = i2;
        this.service = newEditorFragment;
    }

    @Override
    public final void onDialogClick(DialogInterface dialogInterface, int i2) {
        int i3 = this.action;
        NewEditorFragment newEditorFragment = this.service;
        switch (i3) {
            case 0:
                // -2 is DialogInterface.BUTTON_NEGATIVE and -1 is BUTTON_POSITIVE, so any other
                // button value falls through and does nothing.
                if (i2 != -2) {
                    if (i2 == -1) {
                        if (dialogInterface != null) {
                            dialogInterface.cancel();
                        }
                        newEditorFragment.getClass();
                        try {
                            // Opening settings is skipped when the activity is no longer valid.
                            // Any exception is printed rather than propagated.
                            if (AppUtils3.isValidContext(newEditorFragment.activity)) {
                                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                                intent.setData(Uri.fromParts("package", newEditorFragment.activity.getPackageName(), null));
                                // The settings screen is started for a result under request code
                                // 123.
                                newEditorFragment.startActivityForResult(intent, 123);
                                return;
                            }
                            return;
                        } catch (Throwable th) {
                            th.printStackTrace();
                            return;
                        }
                    }
                    return;
                }
                if (dialogInterface != null) {
                    dialogInterface.cancel();
                    return;
                }
                return;
            default:
                if (i2 != -2) {
                    if (i2 == -1) {
                        if (!PrefsManager2.getInstance().isPremiumUser()) {
                            ArrayList pageJsonList = newEditorFragment.pageJsonList;
                            // A null page list is treated like one over the limit. With a limit of
                            // 3, four pages or no list closes the activity instead of saving,
                            // while three pages go on to save.
                            if (pageJsonList == null || pageJsonList.size() > Constants.freePageLimit) {
                                if (AppUtils3.isValidContext(newEditorFragment.activity) && newEditorFragment.isAdded()) {
                                    newEditorFragment.activity.finish();
                                    return;
                                }
                                return;
                            }
                        }
                        // Set before either save path starts, so that path can read it.
                        newEditorFragment.saveMode = 3;
                        // On API 33 and above the save flow starts directly. Older versions go
                        // through the storage-permission request first.
                        if (Build.VERSION.SDK_INT >= 33) {
                            newEditorFragment.startSaveFlow();
                        } else {
                            newEditorFragment.requestStoragePermissions();
                        }
                        // Reached on both save routes, after the chosen one has been started.
                        PrefsManager2.getInstance().onSaveRequested();
                        return;
                    }
                    return;
                }
                // On the negative button, a current SubEditorFragment zoomed beyond 1x has its
                // hardware layer switched off before the dialog closes.
                if (newEditorFragment.getCurrentFragment() != null && (newEditorFragment.getCurrentFragment() instanceof SubEditorFragment)) {
                    SubEditorFragment editorFragment = (SubEditorFragment) newEditorFragment.getCurrentFragment();
                    ZoomLayout zoomLayout = editorFragment.zoomLayout;
                    if (zoomLayout != null && zoomLayout.getCurrentZoom() > 1.0f) {
                        editorFragment.setLayerHardware(false);
                    }
                }
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                    return;
                }
                return;
        }
    }
}
