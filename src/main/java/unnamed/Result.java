/*
 * Holds a success flag and an optional error. The shared SUCCESS and FAILURE instances are created
 * only when FutureBase.generateCauses is false; otherwise they stay null.
 */
package unnamed;

public final class Result {
    public static Result FAILURE;
    public static Result SUCCESS;

    public final boolean success;

    public final Throwable error;

    static {
        if (!FutureBase.generateCauses) {
            SUCCESS = new Result(true, null);
            FAILURE = new Result(false, null);
        }
    }

    public Result(boolean success, Throwable error) {
        this.success = success;
        this.error = error;
    }

}
