/*
 * Continuation for TaskCoordinator.fetch. On resume it stores the result, sets the label's sign
 * bit and calls fetch again with itself, so fetch can continue from the saved state.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class SuspendedFetchContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final TaskCoordinator this$0;

    public SuspendedFetchContinuation(TaskCoordinator taskCoordinator, Continuation2 continuation2) {
        super(continuation2);
        this.this$0 = taskCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        TaskCoordinator taskCoordinator = this.this$0;
        LinkedHashSet linkedHashSet = TaskCoordinator.registry;
        return taskCoordinator.fetch(this);
    }
}
