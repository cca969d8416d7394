/*
 * Wraps a plain Executor as a dispatcher. Tasks go straight to executor.execute. If the executor
 * rejects a task, the job found in the context under UninitializedValue.KEY is cancelled and the
 * task is then handed to Dispatchers.fallback. Equality and hashing use the executor's identity,
 * so two wrappers of the same executor are equal. close shuts the executor down only when it is an
 * ExecutorService.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class ExecutorDispatcher extends BaseDispatcher implements DelayScheduler {
  public final Executor executor;

  public ExecutorDispatcher(Executor executor) {
    this.executor = executor;
    Method cached = ReflectionCache.policyMethod;
    // When the executor is a ScheduledThreadPoolExecutor, the cached reflective method is invoked
    // on it with true. Any exception from that call is swallowed, so a failing reflection call
    // does not stop construction.
    try {
      ScheduledThreadPoolExecutor scheduledExecutor = executor instanceof ScheduledThreadPoolExecutor ? (ScheduledThreadPoolExecutor) executor : null;
      if (scheduledExecutor != null) {
        Method policyMethod = ReflectionCache.policyMethod;
        if (policyMethod != null) {
          policyMethod.invoke(scheduledExecutor, Boolean.TRUE);
        }
      }
    } catch (Throwable th) {
    }
  }

  @Override
  public final void close() {
    // A plain Executor has no shutdown, so in that case close does nothing.
    Object obj = this.executor;
    ExecutorService executorService = obj instanceof ExecutorService ? (ExecutorService) obj : null;
    if (executorService != null) {
      executorService.shutdown();
    }
  }

  @Override
  public final boolean equals(Object obj) {
    // Compares executors by reference (==) rather than by their own equals, which matches the
    // identity hash below.
    return (obj instanceof ExecutorDispatcher) && ((ExecutorDispatcher) obj).executor == this.executor;
  }

  @Override
  public final int hashCode() {
    return System.identityHashCode(this.executor);
  }

  @Override
  public final String toString() {
    return this.executor.toString();
  }

  @Override
  public final void dispatch(ExecContext execContext, Runnable runnable) {
    // A RejectedExecutionException, for example from an ExecutorService that is shut down, becomes
    // a CancellationException with the rejection as its cause. The task itself still runs, on the
    // fallback dispatcher.
    try {
      this.executor.execute(runnable);
    } catch (RejectedExecutionException e) {
      CancellationException cancellationException = new CancellationException("The task was rejected");
      cancellationException.initCause(e);
      TaskCanceller taskCanceller = (TaskCanceller) execContext.get(UninitializedValue.KEY);
      if (taskCanceller != null) {
        taskCanceller.cancel(cancellationException);
      }
      // Hand the rejected task over to the fallback dispatcher
      Dispatchers.fallback.dispatch(execContext, runnable);
    }
  }
}
