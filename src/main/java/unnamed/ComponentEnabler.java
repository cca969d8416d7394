/*
 * Turns an app component on or off through the package manager and logs the outcome at debug
 * level; a failure is logged with its exception rather than thrown to the caller.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

public abstract class ComponentEnabler {
    public static final String TAG = WorkLogger.createTag("PackageManagerHelper");

    public static void setComponentEnabled(Context context, Class<?> cls, boolean enabled) {
        String state;
        String tag = TAG;
        try {
            // DONT_KILL_APP keeps the running process alive while the component state changes.
            context.getPackageManager().setComponentEnabledSetting(
                    new ComponentName(context, cls.getName()),
                    enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
            WorkLogger logger = WorkLogger.get();
            String name = cls.getName();
            if (enabled) {
                state = "enabled";
            } else {
                state = "disabled";
            }
            logger.debug(tag, name + " " + state);
        } catch (Exception e) {
            WorkLogger logger = WorkLogger.get();
            String message = ListFactory.concat(cls.getName(), " could not be ", enabled ? "enabled" : "disabled");
            logger.debug(tag, message, e);
        }
    }
}
