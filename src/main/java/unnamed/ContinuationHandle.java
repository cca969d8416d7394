/*
 * Wraps a ContinuationDelegate for a ContinuationOwner and forwards every continuation call to the
 * delegate. Only tryResume adds work: it casts the value to UnitValue and passes the delegate a
 * ContinuationCallback bound to the owner and this handle. On a non-null result it writes
 * pendingValue into the owner's state through the owner's static updater.
 */
package unnamed;

public final class ContinuationHandle implements CancellableContinuation, ResumableContinuation {
    public final ContinuationOwner owner;
    public final ContinuationDelegate delegate;
    public final Object pendingValue;

    public ContinuationHandle(ContinuationOwner owner, ContinuationDelegate delegate) {
        this.owner = owner;
        this.delegate = delegate;
        // Always null, so a successful tryResume sets the owner's state to null.
        this.pendingValue = null;
    }

    @Override
    public final void handleCancellation(CancelCause cause, int flags) {
        delegate.handleCancellation(cause, flags);
    }

    @Override
    public final QueryPurchasesBuilder tryResume(Object value, Cancellable onCancellation) {
        UnitValue unitValue = (UnitValue) value;
        ContinuationCallback callback = new ContinuationCallback(owner, this);
        QueryPurchasesBuilder res = delegate.tryResume(unitValue, callback);
        if (res != null) {
            ContinuationOwner.stateUpdater.set(owner, this.pendingValue);
        }
        return res;
    }


    @Override
    public final CoroutineContext getContext() {
        return delegate.context;
    }

    @Override
    public final boolean tryResumeWithException(Throwable cause) {
        return delegate.tryResumeWithException(cause);
    }

    @Override
    public final void setResult(Object handle) {
        delegate.setResult(handle);
    }

    @Override
    public final void resumeWith(Object result) {
        delegate.resumeWith(result);
    }
}
