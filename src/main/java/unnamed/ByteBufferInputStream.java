/*
 * Exposes a ByteBuffer as an InputStream, reading from the buffer directly and advancing its
 * position, so the stream and any other holder of the buffer share one cursor. mark stores the
 * current position and reset restores it; the read limit given to mark is ignored.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferInputStream extends InputStream {
    public final ByteBuffer buffer;
    public int markPosition;

    public ByteBufferInputStream(final ByteBuffer buffer) {
        super();
        // -1 means no mark has been set, and reset throws until mark has been called.
        this.markPosition = -1;
        this.buffer = buffer;
    }

    @Override
    public final int available() {
        return this.buffer.remaining();
    }

    @Override
    public final synchronized void mark(final int n) {
        this.markPosition = this.buffer.position();
    }

    @Override
    public final boolean markSupported() {
        return true;
    }

    @Override
    public final int read() {
        final ByteBuffer buffer = this.buffer;
        if (!buffer.hasRemaining()) {
            return -1;
        }
        // Masking to 0–255 makes a byte of 0xFF return 255 instead of -1, which would signal end
        // of stream.
        return buffer.get() & 0xFF;
    }

    @Override
    public final synchronized void reset() throws IOException {
        final int markPosition = this.markPosition;
        if (markPosition == -1) {
            throw new IOException("Cannot reset to unset mark position");
        }
        ((Buffer) this.buffer).position(markPosition);
    }

    @Override
    public final long skip(final long n) {
        final ByteBuffer buffer = this.buffer;
        if (!buffer.hasRemaining()) {
            return -1L;
        }
        // Clamped to the bytes that remain; for example, skip(100) with 30 left moves the position
        // 30 and returns 30.
        final long min = Math.min(n, buffer.remaining());
        ((Buffer) buffer).position((int)(buffer.position() + min));
        return min;
    }

    @Override
    public final int read(final byte[] array, final int n, final int n2) {
        final ByteBuffer buffer = this.buffer;
        if (!buffer.hasRemaining()) {
            return -1;
        }
        // Copies at most n2 bytes into array starting at offset n; with 10 bytes remaining and n2
        // = 64, it copies 10 and returns 10.
        final int min = Math.min(n2, buffer.remaining());
        buffer.get(array, n, min);
        return min;
    }
}
