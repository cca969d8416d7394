/*
 * Task that forgets a pushed stream: when it runs, the stream id is removed from the connection's
 * pushed-stream set while holding the connection's lock.
 */
package unnamed;

public final class StreamResetTask extends NamedTask {
    public final int streamId;
    public final StreamConnection connection;

    public StreamResetTask(StreamConnection streamConnection, Object[] objArr, int i, TaskExecutor taskExecutor) {
        // The format and objArr build the task's name.
        super("OkHttp %s Push Reset[%s]", objArr);
        this.connection = streamConnection;
        this.streamId = i;
    }

    @Override
    public final void execute() {
        // getClass() here makes a null pushObserver throw NullPointerException before any change
        // is made.
        this.connection.pushObserver.getClass();
        // Locking the connection serializes this removal with any other code that holds the same
        // lock.
        synchronized (this.connection) {
            this.connection.pushedStreams.remove(this.streamId);
        }
    }
}
