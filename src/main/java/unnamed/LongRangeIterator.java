/*
 * Iterates longs from start toward end by step, including end, and returns them as boxed Long
 * values.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LongRangeIterator implements Iterator {

	public boolean hasMore;
	public long nextValue;
	public final long end;
	public final long step;

	public LongRangeIterator(long start, long end, long step) {
		this.step = step;
		this.end = end;
		boolean hasElements = false;
		// A positive step needs start <= end, and any other step needs start >= end; an empty
		// range parks nextValue at end with hasMore false.
		if (step > 0L) {
			if (start <= end) {
				hasElements = true;
			}
		} else if (start >= end) {
			hasElements = true;
		}

		this.hasMore = hasElements;
		long firstValue;
		if (!hasElements) {
			firstValue = end;
		} else {
			firstValue = start;
		}

		this.nextValue = firstValue;
	}

	@Override
	public final boolean hasNext() {
		return hasMore;
	}

	@Override
	public final void remove() {
		throw new UnsupportedOperationException("Operation is not supported for read-only collection");
	}

	@Override
	public final Object next() {
		long value = nextValue;
		long following = step + value;
		// The last value is found by equality with end: start 0, end 6, step 3 yields 0 and 3,
		// then 6 clears hasMore, and a further call throws.
		if (value == end) {
			if (!hasMore) {
				throw new NoSuchElementException();
			}

			hasMore = false;
		} else {
			nextValue = following;
		}

		return value;
	}
}
