/*
 * Feeds a Long key into a message digest by writing its eight bytes into a shared buffer after the
 * given prefix bytes. It also exposes that buffer rewound to position zero.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class LongKey implements DataRewinder, CacheKeyUpdater {

	public final ByteBuffer buffer;

	public LongKey() {
		buffer = ByteBuffer.allocate(8);
	}

	public LongKey(ByteBuffer buffer) {
		this.buffer = buffer;
	}

	@Override
	public void updateDigest(byte[] arrayOfBytes, Object object, MessageDigest digest) {
		Long key = (Long) object;
		digest.update(arrayOfBytes);
		// Locking the shared buffer stops two updates from interleaving the rewind and the write.
		// The byte order is the buffer's own, big-endian unless it was changed.
		synchronized (buffer) {
			((Buffer) buffer).position(0);
			digest.update(buffer.putLong(key.longValue()).array());
		}
	}

	@Override
	public void release() {

	}

	@Override
	public Object getBuffer() {
		((Buffer) buffer).position(0);
		return buffer;
	}
}
