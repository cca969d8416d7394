/*
 * Static helpers only; the private constructor prevents instances. begin costs nothing to call,
 * and warn passes the message unchanged to Logger.warning.
 */
package unnamed;

import com.airbnb.lottie.utils.Logger;

/**
 * Log points of the animation network loader (MultiTypeHolder.fetchComposition). Warnings go to
 * the animation library's logger.
 */
public final class Trace {
    private Trace() {
    }

    /**
     * Marks the start of a loading step. The step carries no message, so there is nothing to log.
     */
    public static void begin() {
    }

    public static void warn(String message) {
        Logger.warning(message);
    }
}
