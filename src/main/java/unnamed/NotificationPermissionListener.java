/*
 * Handles the outcome of a Dexter notification permission request for the business card main
 * activity. The decision rests on POST_NOTIFICATIONS as read from the system, not on the report.
 * When granted, it moves on to the host's alarm permission dialog. When it is refused and some
 * permission is permanently denied, it shows a choice dialog offering to open settings, whose
 * buttons go to a PrefsManager2 listener.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.ui.activity.NEWBusinessCardMainActivity;

import java.util.List;

public final class NotificationPermissionListener implements MultiplePermissionsListener {
    public final NEWBusinessCardMainActivity hostActivity;
    public final Activity activity;

    public NotificationPermissionListener(NEWBusinessCardMainActivity hostActivity, Activity activity) {
        this.hostActivity = hostActivity;
        this.activity = activity;
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List list, PermissionToken permissionToken) {
        // Continues the request straight away, so no rationale is shown first.
        permissionToken.continuePermissionRequest();
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        String className = NEWBusinessCardMainActivity.className;
        Activity activity = this.activity;
        // Does nothing if the activity is gone. A plain, non-permanent denial also does nothing.
        if (AppUtils3.isActivityAvailable(activity)) {
            int checkSelfPermission = ColorUtils.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS");
            NEWBusinessCardMainActivity hostActivity = this.hostActivity;
            if (checkSelfPermission == PackageManager.PERMISSION_GRANTED) {
                hostActivity.showAlarmPermissionDialog();
            } else if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                ChoiceDialog choiceDialog = ChoiceDialog.newInstance("Don't miss out", "Turn on notifications to get updates about your projects and tips for boosting engagement.", "GOTO SETTINGS", "Cancel");
                choiceDialog.listener = new PrefsManager2(hostActivity, 20, activity, false);
                // Checked again before the dialog is built. If createDialog returns null, nothing
                // is shown.
                if (AppUtils3.isActivityAvailable(activity)) {
                    Dialog dialog = choiceDialog.createDialog(activity);
                    if (dialog != null) {
                        dialog.show();
                    }
                }
            }
        }
    }
}
