/*
 * Performs one task on a session, with the variant fixed by the constructor. Kind 1 pings after
 * checking that earlier pings were answered, kind 0 sends a ping unconditionally, and kind 2 calls
 * onSettings on the session's listener. An IOException from a ping write fails the session.
 */
package unnamed;

import java.io.IOException;

public final class PingTask extends NamedTask {
    public final Object target;
    public final int kind;

    public PingTask(final Http2Session session) {
        super("OkHttp %s ping", new Object[] { session.connectionName });
        this.kind = 1;
        this.target = session;
    }

    @Override
    public final void execute() {
        switch (this.kind) {
            // Only kind 2 reaches this branch: the target is a FrameReaderTask, and the call goes
            // to the listener of its connection.
            default: {
                final Http2Session session = (Http2Session)((FrameReaderTask)this.target).connection;
                session.listener.onSettings(session);
                break;
            }
            case 0: {
                final Http2Session session = (Http2Session)this.target;
                try {
                    session.writer.ping(2, 0, false);
                }
                catch (IOException ex) {
                    session.fail();
                }
                break;
            }
            case 1: {
                boolean failed = false;
                final Http2Session session;
                // The counters are read and updated under the session's lock, and fail or the
                // write runs after the lock is released. With 3 pings sent and 2 pongs received,
                // the session fails and nothing is sent. With 3 sent and 3 received, pingsSent
                // becomes 4 and a ping goes out.
                synchronized (this.target) {
                    session = (Http2Session)this.target;
                    long pongsReceived = session.pongsReceived;
                    final long pingsSent = session.pingsSent;
                    if (pongsReceived < pingsSent) {
                        failed = true;
                    }
                    else {
                        session.pingsSent = pingsSent + 1L;
                    }
                }
                if (failed) {
                    session.fail();
                }
                else {
                    try {
                        session.writer.ping(1, 0, false);
                    }
                    catch (IOException ex2) {
                        session.fail();
                    }
                }
                break;
            }
        }
    }

    public PingTask(final Http2Session session, final Object[] array) {
        super("OkHttp %s ping", array);
        this.kind = 0;
        this.target = session;
    }

    public PingTask(final FrameReaderTask reader, final Object[] array) {
        super("OkHttp %s settings", array);
        this.kind = 2;
        this.target = reader;
    }
}
