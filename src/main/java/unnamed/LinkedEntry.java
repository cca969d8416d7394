/*
 * Immutable key and value entry carrying next and previous links for a doubly linked chain of
 * entries. Equality and hashing use the key and value only, with the hash being the key hash XOR
 * the value hash.
 */
package unnamed;

import java.util.Map;

public final class LinkedEntry implements Map.Entry {

    public final Object key;
    public final Object value;
    /**
     * Links are set by whatever owns the chain and take no part in equals or hashCode.
     */
    public LinkedEntry next;
    public LinkedEntry previous;

    public LinkedEntry(Object obj, Object obj2) {
        this.key = obj;
        this.value = obj2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LinkedEntry)) {
            return false;
        }
        LinkedEntry linkedHashMapEntry = (LinkedEntry) obj;
        // A null key or value throws NullPointerException here, and only other LinkedEntry objects
        // can compare equal, not every Map.Entry.
        return this.key.equals(linkedHashMapEntry.key) && this.value.equals(linkedHashMapEntry.value);
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode() ^ this.value.hashCode();
    }

    @Override
    public final Object setValue(Object obj) {
        // Entries are read-only; a value cannot change after construction.
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
