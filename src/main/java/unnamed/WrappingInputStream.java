/*
 * Abstract InputStream that holds a wrapped stream and a fixed count. markFinished sets the
 * wrapped stream's finished flag and calls its onFinished hook, but only when that stream is a
 * FlushableInputStream.
 */
package unnamed;

import java.io.InputStream;

public abstract class WrappingInputStream extends InputStream {

    public final int count;
    public final InputStream wrapped;

    public WrappingInputStream(InputStream wrapped, int count) {
        this.wrapped = wrapped;
        this.count = count;
    }

    public final void markFinished() {
        // Any other wrapped stream type is left untouched.
        if (wrapped instanceof FlushableInputStream) {
            final FlushableInputStream numberedInputStream = (FlushableInputStream) wrapped;
            numberedInputStream.finished = true;
            numberedInputStream.onFinished();
        }
    }
}
