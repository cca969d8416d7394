package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/** Returns executors bound to a context. */
public abstract class ExecutorUtils {

  /** @see Context#getMainExecutor() */
  public static Executor mainExecutor(Context context) {
    // Context.getMainExecutor needs API 28 or later.
    return context.getMainExecutor();
  }

}
