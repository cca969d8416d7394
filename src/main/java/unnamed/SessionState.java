/*
 * A lazily made singleton: getInstance is synchronized so only one instance is ever created, while
 * the two flags are plain fields that start false and are set by callers.
 */
package unnamed;

/**
 * State of the current app session, shared process-wide: whether the application has finished its
 * start (set last in BusinessCardApplication.onCreate) and whether the colour picker treats the
 * user as premium (pro gradient presets unlocked).
 */
public final class SessionState {
    private static SessionState instance;

    public boolean applicationStartSessionEnabled;
    public boolean isPremium;

    public static synchronized SessionState getInstance() {
        if (instance == null) {
            instance = new SessionState();
        }
        return instance;
    }
}
