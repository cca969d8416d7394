/*
 * Adapts a Closeable to OutputStream, with the kind code choosing the target: kind 0 writes to a
 * ByteSink and any other kind to a FileOutputStream. Close and flush differ too. Kind 1 does
 * nothing on close and flushes the file stream; other kinds use the base OutputStream methods,
 * which close and flush nothing.
 */
package unnamed;

import java.io.Closeable;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class WrappingOutputStream extends OutputStream {
    public final int kind;
    /**
     * Cast to ByteSink or FileOutputStream on each call, so it must match the kind or a
     * ClassCastException is thrown.
     */
    public final Closeable targetStream;

    public WrappingOutputStream(Closeable targetStream, int kind) {
        this.kind = kind;
        this.targetStream = targetStream;
    }

    private final void clearLocalState() {
    }

    @Override
    public void close() throws IOException {
        switch (this.kind) {
            case 1:
                // No kind closes the underlying target when this stream is closed.
                return;
            default:
                super.close();
                return;
        }
    }

    @Override
    public void flush() throws IOException {
        switch (this.kind) {
            case 1:
                ((FileOutputStream) this.targetStream).flush();
                return;
            default:
                super.flush();
                return;
        }
    }

    @Override
    public final void write(int i) throws IOException {
        switch (this.kind) {
            // Only kind 0 reaches the sink; kind 1 and every other value share the file stream
            // branch.
            case 0:
                ((ByteSink) this.targetStream).writeByte(i);
                return;
            default:
                FileOutputStream fileOutputStream = (FileOutputStream) this.targetStream;
                fileOutputStream.write(i);
                return;
        }
    }

    @Override
    public final void write(byte[] bArr) throws IOException {
        int i = this.kind;
        Closeable closeable = this.targetStream;
        switch (i) {
            case 0:
                ByteSink sink = (ByteSink) closeable;
                // getClass serves only as a null check on the sink before the whole array is
                // written from offset 0.
                sink.getClass();
                sink.write(bArr, 0, bArr.length);
                return;
            default:
                AppUtils3.checkNotNullParameter(bArr, "b");
                ((FileOutputStream) closeable).write(bArr);
                return;
        }
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) throws IOException {
        switch (this.kind) {
            case 0:
                ((ByteSink) this.targetStream).write(bArr, i, i2);
                return;
            default:
                AppUtils3.checkNotNullParameter(bArr, "bytes");
                ((FileOutputStream) this.targetStream).write(bArr, i, i2);
                return;
        }
    }
}
