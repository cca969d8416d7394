/*
 * Filters framework lifecycle events down to the one activity instance given at construction,
 * remembering whether it was started and whether it was destroyed. The pause check runs for
 * whichever activity pauses. It passes that activity, the stored token and the original hash code
 * to RecreationHelper, which decides whether the stop is queued.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Watches the activity that is being recreated (AndroidX ActivityRecreator's lifecycle check,
 * inlined into the app). value is the token of the recreation under way (set by CallbackTask type
 * 1). When the old instance is destroyed and then paused without having been started again, its
 * stop is queued once through RecreationHelper.
 */
public final class CallbackHolder implements Application.ActivityLifecycleCallbacks {
    public Object value;
    private Activity activity;
    /**
     * The hash is kept because the activity reference is dropped on destroy, yet the helper still
     * needs the old instance's identity.
     */
    private final int recreatingHashCode;
    private boolean started;
    private boolean destroyed;
    private boolean stopQueued;

    public CallbackHolder(Activity aboutToRecreate) {
        this.activity = aboutToRecreate;
        this.recreatingHashCode = aboutToRecreate.hashCode();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (this.activity == activity) {
            this.started = true;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // At most one stop is queued: stopQueued blocks repeats, and a start of the watched
        // instance rules it out for good, since started is never reset. When the helper returns
        // false, the check is tried again on the next pause. Clearing value drops the token once
        // it has been used.
        if (this.destroyed && !this.stopQueued && !this.started
                && RecreationHelper.queueOnStopIfNecessary(this.value, this.recreatingHashCode, activity)) {
            this.stopQueued = true;
            this.value = null;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Dropping the reference means this callback no longer holds the destroyed activity.
        if (this.activity == activity) {
            this.activity = null;
            this.destroyed = true;
        }
    }
}
