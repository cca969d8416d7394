/*
 * Key-value entry of a SmallSortedMap, ordered by key through compareTo, with equality and hash
 * following the Map.Entry rules so it equals any entry holding an equal key and value. setValue
 * calls the owning map's ensureMutable before writing.
 */
package unnamed;

import java.util.Map;

public final class SmallEntry implements Map.Entry, Comparable {
    public final Comparable<Object> key;
    public Object value;
    public final SmallSortedMap owner;

    public SmallEntry(SmallSortedMap smallSortedMap, Comparable key, Object value) {
        this.owner = smallSortedMap;
        this.key = key;
        this.value = value;
    }

    @Override
    public final int compareTo(Object o) {
        // Compares keys only; the argument must be a SmallEntry, and other types fail the cast.
        return this.key.compareTo(((SmallEntry) o).key);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) object;
        Object otherKey = entry.getKey();
        boolean result = false;
        // Key and value are each compared with null-safe equality, so two null keys match.
        if (this.key == null ? otherKey == null : this.key.equals(otherKey)) {
            Object ownValue = this.value;
            Object otherValue = entry.getValue();
            if (ownValue == null ? otherValue == null : ownValue.equals(otherValue)) {
                result = true;
            }
        }
        return result;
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
        // The hash is keyHash ^ valueHash with 0 for nulls; for example, key hash 6 and value hash
        // 3 give 5, the same as an equal entry of another Map implementation.
        int valueHash = 0;
        int keyHash = this.key == null ? 0 : this.key.hashCode();
        if (this.value != null) {
            valueHash = this.value.hashCode();
        }
        return valueHash ^ keyHash;
    }

    @Override
    public final Object setValue(Object object) {
        // The mutability check runs before the swap, so if it throws, the old value stays in
        // place.
        this.owner.ensureMutable();
        Object old = this.value;
        this.value = object;
        return old;
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
