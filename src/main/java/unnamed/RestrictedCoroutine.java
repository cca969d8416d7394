/*
 * Base for continuations restricted to the empty execution context. It rejects a completion that
 * carries any other context and always reports the empty one itself.
 */
package unnamed;

public abstract class RestrictedCoroutine extends ContinuationBase
{
    public RestrictedCoroutine(Continuation completion) {
        super(completion);
        // A null completion skips the check, so construction succeeds.
        if (completion != null) {
            // Compares by identity against the singleton, so an equal but distinct context is
            // still rejected.
            if (completion.getContext() != EmptyExecContext.INSTANCE) {
                throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
            }
        }
    }

    @Override
    public ExecContext getContext() {
        return EmptyExecContext.INSTANCE;
    }
}
