/*
 * Creates threads whose setup depends on the kind number. Kind 0 names the thread
 * glide-active-resources and wraps the task in AutoHideTask kind 1. Kind 1 lowers its own priority
 * before running. Any other kind wraps the task in a CallbackTask of kind 22 that also holds this
 * factory.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class WorkerThreadFactory implements ThreadFactory {
    public final int kind;

    public WorkerThreadFactory(int i) {
        this.kind = i;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        switch (this.kind) {
            case 0:
                // The priority change inside AutoHideTask kind 1 runs on the new thread, so only
                // that thread is affected.
                return new Thread(new AutoHideTask(runnable, 1), "glide-active-resources");
            case 1:
                // Glide's default executor thread: the task runs one step above background
                // priority.
                return new Thread(runnable) {
                    @Override
                    public void run() {
                        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND
                                + android.os.Process.THREAD_PRIORITY_MORE_FAVORABLE);
                        // super.run() executes the runnable passed to the Thread constructor, now
                        // at the lowered priority.
                        super.run();
                    }
                };
            default:
                CallbackTask callbackTask = new CallbackTask(22, this, runnable);
                return new Thread(callbackTask);
        }
    }
}
