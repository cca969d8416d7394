/*
 * Gives the editor and purchase screens one static entry point for lifecycle checks, sharing,
 * snackbars, error reports and null checks. Every method forwards to RateUsUtils, AppUtils3,
 * android.util.Log or java.util.Objects and adds only the list building, fixed MIME types and log
 * tags. The many activity-check names all run the same RateUsUtils test, so any of them can be
 * used. No state is kept, so calls need no order.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Static helpers of the editor and purchase screens: activity checks, sharing the saved designs,
 * snackbars, billing log lines and Crashlytics reports, and small null and equality checks.
 */
public final class ActivityStateUtils {

    /**
     * Tag of the logcat lines written by the context-taking report methods; logError uses the
     * screen name instead.
     */
    private static final String TAG = "ActivityStateUtils";

    /**
     * Private so the class only serves its static methods.
     */
    private ActivityStateUtils() {
    }

    /**
     * Null gives false. A non-Activity context always counts as alive; an Activity counts only
     * while not destroyed and not finishing.
     */
    public static boolean isActivityAlive(Context context) {
        return RateUsUtils.isActivityAlive(context);
    }

    /** Same test as {@link #isActivityAlive(Context)}. */
    public static boolean isActivityAvailable(Context context) {
        return RateUsUtils.isActivityAlive(context);
    }

    /** Same test as {@link #isActivityAlive(Context)}. */
    public static boolean isActivityValid(Context context) {
        return RateUsUtils.isActivityAlive(context);
    }

    /** Same test as {@link #isActivityAlive(Context)}. */
    public static boolean isContextValid(Context context) {
        return RateUsUtils.isActivityAlive(context);
    }

    /** Same test as {@link #isActivityAlive(Context)}. */
    public static boolean isAlive(Context context) {
        return RateUsUtils.isActivityAlive(context);
    }

    /** Same test as {@link #isActivityAlive(Context)}. */
    public static boolean isActivityActive(Context context) {
        return RateUsUtils.isActivityAlive(context);
    }

    /** Same test as {@link #isActivityAlive(Context)}. */
    public static boolean isActive(Context context) {
        return RateUsUtils.isActivityAlive(context);
    }

    // ---------------------------------------------------------------- sharing

    /** Shares one image; an empty packageName lets the user choose the app. */
    public static void shareImage(Activity activity, String path, String packageName) {
        // Wraps the single path in a list because AppUtils3.shareFiles takes a list of paths.
        ArrayList<String> paths = new ArrayList<>();
        paths.add(path);
        AppUtils3.shareFiles(activity, paths, "image/*", packageName);
    }

    /** Shares several images at once. */
    public static void shareMultipleImages(Activity activity, ArrayList paths, String packageName) {
        AppUtils3.shareFiles(activity, paths, "image/*", packageName);
    }

    /** Shares one saved design, a PDF or an image by its path. */
    public static void shareFile(Activity activity, String path, String packageName) {
        ArrayList<String> paths = new ArrayList<>();
        paths.add(path);
        // Passes null as the MIME type, unlike the image helpers, so the type is left to
        // AppUtils3.
        AppUtils3.shareFiles(activity, paths, null, packageName);
    }

    /** Shows message in a snackbar from view. */
    public static void showSnackbar(Activity activity, View view, String message) {
        AppUtils3.showSnackbar(activity, view, null, message);
    }

    // ---------------------------------------------------------------- logs and reports

    /**
     * The text of the report on a failed MediaStore insert: the reason, the collection URI and
     * the values that were to be inserted.
     */
    public static String describeFailure(Uri uri, ContentValues values, String reason) {
        // Each part starts on its own line with a two-space indent; for reason "no space" the text
        // begins "\n  > Reason : no space". The Uri and ContentValues print through string
        // concatenation, so a null one shows as "null".
        return "\n  > Reason : " + reason
                + "\n  > Uri : " + uri
                + "\n  > Values : " + values;
    }

    /** The text of an in-app billing error report. */
    public static String buildErrorMessage(String tag, String request, String method, String message, int code, String appName, String details) {
        // All arguments, including the int response code, are passed to AppUtils3 unchanged.
        return AppUtils3.formatReport(tag, request, method, message, code, appName, details);
    }

    /** Sends throwable to Crashlytics as a non-fatal. */
    public static void logException(Throwable throwable) {
        AppUtils3.recordException(throwable);
    }

    /** Sends message, written on the screen of context, to Crashlytics as a non-fatal. */
    public static void logException(Context context, String message) {
        // Writes to logcat first, then wraps message in a new Exception so Crashlytics records it
        // as a non-fatal.
        Log.e(TAG, message);
        AppUtils3.recordException(new Exception(message));
    }

    /** Logs a warning about missing billing data and sends it to Crashlytics. */
    public static void logWarning(Context context, String message) {
        // Same path as logException(Context, String), but at warning level in logcat; the
        // Crashlytics report is still an Exception.
        Log.w(TAG, message);
        AppUtils3.recordException(new Exception(message));
    }

    /** Logs message at debug level. */
    public static void logDebugMessage(Context context, String message) {
        Log.d(TAG, message);
    }

    /** True when debug log lines may be written: the context is alive and the app debuggable. */
    public static boolean isLoggingAllowed(Context context) {
        // A null context fails the first test, so getApplicationInfo is never called on null;
        // FLAG_DEBUGGABLE is set only for debuggable builds, so a release build gets false.
        return RateUsUtils.isActivityAlive(context)
                && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** Reports a failure seen on screen (e.g. "PURCHASE_SCREEN_V1") to Crashlytics. */
    public static void logError(Activity activity, String screen, String message) {
        // Uses the screen name as the logcat tag, so the line can be filtered by screen.
        Log.e(screen, message);
        AppUtils3.reportIssue(activity, screen, message);
    }

    // ---------------------------------------------------------------- checks

    /** Throws NullPointerException naming the parameter when value is null. */
    public static void checkParameterNotNull(Object value, String paramName) {
        AppUtils3.checkParameterNotNull(value, paramName);
    }

    /** Same as {@link #checkParameterNotNull(Object, String)}. */
    public static void checkNotNull(Object value, String paramName) {
        AppUtils3.checkParameterNotNull(value, paramName);
    }

    /** Null-safe equality: two nulls are equal, otherwise a.equals(b). */
    public static boolean equals(Object a, Object b) {
        // Objects.equals, so a null first argument never throws.
        return Objects.equals(a, b);
    }
}
