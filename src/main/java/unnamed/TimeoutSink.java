/*
 * Sink with two modes fixed by the constructor. Mode 0 wraps another sink and runs each write,
 * flush and close inside an AsyncTimeout enter and exit. If the timeout fired, an IOException
 * becomes a timeout exception. Mode 1 copies buffer segments into an OutputStream and checks the
 * Timeout before each segment. Both write paths first check byteCount against the buffer size and
 * then take exactly byteCount bytes from the source.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class TimeoutSink implements Closeable2 {
    /**
     * 0 selects the timed wrapper around another sink, and 1 selects the stream writer. The mode
     * also decides how target and stream are cast.
     */
    public final int mode;
    /**
     * In mode 0, target is the wrapped sink and stream is the AsyncTimeout. In mode 1, target is
     * the Timeout and stream is the OutputStream.
     */
    public final Object target;
    public final Object stream;

    @Override
    public final Timeout timeout() {
        switch (mode) {
            case 0:
                return (AsyncTimeout) stream;
            default:
                return (Timeout) target;
        }
    }

    @Override
    public final void write(Buffer2 source, long byteCount) throws IOException {
        switch (mode) {
            case 0:
                RangeChecks.checkOffsetAndCount(source.size, 0, byteCount);
                // Each pass sums whole segments until it reaches byteCount or the first segment
                // boundary at or past 65536. For example, with 8192-byte segments and 100000
                // bytes, eight segments give 65536 for the first call and 34464 for the second.
                // Uneven segments can make a chunk slightly larger than 65536.
                while (byteCount > 0) {
                    Segment segment = source.head;
                    long toWrite = 0;
                    // write up to 64 KiB per timed call, ending on a segment boundary
                    while (toWrite < 65536) {
                        toWrite += (long) (segment.limit - segment.pos);
                        if (toWrite >= byteCount) {
                            toWrite = byteCount;
                            break;
                        }
                        segment = segment.next;
                    }
                    AsyncTimeout asyncTimeout = (AsyncTimeout) stream;
                    // The timer runs only around the delegate call. If exit reports that it fired,
                    // the IOException is replaced by the result of newTimeoutException built from
                    // it.
                    asyncTimeout.enter();
                    try {
                        try {
                            ((Closeable2) target).write(source, toWrite);
                        } catch (IOException e) {
                            throw asyncTimeout.exit() ? asyncTimeout.newTimeoutException(e) : e;
                        }
                    } catch (Throwable th) {
                        // A failure calls j with false before rethrowing. A successful chunk calls
                        // it with true after byteCount is reduced.
                        asyncTimeout.j(false);
                        throw th;
                    }
                    byteCount -= toWrite;
                    asyncTimeout.j(true);
                }
                return;
            default:
                RangeChecks.checkOffsetAndCount(source.size, 0, byteCount);
                while (byteCount > 0) {
                    ((Timeout) target).throwIfReached();
                    Segment segment = source.head;
                    // At most one segment's readable bytes go out per pass. For example, 3000
                    // bytes left to write from a segment holding 5000 writes 3000 and leaves the
                    // segment partly consumed.
                    int count = (int) Math.min(byteCount, (long) (segment.limit - segment.pos));
                    ((OutputStream) stream).write(segment.data, segment.pos, count);
                    segment.pos += count;
                    long written = (long) count;
                    byteCount -= written;
                    // source.size is lowered with each segment, so the buffer stays accurate if a
                    // later segment write throws.
                    source.size -= written;
                    // A fully read segment is unlinked from the head and passed to
                    // DebugLog.recycleSegment.
                    if (segment.pos == segment.limit) {
                        source.head = segment.pop();
                        DebugLog.recycleSegment(segment);
                    }
                }
                return;
        }
    }

    @Override
    public final void close() throws IOException {
        switch (mode) {
            // Close follows the same timed pattern as one write chunk.
            case 0:
                AsyncTimeout asyncTimeout = (AsyncTimeout) stream;
                asyncTimeout.enter();
                try {
                    try {
                        ((Closeable2) target).close();
                    } catch (IOException e) {
                        throw asyncTimeout.exit() ? asyncTimeout.newTimeoutException(e) : e;
                    }
                } catch (Throwable th) {
                    asyncTimeout.j(false);
                    throw th;
                }
                asyncTimeout.j(true);
                return;
            // In stream mode, close and flush go straight to the OutputStream without checking the
            // Timeout.
            default:
                ((OutputStream) stream).close();
                return;
        }
    }

    @Override
    public final void flush() throws IOException {
        switch (mode) {
            // Flush follows the same timed pattern as one write chunk.
            case 0:
                AsyncTimeout asyncTimeout = (AsyncTimeout) stream;
                asyncTimeout.enter();
                try {
                    try {
                        ((Closeable2) target).flush();
                    } catch (IOException e) {
                        throw asyncTimeout.exit() ? asyncTimeout.newTimeoutException(e) : e;
                    }
                } catch (Throwable th) {
                    asyncTimeout.j(false);
                    throw th;
                }
                asyncTimeout.j(true);
                return;
            default:
                ((OutputStream) stream).flush();
                return;
        }
    }

    @Override
    public final String toString() {
        switch (mode) {
            case 0:
                return "AsyncTimeout.sink(" + (Closeable2) target + ")";
            default:
                return "sink(" + (OutputStream) stream + ")";
        }
    }

    /**
     * Timed mode stores the SocketTimeout as stream, later cast to AsyncTimeout, and the wrapped
     * sink as target.
     */
    public TimeoutSink(SocketTimeout socketTimeout, TimeoutSink sink) {
        this.mode = 0;
        this.stream = socketTimeout;
        this.target = sink;
    }

    public TimeoutSink(Timeout timeout, OutputStream outputStream) {
        this.mode = 1;
        this.target = timeout;
        this.stream = outputStream;
    }
}
