/*
 * Keeps the state of one suspended call to owner.suspendWith. invokeSuspend stores the incoming
 * result, sets the sign bit of label and calls suspendWith again with this continuation.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationImpl {
    final SuspendingSource owner;
    Object result;
    int label;
    Object L$0;

    public SuspendContinuation(SuspendingSource suspendingSource, Continuation2 sf) {
        super(sf);
        this.owner = suspendingSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the top bit and leaves the lower bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.suspendWith(null, this);
    }
}
