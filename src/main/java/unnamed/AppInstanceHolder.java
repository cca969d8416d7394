/*
 * Keeps the running Application reachable statically; both fields stay null until start-up fills
 * them in.
 */
package unnamed;

import android.app.Application;

/**
 * Keeps the running Application for code that has no context of its own; the application creates
 * the holder once and sets itself in onCreate.
 */
public final class AppInstanceHolder {
    public static AppInstanceHolder instance;

    public Application application;
}
