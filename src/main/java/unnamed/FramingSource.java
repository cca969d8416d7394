/*
 * Serves one stream's incoming bytes from readBuffer under the stream's lock, waiting through
 * awaitData until data arrives, the source is finished, or the stream has an error code. Each read
 * adds to the stream's unacknowledged byte count and sends a window update once that count reaches
 * half the connection's window size. Bytes handed to the caller are reported to the connection
 * outside the lock. close discards buffered bytes, reports them as consumed, wakes waiters and
 * then calls cancelIfNeeded on the stream.
 */
package unnamed;

import java.io.IOException;

public final class FramingSource implements Source {

    public boolean finished;
    public final Buffer2 readBuffer;
    public final Buffer2 receiveBuffer;
    public final DataStream stream;
    public final long maxByteCount;
    public boolean closed;

    public FramingSource(DataStream tv, long j) {
        this.stream = tv;
        this.receiveBuffer = new Buffer2();
        this.readBuffer = new Buffer2();
        this.maxByteCount = j;
    }

    @Override
    public final long read(Buffer2 buffer2, long j) {
        try {
            // A negative byteCount throws before any lock is taken.
            if (j < 0L) {
                throw new IllegalArgumentException(StringUtils.concat("byteCount < 0: ", j));
            }
            while (true) {
                StreamError sn;
                long j2;
                synchronized (this.stream) {
                    // The read timeout is entered and exited around every loop pass, including
                    // passes that only wait and retry.
                    this.stream.readTimeout.enter();
                    try {
                        sn = this.stream.errorCode;
                        if (this.closed) {
                            throw new IOException("stream closed");
                        }
                        if (!this.stream.pendingHeaders.isEmpty()) {
                            this.stream.getClass();
                        }
                        if (this.readBuffer.size > 0) {
                            // Copies at most j bytes: with 10 bytes buffered and j = 4, 4 bytes
                            // move and 6 remain.
                            j2 = this.readBuffer.read(buffer2, Math.min(j, this.readBuffer.size));
                            DataStream tVar = this.stream;
                            long j3 = tVar.unacknowledgedBytesRead + j2;
                            tVar.unacknowledgedBytesRead = j3;
                            // A window update is sent when unacknowledged bytes reach half the
                            // window, e.g. 32768 for a 65536-byte window, and the count then
                            // resets to zero. No update is sent once an error code is set.
                            if (sn == null && j3 >= this.stream.connection.settings.windowSize() / 2) {
                                this.stream.connection.sendWindowUpdate(this.stream.id, this.stream.unacknowledgedBytesRead);
                                this.stream.unacknowledgedBytesRead = 0L;
                            }
                        } else if (this.finished || sn != null) {
                            j2 = -1L;
                        } else {
                            this.stream.awaitData();
                            continue;
                        }
                    } finally {
                        this.stream.readTimeout.exit();
                    }
                }
                // Consumption is reported outside the lock. A result of -1 with no error code is a
                // normal end; with an error code, StreamErrorException is thrown instead.
                if (j2 != -1L) {
                    this.stream.connection.onBytesConsumed(j2);
                    return j2;
                } else if (sn == null) {
                    return -1L;
                } else {
                    throw new StreamErrorException(sn);
                }
            }
        } catch (Throwable e) {
            // Checked throwables such as IOException pass through unchanged without a throws
            // clause.
            throw rethrowUnchecked(e);
        }
    }

    @Override
    public final Timeout timeout() {
        return this.stream.readTimeout;
    }

    @Override
    public final void close() {
        long size;
        synchronized (this.stream) {
            this.closed = true;
            Buffer2 buffer = this.readBuffer;
            // The size is captured before clearing so the consumed report matches the discarded
            // bytes.
            size = buffer.size;
            buffer.clear();
            if (!this.stream.pendingHeaders.isEmpty()) {
                this.stream.getClass();
            }
            // Wakes any thread waiting on the stream's monitor so it sees closed set to true.
            this.stream.notifyAll();
        }
        if (size > 0L) {
            this.stream.connection.onBytesConsumed(size);
        }
        this.stream.cancelIfNeeded();
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the cast is unchecked and the
        // original throwable is thrown as is. The method never returns normally.
        throw (T) thrown;
    }
}
