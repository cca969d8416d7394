/*
 * Gathers static helpers and one instance role in a single class. Analytics events become Bundles
 * written to the log, and Volley errors map to user messages by their type. Snackbar and keyboard
 * calls first check the activity through RateUsUtils.isActivityAlive. The file-uri helpers
 * delegate to BitmapSaver, while the asset and locale helpers read from the app's assets and
 * files. Instances carry only the kind number, and the base createFromFamilyEntry always throws,
 * so only subclasses that override it build typefaces.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Xml;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.res.FontResourcesParserCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.os.HandlerCompat;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.google.android.material.snackbar.Snackbar;

import kotlinx.coroutines.CompletedExceptionally;
import org.xmlpull.v1.XmlPullParser;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Analytics and app helpers shared by the font picker, the shape cropper and the network
 * listeners. Analytics events go to the log (there is no analytics backend). The static helpers
 * check whether an activity can still be used, turn Volley errors into messages, show them in a
 * snackbar, and do small Android chores (keyboard, assets, urls, drawables, locales).
 *
 * As an instance it is the common base of several framework pieces: the work continuation, the
 * typeface loader and the SDK-specific typeface creators. The int given to
 * the constructor tells which of them an instance is.
 */
public class AnalyticsLogger {
    public static final String TAG = "AnalyticsLogger";

    /** Read by callers to make sure this class is initialised. */
    public static int logLevel = Log.INFO;
    public static int mode = 0;

    /**
     * Set once in the constructor; here it is read only for the exception text of
     * createFromFamilyEntry.
     */
    public final int kind;

    public AnalyticsLogger(int kind) {
        this.kind = kind;
    }

    // ---- Typeface creators ----

    /**
     * Builds a typeface from a font family resource entry. Only the typeface creators do this;
     * the other kinds refuse.
     */
    public Typeface createFromFamilyEntry(Context context, FontResourcesParserCompat.FontFamilyFilesResourceEntry entry, Resources resources, int style) {
        // Subclasses that act as typeface creators must override this. Reaching the base always
        // fails and names the kind, so kind 3 gives "Not a typeface creator: kind 3".
        throw new UnsupportedOperationException("Not a typeface creator: kind " + this.kind);
    }

    /** An asynchronous Handler on the looper. */
    public static Handler createHandler(Looper looper) {
        // Messages on an async handler are not held back by synchronization barriers, so posted
        // work is not delayed behind layout passes.
        return HandlerCompat.createAsync(looper);
    }

    // ---- Analytics ----

    /** Logs an analytics event with the screen or menu it came from. */
    public static void logEvent(String eventName, String clickFrom) {
        Bundle bundle = new Bundle();
        // Only the source goes into the bundle; the event name goes into the log line itself.
        bundle.putString("click_from", clickFrom);
        Log.i(TAG, "logEvent: " + eventName + " " + bundle);
    }

    public static void logClickEvent(String eventName, String clickFrom) {
        logEvent(eventName, clickFrom);
    }

    /** Logs the shape the user picked in the shape cropper. */
    public static void logShapeSelected(Integer isFree, String id, String name, String clickFrom) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("name", name);
        // isFree 1 logs is_pro 0; null, 0 or any other value logs is_pro 1.
        bundle.putString("is_pro", isFree != null && isFree.intValue() == 1 ? "0" : "1");
        bundle.putString("click_from", clickFrom);
        Log.i(TAG, "logEvent: shape_click " + bundle);
    }

    /** Logs a file the app found on disk and returns its file uri. */
    public static String logFile(String path) {
        // The conversion is BitmapSaver's; this method only adds a debug log line.
        String uri = BitmapSaver.toFileUri(path);
        Log.d(TAG, "file: " + uri);
        return uri;
    }

    // ---- Volley errors ----

    /** A message for the user describing the failed request. */
    public static String getErrorMessage(VolleyError error) {
        // Order matters. NoConnectionError is a subclass of NetworkError, so it must be tested
        // first or it would get the generic network text.
        if (error instanceof TimeoutError) {
            return "Connection timed out. Please try again.";
        }
        if (error instanceof NoConnectionError) {
            return "No internet connection. Please check your connection and try again.";
        }
        if (error instanceof AuthFailureError) {
            return "Authentication failed. Please try again.";
        }
        if (error instanceof ServerError) {
            return "Server error. Please try again later.";
        }
        if (error instanceof NetworkError) {
            return "Network error. Please check your connection and try again.";
        }
        if (error instanceof ParseError) {
            return "Unexpected response from the server. Please try again.";
        }
        // Also the text for a null error, because instanceof is false for null.
        return "Something went wrong.\nPlease try again !";
    }

    /**
     * describe and extractMessage only forward to getErrorMessage, so they never read a message
     * from the server.
     */
    public static String describe(VolleyError error) {
        return getErrorMessage(error);
    }

    public static String extractMessage(VolleyError error) {
        return getErrorMessage(error);
    }

    /** Logs the failed request with its HTTP status when the server answered. */
    public static void logError(VolleyError error) {
        if (error == null) {
            return;
        }
        // Status -1 means no HTTP response is attached. A 500 answer logs status 500 with the
        // server-error text.
        int status = error.networkResponse != null ? error.networkResponse.statusCode : -1;
        Log.e(TAG, "Request failed (status " + status + "): " + getErrorMessage(error), error);
    }

    public static void logVolleyError(VolleyError error) {
        logError(error);
    }

    // ---- Messages ----

    /**
     * Shows the message in a short snackbar above anchorView; nothing happens when the activity
     * is gone or the message is empty.
     */
    public static void showSnackbar(Activity activity, View view, View anchorView, String message) {
        // Any failed check returns silently. A null anchor is allowed and leaves the snackbar in
        // its default place.
        if (!isActivityValid(activity) || view == null || message == null || message.isEmpty()) {
            return;
        }
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT);
        if (anchorView != null) {
            snackbar.setAnchorView(anchorView);
        }
        snackbar.show();
    }

    /**
     * showError, showErrorMessage and showMessage are plain aliases; none of them picks a
     * different length or style.
     */
    public static void showError(Activity activity, View view, View anchorView, String message) {
        showSnackbar(activity, view, anchorView, message);
    }

    public static void showErrorMessage(Activity activity, View view, View anchorView, String message) {
        showSnackbar(activity, view, anchorView, message);
    }

    public static void showMessage(Activity activity, View view, View anchorView, String message) {
        showSnackbar(activity, view, anchorView, message);
    }

    // ---- Activity and network state ----

    /** False for null; an Activity must be neither finishing nor destroyed. */
    public static boolean isActivityValid(Context context) {
        return RateUsUtils.isActivityAlive(context);
    }

    /**
     * Every alias in this group delegates to RateUsUtils.isActivityAlive, so they all give the
     * same answer for the same context.
     */
    public static boolean isActivityAlive(Context context) {
        return RateUsUtils.isActivityAlive(context);
    }

    public static boolean isActivityAvailable(Context context) {
        return RateUsUtils.isActivityAlive(context);
    }

    public static boolean isActivityUsable(Context context) {
        return RateUsUtils.isActivityAlive(context);
    }

    public static boolean isActivityActive(Context context) {
        return RateUsUtils.isActivityAlive(context);
    }

    public static boolean isValidActivity(Context context) {
        return RateUsUtils.isActivityAlive(context);
    }

    public static boolean isValidContext(Context context) {
        return RateUsUtils.isActivityAlive(context);
    }

    public static boolean isContextValid(Context context) {
        return RateUsUtils.isActivityAlive(context);
    }

    public static boolean isValid(Context context) {
        return RateUsUtils.isActivityAlive(context);
    }

    public static boolean isAlive(Context context) {
        return RateUsUtils.isActivityAlive(context);
    }

    /**
     * Guards the storage-permission screens: true while the activity can still show a dialog or
     * start the settings screen.
     */
    public static boolean hasStoragePermission(Activity activity) {
        return RateUsUtils.isActivityAlive(activity);
    }

    /** True when a network connection is up. */
    public static boolean isConnected(Context context) {
        if (context == null) {
            return false;
        }
        // A missing service is treated as offline instead of throwing.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // A connected NetworkInfo only says a link is up, not that the internet can be reached.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable(Context context) {
        return isConnected(context);
    }

    // ---- Small Android chores ----

    /** Hides the soft keyboard from the activity's focused view. */
    public static void hideSoftKeyboard(Activity activity) {
        if (!isActivityValid(activity)) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With nothing focused, the decor view's token is used, so the keyboard is still
            // hidden for the window.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            // Flags 0 hide the keyboard whether it was opened implicitly or by the user.
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** The text of an asset file, or "" when it cannot be read. */
    public static String readAsset(Context context, String fileName) {
        // try-with-resources closes the asset stream on every path, including the error path.
        try (InputStream stream = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            // Reads in 8 KB chunks until -1 marks the end of the stream, so the file size need not
            // be known.
            while ((read = stream.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (Throwable e) {
            Log.e(TAG, "readAsset: " + fileName, e);
            return "";
        }
    }

    /** Opens the url in a browser; throws ActivityNotFoundException when none can. */
    public static void openUrl(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** The path as a file:// uri. */
    public static String toFileUri(String path) {
        // toFileUri, toFileUrl, buildUrl and resolveUrl all return the same BitmapSaver result.
        return BitmapSaver.toFileUri(path);
    }

    public static String toFileUrl(String path) {
        return BitmapSaver.toFileUri(path);
    }

    public static String buildUrl(String path) {
        return BitmapSaver.toFileUri(path);
    }

    public static String resolveUrl(String path) {
        return BitmapSaver.toFileUri(path);
    }

    /** The drawable wrapped for tinting on every API level. */
    public static Drawable wrap(Drawable drawable) {
        return DrawableCompat.wrap(drawable);
    }

    public static boolean setLayoutDirection(Drawable drawable, int layoutDirection) {
        // Returns whether the direction was applied; older API levels without drawable layout
        // direction give false.
        return DrawableCompat.setLayoutDirection(drawable, layoutDirection);
    }

    /**
     * The application locales the compat storage keeps for this app as language tags, or "" when
     * none are stored.
     */
    public static String loadLanguageTags(Context context) {
        String tags = "";
        FileInputStream input;
        try {
            // The file name is the one AndroidX AppCompat uses to store per-app locales. A missing
            // file means none were saved.
            input = context.openFileInput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
        } catch (FileNotFoundException e) {
            return tags;
        }
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(input, "UTF-8");
            // The starting depth bounds the walk: the loop stops at the end tag closing this level
            // or at the end of the document.
            int depth = parser.getDepth();
            int type;
            while ((type = parser.next()) != XmlPullParser.END_DOCUMENT
                    && (type != XmlPullParser.END_TAG || parser.getDepth() > depth)) {
                if (type == XmlPullParser.START_TAG && "locales".equals(parser.getName())) {
                    // Gives null when the attribute is absent; the check below handles that case.
                    tags = parser.getAttributeValue(null, "application_locales");
                    break;
                }
            }
        } catch (Throwable e) {
            Log.w(TAG, "Reading app Locales : Unable to parse through file", e);
        } finally {
            // Closing in finally releases the stream whether parsing worked, failed or broke out
            // early.
            try {
                input.close();
            } catch (Throwable ignored) {
            }
        }
        // A parse failure also leaves tags empty, so a broken file is deleted just like one whose
        // application_locales is empty. Later reads then find no file.
        if (tags == null || tags.isEmpty()) {
            context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
            return "";
        }
        return tags;
    }

    /**
     * The coroutine result for a completed state: a failure for an exceptional completion,
     * otherwise the value itself.
     */
    public static Object wrapResult(Object state) {
        if (state instanceof CompletedExceptionally) {
            // The failure wrapper comes from AppLogger. Any other state, null included, is
            // returned unchanged as the value.
            return AppLogger.createFailure(((CompletedExceptionally) state).cause);
        }
        return state;
    }

    // ---- Preconditions ----

    public static <T> T checkNotNull(T value) {
        // Returns its argument so the check can be used inline, as in x = checkNotNull(y).
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static <T> T requireNonNull(T value, String message) {
        // requireNonNull and requireNonNullWithMessage behave exactly like checkNotNull with a
        // message.
        return checkNotNull(value, message);
    }

    public static <T> T requireNonNullWithMessage(T value, String message) {
        return checkNotNull(value, message);
    }
}
