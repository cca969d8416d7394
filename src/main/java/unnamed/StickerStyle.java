/*
 * Holds process-wide static settings with no synchronization, read and written directly by any
 * caller. The server strings start empty, so a URL built from them before the application fills
 * them is incomplete. The three logging methods all go through logCaller. It reports the method
 * that called them rather than itself, and costs nothing unless debug logging is enabled for TAG.
 */
package unnamed;

import android.util.Log;

/**
 * Server settings and shared font-picker state. The application fills the server fields at start
 * from its native getters: baseUrl is the service name followed by the native base URL, and the
 * bucket names and tutorial video address are kept as given. Constants and AppConstants build
 * the app's URLs from them. The other fields remember the font list's scroll and selection
 * positions and the colour last chosen in the editor.
 */
public class StickerStyle {
    public static final String TAG = "StickerStyle";

    // Server settings, set by the application.
    public static String serviceName = "";
    public static String baseUrl = "";
    public static String bucketName = "";
    public static String imageBucketName = "";
    public static String fontBucketName = "";
    public static String tutorialVideoUrl = "";

    // Font list positions; -1 means none.
    public static int categoryPosition = 0;
    public static int itemPosition = -1;
    public static int selectedFamilyPosition = -1;
    public static int selectedFontPosition = -1;

    // Fonts of the two text styles the editor applies.
    public static String firstFontName;
    public static String firstFontPath;
    public static String secondFontName;
    public static String secondFontPath;

    /** Colour last chosen in the editor; 9999 means none chosen yet. */
    public static int selectedColor = 9999;

    /** Forgets the font list's scroll positions, so a reload starts at the top. */
    public static void reset() {
        // The selected family and font positions are kept, so the chosen font stays marked.
        categoryPosition = 0;
        itemPosition = -1;
    }

    /** Logs the calling method at debug level. */
    public static void logDebug() {
        logCaller();
    }

    /** Logs the calling method at debug level. */
    public static void trace() {
        logCaller();
    }

    /** Logs the calling method at debug level. */
    public static void ensureInitialized() {
        logCaller();
    }

    private static void logCaller() {
        // Checked first, so a stack trace is built only when debug logging for TAG is on.
        if (!Log.isLoggable(TAG, Log.DEBUG)) {
            return;
        }
        // Frame 0 is logCaller and frame 1 the public method, so frame 2 is its caller. This holds
        // only while each public method calls logCaller directly.
        StackTraceElement[] stack = new Throwable().getStackTrace();
        if (stack.length > 2) {
            StackTraceElement caller = stack[2];
            // getLineNumber is negative when no line was recorded.
            Log.d(TAG, caller.getClassName() + "." + caller.getMethodName() + ":" + caller.getLineNumber());
        }
    }
}
