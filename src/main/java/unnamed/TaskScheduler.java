/*
 * The wrapper runs on the main looper and touches the same deque and map, so schedule and cancel
 * belong on that thread too. pending and posted always hold the same tasks, and every path that
 * removes a task removes it from both.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.HashMap;

/**
 * Runs the in-house ads' slider task on the main thread a fixed delay after it is scheduled. It
 * holds at most {@code slots} pending tasks: scheduling one more drops the oldest pending task.
 * register and unregister are the same as schedule and cancel.
 */
public final class TaskScheduler {

    /** Time between two slider steps. */
    public static final long DELAY_MS = 3000L;

    public final int slots;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Pending tasks, oldest first. */
    public final ArrayDeque<Runnable> pending = new ArrayDeque<>();
    /** The runnable posted to the handler for each pending task. */
    public final HashMap<Runnable, Runnable> posted = new HashMap<>();

    public TaskScheduler(int slots) {
        this.slots = slots;
    }

    public final void schedule(final Runnable task) {
        // Cancelling first means that scheduling a task twice restarts its delay instead of
        // posting it twice.
        cancel(task);
        // slots of 0 or less means no limit. With slots 2 and tasks A and B pending, scheduling C
        // cancels A.
        if (slots > 0 && pending.size() >= slots) {
            cancel(pending.peekFirst());
        }
        Runnable wrapper = new Runnable() {
            @Override
            public void run() {
                // Entries are removed before task.run, so a task may schedule itself again from
                // inside run.
                pending.remove(task);
                posted.remove(task);
                task.run();
            }
        };
        pending.addLast(task);
        posted.put(task, wrapper);
        handler.postDelayed(wrapper, DELAY_MS);
    }

    public final void cancel(Runnable task) {
        Runnable wrapper = posted.remove(task);
        if (wrapper != null) {
            handler.removeCallbacks(wrapper);
        }
        pending.remove(task);
    }

    public final void register(Runnable task) {
        schedule(task);
    }

    public final void unregister(Runnable task) {
        cancel(task);
    }
}
