/*
 * Puts reads and closes behind the Source interface in two modes set by the constructor, so both
 * fields hold different types in each mode and are cast by mode. Mode 0 wraps another source so
 * that each read and close runs between enter and exit of an AsyncTimeout. If an IOException
 * occurs and cancelScheduled returns true, the exception is replaced by the timeout's exception.
 * Mode 1 checks a Timeout and then fills the sink's writable segment straight from an InputStream.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class InputStreamSource implements Source {
    public final Object delegate;
    public final Object holder;
    // 0: wraps a source with an async timeout, 1: reads from an input stream
    public final int mode;

    public InputStreamSource(TimeoutHolder asyncTimeout, InputStreamSource inputStreamSource) {
        this.mode = 0;
        this.holder = asyncTimeout;
        this.delegate = inputStreamSource;
    }

    @Override
    public long read2(Buffer2 sink, long byteCount) throws IOException {
        int i = this.mode;
        Segment segment;
        int read;
        if (i == 0) {
            AsyncTimeout asyncTimeout = (AsyncTimeout) this.holder;
            asyncTimeout.enter();
            long result;
            try {
                try {
                    result = ((Source) this.delegate).read2(sink, byteCount);
                } catch (IOException e) {
                    IOException failure = e;
                    if (asyncTimeout.cancelScheduled()) {
                        failure = asyncTimeout.timeoutException(failure);
                    }
                    throw failure;
                }
            } catch (Throwable e) {
                // Any throwable, including the rethrown IOException, lands here, so exit runs
                // exactly once per call: with false on failure, and with true only after a
                // successful read.
                asyncTimeout.exit(false);
                throw e;
            }
            asyncTimeout.exit(true);
            return result;
        } else {
            // Negative counts are rejected, and a count of zero returns 0 without touching the
            // timeout, the sink or the stream.
            if (byteCount < 0) {
                throw new IllegalArgumentException(StringUtils.format("byteCount < 0: ", byteCount));
            } else if (byteCount == 0) {
                return 0;
            } else {
                try {
                    ((Timeout) this.delegate).throwIfReached();
                    segment = sink.writableSegment(1);
                    // Reads at most the room left in the 8192-byte segment; for example, with
                    // limit 8000 and byteCount 1000 it asks the stream for min(1000, 192) = 192
                    // bytes.
                    read = ((InputStream) this.holder).read(segment.data, segment.limit, (int) Math.min(byteCount, (long) (8192 - segment.limit)));
                    if (read == -1) {
                        // At end of stream, a segment holding no data (pos equals limit) is popped
                        // from the sink and recycled, so the sink keeps no empty segment, and -1
                        // signals exhaustion.
                        if (segment.pos == segment.limit) {
                            sink.head = segment.pop();
                            DebugLog.recycle(segment);
                        }
                        return -1;
                    }
                    // Advancing limit and size together keeps the sink's size equal to the bytes
                    // held in its segments.
                    segment.limit += read;
                    sink.size += (long) read;
                    return (long) read;
                } catch (AssertionError failedException) {
                    // An AssertionError about getsockname is reported as an IOException
                    if (failedException.getCause() == null || failedException.getMessage() == null || !failedException.getMessage().contains("getsockname failed")) {
                        throw failedException;
                    }
                    throw new IOException(failedException);
                }
            }
        }
    }

    @Override
    public Timeout timeout() {
        // Mode 1 returns the Timeout passed with the stream, while mode 0 returns the AsyncTimeout
        // itself.
        if (this.mode != 0) {
            return (Timeout) this.delegate;
        }
        return (AsyncTimeout) this.holder;
    }

    @Override
    public String toString() {
        if (this.mode != 0) {
            return "source(" + ((InputStream) this.holder) + ")";
        }
        return "AsyncTimeout.source(" + ((Source) this.delegate) + ")";
    }

    @Override
    public void close() throws IOException {
        int i = this.mode;
        // Close uses the same enter and exit handling as read in mode 0, so closing the wrapped
        // source is also covered by the timeout.
        if (i == 0) {
            AsyncTimeout asyncTimeout = (AsyncTimeout) this.holder;
            asyncTimeout.enter();
            try {
                try {
                    ((Source) this.delegate).close();
                } catch (IOException e) {
                    IOException failure = e;
                    if (asyncTimeout.cancelScheduled()) {
                        failure = asyncTimeout.timeoutException(failure);
                    }
                    throw failure;
                }
            } catch (Throwable e) {
                asyncTimeout.exit(false);
                throw e;
            }
            asyncTimeout.exit(true);
        } else {
            ((InputStream) this.holder).close();
        }
    }

    public InputStreamSource(Timeout timeout, InputStream inputStream) {
        this.mode = 1;
        this.delegate = timeout;
        this.holder = inputStream;
    }
}
