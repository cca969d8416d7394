/*
 * A growable byte store split into 512-byte segments kept in a list. Offset >> 9 picks the segment
 * and offset & 0x1ff the index inside it. readFrom appends stream data at the current size, while
 * byteAt and readAt read back at any offset below size.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public final class SegmentedBuffer {
    public final ArrayList segments;
    public long size;
    public int position;

    public SegmentedBuffer() {
        this.position = 0;
        this.segments = new ArrayList();
    }

    /**
     * Appends up to i bytes at the end and returns how many were actually stored. A zero or
     * negative count reads nothing and returns 0.
     */
    public final int readFrom(InputStream inputStream, int i) throws IOException {
        if (i <= 0) {
            return 0;
        }
        long j = this.size;
        // Grows the store first, and size already counts all i bytes before any are read. Example:
        // with size 500 and i = 100, ensureCapacity(599) ensures two segments and sets size to
        // 600. The loop then fills 12 bytes of segment 0 and 88 bytes of segment 1.
        ensureCapacity((((long) i) + j) - 1);
        int i2 = (int) (j >> 9);
        int i3 = (int) (0x1ffL & j);
        int i4 = 0;
        int i5 = i;
        while (i5 > 0) {
            byte[] bArr = (byte[]) this.segments.get(i2);
            int min = Math.min(512 - i3, i5);
            i5 -= min;
            i4 += min;
            while (min > 0) {
                int read = inputStream.read(bArr, i3, min);
                // At end of stream the unread bytes of this chunk (min) and of later chunks (i5)
                // are taken off size, and the return excludes them. Example: if the 88-byte chunk
                // above gets nothing, size drops by 88 to 512 and 12 is returned.
                if (read < 0) {
                    this.size -= (long) (i5 + min);
                    return i4 - min;
                }
                min -= read;
                i3 += read;
            }
            i2++;
            i3 = 0;
        }
        return i4;
    }

    public final int byteAt(long j) {
        if (j >= this.size) {
            return -1;
        }
        // Masking with 0xff gives a value from 0 to 255, and -1 is returned at or past size.
        return 0xff & ((byte[]) this.segments.get((int) (j >> 9)))[(int) (0x1ffL & j)];
    }

    public final int readAt(long j, byte[] bArr, int i, int i2) {
        // A negative offset or length, or a length that does not fit in the destination, throws
        // before anything is read.
        if (i2 > bArr.length - i || i2 < 0 || i < 0) {
            throw new IndexOutOfBoundsException();
        } else if (i2 == 0) {
            return 0;
        } else {
            long j2 = this.size;
            if (j >= j2) {
                return -1;
            }
            if (i2 + j > j2) {
                i2 = (int) (j2 - j);
            }
            byte[] bArr2 = (byte[]) this.segments.get((int) (j >> 9));
            int i3 = (int) (0x1ffL & j);
            // Copies no further than the end of one segment, so callers must loop. Example: j =
            // 510 with 10 bytes requested copies 2 and returns 2.
            int min = Math.min(i2, 512 - i3);
            System.arraycopy(bArr2, i3, bArr, i, min);
            return min;
        }
    }

    public final void ensureCapacity(long j) {
        ArrayList arrayList = this.segments;
        // Adds just enough segments for index j to exist, which is j / 512 + 1 segments in total.
        // When the list is already long enough the count is zero or less and nothing is added.
        int size2 = (((int) (j >> 9)) - arrayList.size()) + 1;
        int i = 0;
        while (i < size2) {
            arrayList.add(new byte[512]);
            i++;
        }
        // Size is set to j + 1 whatever its earlier value.
        this.size = 1 + j;
    }
}
