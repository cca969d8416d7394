/*
 * Coroutine job that is also a channel: sending, receive iteration and close queries go straight
 * to the wrapped channel, while the job's completion and cancellation are passed on to it. Normal
 * completion closes the channel without a cause, a failure closes it with the cause, and
 * cancelling cancels the channel before the coroutine itself.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class DelegatingJob extends CoroutineBase implements ProducerHandle, ChannelApi {
    public final ChannelApi delegate;

    public DelegatingJob(ExecContext context, ChannelImpl delegate) {
        super(context, true);
        this.delegate = delegate;
    }

    @Override
    public final boolean isActive() {
        return super.isActive();
    }
    
    @Override
    public final void onCompletionFailed(boolean handled, Throwable cause) {
        // When the channel does not accept the cause and the failure was not handled, it goes to
        // the context's coroutine exception handling instead of being lost.
        if (!this.delegate.cancelWith(cause) && !handled) {
            AppUtils.handleCoroutineException(this.context, cause);
        }
    }

    @Override
    public final void onCompleted(Object obj) {
        UnitValue unitValue = (UnitValue) obj;
        this.delegate.cancelWith(null);
    }

    @Override
    public final void subscribe(CloseHandler handler) {
        this.delegate.subscribe(handler);
    }

    @Override
    public final Object send(Continuation2 continuation2, Object obj) {
        return this.delegate.send(continuation2, obj);
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
        // A job that has already failed or is already cancelling is left alone, so a second cancel
        // does nothing.
        Object state = getState();
        if (!(state instanceof FailedState)) {
            if (!(state instanceof CancellingState) || !((CancellingState) state).isCancelling()) {
                if (cancellationException == null) {
                    // A null argument gets a default JobCancelledException carrying this job's
                    // message.
                    cancellationException = new JobCancelledException(cancellationMessage(), (Throwable) null, this);
                }
                cancelInternal(cancellationException);
            }
        }
    }

    @Override
    public final void cancelInternal(CancellationException cause) {
        // The channel and then the coroutine are cancelled, both with the same cause.
        this.delegate.cancel(cause);
        cancelCoroutine(cause);
    }

    @Override
    public final boolean cancelWith(Throwable cause) {
        return this.delegate.cancelWith(cause);
    }

    @Override
    public final ReceiveIterator iterator() {
        return this.delegate.iterator();
    }

    @Override
    public final boolean isClosedForSend() {
        return this.delegate.isClosedForSend();
    }

    @Override
    public final Object tryResume(Object obj) {
        return this.delegate.tryResume(obj);
    }
}
