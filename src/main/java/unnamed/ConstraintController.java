/*
 * Filters a set of work specs through the subclass's isWorkSpecConstrained and keeps the ids that
 * match. It registers itself with the shared tracker while any ids match and unregisters when none
 * do. The first listener to join makes the tracker read its state and start tracking.
 * notifyMatched hands the matched ids to a WorkConstraintsTracker: all of them when the value is
 * null or constrained, otherwise only those the tracker finds eligible.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public abstract class ConstraintController {
    public final ConstraintTracker tracker;
    public ConstraintCallback callback;
    public Object currentValue;
    /**
     * Holds the ids of the specs that passed isWorkSpecConstrained. It is rebuilt on each
     * replaceWorkSpecs call.
     */
    public final ArrayList matchingIds = new ArrayList();

    public abstract boolean isConstrained(Object obj);

    public abstract boolean isWorkSpecConstrained(WorkSpec workSpec);

    public ConstraintController(ConstraintTracker constraintTracker) {
        this.tracker = constraintTracker;
    }

    public final void replaceWorkSpecs(Collection collection) {
        // The list is cleared first so that it reflects only the given collection. An empty
        // collection leaves it empty and unregisters this controller.
        this.matchingIds.clear();
        for (Object next : collection) {
            if (isWorkSpecConstrained((WorkSpec) next)) {
                this.matchingIds.add(((WorkSpec) next).id);
            }
        }
        if (this.matchingIds.isEmpty()) {
            this.tracker.removeListener(this);
        } else {
            ConstraintTracker constraintTracker = this.tracker;
            synchronized (constraintTracker.lock) {
                // add returns false for a controller that is already registered, so that
                // controller neither re-reads the state nor gets this inner notification.
                if (constraintTracker.listeners.add(this)) {
                    // Only the first listener reads the state and starts tracking, so tracking
                    // starts once however many controllers join.
                    if (constraintTracker.listeners.size() == 1) {
                        constraintTracker.currentState = constraintTracker.readState();
                        LogTagFactory.logger().debug(ConstraintTracker.TAG, String.format("%s: initial state = %s", new Object[]{constraintTracker.getClass().getSimpleName(), constraintTracker.currentState}));
                        constraintTracker.startTracking();
                    }
                    this.currentValue = constraintTracker.currentState;
                    notifyMatched(this.callback, this.currentValue);
                }
            }
        }
        // Runs on every path, after a fresh registration as well, and notifyMatched does nothing
        // when no ids matched.
        notifyMatched(this.callback, this.currentValue);
    }

    public final void notifyMatched(ConstraintCallback constraintCallback, Object value) {
        if (!this.matchingIds.isEmpty() && constraintCallback != null) {
            // A null value, meaning no state has been read yet, is handled like a constrained one
            // and sends every matched id to notifyWorkIds.
            if (value == null || isConstrained(value)) {
                ((WorkConstraintsTracker) constraintCallback).notifyWorkIds(this.matchingIds);
            } else {
                ArrayList arrayList = this.matchingIds;
                WorkConstraintsTracker workConstraintsTracker = (WorkConstraintsTracker) constraintCallback;
                // The tracker's lock is held while filtering, so the eligibility checks and the
                // listener call run under one lock.
                synchronized (workConstraintsTracker.lock) {
                    ArrayList constrainedWorkSpecIds = new ArrayList();
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        String str = (String) it.next();
                        if (workConstraintsTracker.isWorkEligible(str)) {
                            LogTagFactory.logger().debug(WorkConstraintsTracker.TAG, "Constraints met for " + str);
                            constrainedWorkSpecIds.add(str);
                        }
                    }
                    // With no listener set, the eligible ids are only logged.
                    if (workConstraintsTracker.listener != null) {
                        workConstraintsTracker.listener.onConstraintsMet(constrainedWorkSpecIds);
                    }
                }
            }
        }
    }
}
