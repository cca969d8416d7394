/*
 * Base for suspend lambdas that records a fixed arity and an optional completion handed to
 * RestrictedCoroutine.
 */
package unnamed;

public abstract class SuspendLambda extends RestrictedCoroutine implements FunctionWithArity {
    private final int arity;

    public SuspendLambda(int arity) {
        this(arity, null);
    }

    public SuspendLambda(int arity, Continuation2 completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        // Without a completion it prints through LambdaRenderer; with one, it defers to the
        // superclass.
        return getCompletion() == null ? LambdaRenderer.renderLambdaToString(this) : super.toString();
    }
}
