/*
 * Thrown when no source encoder exists for a data class; the message names that class.
 */
package unnamed;

public final class EncoderNotFoundException extends BaseException {
    public EncoderNotFoundException(Class<?> cls) {
        super("Failed to find source encoder for data class: ".concat(String.valueOf(cls)));
    }
}
