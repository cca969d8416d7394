/*
 * Looks up its reflective handles once, in static field initialisers, so each lookup runs when the
 * class is first used, and a failed lookup leaves that handle null instead of throwing.
 * activityThreadClass must be set before the two stop methods are looked up, which the declaration
 * order ensures. queueOnStopIfNecessary reads the token and thread from an activity and posts the
 * stop to mainHandler.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The reflective handles that activity recreation uses (AndroidX ActivityRecreator, inlined into
 * the app): the activity's token and ActivityThread fields and ActivityThread's
 * performStopActivity, with and without its reason argument. A handle that the platform lacks is
 * null.
 */
public final class RecreationHelper {
    /**
     * Bound to the main looper, so queued work runs on the UI thread whichever thread calls in.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Class<?> activityThreadClass = findActivityThreadClass();
    public static final Field mainThreadField = findActivityField("mMainThread");
    public static final Field tokenField = findActivityField("mToken");
    /** performStopActivity(IBinder, boolean, String). */
    public static final Method stopWithReasonMethod = findStopMethod(IBinder.class, boolean.class, String.class);
    /** performStopActivity(IBinder, boolean), the fallback when the reason variant is absent. */
    public static final Method stopMethod = findStopMethod(IBinder.class, boolean.class);

    private RecreationHelper() {
    }

    /**
     * Queues the stop of the activity being recreated at the front of the main queue (CallbackTask
     * type 3), but only while the activity still has the token and hash code that were recorded
     * when the recreation started. Returns whether the stop was queued.
     */
    public static boolean queueOnStopIfNecessary(Object recreatingToken, int recreatingHashCode, Activity activity) {
        try {
            Object token = tokenField.get(activity);
            // Compares by reference: a new Activity instance or a new token means the recorded
            // recreation no longer applies, and nothing is queued. Example: a token captured
            // before recreation differs from the activity's new token afterwards, so false is
            // returned.
            if (token != recreatingToken || activity.hashCode() != recreatingHashCode) {
                return false;
            }
            // If tokenField or mainThreadField is null, get throws NullPointerException, which the
            // catch turns into a logged false.
            Object activityThread = mainThreadField.get(activity);
            // Posting at the front of the queue lets the stop run ahead of messages already
            // waiting.
            mainHandler.postAtFrontOfQueue(new CallbackTask(3, token, activityThread));
            return true;
        } catch (Throwable t) {
            Log.e("ActivityRecreator", "Exception while fetching field values", t);
            return false;
        }
    }

    private static Class<?> findActivityThreadClass() {
        try {
            return Class.forName("android.app.ActivityThread");
        } catch (Throwable t) {
            return null;
        }
    }

    private static Field findActivityField(String name) {
        try {
            Field field = Activity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method findStopMethod(Class<?>... parameterTypes) {
        if (activityThreadClass == null) {
            return null;
        }
        try {
            // getDeclaredMethod matches the exact parameter list, so each variant is found only on
            // platforms that declare it.
            Method method = activityThreadClass.getDeclaredMethod("performStopActivity", parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }
}
