/*
 * A live Map.Entry over a flat array in which the key sits at index and its value at index + 1;
 * reads and setValue go straight to that array.
 */
package unnamed;

import java.util.Map;

public final class ArrayMapEntry implements Map.Entry {
    public final ArrayMapStorage backing;
    /**
     * Index of the key slot; the value is always the next slot.
     */
    public final int index;

    public ArrayMapEntry(ArrayMapStorage backing, int index) {
        this.backing = backing;
        this.index = index;
    }

    @Override
    public final Object getKey() {
        return this.backing.array[this.index];
    }

    @Override
    public final int hashCode() {
        return getKey().hashCode();
    }

    @Override
    public final Object getValue() {
        return this.backing.array[this.index + 1];
    }

    @Override
    public final Object setValue(Object value) {
        // Null values are rejected with NullPointerException; a non-null value is written through
        // and the old one is returned.
        if (value != null) {
            Object oldValue = getValue();
            this.backing.array[this.index + 1] = value;
            return oldValue;
        }
        throw new NullPointerException("Key or value must not be null.");
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ArrayMapEntry)) {
            return false;
        }
        ArrayMapEntry e = (ArrayMapEntry) other;
        // Equal only to another ArrayMapEntry with equal key and value; hashCode uses the key
        // alone, which stays consistent because equal entries have equal keys.
        if (getKey().equals(e.getKey()) && getValue().equals(e.getValue())) {
            return true;
        }
        return false;
    }
}
