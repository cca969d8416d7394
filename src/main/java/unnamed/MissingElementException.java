/*
 * A NoSuchElementException subtype that carries only a message, so handlers for
 * NoSuchElementException also catch it.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class MissingElementException extends NoSuchElementException {
    public MissingElementException(String str) {
        super(str);
    }
}
