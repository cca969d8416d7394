/*
 * Throwable that carries a message but no stack trace, because fillInStackTrace returns itself
 * without recording frames.
 */
package unnamed;

public final class StacklessException extends Throwable {
    public StacklessException(String message) {
        super(message);
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }
}
