/*
 * Continuation that re-enters TaskCoordinator.runSuspend after a suspension, storing the resumed
 * result on itself first.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class ResumeContinuation extends ContinuationImpl {

    int label;

    Object result;

    Object spill0;

    Object spill1;

    Object spill2;
    final /* synthetic */ TaskCoordinator coordinator;

    public ResumeContinuation(TaskCoordinator downloadCoordinator, Continuation2 continuation) {
        super(continuation);
        this.coordinator = downloadCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label so runSuspend can tell a resumption from a first call. The
        // lower bits are left intact.
        this.label |= Integer.MIN_VALUE;
        TaskCoordinator downloadCoordinator = this.coordinator;
        LinkedHashSet linkedHashSet = TaskCoordinator.pending;
        return downloadCoordinator.runSuspend(this, null, null);
    }
}
