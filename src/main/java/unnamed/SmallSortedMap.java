package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * A sorted map that keeps its smallest keys in an array list of limited size and keeps the
 * remaining entries in an overflow SortedMap.
 */
public final class SmallSortedMap extends AbstractMap {

  /**
   * Invariant: entryList is sorted and holds at most maxArraySize entries, all with keys smaller
   * than every key in overflowEntries.
   */
  public final int maxArraySize;
  public List entryList;
  public Map overflowEntries;
  public boolean isImmutable;
  public volatile EntrySetView lazyEntrySetView;
  // The "view" of overflowEntries in descending order. Set when overflowEntries becomes a
  // TreeMap.
  public Map descendingOverflowEntries;


  /**
   * With size 0 every entry goes to the overflow map.
   */
  public static final int DEFAULT_FIELD_MAP_ARRAY_SIZE = 0;


  public SmallSortedMap(int maxArraySize) {
    super();
    this.maxArraySize = maxArraySize;
    // Shared empty collections are used until the first write, so an unused map allocates no
    // storage.
    this.entryList = Collections.emptyList();
    this.overflowEntries = Collections.emptyMap();
    this.descendingOverflowEntries = Collections.emptyMap();
  }

  /** @return a particular entry in the entry list. */
  public final Map.Entry getArrayEntryAt(int index) {
    return (Map.Entry) entryList.get(index);
  }

  /** @return an iterable over the overflow entries. */
  public final Iterable getOverflowEntries() {
    return overflowEntries.isEmpty()
        ? EmptyIterable.INSTANCE
        : overflowEntries.entrySet();
  }

  @Override
  public final int size() {
    return entryList.size() + overflowEntries.size();
  }

  /**
   * The implementation of {@link Map#get(Object)} for this map.
   */
  @Override
  public final Object get(Object key) {
    final Comparable k = (Comparable) key;
    final int index = findIndexInEntryList(k);
    if (index >= 0) {
      return ((SmallEntry) entryList.get(index)).value;
    }
    return overflowEntries.get(k);
  }

  /**
   * The implementation of {@link Map#put(Object, Object)} for this map.
   */
  @Override
  public final Object put(Object key, Object value) {
    NullCheck.checkNotNull(key);
    return putEntry((Comparable) key, value);
  }

  public final Object putEntry(Comparable key, Object value) {
    ensureMutable();
    final int index = findIndexInEntryList(key);
    if (index >= 0) {
      return ((SmallEntry) entryList.get(index)).setValue(value);
    }
    ensureMutable();
    // The empty placeholder list cannot be changed, so it is swapped for a real ArrayList on first
    // insert.
    if (entryList.isEmpty() && !(entryList instanceof ArrayList)) {
      entryList = new ArrayList<>(maxArraySize);
    }
    // Turns the negative search result into its insertion index. For example, -3 becomes 2.
    final int insertionPoint = -(index + 1);
    // A key that sorts past the array's capacity goes straight to overflow.
    if (insertionPoint >= maxArraySize) {
      return getOverflowEntriesForWriting().put(key, value);
    }
    // Check if we're going to overflow the array and do so if necessary.
    if (entryList.size() == maxArraySize) {
      // The array is full, so its largest entry moves to overflow to keep the size limit and the
      // ordering.
      final SmallEntry lastEntryInArray = (SmallEntry) entryList.remove(maxArraySize - 1);
      getOverflowEntriesForWriting().put(lastEntryInArray.key, lastEntryInArray.value);
    }
    // Insert the new entry at the given insertion point.
    entryList.add(insertionPoint, new SmallEntry(this, key, value));
    return null;
  }

  /**
   * The implementation of {@link Map#remove(Object)} for this map.
   */
  @Override
  public final Object remove(Object key) {
    ensureMutable();
    final Comparable k = (Comparable) key;
    final int index = findIndexInEntryList(k);
    if (index >= 0) {
      return removeArrayEntryAt(index);
    } else if (overflowEntries.isEmpty()) {
      return null;
    } else {
      return overflowEntries.remove(k);
    }
  }

  @Override
  public final Set entrySet() {
    if (lazyEntrySetView == null) {
      lazyEntrySetView = new EntrySetView(this);
    }
    return lazyEntrySetView;
  }

  @Override
  public final void clear() {
    ensureMutable();
    if (!entryList.isEmpty()) {
      entryList.clear();
    }
    if (!overflowEntries.isEmpty()) {
      overflowEntries.clear();
    }
  }

  @Override
  public final boolean containsKey(Object o) {
    Comparable key = (Comparable) o;
    return findIndexInEntryList(key) >= 0 || overflowEntries.containsKey(key);
  }

  @Override
  public final boolean equals(final Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof SmallSortedMap)) {
      // For other map types, the general AbstractMap comparison is used.
      return super.equals(object);
    }

    final SmallSortedMap other = (SmallSortedMap) object;
    final int size = size();
    if (size != other.size()) {
      return false;
    }

    final int numArrayEntries = entryList.size();
    if (numArrayEntries != other.entryList.size()) {
      // Array parts differ in size; compare the whole entry sets instead.
      return entrySet().equals(other.entrySet());
    }

    for (int i = 0; i < numArrayEntries; i++) {
      if (!getArrayEntryAt(i).equals(other.getArrayEntryAt(i))) {
        return false;
      }
    }

    // Only when entries remain beyond the array part do the overflow maps need comparing.
    if (numArrayEntries != size) {
      return overflowEntries.equals(other.overflowEntries);
    }

    return true;
  }

  @Override
  public final int hashCode() {
    final int numArrayEntries = entryList.size();
    int h = 0;
    for (int i = 0; i < numArrayEntries; i++) {
      // Adds up the entry hashes, matching the Map contract so equal maps of any layout hash the
      // same.
      h += entryList.get(i).hashCode();
    }
    if (overflowEntries.size() > 0) {
      h += overflowEntries.hashCode();
    }
    return h;
  }

  /** Helper method to remove the value at an index. */
  public final Object removeArrayEntryAt(int index) {
    ensureMutable();
    final Object removed = ((SmallEntry) entryList.remove(index)).value;
    if (!overflowEntries.isEmpty()) {
      // Shift the first entry in the overflow to be the last entry in the array.
      final Iterator iterator = getOverflowEntriesForWriting().entrySet()
          .iterator();
      // TreeMap iterates in ascending order, so the smallest overflow key fills the freed array
      // slot and order is kept.
      Map.Entry entry = (Map.Entry) iterator.next();
      entryList.add(new SmallEntry(this, (Comparable) entry.getKey(), entry.getValue()));
      iterator.remove();
    }
    return removed;
  }

  /**
   * @return the overflowEntries, creating the map if necessary.
   */
  public final SortedMap getOverflowEntriesForWriting() {
    ensureMutable();
    // The shared empty map cannot be changed, so a TreeMap is created and its descending view is
    // stored with it.
    if (overflowEntries.isEmpty() && !(overflowEntries instanceof TreeMap)) {
      TreeMap map = new TreeMap<>();
      overflowEntries = map;
      descendingOverflowEntries = map.descendingMap();
    }
    return (SortedMap) overflowEntries;
  }

  /**
   * Helper method to binary search the entry list for the specified key.
   *
   * @return if positive, the index in entryList where key is found; if negative,
   * {@code -(insertion_point + 1)} where key would be inserted to entryList.
   */
  public final int findIndexInEntryList(Comparable key) {
    int left = 0;
    int right = entryList.size() - 1;

    if (right >= 0) {
      // Check the right-most position first.
      int cmp = key.compareTo(((SmallEntry) entryList.get(right)).key);
      if (cmp > 0) {
        // Example: with 3 entries, right is 2 and this returns -4, which means insertion point 3.
        return -(right + 2);  // Insert point = right + 1.
      } else if (cmp == 0) {
        return right;
      }
    }

    // Usual binary search.
    while (left <= right) {
      int mid = (left + right) / 2;
      int cmp = key.compareTo(((SmallEntry) entryList.get(mid)).key);
      if (cmp < 0) {
        right = mid - 1;
      } else if (cmp > 0) {
        left = mid + 1;
      } else {
        return mid;
      }
    }
    return -(left + 1);
  }

  public final void ensureMutable() {
    // Every change goes through here, so an immutable map throws instead of being changed.
    if (isImmutable) {
      throw new UnsupportedOperationException();
    }
  }
}
