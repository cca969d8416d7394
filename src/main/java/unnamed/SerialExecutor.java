/*
 * The handler is bound to the main looper when the executor is built, so it can be built on any
 * thread; tasks run on the main thread and must not block it.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Executor that posts each task to the main thread's looper, so tasks run one at a time in the
 * order they were given.
 */
public final class SerialExecutor implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
