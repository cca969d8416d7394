/*
 * Implements a map backed by two parallel arrays: hashes holds each key's hash in the sorted order
 * located by KeyboardUtils.binarySearch, and array holds entry i's key at slot 2i and its value at
 * slot 2i+1. Lookups binary-search the hashes, then scan neighbours that share the hash; put and
 * removeAt shift entries to keep that order, growing or shrinking storage as needed. Storage of
 * exactly 4 or 8 entries is taken from and returned to two static pools shared by all instances
 * under a class lock. Instance methods are not synchronized, so they snapshot count and throw
 * ConcurrentModificationException when it changes mid-operation.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

public class ArrayMap3<K, V> {

    /**
     * Head of a linked list of spare Object arrays for 4-entry storage: slot 0 of each links to
     * the next spare, and slot 1 holds its matching hashes array.
     */
    public static Object[] smallPool;
    /**
     * Number of arrays linked from smallPool; recycle stops adding at CACHE_SIZE.
     */
    public static int smallPoolSize;
    /**
     * Same list as smallPool, but for storage of 8 entries.
     */
    public static Object[] largePool;
    public static int largePoolSize;


    private static final int BASE_SIZE = 4;
    private static final int CACHE_SIZE = 10;

    /**
     * Hash of each key in sorted order; a null key is stored with hash 0. The length is the
     * capacity, which can exceed count.
     */
    public int[] hashes;
    /**
     * Interleaved keys and values, so this is twice the length of hashes.
     */
    public Object[] array;
    /**
     * Number of live entries; only entries 0 to count-1 are valid.
     */
    public int count;

    // Keeps up to CACHE_SIZE spare array pairs of the two base sizes for reuse.
    public static void recycle(int[] hashes, Object[] array, int count) {
        // Only storage of exactly 8 or 4 hashes is pooled; any other size, or a pool already
        // holding CACHE_SIZE arrays, is simply dropped.
        if (hashes.length == (BASE_SIZE * 2)) {
            synchronized (ArrayMap3.class) {
                if (largePoolSize < CACHE_SIZE) {
                    // The spare array becomes its own list node: slot 0 links to the previous head
                    // and slot 1 keeps its hashes, so no extra node objects are needed.
                    array[0] = largePool;
                    array[1] = hashes;
                    // Clears stale keys and values from slot 2*count-1 down to slot 2 so pooled
                    // arrays keep no references; for example, count 3 clears slots 5 down to 2.
                    for (int i = (count << 1) - 1; i >= 2; i--) {
                        array[i] = null;
                    }
                    largePool = array;
                    largePoolSize++;
                }
            }
        } else if (hashes.length == BASE_SIZE) {
            synchronized (ArrayMap3.class) {
                if (smallPoolSize < CACHE_SIZE) {
                    array[0] = smallPool;
                    array[1] = hashes;
                    for (int i = (count << 1) - 1; i >= 2; i--) {
                        array[i] = null;
                    }
                    smallPool = array;
                    smallPoolSize++;
                }
            }
        }
    }

    /**
     * Sets hashes to length i and array to length 2i. It pops a pooled pair when i is 4 or 8 and a
     * spare exists, otherwise it allocates fresh arrays; it copies no entries and leaves count
     * alone, so callers copy the old contents themselves.
     */
    public final void allocArrays(final int i) {
        if (i == (BASE_SIZE * 2)) {
            synchronized (ArrayMap3.class) {
                if (largePool != null) {
                    Object[] saved = largePool;
                    array = saved;
                    largePool = (Object[]) saved[0];
                    hashes = (int[]) saved[1];
                    // Clears the list link and the hashes reference so the reused array starts
                    // with a null key and value in entry 0.
                    saved[1] = null;
                    saved[0] = null;
                    largePoolSize--;
                    return;
                }
            }
        } else if (i == BASE_SIZE) {
            synchronized (ArrayMap3.class) {
                if (smallPool != null) {
                    Object[] saved = smallPool;
                    array = saved;
                    smallPool = (Object[]) saved[0];
                    hashes = (int[]) saved[1];
                    saved[1] = null;
                    saved[0] = null;
                    smallPoolSize--;
                    return;
                }
            }
        }
        // Reached when i is not a pooled size or the matching pool is empty.
        hashes = new int[i];
        array = new Object[i << 1];
    }

    /**
     * Grows storage to at least minimumCapacity entries, copying the live entries and recycling
     * the old arrays; when capacity already suffices nothing is reallocated.
     */
    public final void ensureCapacity(final int minimumCapacity) {
        final int count = this.count;
        final int[] hashes = this.hashes;
        if (hashes.length < minimumCapacity) {
            final Object[] array = this.array;
            this.allocArrays(minimumCapacity);
            if (this.count > 0) {
                // Copies count hashes and 2*count key/value slots, which preserves the sorted
                // order.
                System.arraycopy(hashes, 0, this.hashes, 0, count);
                System.arraycopy(array, 0, this.array, 0, count << 1);
            }
            // The old pair goes to a pool only if its hashes length is 4 or 8.
            recycle(hashes, array, count);
        }
        // count was captured on entry; a different value now means another thread changed the map
        // during the resize.
        if (this.count != count) {
            throw new ConcurrentModificationException();
        }
    }

    /**
     * Starts with no entries, sharing the KeyboardUtils placeholder arrays instead of allocating.
     */
    public ArrayMap3() {
        this.hashes = unnamed.KeyboardUtils.EMPTY_INTS;
        this.array = unnamed.KeyboardUtils.EMPTY_OBJECTS;
        this.count = 0;
    }

    public void clear() {
        final int count;
        if ((count = this.count) > 0) {
            final int[] hashes = this.hashes;
            final Object[] array = this.array;
            // Swaps in the placeholders before recycling, so this map never refers to arrays that
            // have entered a pool.
            this.hashes = unnamed.KeyboardUtils.EMPTY_INTS;
            this.array = unnamed.KeyboardUtils.EMPTY_OBJECTS;
            this.count = 0;
            recycle(hashes, array, count);
        }
        // count was just set to 0, so a positive value here means a concurrent put.
        if (this.count <= 0) {
            return;
        }
        throw new ConcurrentModificationException();
    }

    public final boolean containsKey(Object o) {
        return indexOfKey(o) >= 0;
    }

    /**
     * A linear scan over values, unlike the hash-based key lookup.
     */
    public final boolean containsValue(Object o) {
        return indexOfValue(o) >= 0;
    }

    // Binary search by hash, then scans neighbours with the same hash for an equal key;
    // returns the bitwise complement of the insertion index when absent.
    public final int indexOf(final int hash, final Object o) {
        // An empty map returns -1, which is ~0, so put inserts at index 0.
        final int count = this.count;
        if (count == 0) {
            return -1;
        }
        final int binarySearch;
        try {
            binarySearch = KeyboardUtils.binarySearch(count, hash, this.hashes);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new ConcurrentModificationException();
        }
        if (binarySearch < 0) {
            return binarySearch;
        }
        // Keys are compared with the argument's equals, so o must be non-null; null keys go
        // through indexOfNull.
        if (o.equals(this.array[binarySearch << 1])) {
            return binarySearch;
        }
        // The forward scan runs first, and i ends just past the run of equal hashes, so a new key
        // lands after existing keys with that hash. For example, with hashes [3,5,5,9] and a new
        // key hashing to 5, the forward scan stops at i=3, the backward scan finds nothing, and ~3
        // = -4 is returned.
        int i = binarySearch + 1;
        while (i < count && this.hashes[i] == hash) {
            if (o.equals(this.array[i << 1])) {
                return i;
            }
            ++i;
        }
        for (int j = binarySearch - 1; j >= 0 && this.hashes[j] == hash; --j) {
            if (o.equals(this.array[j << 1])) {
                return j;
            }
        }
        return ~i;
    }

    /**
     * Routes null keys to indexOfNull because null has no hashCode and is stored with hash 0.
     */
    public final int indexOfKey(Object o) {
        return (o == null) ? indexOfNull() : indexOf(o.hashCode(), o);
    }

    /**
     * Runs the same search as indexOf with hash 0 but matches by identity with null, so non-null
     * keys whose hashCode is 0 are skipped over.
     */
    public final int indexOfNull() {
        final int count = this.count;
        if (count == 0) {
            return -1;
        }
        final int binarySearch;
        try {
            binarySearch = KeyboardUtils.binarySearch(count, 0, this.hashes);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new ConcurrentModificationException();
        }
        if (binarySearch < 0) {
            return binarySearch;
        }
        if (this.array[binarySearch << 1] == null) {
            return binarySearch;
        }
        int i = binarySearch + 1;
        while (i < count && this.hashes[i] == 0) {
            if (this.array[i << 1] == null) {
                return i;
            }
            ++i;
        }
        for (int j = binarySearch - 1; j >= 0 && this.hashes[j] == 0; --j) {
            if (this.array[j << 1] == null) {
                return j;
            }
        }
        // ~i places a new null key after any other keys hashing to 0.
        return ~i;
    }

    /**
     * Returns the entry index of the first value equal to o, or -1. It walks only the odd value
     * slots, so a match in slot 5 is entry 5>>1 = 2.
     */
    public final int indexOfValue(final Object o) {
        // Bounding by count*2 limits the scan to live slots, not the whole capacity.
        final int size = this.count * 2;
        final Object[] array = this.array;
        int i = 1;
        if (o == null) {
            while (i < size) {
                if (array[i] == null) {
                    return i >> 1;
                }
                i += 2;
            }
        } else {
            while (i < size) {
                if (o.equals(array[i])) {
                    return i >> 1;
                }
                i += 2;
            }
        }
        return -1;
    }

    /**
     * Equal to another ArrayMap3 or any Map of the same size whose lookup of each of this map's
     * keys yields an equal value; order and capacity are ignored.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ArrayMap3) {
            final ArrayMap3 arrayMap = (ArrayMap3) o;
            if (this.count != arrayMap.count) {
                return false;
            }
            for (int i = 0; i < this.count; ++i) {
                try {
                    final K key = keyAt(i);
                    final V value = valueAt(i);
                    final Object otherValue = arrayMap.getOrDefault(key, null);
                    // A null value matches only if the other map actually contains the key, which
                    // tells a null mapping apart from an absent one.
                    if (value == null) {
                        if (otherValue != null || !arrayMap.containsKey(key)) {
                            return false;
                        }
                    } else if (!value.equals(otherValue)) {
                        return false;
                    }
                } catch (NullPointerException | ClassCastException e) {
                    return false;
                }
            }
            return true;
        }
        if (o instanceof Map) {
            final Map map = (Map) o;
            if (this.count != map.size()) {
                return false;
            }
            for (int j = 0; j < this.count; ++j) {
                try {
                    final K key = keyAt(j);
                    final V value = valueAt(j);
                    final Object otherValue = map.get(key);
                    if (value == null) {
                        if (otherValue != null || !map.containsKey(key)) {
                            return false;
                        }
                    } else if (!value.equals(otherValue)) {
                        return false;
                    }
                } catch (NullPointerException | ClassCastException e) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public final V get(final Object o) {
        return getOrDefault(o, null);
    }

    /**
     * Returns defaultValue only when the key is absent; a key mapped to null returns null.
     */
    public final V getOrDefault(Object key, V defaultValue) {
        final int index = indexOfKey(key);
        return (index >= 0) ? (V) this.array[(index << 1) + 1] : defaultValue;
    }

    /**
     * Index is not checked against count; it must be below count to read a live key.
     */
    public final K keyAt(final int index) {
        return (K) this.array[index << 1];
    }

    /**
     * Sums valueHash ^ keyHash over the entries, taking key hashes from the stored hashes (0 for a
     * null key); this is the Map.Entry hash rule, so equal maps of either kind agree. For example,
     * key hashes 3 and 5 with values hashing to 1 and 1 give (1^3)+(1^5) = 2+4 = 6.
     */
    @Override
    public int hashCode() {
        final int[] hashes = this.hashes;
        final Object[] array = this.array;
        final int count = this.count;
        int result = 0;
        int valueIndex = 1;
        int i = 0;
        while (i < count) {
            final Object o = array[valueIndex];
            final int hash = hashes[i];
            int hashCode;
            if (o == null) {
                hashCode = 0;
            } else {
                hashCode = o.hashCode();
            }
            result += (hashCode ^ hash);
            ++i;
            valueIndex += 2;
        }
        return result;
    }

    /**
     * Reserves room for the combined size up front.
     */
    public void putAll(ArrayMap3<? extends K, ? extends V> arrayMap) {
        final int count = arrayMap.count;
        this.ensureCapacity(this.count + count);
        // An empty map copies the source arrays directly, keeping their sorted hash order;
        // otherwise each entry goes through put, so a duplicate key takes the source's value.
        if (this.count == 0) {
            if (count > 0) {
                System.arraycopy(arrayMap.hashes, 0, this.hashes, 0, count);
                System.arraycopy(arrayMap.array, 0, this.array, 0, count << 1);
                this.count = count;
            }
        } else {
            for (int i = 0; i < count; ++i) {
                put(arrayMap.keyAt(i), arrayMap.valueAt(i));
            }
        }
    }

    public final boolean isEmpty() {
        return this.count <= 0;
    }


    /**
     * Removes entry index and returns its value, closing the gap by shifting later entries down
     * one slot pair.
     */
    public V removeAt(final int index) {
        final Object[] array = this.array;
        final int keyIndex = index << 1;
        final V removed = (V) array[keyIndex + 1];
        final int count = this.count;
        int newCount = 0;
        // The only entry is being removed, so the storage goes to the pools and the placeholders
        // take its place.
        if (count <= 1) {
            recycle(this.hashes, array, count);
            this.hashes = KeyboardUtils.EMPTY_INTS;
            this.array = KeyboardUtils.EMPTY_OBJECTS;
        } else {
            newCount = count - 1;
            final int[] hashes = this.hashes;
            final int length = hashes.length;
            final int base_SIZE = BASE_SIZE;
            // Shrink the storage when it is less than a third full.
            if (length > (base_SIZE * 2) && count < hashes.length / 3) {
                // The new capacity is 1.5 times count when count exceeds 8, else 8. For example,
                // 24 hashes with count 7 shrink to 8, and 36 hashes with count 11 shrink to 11+5 =
                // 16.
                this.allocArrays((count > (base_SIZE * 2)) ? (count + (count >> 1)) : (base_SIZE * 2));
                if (count != this.count) {
                    throw new ConcurrentModificationException();
                }
                // Copies the entries before index, then the entries after it shifted down by one,
                // skipping the removed entry.
                if (index > 0) {
                    System.arraycopy(hashes, 0, this.hashes, 0, index);
                    System.arraycopy(array, 0, this.array, 0, keyIndex);
                }
                if (index < newCount) {
                    System.arraycopy(hashes, index + 1, this.hashes, index, newCount - index);
                    System.arraycopy(array, index + 1 << 1, this.array, keyIndex, newCount - index << 1);
                }
            } else {
                if (index < newCount) {
                    System.arraycopy(hashes, index + 1, hashes, index, newCount - index);
                    final Object[] currentArray = this.array;
                    System.arraycopy(currentArray, index + 1 << 1, currentArray, keyIndex, newCount - index << 1);
                }
                // Clears the now-unused last slot pair so its old key and value are not kept
                // reachable.
                final Object[] currentArray = this.array;
                final int lastIndex = newCount << 1;
                currentArray[lastIndex] = null;
                currentArray[lastIndex + 1] = null;
            }
        }
        // The count check comes before the write so a concurrent change is reported instead of
        // overwritten.
        if (count != this.count) {
            throw new ConcurrentModificationException();
        }
        this.count = newCount;
        return removed;
    }


    /**
     * Overwrites the value of entry index in place and returns the previous value; hashes and
     * order are unaffected, so nothing shifts.
     */
    public V setValueAt(final int index, final V value) {
        final int valueIndex = (index << 1) + 1;
        final Object[] array = this.array;
        final V old = (V) array[valueIndex];
        array[valueIndex] = value;
        return old;
    }

    public final V valueAt(final int index) {
        return (V) this.array[(index << 1) + 1];
    }

    /**
     * Replaces the value and returns the old one when the key exists; otherwise inserts at the
     * position that indexOf or indexOfNull encoded as ~index, and returns null.
     */
    public V put(K key, V valueAt) {
        final int count = this.count;
        int index;
        int hash;
        if (key == null) {
            index = indexOfNull();
            hash = 0;
        } else {
            hash = key.hashCode();
            index = indexOf(hash, key);
        }
        if (index >= 0) {
            final int valueIndex = (index << 1) + 1;
            final Object[] array = this.array;
            final V old = (V) array[valueIndex];
            array[valueIndex] = valueAt;
            return old;
        }
        final int insertIndex = ~index;
        final int[] hashes = this.hashes;
        if (count >= hashes.length) {
            // Growth steps: fewer than 4 entries grow to 4, 4 to 7 entries grow to 8, and 8 or
            // more grow by half, so 8 becomes 12 and 12 becomes 18.
            final int newSize = (count >= BASE_SIZE * 2) ? (count + (count >> 1)) : ((count >= BASE_SIZE) ? (BASE_SIZE * 2) : BASE_SIZE);
            final Object[] oldArray = this.array;
            allocArrays(newSize);
            if (count != this.count) {
                throw new ConcurrentModificationException();
            }
            final int[] newHashes = this.hashes;
            if (newHashes.length > 0) {
                // Copies the whole old arrays, which are full since count has reached their
                // length.
                System.arraycopy(hashes, 0, newHashes, 0, hashes.length);
                System.arraycopy(oldArray, 0, this.array, 0, oldArray.length);
            }
            // The old arrays are pooled only if they held 4 or 8 hashes.
            recycle(hashes, oldArray, count);
        }
        // Shifts the entries from insertIndex onward up one slot pair to open a gap while keeping
        // hashes sorted.
        if (insertIndex < count) {
            final int[] currentHashes = this.hashes;
            System.arraycopy(currentHashes, insertIndex, currentHashes, insertIndex + 1, count - insertIndex);
            final Object[] currentArray = this.array;
            System.arraycopy(currentArray, insertIndex << 1, currentArray, insertIndex + 1 << 1, this.count - insertIndex << 1);
        }
        int currentCount = this.count;
        // The write proceeds only if count is unchanged and the slot lies within the current
        // storage; otherwise a concurrent change is reported.
        if (count == currentCount) {
            final int[] currentHashes = this.hashes;
            if (insertIndex < currentHashes.length) {
                currentHashes[insertIndex] = hash;
                final Object[] currentArray = this.array;
                final int keyIndex = insertIndex << 1;
                currentArray[keyIndex] = key;
                currentArray[keyIndex + 1] = valueAt;
                this.count = currentCount + 1;
                return null;
            }
        }
        throw new ConcurrentModificationException();
    }

    /**
     * A key mapped to null is treated as absent and overwritten, since presence is judged by
     * getOrDefault returning null.
     */
    public final V putIfAbsent(K k, final V v) {
        final V orDefault = getOrDefault(k, null);
        if (orDefault == null) {
            return put(k, v);
        }
        return orDefault;
    }

    /**
     * Returns null both for a missing key and for a key that mapped to null.
     */
    public final V remove(final Object o) {
        final int indexOfKey = indexOfKey(o);
        if (indexOfKey >= 0) {
            return removeAt(indexOfKey);
        }
        return null;
    }

    /**
     * Only replaces an existing mapping; an absent key is not added and null is returned.
     */
    public final V replace(K k, final V v) {
        final int indexOfKey = indexOfKey(k);
        if (indexOfKey >= 0) {
            return setValueAt(indexOfKey, v);
        }
        return null;
    }

    public final int size() {
        return this.count;
    }

    /**
     * Builds {k=v, ...} in storage order, that is, by hash; 28 characters per entry is only the
     * initial StringBuilder size.
     */
    @Override
    public final String toString() {
        if (this.isEmpty()) {
            return "{}";
        }
        final StringBuilder sb = new StringBuilder(this.count * 28);
        sb.append('{');
        for (int i = 0; i < this.count; ++i) {
            if (i > 0) {
                sb.append(", ");
            }
            final K key = keyAt(i);
            // Prints self-references as (this Map) so a map containing itself does not recurse
            // forever.
            if (key != this) {
                sb.append(key);
            } else {
                sb.append("(this Map)");
            }
            sb.append('=');
            final V value = valueAt(i);
            if (value != this) {
                sb.append(value);
            } else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        return sb.toString();
    }

    /**
     * Removes the entry only when its current value is the same object as the given value or
     * equals it; a null value matches only a null mapping.
     */
    public final boolean remove(final Object o, final Object value) {
        final int indexOfKey = indexOfKey(o);
        if (indexOfKey >= 0) {
            final V current = valueAt(indexOfKey);
            if (value == current || (value != null && value.equals(current))) {
                removeAt(indexOfKey);
                return true;
            }
        }
        return false;
    }

    /**
     * Sets newValue only when the current value is the same object as oldValue or equals it; an
     * absent key returns false.
     */
    public final boolean replace(final K k, final V oldValue, final V newValue) {
        final int indexOfKey = indexOfKey(k);
        if (indexOfKey >= 0) {
            final V current = valueAt(indexOfKey);
            if (current == oldValue || (oldValue != null && oldValue.equals(current))) {
                setValueAt(indexOfKey, newValue);
                return true;
            }
        }
        return false;
    }

    /**
     * Capacity 0 shares the placeholders; 4 or 8 may reuse pooled arrays, and any other positive
     * size allocates exactly that many entries.
     */
    public ArrayMap3(int capacity) {
        if (capacity == 0) {
            this.hashes = unnamed.KeyboardUtils.EMPTY_INTS;
            this.array = unnamed.KeyboardUtils.EMPTY_OBJECTS;
        } else {
            this.allocArrays(capacity);
        }
        this.count = 0;
    }

    /**
     * Copies the other map's entries through putAll; a null argument leaves this map empty.
     */
    public ArrayMap3(ArrayMap3<K, V> arrayMap) {
        this();
        if (arrayMap != null) {
            this.putAll(arrayMap);
        }
    }
}
