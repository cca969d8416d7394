package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;

public final class WorkForegroundRunnable implements Runnable {
  /**
   * Builds the log tag once for every instance.
   */
  public static final String TAG = LogTagFactory.g("WorkForegroundRunnable");

  /**
   * Completed with null when no foreground step is needed.
   */
  public final SettableListenableFuture future = new SettableListenableFuture();
  public final Context context;
  public final WorkSpec workSpec;
  public final ListenableWorker worker;
  public final ForegroundUpdaterBase foregroundUpdater;
  public final TaskExecutor taskExecutor;

  public WorkForegroundRunnable(
    Context context,
    WorkSpec workSpec,
    ListenableWorker worker,
    ForegroundUpdater foregroundUpdater,
    TaskExecutor taskExecutor
  ) {
    this.context = context;
    this.workSpec = workSpec;
    this.worker = worker;
    this.foregroundUpdater = foregroundUpdater;
    this.taskExecutor = taskExecutor;
  }

  // Completes immediately unless the spec asks for it and the SDK check fails; then the tasks run on the executor.
  @Override
  public void run() {
    if (workSpec.q && !SdkVersionUtil.isAtLeastS()) {
      SettableListenableFuture key = new SettableListenableFuture();
      // taskExecutor must be a TaskScheduler whose c field is a CallbackExecutor, otherwise the
      // casts throw ClassCastException.
      TaskScheduler taskExecutor = (TaskScheduler) this.taskExecutor;
      ((CallbackExecutor) taskExecutor.c).execute(new ForegroundTask(this, key, 0));
      // ForegroundTask 1 is tied to the new future, so it runs on the same executor only after
      // that future completes.
      key.addListener(new ForegroundTask(this, key, 1), (CallbackExecutor) taskExecutor.c);
    } else {
      future.completeWithValue(null);
    }
  }
}
