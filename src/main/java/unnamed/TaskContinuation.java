/*
 * Task continuation that hands its completion source and the finished task to one of three
 * Crashlytics Utils helpers, chosen by an integer fixed at construction.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.Utils;

public final class TaskContinuation implements Continuation {
    /**
     * Value 0 selects Utils.d, 1 selects Utils.a, and any other value selects Utils.c.
     */
    public final int kind;
    public final TaskCompletionSource completionSource;

    public TaskContinuation(int i, TaskCompletionSource taskCompletionSource) {
        this.kind = i;
        this.completionSource = taskCompletionSource;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        int i = this.kind;
        TaskCompletionSource taskCompletionSource = this.completionSource;
        switch (i) {
            case 0:
                // Whatever the chosen helper returns becomes the continuation's result.
                return Utils.d(taskCompletionSource, task);
            case 1:
                return Utils.a(taskCompletionSource, task);
            default:
                return Utils.c(taskCompletionSource, task);
        }
    }
}
