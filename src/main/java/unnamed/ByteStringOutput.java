/*
 * Collects written bytes into a chain of arrays: writes fill the current buffer, and when it is
 * full allocateNewBuffer moves it into buffers, adds its length to flushedCount and starts a new
 * empty one. Both write methods and the size read in toString lock on the instance, so the current
 * buffer and the counters change together.
 */
package unnamed;

import java.io.OutputStream;
import java.util.ArrayList;

public final class ByteStringOutput extends OutputStream {
    public final int bufferSize;
    public final ArrayList buffers;
    public byte[] buffer;
    public int position;
    /**
     * Total bytes in the arrays already moved into buffers; the logical size is this plus
     * position.
     */
    public int flushedCount = 0;

    public ByteStringOutput(int size) {
        if (size < 0) {
            throw new IllegalArgumentException("Buffer size < 0");
        }
        this.bufferSize = size;
        this.buffers = new ArrayList();
        this.buffer = new byte[size];
    }

    public final void allocateNewBuffer(int minSize) {
        this.buffers.add(new ByteArraySegment(this.buffer));
        int length = this.buffer.length;
        this.flushedCount += length;
        // New arrays grow with the total: at least minSize and half of flushedCount, never below
        // bufferSize. With bufferSize 128, flushes after 128, 256 and 384 bytes give new arrays of
        // 128, 128 and 192.
        int newSize = Math.max(minSize, this.flushedCount >>> 1);
        this.buffer = new byte[Math.max(this.bufferSize, newSize)];
        this.position = 0;
    }

    @Override
    public final String toString() {
        String hash = Integer.toHexString(System.identityHashCode(this));
        int size;
        synchronized (this) {
            size = this.flushedCount + this.position;
        }
        return String.format("<%s@%s size=%d>", "ByteString.Output", hash, Integer.valueOf(size));
    }

    @Override // java.io.OutputStream
    public final synchronized void write(int b) {
        if (this.position == this.buffer.length) {
            allocateNewBuffer(1);
        }
        byte[] current = this.buffer;
        int pos = this.position;
        this.position = pos + 1;
        current[pos] = (byte) b;
    }

    @Override // java.io.OutputStream
    public final synchronized void write(byte[] bytes, int offset, int count) {
        byte[] current = this.buffer;
        int length = current.length;
        int pos = this.position;
        if (count <= length - pos) {
            System.arraycopy(bytes, offset, current, pos, count);
            this.position += count;
        } else {
            // Fills the rest of the current array, then puts all remaining bytes in a new one
            // sized to hold them, so a single call spans at most two arrays.
            int firstPart = current.length - pos;
            System.arraycopy(bytes, offset, current, pos, firstPart);
            int remaining = count - firstPart;
            allocateNewBuffer(remaining);
            System.arraycopy(bytes, offset + firstPart, this.buffer, 0, remaining);
            this.position = remaining;
        }
    }
}
