/*
 * One class serves the three prompt buttons, each instance built with its kind. Every click first
 * closes the prompt if it is showing; kinds 0 and 1 stop there, and any other kind goes on to open
 * the exact-alarm settings screen.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.ui.activity.NEWBusinessCardMainActivity;

/**
 * Buttons of the main screen's exact-alarm prompt (dialog_alarm_permission): kind 0 is "No",
 * kind 1 the close icon, kind 2 "Yes". Every button closes the prompt; "Yes" then opens the
 * system screen where the user allows exact alarms for this app (API 31 and up).
 */
public final class MainAlarmDialogListener implements View.OnClickListener {
    public final NEWBusinessCardMainActivity activity;
    public final int kind;

    public MainAlarmDialogListener(NEWBusinessCardMainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        NEWBusinessCardMainActivity activity = this.activity;
        // Dismissed only while showing, so a click that arrives after the prompt closed does
        // nothing here.
        if (activity.alarmDialog != null && activity.alarmDialog.isShowing()) {
            activity.alarmDialog.dismiss();
        }
        switch (this.kind) {
            case 0:
            case 1:
                return;
            // Every kind other than 0 and 1 is handled as "Yes".
            default:
                // REQUEST_SCHEDULE_EXACT_ALARM exists from API 31 (Android 12); on older versions
                // "Yes" only closes the prompt.
                if (AppUtils3.isValidContext(activity) && Build.VERSION.SDK_INT >= 31) {
                    try {
                        Intent intent = new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM");
                        // The package: data points the settings screen at this app's own entry.
                        intent.setData(Uri.parse("package:" + activity.getPackageName()));
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
        }
    }
}
