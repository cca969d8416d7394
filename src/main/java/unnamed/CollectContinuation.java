/*
 * Continuation frame that stores a resumed result and re-enters CollectableFlow.collect, passing
 * itself as the continuation.
 */
package unnamed;

public final class CollectContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final CollectableFlow this$0;

    public CollectContinuation(CollectableFlow t, Continuation2 continuation2) {
        super(continuation2);
        this.this$0 = t;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before collect is re-entered with a null first argument.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
