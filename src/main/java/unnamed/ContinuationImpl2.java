/*
 * Resumption frame for TaskCoordinator.process. invokeSuspend stores the incoming result, sets the
 * sign bit of label and re-enters process with this frame. The frame's progress is kept in label,
 * L$0 and L$1.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class ContinuationImpl2 extends ContinuationImpl {
    int label;
    final TaskCoordinator this$0;
    Object result;
    Object L$0;
    Object L$1;

    public ContinuationImpl2(TaskCoordinator coordinator, Continuation2 continuation2) {
        super(continuation2);
        this.this$0 = coordinator;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        TaskCoordinator coordinator = this.this$0;
        LinkedHashSet linkedHashSet = TaskCoordinator.activeEntries;
        return coordinator.process(this);
    }
}
