/*
 * Iterates an inclusive int progression from init toward endInclusive by step.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IntRangeIterator implements Iterator {
	public final int step;
	public final int end;
	public boolean hasMore;
	public int current;

	public IntRangeIterator(int init, int endInclusive, int step) {
		this.step = step;
		this.end = endInclusive;
		boolean inRange = false;
		byte direction;
		if (this.step > 0) {
			direction = 1;
		} else {
			direction = -1;
		}

		// A positive step needs init <= end, otherwise init >= end. An empty range, such as init
		// 5, end 3, step 1, sets hasMore false and current to end, so next throws
		// NoSuchElementException.
		if (direction <= 0 ? init >= endInclusive : init <= endInclusive) {
			inRange = true;
		}

		this.hasMore = inRange;
		int first;
		if (!this.hasMore) {
			first = this.end;
		} else {
			first = init;
		}

		this.current = first;
	}

	/**
	 * Stops only when current equals end, so end must be reachable by whole steps: init 0, end 6,
	 * step 2 yields 0, 2, 4, 6.
	 */
	public final int nextValue() {
		int value = this.current;
		if (value == this.end) {
			if (!this.hasMore) {
				throw new NoSuchElementException();
			} else {
				this.hasMore = false;
			}
		} else {
			this.current += this.step;
		}

		return value;
	}

	public final boolean hasNext() {
		return this.hasMore;
	}

	public final Object next() {
		return nextValue();
	}

	public final void remove() {
		throw new UnsupportedOperationException("Operation is not supported for read-only collection");
	}
}
