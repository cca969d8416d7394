/*
 * Two static helpers: log writes at debug level through android.util.Log, and warn goes to
 * Lottie's logger, named in full because this class is also called Logger.
 */
package unnamed;

import android.util.Log;

/**
 * Log helpers for the native ad views and the animation code.
 */
public class Logger {
    public static final String TAG = "Logger";

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    /** A warning from the animation code, logged through Lottie's logger. */
    public static void warn(String message) {
        com.airbnb.lottie.utils.Logger.warning(message);
    }
}
