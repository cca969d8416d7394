/*
 * Lifecycle observer that removes one given observer from its registry when the owner reports
 * ON_DESTROY. Every other event does nothing beyond getClass, which throws if the registry is
 * null. The removal ties the registration's life to its owner.
 */
package unnamed;

public final class LifecycleRemover implements StateChangeObserver {

    public final ObserverRegistry registry;

    public final RegisteredObserver observer;

    public LifecycleRemover(ObserverRegistry observerRegistry, RegisteredObserver registeredObserver) {
        this.registry = observerRegistry;
        this.observer = registeredObserver;
    }

    @Override
    public final void onStateChanged(ComponentOwner componentOwner, LifecycleEvent event) {
        LifecycleEvent event2 = LifecycleEvent.ON_DESTROY;
        ObserverRegistry observerRegistry = this.registry;
        if (event == event2) {
            observerRegistry.removeObserver(this.observer);
        } else {
            observerRegistry.getClass();
        }
    }
}
