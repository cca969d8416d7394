/*
 * Each instance holds a context but only writes to the log. The event overloads differ only in
 * argument order and all end in logEvent(String, Bundle); the screen calls end in logScreen.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * Screen-level analytics for the app's screens: button clicks and screen views. There is no
 * analytics backend, so events are written to the log with their parameters.
 */
public class AnalyticsTracker {
    public static final String TAG = "AnalyticsTracker";

    public final Context context;

    public AnalyticsTracker(Context context) {
        this.context = context;
    }

    /** Logs an event with its parameters. */
    public void logEvent(String eventName, Bundle params) {
        // A null bundle prints as empty text instead of null.
        Log.i(TAG, "logEvent: " + eventName + " " + (params != null ? params : ""));
    }

    public void logEvent(Bundle params, String eventName) {
        logEvent(eventName, params);
    }

    public void trackEvent(Bundle params, String eventName) {
        logEvent(eventName, params);
    }

    /** Logs that a screen was shown; screenClass may be null. */
    public void logScreen(String screenName, String screenClass) {
        // logScreen("home", null) logs screen_view: home; a given class is appended in
        // parentheses.
        Log.i(TAG, "screen_view: " + screenName + (screenClass != null ? " (" + screenClass + ")" : ""));
    }

    public void logScreenView(String screenName, String screenClass) {
        logScreen(screenName, screenClass);
    }

    public void trackScreen(String screenName, String screenClass) {
        logScreen(screenName, screenClass);
    }
}
