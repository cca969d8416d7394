/*
 * A stateless Action whose instances all equal one another. Equality, hash and text therefore
 * depend only on the class.
 */
package unnamed;

public final class RetryAction extends Action {
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Requires an exact class match rather than instanceof, so subclasses never compare equal.
        // hashCode is built from the class name, so equal instances hash alike.
        if (other != null && RetryAction.class == other.getClass()) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return RetryAction.class.getName().hashCode();
    }

    @Override
    public final String toString() {
        return "Retry";
    }
}
