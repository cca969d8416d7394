/*
 * The no-argument constructor passes mask 1, and bit 0 of the mask selects the default message
 * over s. The String constructor hands message to checkParameterNotNull.
 */
package unnamed;

/**
 * An error representing that an operation is not implemented.
 */
public final class NotImplementedError extends Error {
    public NotImplementedError() {
        this(null, 1, null);
    }

    public NotImplementedError(String message) {
        super(message);
        ActivityStateUtils.checkParameterNotNull(message, "message");
    }

    public NotImplementedError(String s, int mask, ConstructorMarker marker) {
        this((mask & 1) != 0 ? "An operation is not implemented." : s);
    }
}
