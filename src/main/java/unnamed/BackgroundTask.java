/*
 * Runs a task callback off the main thread, either on a supplied executor or on a new thread, and
 * keeps a static handler bound to the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.FutureTask;

public final class BackgroundTask {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public TaskCallback task;
    public ResultCallback2 callback;
    public ExecutorService executor;
    public Thread thread;
    public FutureTask future;
    public Object result;

    /**
     * Does nothing without a task. An executor takes precedence and only future is set; without
     * one, only thread is set.
     */
    public final void start2() {
        if (this.task != null) {
            ResultRunnable runnable = new ResultRunnable(this, 0);
            if (this.executor != null) {
                this.future = (FutureTask) this.executor.submit(runnable);
            } else {
                this.thread = new Thread(runnable);
                this.thread.start();
            }

        }
    }
}
