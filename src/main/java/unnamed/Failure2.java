/*
 * Holds the throwable of a failed future; getClass makes a null throwable throw at construction,
 * and FAILURE is one shared instance.
 */
package unnamed;

public final class Failure2 {
    public static final Failure2 FAILURE = new Failure2(new FailureException("Failure occurred while trying to finish a future."));
    public final Throwable failure;

    public Failure2(Throwable th) {
        boolean z = FutureConfig.enabled;
        th.getClass();
        this.failure = th;
    }
}
