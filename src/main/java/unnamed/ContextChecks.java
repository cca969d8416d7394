/*
 * Wraps RateUsUtils.isActivityAlive under two names, and both return its result unchanged.
 * Changing that method therefore changes both checks for every caller of either.
 */
package unnamed;

import android.content.Context;

/**
 * Context checks used before the ad and consent set-up touches a context or an activity.
 */
public final class ContextChecks {

    private ContextChecks() {
    }

    /**
     * Null gives false. A non-Activity context always counts as valid; an Activity counts only
     * while not destroyed and not finishing.
     */
    public static boolean isValid(Context context) {
        return RateUsUtils.isActivityAlive(context);
    }

    /** Same test as {@link #isValid(Context)}. */
    public static boolean isUsable(Context context) {
        return RateUsUtils.isActivityAlive(context);
    }
}
