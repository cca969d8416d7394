/*
 * Every call to iterator returns the same static ni.emptyIterator instance.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyIterable implements Iterable {
	@Override
	public final Iterator iterator() {
		return ni.emptyIterator;
	}
}
