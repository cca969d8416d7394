package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs submitted tasks one after another on the delegate executor, keeping the
 * pending tasks in an internal queue.
 */
public final class FontPickerRegistry implements Executor {

  /**
   * Null means idle, so the next execute call starts the chain again.
   */
  public Runnable activeTask;
  public final Object lock = new Object();
  public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
  public final Executor delegate;

  public FontPickerRegistry(BackgroundTaskExecutor delegate) {
    this.delegate = delegate;
  }

  public final void scheduleNext(){
    synchronized (lock){
      activeTask = tasks.poll();
      if (activeTask != null){
        delegate.execute(activeTask);
      }
    }
  }

  @Override
  public final void execute(Runnable command) {
    synchronized (lock) {
      // Tasks go to the queue wrapped. A new task is handed to the delegate right away only when
      // no task is active.
      tasks.add(new TaskDispatchRunnable(0,this,command));
      if (activeTask == null) {
        scheduleNext();
      }
    }
  }
}
