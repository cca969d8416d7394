/*
 * Handles taps in the activity's exact-alarm prompt: actions 0 and 1 just dismiss the activity's
 * alarmDialog, while any other action first opens the system screen for granting exact-alarm
 * scheduling to this app and then dismisses the same dialog.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.ui.activity.NEWBusinessCardMainActivity;
import androidx.appcompat.app.AppCompatDialog;

public final class BusinessCardClickListener implements View.OnClickListener {
    public final int action;
    public final NEWBusinessCardMainActivity activity;

    /**
     * The action code picks the behaviour in onClick; codes other than 0 and 1 all lead to the
     * settings screen.
     */
    public BusinessCardClickListener(NEWBusinessCardMainActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    public final void onClick(View view) {
        NEWBusinessCardMainActivity activity1 = this.activity;
        switch (this.action) {
            case 0:
                AppCompatDialog baseDialog = activity1.alarmDialog;
                if (baseDialog != null) {
                    baseDialog.dismiss();
                    return;
                }
                return;
            case 1:
                AppCompatDialog baseDialog2 = activity1.alarmDialog;
                if (baseDialog2 != null) {
                    baseDialog2.dismiss();
                    return;
                }
                return;
            default:
                String className = NEWBusinessCardMainActivity.className;
                if (AppUtils3.isContextValid(activity1)) {
                    // The exact-alarm settings action exists from API 31 onward, so on older
                    // versions only the dismissal happens.
                    if (Build.VERSION.SDK_INT >= 31) {
                        try {
                            Intent intent = new Intent();
                            intent.setAction("android.settings.REQUEST_SCHEDULE_EXACT_ALARM");
                            // The package: URI points the settings screen at this app's own entry.
                            intent.setData(Uri.parse("package:" + activity1.getPackageName()));
                            activity1.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        } catch (Throwable th) {
                            th.printStackTrace();
                        }
                    }
                }
                AppCompatDialog baseDialog3 = activity1.alarmDialog;
                if (baseDialog3 != null) {
                    baseDialog3.dismiss();
                    return;
                }
                return;
        }
    }
}
