/*
 * Abstract base that combines BaseCollection with the RandomAccess marker and IndexedCollection,
 * and declares no members of its own.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class RandomAccessListBase extends BaseCollection implements RandomAccess, IndexedCollection {
}
