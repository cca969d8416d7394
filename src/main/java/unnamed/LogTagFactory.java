/*
 * Static accessors all return one shared instance whose methods forward to WorkManager's Logger,
 * and createTag and g both build prefixed tags the same way. Because nothing is cached, each log
 * call uses whatever Logger WorkManager holds at that moment.
 */
package unnamed;

import androidx.work.Logger;

/**
 * WorkManager-style logging for the work and constraint tracking code: builds "WM-" prefixed tags
 * and logs through WorkManager's current Logger, so its minimum log level applies.
 */
public class LogTagFactory {
    /**
     * Created eagerly and holding no state, so get, logger and getLogger are interchangeable.
     */
    private static final LogTagFactory INSTANCE = new LogTagFactory();

    /** The tag with WorkManager's prefix, shortened to the length Android accepts. */
    public static String createTag(String tag) {
        return Logger.tagWithPrefix(tag);
    }

    public static String g(String tag) {
        return Logger.tagWithPrefix(tag);
    }

    public static LogTagFactory get() {
        return INSTANCE;
    }

    public static LogTagFactory logger() {
        return INSTANCE;
    }

    public static LogTagFactory getLogger() {
        return INSTANCE;
    }

    /**
     * Logger.get() is fetched on every call, so a logger installed later by WorkManager setup is
     * used from then on.
     */
    public void debug(String tag, String message, Throwable... throwables) {
        Logger.get().debug(tag, message, throwables);
    }

    public void info(String tag, String message, Throwable... throwables) {
        Logger.get().info(tag, message, throwables);
    }

    /**
     * WorkManager names this level warning; the throwables are passed on as given.
     */
    public void warn(String tag, String message, Throwable... throwables) {
        Logger.get().warning(tag, message, throwables);
    }
}
