package unnamed;

import java.io.Closeable;
import java.util.LinkedHashMap;

/**
 * Holds entries and clears them all at once, closing what each entry holds.
 */
public final class CacheCloser {
  /**
   * Insertion order is kept, so closeAll visits entries in the order they were added.
   */
  public final LinkedHashMap<String, CacheEntry> entries = new LinkedHashMap<>();
  /**
   *  Marks every entry as cleared, closes its tagged values and closeables, then empties the map.
   */
  public final void closeAll() {
    for (CacheEntry entry : entries.values()) {
      entry.cleared = true;
      if (entry.tags != null) {
        // Iteration holds the collection's own lock, so writers that lock it too cannot change it
        // mid-loop.
        synchronized (entry.tags) {
          for (Object sharedVar : entry.tags.values()) CacheEntry.closeMultipleFile(sharedVar);
        }
      }
      if (entry.closeables != null) {
        synchronized (entry.closeables) {
          for (Closeable obj : entry.closeables) CacheEntry.closeMultipleFile(obj);
        }
      }
      entry.onCleared();
    }
    // The map is emptied only after the loop, because removing entries while iterating values()
    // would throw.
    entries.clear();
  }
}
