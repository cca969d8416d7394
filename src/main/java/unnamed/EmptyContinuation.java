/*
 * Gives a shared Continuation that ignores every result passed to resumeWith and reports
 * EmptyCoroutineContext as its context.
 */
package unnamed;

public final class EmptyContinuation implements Continuation {
    public static final EmptyContinuation INSTANCE = new EmptyContinuation();
    public static final EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;

    @Override
    public final void resumeWith(Object obj) {
    }

    @Override
    public final CoroutineContextRef getContext() {
        return context;
    }
}
