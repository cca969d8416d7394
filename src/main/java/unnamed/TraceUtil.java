/*
 * Thin static wrappers over Glide's Util checks, so callers do not depend on Util directly.
 * beginTrace logs only when the TraceUtil tag is enabled at debug level, so it does no work
 * otherwise.
 */
package unnamed;

import android.util.Log;

import com.bumptech.glide.util.Util;

/**
 * Checks used by the image loading and playback code (valid target sizes, main thread) and a
 * debug trace point.
 */
public class TraceUtil {
    public static final String TAG = "TraceUtil";

    /** Each size must be positive or Integer.MIN_VALUE, which stands for the original size. */
    public static boolean isValidSize(int width, int height) {
        return Util.isValidDimensions(width, height);
    }

    /** Throws IllegalArgumentException when not called on the main thread. */
    public static void assertMainThread() {
        Util.assertMainThread();
    }

    /** Logs the calling method at debug level. */
    public static void beginTrace() {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            // Element 0 of the stack is beginTrace itself, so element 1 is its caller. The length
            // check covers a trimmed or empty stack.
            StackTraceElement[] stack = new Throwable().getStackTrace();
            if (stack.length > 1) {
                Log.d(TAG, stack[1].getClassName() + "." + stack[1].getMethodName());
            }
        }
    }
}
