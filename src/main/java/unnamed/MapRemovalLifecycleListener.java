/*
 * Lifecycle listener that removes its key from the owner's primary map when destroyed. Start and
 * stop do nothing.
 */
package unnamed;

import java.util.HashMap;

public final class MapRemovalLifecycleListener implements LifecycleListener {
    public final MultiTypeHolder owner;
    public final RequestTarget key;

    public MapRemovalLifecycleListener(MultiTypeHolder requestManager, RequestTarget requestTarget) {
        this.owner = requestManager;
        this.key = requestTarget;
    }

    /**
     * primary is cast to HashMap, so it must hold one when this runs. A key that is already gone
     * makes the removal a no-op.
     */
    @Override
    public final void onDestroy() {
        ((HashMap) this.owner.primary).remove(this.key);
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }
}
