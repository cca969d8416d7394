/*
 * A single listener class serves all three buttons of the prompt. The kind given at construction
 * tells them apart.
 */
package unnamed;

import android.view.View;

/**
 * Buttons of the settings screen's exact-alarm prompt (dialog_alarm_permission): kind 0 is "No",
 * kind 1 the close icon, kind 2 "Yes". Every button closes the prompt; "Yes" then opens the
 * system screen where the user allows exact alarms for this app.
 */
public final class AlarmDialogClickListener implements View.OnClickListener {
    public final SettingFragment fragment;
    public final int kind;

    public AlarmDialogClickListener(SettingFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        SettingFragment fragment = this.fragment;
        // The dialog may be null or already closed, so it is checked first. Dismissing always
        // comes before the permission screen opens.
        if (fragment.dialog != null && fragment.dialog.isShowing()) {
            fragment.dialog.dismiss();
        }
        // Kinds 0 and 1, and any value other than 2, only close the prompt.
        if (this.kind == 2) {
            SettingFragment.requestExactAlarmPermission(fragment);
        }
    }
}
