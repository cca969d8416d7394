/*
 * IOException whose cause lives in its own field and is returned by getCause; the message-only
 * constructor leaves it null.
 */
package unnamed;

import java.io.IOException;

public final class DataException extends IOException {

    private Throwable cause;

    @Override
    public Throwable getCause() {
        return cause;
    }

    public DataException(String message, Throwable cause) {
        super(message);
        this.cause = cause;
    }

    public DataException(String detailMessage) {
        super(detailMessage);
    }
}
