/*
 * Continuation state for a suspending collect call on TaskCoordinator. The locals keep values
 * across suspension. Resuming stores the result and calls collect again with this same object.
 */
package unnamed;

public final class SuspendingCollectContinuation extends ContinuationImpl {
    Object local0;
    Object local1;
    Object local2;
    int label;
    Object result;
    final TaskCoordinator owner;

    public SuspendingCollectContinuation(TaskCoordinator coordinator, Continuation2 completion) {
        super(completion);
        this.owner = coordinator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks that the call is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(this);
    }
}
