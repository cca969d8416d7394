/*
 * Collects the app's general static helpers, most of them thin aliases over one private or library
 * call. Context checks all go to RateUsUtils.isActivityAlive, and the message, mail and share
 * helpers run that check first, so they do nothing for a finishing activity. Messages flow through
 * showOnRoot and show into a SnackbarBuilder, and mail goes through sendMailTo. Sharing goes
 * through shareFiles, which turns paths into content URIs, picks a mime type and starts the
 * intent. Error reports are plain texts built by formatReport or the prefix report, and
 * recordException sends them to Crashlytics.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import java.util.Locale;
import java.util.Objects;

/**
 * The app's most used static helpers: context and activity checks, null checks in the style of
 * Kotlin's intrinsics, colour strings, messages shown as snackbars, sharing files, mail and URL
 * intents, and the texts of the error reports sent to Crashlytics.
 */
public final class AppUtils3 {

    private static final String TAG = "AppUtils3";


    private AppUtils3() {
    }

    // ---------------------------------------------------------------- context and activity checks

    /**
     * Null gives false. A non-Activity context always counts as alive; an Activity counts only
     * while not destroyed and not finishing.
     */
    public static boolean isActivityAlive(Context context) {
        // Every check below is this same RateUsUtils call under another name, so a change to
        // RateUsUtils changes all of them.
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
    public static boolean isValidContext(Context context) {
        return RateUsUtils.isActivityAlive(context);
    }

    /** Same test as {@link #isActivityAlive(Context)}. */
    public static boolean isActive(Context context) {
        return RateUsUtils.isActivityAlive(context);
    }

    /** Same test as {@link #isActivityAlive(Context)}. */
    public static boolean isActivityAvailable(Context context) {
        return RateUsUtils.isActivityAlive(context);
    }

    /** Same test as {@link #isActivityAlive(Context)}. */
    public static boolean isContextUsable(Context context) {
        return RateUsUtils.isActivityAlive(context);
    }

    /** Same test as {@link #isActivityAlive(Context)}. */
    public static boolean isValidActivity(Context context) {
        return RateUsUtils.isActivityAlive(context);
    }

    /** Same test as {@link #isActivityAlive(Context)}. */
    public static boolean isAlive(Context context) {
        return RateUsUtils.isActivityAlive(context);
    }

    /** Same test as {@link #isActivityAlive(Context)}. */
    public static boolean isActivityUsable(Context context) {
        return RateUsUtils.isActivityAlive(context);
    }

    /** Same test as {@link #isActivityAlive(Context)}. */
    public static boolean isValid(Context context) {
        return RateUsUtils.isActivityAlive(context);
    }

    // ---------------------------------------------------------------- null checks and equality

    /**
     * Throws NullPointerException naming the parameter when value is null, like Kotlin's
     * Intrinsics.checkNotNullParameter.
     */
    public static void checkParameterNotNull(Object value, String paramName) {
        if (value == null) {
            // paramName only feeds the message; a null paramName prints as "null".
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + paramName);
        }
    }

    /** Same as {@link #checkParameterNotNull(Object, String)}. */
    public static void checkNotNullParameter(Object value, String paramName) {
        checkParameterNotNull(value, paramName);
    }

    /** Same as {@link #checkParameterNotNull(Object, String)}. */
    public static void checkNotNullParam(Object value, String paramName) {
        checkParameterNotNull(value, paramName);
    }

    /**
     * Throws NullPointerException when the value of the named expression is null, like Kotlin's
     * Intrinsics.checkNotNullExpressionValue.
     */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /** Same as {@link #checkNotNullExpressionValue(Object, String)}. */
    public static void checkExpressionValue(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    /** Same as {@link #checkNotNullExpressionValue(Object, String)}. */
    public static void requireNonNullNamed(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    /** Throws NullPointerException without a message when value is null. */
    public static void requireNonNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** Throws NullPointerException with the given message when value is null. */
    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /** Same as {@link #checkNotNull(Object, String)}. */
    public static void throwIfNull(Object value, String message) {
        checkNotNull(value, message);
    }

    /** Null-safe equality: two nulls are equal, otherwise a.equals(b). */
    public static boolean equalsNullable(Object a, Object b) {
        // Objects.equals calls a.equals(b) only when a is non-null, so a null first argument never
        // throws.
        return Objects.equals(a, b);
    }

    /** Same as {@link #equalsNullable(Object, Object)}. */
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** Same as {@link #equalsNullable(Object, Object)}. */
    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    // ---------------------------------------------------------------- colours and strings

    /** Formats a colour as "#AARRGGBB" in upper case, e.g. 0xFF00FF00 gives "#FF00FF00". */
    public static String toHexColorString(int color) {
        // %08X prints the int's bits as unsigned hex, so Color.RED (-65536) gives "#FFFF0000". A
        // colour with zero alpha keeps its leading zeros, so 0x00FF00 gives "#0000FF00".
        return String.format(Locale.US, "#%08X", color);
    }

    /** Same as {@link #toHexColorString(int)}. */
    public static String colorToHex(int color) {
        return toHexColorString(color);
    }

    /** Puts a "#" in front of a stored colour that lacks one, so Color.parseColor accepts it. */
    public static String toColorString(String color) {
        // This form does not trim, so " ff" gives "# ff"; a null color throws
        // NullPointerException.
        return color.startsWith("#") ? color : "#" + color;
    }

    /** Same as {@link #toColorString(String)}: a stored colour made parseable. */
    public static String normalizeColor(String color) {
        // Trims before the check, so " ff0000" gives "#ff0000".
        return toColorString(color.trim());
    }

    /** Logs a stored colour that could not be parsed; the caller falls back to white. */
    public static void logInvalidColor(String color) {
        Log.w(TAG, "Invalid colour: " + color);
    }

    /**
     * Black or white, whichever reads better on color: black on light colours (relative
     * luminance above one half), white on dark ones.
     */
    public static int getContrastColor(int color) {
        // Weights red, green and blue by 0.299, 0.587 and 0.114 and ignores alpha. Yellow (255,
        // 255, 0) gives about 0.886, so black; pure blue gives 0.114, so white. Mid-grey 128 gives
        // 0.502, just above the threshold, so black.
        double luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255.0;
        return luminance > 0.5 ? Color.BLACK : Color.WHITE;
    }

    /** Gives a web address an "http://" prefix when it has no http or https scheme. */
    public static String ensureHttpPrefix(String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        return "http://" + url;
    }

    /**
     * The URI string for a remote image: web addresses are kept, spaces are escaped so
     * Uri.parse keeps the whole path.
     */
    public static String toRemoteUriString(String url) {
        return ensureHttpPrefix(url).replace(" ", "%20");
    }

    /** Same as {@link #toRemoteUriString(String)}. */
    public static String prepareUrl(String url) {
        return toRemoteUriString(url);
    }

    // ---------------------------------------------------------------- messages

    /**
     * Shows message in a snackbar on the activity's root view. The tag names the screen in the
     * log line written with it.
     */
    public static void showMessage(Activity activity, String tag, String message) {
        // Logged before the liveness check in showOnRoot, so the line is written even when no
        // snackbar can appear.
        Log.i(tag, message);
        showOnRoot(activity, message, false);
    }

    /** Shows an error text to the user the same way as {@link #showMessage}. */
    public static void logError(Activity activity, String tag, String message) {
        Log.e(tag, message);
        showOnRoot(activity, message, false);
    }

    /**
     * Shows a floating snackbar on the activity's root view; for a context that is not an
     * Activity the message goes to a toast.
     */
    public static void showFloatingBottomSheet(Context context, String tag, String message) {
        Log.i(tag, message);
        // An Activity gets the snackbar, any other non-null context gets a toast, and a null
        // context gets only the log line.
        if (context instanceof Activity) {
            showOnRoot((Activity) context, message, true);
        } else if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    /** Shows a light snackbar at the bottom of container. */
    public static void showLightBottomSheet(Activity activity, String message, View container) {
        // A null anchor means no anchor view is set on the builder.
        show(activity, container, null, message, false);
    }

    /** Shows a snackbar from view, placed above anchor. */
    public static void showSnackbar(Activity activity, View view, View anchor, String message) {
        show(activity, view, anchor, message, false);
    }

    /** Same as {@link #showSnackbar(Activity, View, View, String)}. */
    public static void showAnchoredSnackbar(Activity activity, View view, View anchor, String message) {
        show(activity, view, anchor, message, false);
    }

    /** Shows a short hint from view, placed above anchor, as a floating snackbar. */
    public static void showTooltip(Activity activity, View view, View anchor, String message) {
        show(activity, view, anchor, message, true);
    }

    private static void showOnRoot(Activity activity, String message, boolean floating) {
        // A dead or finishing activity shows nothing; show repeats the check because it is also
        // reached directly from the public wrappers.
        if (!isActivityAlive(activity)) {
            return;
        }
        // attach chooses the activity view to show on; a null builder shows nothing, and a builder
        // with a null view is stopped in show.
        SnackbarBuilder builder = new SnackbarBuilder().attach(activity, null);
        if (builder != null) {
            show(activity, builder.view, null, message, floating);
        }
    }

    private static void show(Activity activity, View view, View anchor, String message, boolean floating) {
        // The null view is caught here once instead of in each public wrapper.
        if (!isActivityAlive(activity) || view == null) {
            return;
        }
        // A fresh builder per call, so no settings carry over from one message to the next.
        SnackbarBuilder builder = new SnackbarBuilder();
        builder.context = activity;
        builder.view = view;
        builder.anchorView = anchor;
        builder.message = message;
        builder.duration = Snackbar.LENGTH_SHORT;
        builder.gravity = GravityPosition.BOTTOM;
        builder.position = floating ? PlacementMode.FLOATING : PlacementMode.NORMAL;
        // An 8 dp corner radius converted to pixels, e.g. 24 px at density 3.
        builder.cornerRadius = (int) (8 * activity.getResources().getDisplayMetrics().density);
        Snackbar snackbar = builder.build();
        // build can give null, and then nothing is shown.
        if (snackbar != null) {
            snackbar.show();
        }
    }

    // ---------------------------------------------------------------- intents

    /** Opens url with a VIEW intent; ActivityNotFoundException reaches the caller. */
    public static void openUrl(Activity activity, String url) {
        // No liveness check runs here, so the caller must pass a live activity.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** Opens a mail app addressed to address. */
    public static void sendEmail(Activity activity, String address) {
        sendMailTo(activity, address, "", "");
    }

    /** Opens a mail app addressed to the contact address with subject and body. */
    public static void sendEmail(Activity activity, String subject, String body) {
        // Told apart from the two-argument form by arity: one string is an address, two strings
        // are the subject and body sent to CONTACT_EMAIL.
        sendMailTo(activity, CONTACT_EMAIL, subject, body);
    }

    /** Same as {@link #sendEmail(Activity, String)}. */
    public static void sendMail(Activity activity, String address) {
        sendMailTo(activity, address, "", "");
    }

    /** The app's contact address, shown on the About screen (AboutUsFragment). */
    public static final String CONTACT_EMAIL = "contact@studio.example";

    /** Opens a mail app addressed to the contact address with the feedback subject and text. */
    public static void sendEmailIntent(Activity activity, String subject, String body) {
        sendMailTo(activity, CONTACT_EMAIL, subject, body);
    }

    /** Same as {@link #sendEmailIntent(Activity, String, String)}. */
    public static void sendFeedbackMail(Activity activity, String subject, String body) {
        sendMailTo(activity, CONTACT_EMAIL, subject, body);
    }

    private static void sendMailTo(Activity activity, String address, String subject, String body) {
        if (!isActivityAlive(activity)) {
            return;
        }
        // A null address is treated as empty, and surrounding spaces are dropped.
        String to = address == null ? "" : address.trim();
        if (to.startsWith("mailto:")) {
            // A leading "mailto:" is stripped so it is not doubled when the URI is built below.
            to = to.substring("mailto:".length());
        }
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + to));
        // With an empty address the URI is plain "mailto:" and no recipient extra is added,
        // leaving the field for the user.
        if (!to.isEmpty()) {
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
        }
        // A null or empty subject or body is left out rather than sent as a blank extra.
        if (subject != null && !subject.isEmpty()) {
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }
        if (body != null && !body.isEmpty()) {
            intent.putExtra(Intent.EXTRA_TEXT, body);
        }
        try {
            // The chooser lets the user pick among mail apps; if none can take the intent, a toast
            // is shown instead of the exception escaping.
            activity.startActivity(Intent.createChooser(intent, "Send mail"));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "No mail app found.", Toast.LENGTH_SHORT).show();
        }
    }

    // ---------------------------------------------------------------- sharing

    /** Given in place of a package name, hands the files to a mail app (those that take mailto:). */
    public static final String MAIL_APP = "mailto:";

    /** Shares one image; an empty packageName lets the user choose the app. */
    public static void shareImage(Activity activity, String path, String packageName) {
        shareFiles(activity, single(path), "image/*", packageName);
    }

    /** Shares several images at once. */
    public static void shareImages(Activity activity, ArrayList<String> paths, String packageName) {
        shareFiles(activity, paths, "image/*", packageName);
    }

    /** Shares one PDF. */
    public static void sharePdf(Activity activity, String path, String packageName) {
        shareFiles(activity, single(path), "application/pdf", packageName);
    }

    /** Shares one saved design, a PDF or an image by its path. */
    public static void shareSingleFile(Activity activity, String path, String packageName) {
        // A null mimeType makes shareFiles derive the type from the first file.
        shareFiles(activity, single(path), null, packageName);
    }

    /** Same as {@link #shareSingleFile(Activity, String, String)}. */
    public static void shareSavedFile(Activity activity, String path, String packageName) {
        shareFiles(activity, single(path), null, packageName);
    }

    /** Shares several saved designs at once. */
    public static void shareMultipleFiles(Activity activity, List paths, String packageName) {
        shareFiles(activity, paths, null, packageName);
    }

    private static List<String> single(String path) {
        ArrayList<String> list = new ArrayList<>();
        list.add(path);
        return list;
    }

    /**
     * Sends paths (content URIs or files, the latter through the app's FileProvider
     * "<package>.provider") with ACTION_SEND or ACTION_SEND_MULTIPLE. A null mimeType is taken
     * from the first file. A missing target app is reported with a toast.
     */
    static void shareFiles(Activity activity, List paths, String mimeType, String packageName) {
        // Nothing happens for a dead activity or for a null or empty list.
        if (!isActivityAlive(activity) || paths == null || paths.isEmpty()) {
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        for (Object path : paths) {
            // Null entries are skipped, and if every entry is null nothing is shared.
            if (path != null) {
                // FileProvider throws IllegalArgumentException for a file outside its configured
                // paths, and that exception reaches the caller.
                uris.add(toShareUri(activity, path.toString()));
            }
        }
        if (uris.isEmpty()) {
            return;
        }
        // The type comes from the first path only, so a mix of PDF and images is shared under the
        // first file's type.
        String type = mimeType != null ? mimeType : mimeTypeOf(activity, uris.get(0), paths.get(0).toString());
        Intent intent;
        // One URI goes as a single stream with ACTION_SEND; two or more go as a list with
        // ACTION_SEND_MULTIPLE.
        if (uris.size() == 1) {
            intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM, uris.get(0));
        } else {
            intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        }
        intent.setType(type);
        // The receiving app needs this flag to read FileProvider URIs, which it could not open
        // otherwise.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            if (MAIL_APP.equals(packageName)) {
                // The selector limits the chooser to apps that handle mailto:, while the intent
                // that is sent still carries the attachments and mime type.
                intent.setSelector(new Intent(Intent.ACTION_SENDTO, Uri.parse(MAIL_APP)));
                activity.startActivity(Intent.createChooser(intent, "Send mail"));
            } else if (packageName != null && !packageName.isEmpty()) {
                // An explicit package skips the chooser; if that app is not installed, the catch
                // below shows a toast.
                intent.setPackage(packageName);
                activity.startActivity(intent);
            } else {
                // With no package given, the user picks the target in the system chooser.
                activity.startActivity(Intent.createChooser(intent, "Share via"));
            }
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "No app found to share with.", Toast.LENGTH_SHORT).show();
        }
    }

    private static Uri toShareUri(Context context, String path) {
        // Content URIs pass through untouched, and everything else is taken as a file path.
        if (path.startsWith("content://")) {
            return Uri.parse(path);
        }
        String filePath = path.startsWith("file://") ? Uri.parse(path).getPath() : path;
        // The authority must match a FileProvider the app registers as its package name plus
        // ".provider", or getUriForFile throws.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(filePath));
    }

    private static String mimeTypeOf(Context context, Uri uri, String path) {
        // The resolver is asked first; for a FileProvider URI, FileProvider derives the type from
        // the file extension.
        String type = context.getContentResolver().getType(uri);
        if (type != null && (path.startsWith("content://") || !type.equals("application/octet-stream"))) {
            return type;
        }
        return path.toLowerCase(Locale.US).endsWith(".pdf") ? "application/pdf" : "image/*";
    }

    // ---------------------------------------------------------------- views and files

    /**
     * Scrolls recyclerView on the UI thread so the item at position ends up centred (mode 0 of
     * ScrollToPositionTask).
     */
    public static void scrollToPosition(Activity activity, RecyclerView recyclerView, int position) {
        // runOnUiThread runs the task at once when already on the UI thread, and otherwise posts
        // it.
        activity.runOnUiThread(new ScrollToPositionTask(recyclerView, position, 0));
    }

    /** The button drawable of a CompoundButton, on every API level. */
    public static Drawable getButtonDrawable(CompoundButton button) {
        return CompoundButtonCompat.getButtonDrawable(button);
    }

    /** The display height in pixels. */
    public static int getScreenHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        // Fills the metrics from the default display as seen through this activity's window
        // manager.
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    /**
     * Maps the file behind uri (a font from a font provider) read-only into memory. Returns null
     * when the file cannot be opened.
     */
    public static MappedByteBuffer mapFontFile(Context context, Uri uri) {
        // Both the descriptor and the stream are closed on return; a FileChannel mapping stays
        // valid after its channel is closed.
        try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(uri, "r", null)) {
            if (pfd == null) {
                // A null descriptor gives null as well.
                return null;
            }
            try (FileInputStream inputStream = new FileInputStream(pfd.getFileDescriptor())) {
                FileChannel channel = inputStream.getChannel();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
            }
        } catch (IOException e) {
            // A missing URI raises FileNotFoundException, which is an IOException, so it ends here
            // too and gives null.
            return null;
        }
    }

    /**
     * Notes that the exported PDF at path was read back for the link pass; the log line names
     * the file and the screen.
     */
    public static void storeExport(Activity activity, Object document, String path) {
        // Only writes a log line; document is looked at only to note whether it is null.
        Log.i(TAG, "Export reloaded in " + activity.getClass().getSimpleName() + ": " + path
                + (document != null ? "" : " (no document)"));
    }

    // ---------------------------------------------------------------- error reports

    /** Sends throwable to Crashlytics as a non-fatal. */
    public static void recordException(Throwable throwable) {
        if (FirebaseCrashlytics.getInstance() != null) {
            FirebaseCrashlytics.getInstance().recordException(throwable);
        }
    }

    /** Same as {@link #recordException(Throwable)}. */
    public static void recordException2(Throwable throwable) {
        recordException(throwable);
    }

    /** Same as {@link #recordException(Throwable)}. */
    public static void logException(Throwable throwable) {
        recordException(throwable);
    }

    /**
     * Sends a report of a failure seen on a screen to Crashlytics; reportedBy names the screen
     * and message says what failed.
     */
    public static void reportIssue(Activity activity, String reportedBy, String message) {
        // The app name is the application label; with a null activity the report still goes out,
        // with an empty App line.
        String appName = activity != null ? activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString() : "";
        // The report travels as a new Exception, so its stack trace points here rather than at the
        // failure it describes.
        recordException(new Exception("\n  > App : " + appName + "\n  > Screen : " + reportedBy + "\n  > Message : " + message));
    }

    /** The text of an in-app billing error report. */
    public static String buildLogMessage(String tag, String method, String callback, String message, int code, String appName, String details) {
        // Arguments land by position in formatReport: method appears under Source and callback
        // under Method.
        return formatReport(tag, method, callback, message, code, appName, details);
    }

    /** The text of a billing flow error report. */
    public static String formatBillingError(String tag, String request, String method, String message, int code, String appName, String reportedBy) {
        // request appears under Source, method under Method, and reportedBy under Details.
        return formatReport(tag, request, method, message, code, appName, reportedBy);
    }

    /** The text of a loading error report, e.g. a web page that failed to load. */
    public static String buildErrorReport(String title, String method, String source, String message, int code, String appName, String details) {
        // method appears under Source and source under Method, because of the order they are
        // passed in.
        return formatReport(title, method, source, message, code, appName, details);
    }

    /**
     * The text of the report sent when the server's response lacks the image prefix URL: the
     * title, the screen, whether a prefix was present, whether it was empty, and the response.
     */
    public static String buildPrefixErrorReport(String title, String tag, String isPrefixAvailable, String isPrefixEmpty, String response) {
        // The yes/no values arrive as strings and are printed as given.
        return "\n  > Title : " + title
                + "\n  > Tag : " + tag
                + "\n  > Prefix available : " + isPrefixAvailable
                + "\n  > Prefix empty : " + isPrefixEmpty
                + "\n  > Response : " + response;
    }

    static String formatReport(String tag, String part, String method, String message, int code, String appName, String details) {
        // Each field line starts with a newline and "  > ", so the text opens with an empty line
        // and lists one field per line; code prints as a decimal int.
        return "\n  > Tag : " + tag
                + "\n  > Source : " + part
                + "\n  > Method : " + method
                + "\n  > Message : " + message
                + "\n  > Code : " + code
                + "\n  > App : " + appName
                + "\n  > Details : " + details;
    }

    // ---------------------------------------------------------------- coroutines

    /**
     * Resumes the intercepted continuation with result (a value or a failure) through its
     * dispatcher, as kotlinx's resumeCancellableWith does; onCancellation runs if the coroutine
     * was cancelled meanwhile.
     */
    public static void resumeCoroutine(Continuation continuation, Object result, Function1 onCancellation) {
        // result is either a plain value for success or a failure object such as
        // AppLogger.createFailure returns.
        DispatchedContinuationKt.resumeCancellableWith(continuation, result, onCancellation);
    }

    /** Same as {@link #resumeCoroutine(Continuation, Object, Function1)} without a handler. */
    public static void resumeCoroutineDirect(Continuation continuation, Object result) {
        // With a null handler, nothing extra runs if the coroutine was cancelled.
        DispatchedContinuationKt.resumeCancellableWith(continuation, result, null);
    }
}
