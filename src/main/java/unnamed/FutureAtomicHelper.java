/*
 * Field access without locks for BaseFuture and FutureWaiter, done through five
 * AtomicReferenceFieldUpdater instances supplied by the caller. A waiter's thread and next link
 * are written with lazySet. The future's listener stack, waiter list and value change only through
 * compare-and-set. Each CAS method retries while the field still holds the expected value. It
 * returns false once another thread has stored something else.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class FutureAtomicHelper extends DebugLog {
    public final AtomicReferenceFieldUpdater waiterNextUpdater;
    public final AtomicReferenceFieldUpdater waiterListUpdater;
    public final AtomicReferenceFieldUpdater waiterStackUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;
    public final AtomicReferenceFieldUpdater waiterThreadUpdater;

    /**
     * The parameter order differs from the field order: the first argument is the waiter thread
     * updater, and the last is the value updater.
     */
    public FutureAtomicHelper(AtomicReferenceFieldUpdater waiterThread, AtomicReferenceFieldUpdater waiterNext, AtomicReferenceFieldUpdater waiterList, AtomicReferenceFieldUpdater waiterStack, AtomicReferenceFieldUpdater value) {
        this.waiterThreadUpdater = waiterThread;
        this.waiterNextUpdater = waiterNext;
        this.waiterListUpdater = waiterList;
        this.waiterStackUpdater = waiterStack;
        this.valueUpdater = value;
    }

    @Override
    public final void putNext(FutureWaiter waiter, FutureWaiter next) {
        // lazySet is an ordered store without a full fence, so other threads may see the new link
        // slightly later.
        this.waiterNextUpdater.lazySet(waiter, next);
    }

    @Override
    public final void putThread(FutureWaiter waiter, Thread thread) {
        this.waiterThreadUpdater.lazySet(waiter, thread);
    }

    @Override
    public final boolean casListeners(BaseFuture future, FutureListener expect, FutureListener update) {
        // This loop repeats the compare-and-set only while the field still equals expect. A false
        // result therefore means another thread installed a different value. Listeners are reached
        // through waiterStackUpdater.
        do {
            if (this.waiterStackUpdater.compareAndSet(future, expect, update)) {
                return true;
            }
        } while (this.waiterStackUpdater.get(future) == expect);
        return false;
    }

    @Override
    public final boolean casValue(BaseFuture future, Object expect, Object update) {
        // The same retry rule applies, on the future's value field.
        do {
            if (this.valueUpdater.compareAndSet(future, expect, update)) {
                return true;
            }
        } while (this.valueUpdater.get(future) == expect);
        return false;
    }

    @Override
    public final boolean casWaiters(BaseFuture future, FutureWaiter expect, FutureWaiter update) {
        // The same retry rule applies, on the future's waiter list field.
        do {
            if (this.waiterListUpdater.compareAndSet(future, expect, update)) {
                return true;
            }
        } while (this.waiterListUpdater.get(future) == expect);
        return false;
    }
}
