/*
 * Lifecycle listener that sets the owner's started flag on ON_START, clears it on ON_STOP, and
 * ignores every other event.
 */
package unnamed;

public final class VisibilityObserver implements LifecycleEventListener {
    public final SavedStateRegistryOwner owner;

    public VisibilityObserver(SavedStateRegistryOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(ComponentOwner source, LifecycleEvent event) {
        SavedStateRegistryOwner owner = this.owner;
        if (event == LifecycleEvent.ON_START) {
            owner.started = true;
        } else if (event == LifecycleEvent.ON_STOP) {
            owner.started = false;
        }
    }
}
