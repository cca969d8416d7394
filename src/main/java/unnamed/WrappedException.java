/*
 * A checked exception with a message and an optional Exception cause.
 */
package unnamed;

public final class WrappedException extends Exception {
    public WrappedException(String message) {
        super(message);
    }

    public WrappedException(String message, Exception cause) {
        super(message, cause);
    }
}
