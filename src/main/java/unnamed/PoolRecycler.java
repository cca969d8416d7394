/*
 * Returns a released PooledEntry to the shared static deque, locking on that deque so concurrent
 * releases don't interleave. The extra argument is ignored.
 */
package unnamed;

import java.util.ArrayDeque;

public final class PoolRecycler extends ReleaseHandler {
    @Override
    public final void release(Object item, Object extra) {
        // item must be a PooledEntry and not null, since ArrayDeque.offer rejects null.
        PooledEntry entry = (PooledEntry) item;
        ArrayDeque pool = PooledEntry.pool;
        synchronized (pool) {
            pool.offer(entry);
        }
    }

    public PoolRecycler(long value) {
        super(value);
    }
}
