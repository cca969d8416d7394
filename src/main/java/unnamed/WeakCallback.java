/*
 * One method with no arguments and no result, so a lambda can also supply it.
 */
package unnamed;

/**
 * A callback that CallbackTask holds only weakly and invokes while it is still reachable.
 */
public interface WeakCallback {
    void invoke();
}
