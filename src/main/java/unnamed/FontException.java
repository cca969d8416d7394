/*
 * A checked exception that stores its own cause field, so getCause returns null unless the
 * two-argument constructor was used.
 */
package unnamed;

public class FontException extends Exception {

    private Throwable cause = null;

    public FontException(String message) {
        super(message);
    }

    @Override
    public Throwable getCause() {
        return this.cause;
    }

    public FontException(String message, Throwable cause) {
        super(message);
        this.cause = cause;
    }
}
