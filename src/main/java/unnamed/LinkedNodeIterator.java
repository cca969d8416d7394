/*
 * Walks the linked entries of an EntryList and keeps going when the entry it stands on is removed.
 * onResult steps back to the removed entry's previous node, so the next call moves on to the node
 * that followed it. The first flag means iteration restarts from the list head.
 */
package unnamed;

import java.util.Iterator;

public final class LinkedNodeIterator extends EntryRemovalListener implements Iterator {
    public LinkedEntry current;
    public final EntryList list;
    public boolean first;

    public LinkedNodeIterator(EntryList entryList) {
        this.list = entryList;
        this.first = true;
    }

    @Override
    public final void onResult(LinkedEntry linkedEntry) {
        if (linkedEntry == this.current) {
            this.current = this.current.previous;
            // When the removed entry had no previous node, first becomes true, so the next call
            // starts again from head. Example: on entries A, B with current at A, removing A sets
            // current to null and first to true, so next returns the new head B.
            this.first = this.current == null;
        }
    }

    @Override
    public final boolean hasNext() {
        boolean z = false;
        if (this.first) {
            if (this.list.head != null) {
                z = true;
            }
            return z;
        }
        LinkedEntry linkedEntry = this.current;
        if (linkedEntry != null && linkedEntry.next != null) {
            z = true;
        }
        return z;
    }

    @Override
    public final Object next() {
        if (this.first) {
            this.first = false;
            this.current = this.list.head;
        } else {
            LinkedEntry linkedEntry = this.current;
            // next does not check hasNext, and past the end it sets current to null and returns
            // null.
            LinkedEntry linkedEntry2 = linkedEntry != null ? linkedEntry.next : null;
            this.current = linkedEntry2;
        }
        return this.current;
    }
}
