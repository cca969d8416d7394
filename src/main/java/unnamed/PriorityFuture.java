/*
 * Wraps a DownloadRunnable as a FutureTask with a null result, and orders it against other queued
 * tasks by the runnable's priority and sequence.
 */
package unnamed;

import java.util.concurrent.FutureTask;

/**
 * A queued download of the download pool (PriorityExecutor): the pool's priority queue runs the
 * more urgent download first, and downloads of equal priority in the order they were queued.
 */
public final class PriorityFuture extends FutureTask<Object> implements Comparable<PriorityFuture> {
    public final DownloadRunnable runnable;

    public PriorityFuture(DownloadRunnable runnable) {
        super(runnable, null);
        this.runnable = runnable;
    }

    @Override
    public final int compareTo(PriorityFuture other) {
        Priority mine = this.runnable.priority;
        Priority theirs = other.runnable.priority;
        if (mine == theirs) {
            // Equal priority: the lower sequence comes first, e.g. 3 against 5 gives -2.
            return this.runnable.sequence - other.runnable.sequence;
        }
        // Different priority: the larger ordinal sorts first, e.g. ordinal 2 against ordinal 0
        // gives -2.
        return theirs.ordinal() - mine.ordinal();
    }
}
