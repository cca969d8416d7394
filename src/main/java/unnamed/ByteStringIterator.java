/*
 * Walks the bytes of a ByteString from index 0 up to its size, which is read once at construction.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class ByteStringIterator extends AbstractByteIterator {
	public final ByteString bytes;
	public int position;
	public final int limit;

	public ByteStringIterator(ByteString bytes) {
		this.bytes = bytes;
		this.position = 0;
		this.limit = bytes.size();
	}

	@Override
	public final boolean hasNext() {
		return this.position < this.limit;
	}

	@Override
	public final byte nextByte() {
		// Reads through internalByteAt after its own bound check, and throws
		// NoSuchElementException once position reaches limit.
		int index = this.position;
		if (index < this.limit) {
			this.position = index + 1;
			return this.bytes.internalByteAt(index);
		} else {
			throw new NoSuchElementException();
		}
	}
}
