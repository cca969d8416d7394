/*
 * Keeps a growable array of slots whose reads and writes go through an AtomicReferenceArray, which
 * is replaced by a larger copy when put targets an index past the end.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class AtomicSlots {
    /**
     * Volatile so that readers see the replacement array as soon as put stores it.
     */
    private volatile AtomicReferenceArray<Object> array;

    public AtomicSlots(int i) {
        this.array = new AtomicReferenceArray(i);
    }

    public final int size() {
        return ((AtomicReferenceArray) this.array).length();
    }

    public final Object get(int i) {
        AtomicReferenceArray atomicReferenceArray = this.array;
        // An index past the current end reads as null instead of throwing.
        return i < atomicReferenceArray.length() ? atomicReferenceArray.get(i) : null;
    }

    public final void put(int i, SlotEntry entry) {
        AtomicReferenceArray atomicReferenceArray = this.array;
        int length = atomicReferenceArray.length();
        if (i < length) {
            atomicReferenceArray.set(i, entry);
            return;
        }
        // Grow to at least twice the current size
        int i2 = i + 1;
        // The new length is the larger of double the old length and index plus one. For example,
        // with length 4, index 5 gives 8 and index 10 gives 11.
        int newLength = i2 < length * 2 ? length * 2 : i2;
        AtomicReferenceArray atomicReferenceArray2 = new AtomicReferenceArray(newLength);
        // Old entries are copied before the new array is stored, so they stay readable after the
        // swap.
        for (int i3 = 0; i3 < length; i3++) {
            atomicReferenceArray2.set(i3, atomicReferenceArray.get(i3));
        }
        atomicReferenceArray2.set(i, entry);
        this.array = atomicReferenceArray2;
    }
}
