package unnamed;

/**
 * Continuation for a suspend call into TaskCoordinator that keeps saved locals and the resume
 * label between suspensions.
 */
public final class SuspendLambdaContinuation extends ContinuationImpl {
    Object state0;
    Object state1;
    Object state2;
    Object state3;
    Object state4;
    final TaskCoordinator coordinator;
    int label;
    Object result;

    public SuspendLambdaContinuation(TaskCoordinator coordinator, Continuation2 continuation) {
        super(continuation);
        this.coordinator = coordinator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result is stored before re-entry so execute can read it when it resumes.
        this.result = result;
        // Sign bit marks this call as a resumption of the suspended state machine
        label |= Integer.MIN_VALUE;
        // Re-enters the state machine with this continuation.
        return coordinator.execute(this, null);
    }
}
