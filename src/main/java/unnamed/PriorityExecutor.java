/*
 * Thread pool whose submit wraps each task in a PriorityFuture before running it, so its work
 * queue holds PriorityFuture objects instead of raw runnables.
 */
package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class PriorityExecutor extends ThreadPoolExecutor {

    public PriorityExecutor(int n, int maxi, long lon, TimeUnit timeUnit, BlockingQueue blockingQueue, ThreadFactory threadFactory) {
        super(n, maxi, lon, timeUnit, blockingQueue, threadFactory);
    }

    @Override
    public final Future submit(Runnable runnable) {
        // Only DownloadRunnable tasks are accepted; any other Runnable fails this cast with
        // ClassCastException. The wrapper itself is returned as the Future.
        PriorityFuture priorityFuture = new PriorityFuture((DownloadRunnable) runnable);
        execute(priorityFuture);
        return priorityFuture;
    }
}
