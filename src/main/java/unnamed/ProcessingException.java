/*
 * Unchecked exception that carries only a message.
 */
package unnamed;

public final class ProcessingException extends RuntimeException {
    public ProcessingException(String str) {
        super(str);
    }
}
