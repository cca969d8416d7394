/*
 * Singleton two-argument function, called with a message and a cause. For an UpdateRequest, it
 * completes the request's deferred job as failed with the cause, or with a CancellationException
 * when the cause is null. Other messages are ignored. Every call returns UnitValue.INSTANCE.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class UpdateCancelHandler extends LambdaBase implements ReceiverFunction {

    public static final UpdateCancelHandler INSTANCE;

    public UpdateCancelHandler() {
        // 2 is the arity, matching the two arguments invoke takes.
        super(2);
    }

    static {
        INSTANCE = new UpdateCancelHandler();
    }

    @Override
    public Object invoke(Object msg, Object cause) {
        invoke((UpdateMessage) msg, (Throwable) cause);
        return UnitValue.INSTANCE;
    }

    public final void invoke(UpdateMessage msg, Throwable cause) {
        if (msg instanceof UpdateRequest) {
            UpdateRequest updateRequest = (UpdateRequest) msg;
            Throwable error;
            Object result;
            if (cause == null) {
                // A null cause is replaced, so the failed state always carries a non-null error.
                error = new CancellationException("DataStore scope was cancelled before updateData could complete");
            } else {
                error = cause;
            }
            JobBase job = (DeferredJob) updateRequest.deferred;
            final FailedState returnValue = new FailedState(false, error);

            // Retry until the completion attempt is no longer asked to be repeated
            do {
                // The current state is read again on each pass. The loop repeats only while
                // tryComplete returns DebugLog.RETRY.
                result = job.tryComplete(job.getState(), returnValue);
            } while (result != DebugLog.DONE &&
                    result != DebugLog.PENDING &&
                    result == DebugLog.RETRY);
        }
    }

}
