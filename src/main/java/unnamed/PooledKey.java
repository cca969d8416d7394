/*
 * Keys reused from a shared static queue and compared by width, height and source.
 */
package unnamed;

import java.util.ArrayDeque;

public final class PooledKey {
	public static final ArrayDeque pool = new ArrayDeque(0);
	public int width;
	public int height;
	public Object source;

	public static PooledKey obtain(Object source) {
		ArrayDeque queue = pool;
		PooledKey key;
		synchronized (queue) {
			// Only the poll is synchronized; the key is reset after leaving the lock because the
			// caller now owns it alone.
			key = (PooledKey) pool.poll();
		}

		if (key == null) {
			key = new PooledKey();
		}

		key.source = source;
		// Width and height are zeroed so that a reused key never keeps old dimensions.
		key.width = 0;
		key.height = 0;

		return key;
	}

	@Override
	public final boolean equals(Object other) {
		if (other instanceof PooledKey) {
			PooledKey otherKey = (PooledKey) other;
			if (width == otherKey.width && height == otherKey.height && source.equals(otherKey.source))
				return true;
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// Agrees with equals because width, height and source all feed the hash; a null source
		// throws here and in equals.
		return (31 * (31 * height + width)) + source.hashCode();
	}
}
