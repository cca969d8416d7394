/*
 * A single callback that a posted, deferred action invokes on its holder.
 */
package unnamed;

/**
 * Holder of a drag-to-reorder list (FontViewHolderFactory.holder) that takes a deferred action
 * posted for it (ActionRunnable case 20).
 */
public interface ActionHandler {
    void onAction();
}
