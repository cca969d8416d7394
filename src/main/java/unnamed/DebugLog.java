/*
 * Static holder of the editor's shared state and a set of small helpers. The public no-argument
 * log methods all end in logCaller, which logs whichever method called them. Editor screens write
 * the layer values into the static fields and control fragments read them back, so every reader
 * sees the last write from any screen, and the defaults apply until something writes. The helpers
 * delegate to RateUsUtils for activity liveness checks, to the Android display metrics for dp
 * conversion, and to kotlinx.coroutines for scopes and coroutine starts.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.intrinsics.CancellableKt;

/**
 * Shared debug logging plus the editor's shared state. The static fields hold the values of the
 * sticker or text layer being edited (link, colour, opacity, spacing, rotation and so on) so the
 * editor's control fragments can read them; the defaults match the fall-back values the editor
 * itself uses. The class also carries a few small helpers the rest of the code calls through it
 * (dp conversion, context checks, closing streams, coroutine scopes and starts).
 */
public abstract class DebugLog {
    /**
     * Debug output appears only when logging is enabled for this tag, for example with "adb shell
     * setprop log.tag.DebugLog DEBUG".
     */
    public static final String TAG = "DebugLog";

    /** Link prefix used when none is stored. */
    public static final String DEFAULT_PREFIX_URL = "https://";
    private static final String DEFAULT_LINK_ICON = "hyper_link_types/link_icon_1.png";

    /** Results of a job completion attempt. */
    public static final Object DONE = new Marker("COMPLETING_ALREADY");
    public static final Object PENDING = new Marker("COMPLETING_WAITING_CHILDREN");
    public static final Object RETRY = new Marker("COMPLETING_RETRY");

    /** 9999 stands for "no solid colour chosen yet" in the colour picker. */
    public static int SENTINEL = 9999;

    // Text layer being edited.
    public static String fontName = "";
    public static int color = Color.WHITE;
    public static int textColor = Color.WHITE;
    public static float opacity = 100.0f;
    public static float letterSpacing = 0.0f;
    public static float latterSpacing = 0.0f;
    public static float lineSpacing = 0.0f;
    public static float angle = 360.0f;
    public static float rotation = 360.0f;
    public static float zoom = 15.0f;
    public static float shadowDistance = 0.0f;
    public static float shadowBlur = 15.0f;
    public static boolean underline = false;
    public static float currentValue = 0.0f;

    // Link of the layer being edited.
    public static String link = "";
    public static String linkText = "";
    public static String linkUrl = "";
    public static String linkPrefix = DEFAULT_PREFIX_URL;
    public static String linkIcon = DEFAULT_LINK_ICON;
    public static String linkIconPath = DEFAULT_LINK_ICON;

    // Sticker being edited.
    public static int stickerColor = Color.WHITE;
    public static float stickerOpacity = 100.0f;
    public static double stickerRotation = 360.0d;
    public static float stickerZoom = 15.0f;
    public static String stickerImagePath = "";
    public static String stickerLink = "";
    public static String stickerLinkIcon = DEFAULT_LINK_ICON;
    public static String stickerLinkPrefix = DEFAULT_PREFIX_URL;

    /** Colours offered by the sticker, background and text colour lists. */
    public static ArrayList backgroundColors = new ArrayList<>();

    /** Index of the page shown in the editor. */
    public static int currentPage = 0;

    /** Text of the text layer being edited. */
    public static String currentText = "";

    // Font selection.
    public static String selectedUrl = "";
    public static int selectedFamilyIndex = -1;
    public static int selectedFontIndex = -1;
    public static String lastFontPath = "";
    public static int lastFontPosition = -1;
    public static int fontPosition = -1;

    /** Logs the calling method at debug level. */
    public static void log() {
        logCaller();
    }

    /**
     * Unlike the no-argument methods, this one always logs and does not check TAG.
     */
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    /** Logs the calling method at debug level. */
    public static void z() {
        logCaller();
    }

    /** Logs the calling method at debug level. */
    public static void trace() {
        logCaller();
    }

    /** Logs the calling method at debug level. */
    public static void der() {
        logCaller();
    }

    /** Logs the calling method at debug level. */
    public static void printState() {
        logCaller();
    }

    /** Logs the calling method at debug level. */
    public static void isEnabled() {
        logCaller();
    }

    /**
     * Writes "Class.method:line" of the caller of the public logging method, only when debug
     * logging is enabled for TAG.
     */
    private static void logCaller() {
        // Checked before building the stack trace, so disabled logging costs no Throwable.
        if (!Log.isLoggable(TAG, Log.DEBUG)) {
            return;
        }
        StackTraceElement[] stack = new Throwable().getStackTrace();
        if (stack.length > 2) {
            // stack[0] is logCaller and stack[1] is the public method such as log(), so index 2 is
            // the code that called it. This holds only because every public method calls logCaller
            // directly.
            StackTraceElement caller = stack[2];
            Log.d(TAG, caller.getClassName() + "." + caller.getMethodName() + ":" + caller.getLineNumber());
        }
    }

    /** True while the activity is neither finishing nor destroyed. */
    public static boolean isEnabled(Activity activity) {
        return RateUsUtils.isActivityAlive(activity);
    }

    public static boolean isValidActivity(Activity activity) {
        return RateUsUtils.isActivityAlive(activity);
    }

    /** False for null; an Activity must be neither finishing nor destroyed. */
    public static boolean isContextValid(Context context) {
        return RateUsUtils.isActivityAlive(context);
    }

    /** Converts dp to pixels with the system display density. */
    public static float dpToPx(float dp) {
        // Uses the system Resources, so the app's own configuration does not change the result.
        // Example: 8 dp at density 3.0 gives 24.0 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    /** Closes the stream, ignoring null and any checked exception; runtime exceptions propagate. */
    public static void closeQuietly(AutoCloseable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException e) {
                // Rethrown on purpose, so that only checked exceptions from close() are swallowed.
                throw e;
            } catch (Exception ignored) {
            }
        }
    }

    /** A scope for the context, with a job added when the context has none. */
    public static CoroutineScope createScope(CoroutineContext context) {
        // Same call as wrap; both return a new scope on every call.
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static CoroutineScope wrap(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /**
     * Starts the function with receiver r as a cancellable coroutine (kotlinx's
     * startCoroutineCancellable). If starting throws, the completion receives the failure and the
     * exception is rethrown.
     */
    public static <R, T> void startCancellable(Function2 function, R r, Continuation completion) {
        CancellableKt.startCoroutineCancellable(function, r, completion, null);
    }

    /** A named constant compared by identity. */
    private static final class Marker {
        /**
         * Used only by toString.
         */
        private final String name;

        Marker(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
