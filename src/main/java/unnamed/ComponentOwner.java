/*
 * Exposes the lifecycle object, typed RequestTarget, of its implementer.
 */
package unnamed;

public interface ComponentOwner {
    RequestTarget getLifecycle();
}
