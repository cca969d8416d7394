/*
 * Forwards a change result to every listener held by a BillingFlowParamsBuilder, and must run on
 * the main thread.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class ListenerNotifier
        implements ChangeListener {
    public final BillingFlowParamsBuilder manager;

    public ListenerNotifier(BillingFlowParamsBuilder manager) {
        this.manager = manager;
    }

    @Override
    public final void notifyChanged(boolean result) {
        ThreadUtil.assertMainThread();

        ArrayList snapshot;
        // The set is copied while holding the builder's lock, so listeners can be added or removed
        // during the callbacks and the callbacks themselves run outside the lock.
        synchronized (manager) {
            snapshot = new ArrayList<>((HashSet) manager.listeners);
        }

        Iterator iter = snapshot.iterator();

        while (iter.hasNext()) {
            Object next = iter.next();
            ChangeListener listener = (ChangeListener) next;
            listener.notifyChanged(result);
        }

    }

}
