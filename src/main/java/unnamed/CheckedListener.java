/*
 * Writes the switch's new state straight to preferences. The kind chooses the store and key, and
 * the owner is read only on the notification path.
 */
package unnamed;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

/**
 * Checked-change listener whose kind tells the owner apart: 0 and 1 are the rate-us dialog's
 * "don't ask again" box (RatingDialog), stored in the rate-us preferences; 2 is the notification
 * switch of SettingFragment, stored as "open_notification"; turning on, it offers the exact-alarm
 * dialog, as the main screen does once notifications are allowed.
 */
public final class CheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Object owner;
    public final int kind;

    public CheckedListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Every kind other than 0 and 1, not only 2, takes the notification branch and casts the
        // owner to SettingFragment.
        switch (this.kind) {
            case 0:
            case 1: {
                SharedPreferences.Editor editor = (SharedPreferences.Editor) ImageLoader.getInstance().editor;
                editor.putBoolean("obrateusdialog_checked_dont_ask_again", isChecked);
                // commit writes synchronously, so the choice is stored before the listener
                // returns.
                editor.commit();
                return;
            }
            default: {
                PrefsManager2 prefs = PrefsManager2.getInstance();
                ((SharedPreferences.Editor) prefs.editor).putBoolean("open_notification", isChecked);
                ((SharedPreferences.Editor) prefs.editor).commit();
                // Unchecking only stores false; nothing else is undone.
                if (isChecked) {
                    SettingFragment.showAlarmPermissionDialog((SettingFragment) this.owner);
                }
                return;
            }
        }
    }
}
