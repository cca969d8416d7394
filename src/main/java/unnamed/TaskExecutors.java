/*
 * Holds three executors: a fixed-size pool ordered by priority, a single-thread ExecutorService
 * and a SerialExecutor.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class TaskExecutors {
    public static final int POOL_SIZE;

    public final PriorityExecutor threadPool;
    public final ExecutorService serialExecutor;
    public final SerialExecutor cache;

    static {
        // Example: 4 available processors give 4 * 2 + 1 = 9 threads.
        POOL_SIZE = Runtime.getRuntime().availableProcessors() * 2 + 1;
    }

    public TaskExecutors() {
        WorkerThreadFactory threadFactory = new WorkerThreadFactory(2);
        TimeUnit unit = TimeUnit.MILLISECONDS;
        PriorityBlockingQueue queue = new PriorityBlockingQueue();
        int coreThreads = POOL_SIZE;
        int maxThreads = coreThreads;
        // Core and maximum sizes are equal, so the pool stays fixed at POOL_SIZE. The unbounded
        // PriorityBlockingQueue has no comparator, so waiting tasks must be mutually Comparable.
        this.threadPool = new PriorityExecutor(coreThreads, maxThreads, 0L, unit, queue, threadFactory);
        this.serialExecutor = Executors.newSingleThreadExecutor();
        this.cache = new SerialExecutor();
    }
}
