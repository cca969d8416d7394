/*
 * Cancellation state with an optional cause; the two shared instances exist only when
 * DebugFlags.GENERATE_CANCELLATION_CAUSES is false, otherwise both static fields stay null.
 */
package unnamed;

public final class Cancellation {
    public static Cancellation cancelled;
    public static Cancellation uncancelled;
    public final Throwable cause;
    public final boolean isCancelled;

    static {
        if (DebugFlags.GENERATE_CANCELLATION_CAUSES) {
            cancelled = null;
            uncancelled = null;
        } else {
            uncancelled = new Cancellation(false, null);
            cancelled = new Cancellation(true, null);
        }
    }

    public Cancellation(boolean isCancelled, Throwable cause) {
        this.isCancelled = isCancelled;
        this.cause = cause;
    }
}
