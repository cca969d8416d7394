/*
 * Reports whether the app may post notifications. On API 24 and above it delegates to
 * NotificationUtils with the NotificationManager fetched in the constructor. Below that it
 * reflectively calls AppOpsManager.checkOpNoThrow with the OP_POST_NOTIFICATION op, the app's uid
 * and package name, and counts a mode of 0 as enabled. Any reflection failure answers true, so
 * notifications are assumed allowed when the check cannot run.
 */
package unnamed;

import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;

public final class NotificationPermissionChecker {

    public static NotificationSettings notificationSettings;
    public final Context context;
    public final NotificationManager notificationManager;
    public static HashSet pendingChannels = new HashSet();
    public static String settingsJsonString;
    public static final Object settingsLock = new Object();
    public static final Object lock = new Object();

    public NotificationPermissionChecker(Context context) {
        this.context = context;
        // Fetched once, so every later check reuses the same manager instance.
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public final boolean areNotificationsEnabled() {
        AppOpsManager appOpsManager;
        boolean areNotificationsEnabled;
        Context context = this.context;
        // Releases from API 24 offer a public way to read this setting, so the reflective path
        // runs only on older ones.
        if (Build.VERSION.SDK_INT >= 24) {
            areNotificationsEnabled = NotificationUtils.areNotificationsEnabled(this.notificationManager);
            return areNotificationsEnabled;
        }
        appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        String packageName = context.getApplicationContext().getPackageName();
        // The op is checked for this app's own uid and package, not for a caller's.
        int uid = applicationInfo.uid;
        try {
            // Older releases expose the notification op only through hidden AppOpsManager members
            Class<?> cls = Class.forName(AppOpsManager.class.getName());
            Method method = cls.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
            // The field is static, so the object passed to get is ignored and the op code is read
            // from the class.
            int intValue = ((Integer) cls.getDeclaredField("OP_POST_NOTIFICATION").get(Integer.class)).intValue();
            Object invoke = method.invoke(appOpsManager, Integer.valueOf(intValue), Integer.valueOf(uid), packageName);
            // 0 is AppOpsManager.MODE_ALLOWED; ignored, errored or default modes all count as
            // disabled.
            return ((Integer) invoke).intValue() == 0;
        } catch (ClassNotFoundException | NoSuchFieldException | IllegalAccessException | NoSuchMethodException | InvocationTargetException | RuntimeException e) {
            // Failing open means a device without these hidden members reports notifications as
            // enabled.
            return true;
        }
    }
}
