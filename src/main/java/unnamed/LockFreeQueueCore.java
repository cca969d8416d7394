/*
 * Bounded ring buffer whose head index, tail index, frozen flag and closed flag share one 64-bit
 * state word that is changed by compare-and-set. Producers reserve a slot by advancing the tail
 * and then write it; consumers read the head slot, advance the head and then clear it.
 * allocateNext freezes a core and copies its live range into a successor of twice the capacity,
 * linked through _next. In that copy it leaves a PlaceholderNode for each slot that was reserved
 * but not yet written. A frozen core reports this through addLast returning 1 and
 * removeFirstOrNull returning removeFrozenMarker.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

// State word layout: bits 0-29 head index, bits 30-59 tail index, bit 60 frozen, bit 61 closed.
public final class LockFreeQueueCore {
    public static final AtomicReferenceFieldUpdater<LockFreeQueueCore, Object> nextUpdater = AtomicReferenceFieldUpdater.newUpdater(LockFreeQueueCore.class, Object.class, "_next");
    public static final AtomicLongFieldUpdater<LockFreeQueueCore> stateUpdater = AtomicLongFieldUpdater.newUpdater(LockFreeQueueCore.class, "_state");
    /**
     * Must be a power of two; mask maps the 30-bit head and tail counters to slots, e.g. capacity
     * 8 sends counter 13 to slot 13 & 7 = 5.
     */
    public final int capacity;
    public final int mask;
    /**
     * Returned by removeFirstOrNull instead of an element while this core is frozen, so it differs
     * from both null and stored values.
     */
    public static final QueryPurchasesBuilder removeFrozenMarker = new QueryPurchasesBuilder("REMOVE_FROZEN", 3);
    public final boolean singleConsumer;
    private volatile Object _next;
    private volatile long _state;
    public final AtomicReferenceArray array;

    public LockFreeQueueCore(int capacity, boolean singleConsumer) {
        this.capacity = capacity;
        this.singleConsumer = singleConsumer;
        int mask = capacity - 1;
        this.mask = mask;
        this.array = new AtomicReferenceArray(capacity);
        // Rejects masks too wide for the 30-bit fields and capacities that are not a power of two,
        // e.g. 6 & 5 = 4 fails.
        if (!(mask <= 1073741823)) {
            throw new IllegalStateException("Check failed.".toString());
        }
        if (!((capacity & mask) == 0)) {
            throw new IllegalStateException("Check failed.".toString());
        }
    }

    /**
     * Returns 0 when the element is stored, 1 when the core is frozen, full or its tail slot is
     * still occupied, and 2 when closed, which wins over frozen.
     */
    public final int addLast(Object element) {
        while (true) {
            AtomicLongFieldUpdater<LockFreeQueueCore> updater = stateUpdater;
            long state = updater.get(this);
            if ((3458764513820540928L & state) != 0) {
                return (state & 2305843009213693952L) != 0 ? 2 : 1;
            }
            int head = (int) (1073741823 & state);
            int mask = this.mask;
            int tail = (int) ((1152921503533105152L & state) >> 30);
            // Full when the tail is two slots behind the head, so at most capacity - 2 elements
            // fit; with capacity 8, head 0 and tail 6, (6 + 2) & 7 = 0 and the add is refused.
            if (((tail + 2) & mask) == (head & mask)) {
                return 1;
            }
            AtomicReferenceArray array = this.array;
            // A non-null tail slot has been passed by a remover that has not cleared it yet; cores
            // under 1024 slots or more than half full give up with 1, the rest retry.
            if (!this.singleConsumer && array.get(tail & mask) != null) {
                int capacity = this.capacity;
                if (capacity < 1024 || ((tail - head) & 1073741823) > (capacity >> 1)) {
                    return 1;
                }
                continue;
            }
            long newState = (((long) ((tail + 1) & 1073741823)) << 30) | (state & (-1152921503533105153L));
            if (updater.compareAndSet(this, state, newState)) {
                // The slot is written only after the tail moves, so readers can briefly see a
                // reserved slot that is still null.
                array.set(mask & tail, element);
                LockFreeQueueCore core = this;
                // While the queue is being copied, fill the placeholder left for this slot in the next core.
                while ((stateUpdater.get(core) & 1152921504606846976L) != 0) {
                    core = core.allocateNext();
                    AtomicReferenceArray nextArray = core.array;
                    int index = tail & core.mask;
                    Object current = nextArray.get(index);
                    // Only a placeholder carrying this exact tail counter is replaced; anything
                    // else means the copy already holds the element, so the walk stops.
                    if ((current instanceof PlaceholderNode) && ((PlaceholderNode) current).value == tail) {
                        nextArray.set(index, element);
                    } else {
                        core = null;
                    }
                    if (core == null) {
                        break;
                    }
                }
                return 0;
            }
        }
    }

    /**
     * Returns true once the closed bit is set, even if it already was, and false without change
     * when the core is frozen.
     */
    public final boolean close() {
        long state;
        AtomicLongFieldUpdater<LockFreeQueueCore> updater;
        do {
            updater = stateUpdater;
            state = updater.get(this);
            if ((2305843009213693952L & state) != 0) {
                return true;
            }
            if ((state & 1152921504606846976L) != 0) {
                return false;
            }
        } while (!updater.compareAndSet(this, state, 2305843009213693952L | state));
        return true;
    }

    /**
     * Freezing first makes every later state compare-and-set by addLast, close or
     * removeFirstOrNull on this core fail or return early, so the head and tail copied here stay
     * fixed.
     */
    public final LockFreeQueueCore allocateNext() {
        while (true) {
            AtomicLongFieldUpdater<LockFreeQueueCore> updater = stateUpdater;
            long state = updater.get(this);
            if ((1152921504606846976L & state) == 0) {
                long frozenState = 1152921504606846976L | state;
                if (!updater.compareAndSet(this, state, frozenState)) {
                    continue;
                }
                state = frozenState;
            }
            while (true) {
                AtomicReferenceFieldUpdater<LockFreeQueueCore, Object> nextRef = nextUpdater;
                LockFreeQueueCore next = (LockFreeQueueCore) nextRef.get(this);
                if (next != null) {
                    return next;
                }
                LockFreeQueueCore newCore = new LockFreeQueueCore(this.capacity * 2, this.singleConsumer);
                int head = (int) (state & 1073741823);
                int tail = (int) ((1152921503533105152L & state) >> 30);
                while (true) {
                    int mask = this.mask;
                    // Copies by absolute counter: old capacity 8 with head 6 and tail 10 moves old
                    // slots 6, 7, 0, 1 to new slots 6, 7, 8, 9.
                    int index = head & mask;
                    if (index == (mask & tail)) {
                        break;
                    }
                    Object element = this.array.get(index);
                    // A null slot is reserved but unwritten; the placeholder keeps its counter so
                    // that the producer's addLast can fill in the copy.
                    if (element == null) {
                        element = new PlaceholderNode(head);
                    }
                    newCore.array.set(newCore.mask & head, element);
                    head++;
                }
                // The new core keeps the head, tail and closed bit but not the frozen bit, and is
                // fully set up before it is published through _next.
                updater.set(newCore, (-1152921504606846977L) & state);
                // Spins only while the compare-and-set fails and _next is still null; the outer
                // loop then returns whichever core was linked.
                while (!nextRef.compareAndSet(this, null, newCore) && nextRef.get(this) == null) {
                }
            }
        }
    }

    public final Object removeFirstOrNull() {
        while (true) {
            AtomicLongFieldUpdater<LockFreeQueueCore> updater = stateUpdater;
            long state = updater.get(this);
            if ((1152921504606846976L & state) != 0) {
                return removeFrozenMarker;
            }
            int head = (int) (state & 1073741823);
            int mask = this.mask;
            int index = head & mask;
            if ((((int) ((1152921503533105152L & state) >> 30)) & mask) == index) {
                return null;
            }
            AtomicReferenceArray array = this.array;
            Object element = array.get(index);
            // A null head slot is retried when there are several consumers but reported as empty
            // when there is one.
            if (element == null) {
                if (this.singleConsumer) {
                    return null;
                }
            } else {
                if (element instanceof PlaceholderNode) {
                    return null;
                }
                long newHead = (head + 1) & 1073741823;
                // The slot is cleared only after the head moves, which is why addLast can meet a
                // non-null tail slot.
                if (updater.compareAndSet(this, state, newHead | ((-1073741824) & state))) {
                    array.set(index, null);
                    return element;
                }
                // With one consumer, the failed compare-and-set came from a tail or flag change,
                // so the element read is still the head; the loop commits that advance here, or in
                // a successor once the core is frozen.
                if (this.singleConsumer) {
                    LockFreeQueueCore core = this;
                    while (true) {
                        AtomicLongFieldUpdater<LockFreeQueueCore> coreUpdater = stateUpdater;
                        long coreState = coreUpdater.get(core);
                        int coreHead = (int) (1073741823 & coreState);
                        if ((1152921504606846976L & coreState) != 0) {
                            core = core.allocateNext();
                        } else if (coreUpdater.compareAndSet(core, coreState, newHead | ((-1073741824) & coreState))) {
                            core.array.set(core.mask & coreHead, null);
                            core = null;
                        }
                        if (core == null) {
                            return element;
                        }
                    }
                }
            }
        }
    }
}
