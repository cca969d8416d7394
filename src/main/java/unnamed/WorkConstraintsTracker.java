/*
 * Decides whether work items are held back by device constraints. Seven controllers are built over
 * trackers obtained from ImageLoader.getInstance. replaceWorkSpecs gives them the current work
 * specs and registers this tracker as their callback. isWorkEligible asks each controller whether
 * a work id is blocked, and reset clears their matches. Every public operation runs under one
 * shared lock.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;

public final class WorkConstraintsTracker implements ConstraintCallback {
    public static final String TAG;

    public final WorkConstraintsCallback listener;
    public final ConstraintController[] constraintControllers;
    public final Object lock;

    static {
        TAG = LogTagFactory.createTag("WorkConstraintsTracker");
    }

    public WorkConstraintsTracker(Context context, TaskExecutor taskExecutor, WorkConstraintsCallback workConstraintsCallback) {
        Context appContext = context.getApplicationContext();
        this.listener = workConstraintsCallback;
        // Array order sets the order in which isWorkEligible checks the controllers, and so which
        // blocking controller gets logged. Four of them share the network state tracker.
        constraintControllers = new ConstraintController[]{
                new SimpleConstraintController((BatteryChargingTracker) ImageLoader.getInstance(appContext, taskExecutor).batteryChargingTracker, 0),
                new SimpleConstraintController((BatteryNotLowTracker) ImageLoader.getInstance(appContext, taskExecutor).batteryNotLowTracker, 1),
                new SimpleConstraintController((StorageNotLowTracker) ImageLoader.getInstance(appContext, taskExecutor).storageNotLowTracker, 4),
                new SimpleConstraintController((NetworkStateTracker) ImageLoader.getInstance(appContext, taskExecutor).networkStateTracker, 2),
                new SimpleConstraintController((NetworkStateTracker) ImageLoader.getInstance(appContext, taskExecutor).networkStateTracker, 3),
                new NetworkUnmeteredController((NetworkStateTracker) ImageLoader.getInstance(appContext, taskExecutor).networkStateTracker),
                new NetworkMeteredController((NetworkStateTracker) ImageLoader.getInstance(appContext, taskExecutor).networkStateTracker)
        };
        this.lock = new Object();
    }

    public final boolean isWorkEligible(String workId) {
        synchronized (lock) {
            for (ConstraintController controller : constraintControllers) {
                // A controller blocks work only if it has a current value, that value counts as
                // constrained, and the id is in its matching ids; a null value never blocks.
                // Example: if a constrained controller matches "a", isWorkEligible("a") returns
                // false, while "b" passes that controller.
                if (controller.currentValue == null || !controller.isConstrained(controller.currentValue)
                        || !controller.matchingIds.contains(workId)) {
                    continue;
                }
                LogTagFactory.get().debug(TAG, "Work " + workId + " constrained by " + controller.getClass().getSimpleName());
                return false;
            }
            // Also reached when no controller matches the id at all.
            return true;
        }
    }

    public final void notifyWorkIds(ArrayList list) {
        synchronized (lock) {
            // Forwarding under the lock keeps this callback from overlapping a spec replacement or
            // reset.
            if (listener != null) {
                listener.onWorkIdsChanged(list);
            }
        }
    }

    public final void replaceWorkSpecs(Collection collection) {
        synchronized (lock) {
            // First pass: detach this tracker and push the current value with no callback, so no
            // controller reports here while the spec lists are partly replaced.
            for (ConstraintController controller : constraintControllers) {
                if (controller.callback != null) {
                    controller.callback = null;
                    controller.notifyMatched(null, controller.currentValue);
                }
            }

            for (ConstraintController controller : constraintControllers) {
                controller.replaceWorkSpecs(collection);
            }

            // Last pass: reattach this tracker and push each controller's current value again, now
            // against the new specs.
            for (ConstraintController controller : constraintControllers) {
                if (controller.callback != this) {
                    controller.callback = this;
                    controller.notifyMatched(this, controller.currentValue);
                }
            }
        }
    }

    public final void reset() {
        synchronized (lock) {
            for (ConstraintController controller : constraintControllers) {
                ArrayList matchingWorkIds = controller.matchingIds;
                // Controllers without matches are skipped, so removeListener is called only on
                // those that had matching ids.
                if (!matchingWorkIds.isEmpty()) {
                    matchingWorkIds.clear();
                    controller.tracker.removeListener(controller);
                }
            }
        }
    }
}
