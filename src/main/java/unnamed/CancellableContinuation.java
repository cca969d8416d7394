/*
 * A continuation whose resume races on a decision flag changed only through an atomic field
 * updater. From 0 a resume moves the flag to 2 and returns. At 1 it resumes the delegate directly.
 * At any other value it throws.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CancellableContinuation extends AbstractContinuation {
    /**
     * The string must match the volatile field name exactly, or newUpdater fails when the class is
     * initialised.
     */
    public static final AtomicIntegerFieldUpdater decisionUpdater = AtomicIntegerFieldUpdater.newUpdater(CancellableContinuation.class, "_decision");
    private volatile int _decision;

    @Override
    public final void resumeWith(Object obj) {
        tryResume(obj);
    }

    @Override
    public final void tryResume(Object obj) {
        // Loops until the flag is seen as non-zero or a CAS moves it from 0 to 2. A failed CAS
        // means another thread changed the flag, so it is read again.
        do {
            AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = decisionUpdater;
            int i = atomicIntegerFieldUpdater.get(this);
            if (i != 0) {
                // A flag of 2 means an earlier resume already took the undecided path, so a second
                // resume throws "Already resumed".
                if (i != 1) throw new IllegalStateException("Already resumed".toString());
                // A flag of 1 resumes the intercepted delegate at once with the result wrapped by
                // AnalyticsLogger.wrapResult.
                AppUtils3.resumeCoroutineDirect(BitmapUtils.intercepted(this.delegate), AnalyticsLogger.wrapResult(obj));
                return;
            }
        } while (!decisionUpdater.compareAndSet(this, 0, 2));
    }

    public CancellableContinuation(Continuation2 sf, ExecContext executionContext) {
        super(sf, executionContext);
    }
}
