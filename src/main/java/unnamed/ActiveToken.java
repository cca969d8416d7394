/*
 * A list-head node that also serves as a state object which always reports active and never
 * cancelled; getSelf returns the node itself.
 */
package unnamed;

public final class ActiveToken extends NodeListHead implements ActiveState {

    @Override
    public final ActiveToken getSelf() {
        return this;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final String toString() {
        return super.toString();
    }
}
