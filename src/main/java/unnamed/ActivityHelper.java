/*
 * Static helpers over the platform: show an activity above the lock screen, build a
 * DelegateLastClassLoader from a dex path and a parent loader, or do nothing.
 */
package unnamed;

import android.app.Activity;

import dalvik.system.DelegateLastClassLoader;

public abstract class ActivityHelper {

    public static void showOverLockScreen(Activity activity) {
        activity.setShowWhenLocked(true);
    }

    public static DelegateLastClassLoader createClassLoader(ClassLoader parent, String dexPath) {
        return new DelegateLastClassLoader(dexPath, parent);
    }

    public static void doNothing() {
    }
}
