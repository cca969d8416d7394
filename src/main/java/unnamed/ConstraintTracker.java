/*
 * Keeps the latest value of some observed state together with a set of listeners, and leaves
 * reading, starting and stopping the tracking to subclasses. Every change to the state or the
 * listener set happens under the single lock object. A changed state is stored, and a snapshot of
 * the listeners is handed to a task on the serial executor. Removing the last listener stops
 * tracking.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public abstract class ConstraintTracker {

    public static final String TAG = LogTagFactory.createTag("ConstraintTracker");

    public final Context appContext;
    public final TaskExecutor taskExecutor;
    public final Object lock = new Object();
    public final LinkedHashSet listeners = new LinkedHashSet();
    public Object currentState;

    public ConstraintTracker(Context context, TaskExecutor taskExecutor) {
        // The application context is kept rather than the one passed in.
        this.appContext = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
    }

    public abstract Object readState();

    public abstract void startTracking();

    public abstract void stopTracking();

    public final void removeListener(ConstraintController constraintController) {
        synchronized (this.lock) {
            // Tracking stops only when this call removed a listener that was present and the set
            // is now empty; removing an absent listener changes nothing.
            if (this.listeners.remove(constraintController) && this.listeners.isEmpty()) {
                stopTracking();
            }
        }
    }

    public final void setState(Object newState) {
        synchronized (this.lock) {
            Object previousState = this.currentState;
            // A change is reference inequality followed by equals; from null to non-null counts as
            // a change, and null to null does not.
            if (previousState != newState && (previousState == null || !previousState.equals(newState))) {
                this.currentState = newState;
                // The copy is taken while holding the lock, so the queued task works from the
                // listeners present at this change even if the set is modified afterwards.
                ArrayList listenersSnapshot = new ArrayList(this.listeners);
                ((SerialExecutor) ((TaskScheduler) this.taskExecutor).executor).execute(new CallbackTask(6, this, listenersSnapshot));
            }
        }
    }
}
