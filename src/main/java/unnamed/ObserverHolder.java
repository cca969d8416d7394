/*
 * Groups a FragmentManager host, a current Initializer, a dispatching flag that starts false, and
 * an observer list whose iterators read a snapshot.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ObserverHolder {
    public Initializer current;
    public final androidx.fragment.app.FragmentManager host;
    public boolean dispatching;
    public final CopyOnWriteArrayList observers;

    public ObserverHolder(androidx.fragment.app.FragmentManager host) {
        this.host = host;
        dispatching = false;
        observers = new CopyOnWriteArrayList<>();
    }
}
