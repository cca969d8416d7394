/*
 * Stores the switch's checked state as the alarm-permission dialog preference, writing it through
 * the shared PrefsManager2 editor and committing at once.
 */
package unnamed;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

public final class AlarmPermissionSwitchListener implements CompoundButton.OnCheckedChangeListener {
	public final int kind;

	public AlarmPermissionSwitchListener(int i) {
		this.kind = i;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Kind 0 and every other kind write isChecked under the same key, so the value given to
		// the constructor does not change what is saved.
		switch (this.kind) {
			case 0: {
				// The holder is cast to SharedPreferences.Editor, and commit writes synchronously
				// before the method returns.
				PrefsManager2 instance1 = PrefsManager2.getInstance();
				((SharedPreferences.Editor) instance1.holder).putBoolean("is_alarm_permission_dialog_show", isChecked);
				((SharedPreferences.Editor) instance1.holder).commit();
				return;
			}
			default: {
				PrefsManager2 instance3 = PrefsManager2.getInstance();
				((SharedPreferences.Editor) instance3.holder).putBoolean("is_alarm_permission_dialog_show", isChecked);
				((SharedPreferences.Editor) instance3.holder).commit();
			}
		}
	}
}
