/*
 * Reads binary data from a wrapped stream, decoding shorts, ints and longs in a selectable byte
 * order while counting consumed bytes in position. Every read passes through the one
 * DataInputStream built by the constructor. The multi-byte readers fetch single bytes and assemble
 * them per byteOrder, and readFloat and readDouble reuse readInt and readLong. Since byteOrder is
 * checked on each call, a caller may switch order between reads. mark, reset, skipBytes and
 * readLine are unsupported, and skipFully is the way to move forward.
 */
package unnamed;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

/**
 * Wrapper for input stream that will read in a particular byte order.
 */
public class ByteOrderedDataInputStream extends InputStream implements DataInput {
	public static final ByteOrder LITTLE_ENDIAN = ByteOrder.LITTLE_ENDIAN;
	public static final ByteOrder BIG_ENDIAN = ByteOrder.BIG_ENDIAN;
	/**
	 * Reading from it directly bypasses this class and leaves position behind.
	 */
	public final DataInputStream dataInput;
	/**
	 * Checked on every readShort, readUnsignedShort, readInt and readLong call, so a change
	 * affects only later reads.
	 */
	public ByteOrder byteOrder = ByteOrder.BIG_ENDIAN;
	/**
	 * Running byte count; most readers add the requested width before reading.
	 */
	public int position;
	/**
	 * Scratch space for skipFully, created on first need and then reused.
	 */
	public byte[] skipBuffer;

	public ByteOrderedDataInputStream(InputStream in) {
		this(in, ByteOrder.BIG_ENDIAN);
	}

	public ByteOrderedDataInputStream(InputStream in, ByteOrder order) {
		dataInput = new DataInputStream(in);
		dataInput.mark(0);
		position = 0;
		byteOrder = order;
	}

	public ByteOrderedDataInputStream(byte[] bytes) {
		this(new ByteArrayInputStream(bytes), ByteOrder.BIG_ENDIAN);
	}

	public final int available() throws IOException {
		return dataInput.available();
	}

	/**
	 * Skips exactly count bytes or throws EOFException. skip may return 0 before end of stream, so
	 * the loop then reads up to 8192 bytes into skipBuffer, and only a -1 from read ends it with
	 * an error. With skip returning 0, a count of 10000 is read as 8192 then 1808. position
	 * changes once, after the loop.
	 */
	public final void skipFully(int count) throws IOException {
		int skipped;
		int total;
		for (total = 0; total < count; total += skipped) {
			DataInputStream stream = dataInput;
			int remaining = count - total;
			skipped = (int) stream.skip((long) remaining);
			if (skipped <= 0) {
				if (skipBuffer == null) {
					skipBuffer = new byte[8192];
				}
				skipped = Math.min(8192, remaining);
				skipped = stream.read(this.skipBuffer, 0, skipped);
				if (skipped == -1) {
					throw new EOFException(StringHelper.surround(count, "Reached EOF while skipping ", " bytes."));
				}
			}
		}
		position = position + total;
	}

	public final void mark(int readLimit) {
		throw new UnsupportedOperationException("Mark is currently unsupported");
	}

	public final int read() throws IOException {
		this.position = position + 1;
		return dataInput.read();
	}

	public final int read(byte[] buffer, int offset, int length) throws IOException {
		int read = dataInput.read(buffer, offset, length);
		this.position = position + read;
		return read;
	}

	public final boolean readBoolean() throws IOException {
		this.position = position + 1;
		return dataInput.readBoolean();
	}

	public final byte readByte() throws IOException {
		this.position = position + 1;
		int value = dataInput.read();
		if (value >= 0) {
			return (byte) value;
		} else {
			throw new EOFException();
		}
	}

	/**
	 * DataInputStream reads the two bytes high byte first, ignoring byteOrder.
	 */
	public final char readChar() throws IOException {
		this.position = position + 2;
		return dataInput.readChar();
	}

	/**
	 * Built on readLong, so it follows byteOrder and adds 8 to position.
	 */
	public final double readDouble() throws IOException {
		return Double.longBitsToDouble(readLong());
	}

	public final float readFloat() throws IOException {
		return Float.intBitsToFloat(readInt());
	}

	public final void readFully(byte[] buffer) throws IOException {
		this.position = position + buffer.length;
		dataInput.readFully(buffer);
	}

	public final void readFully(byte[] buffer, int offset, int length) throws IOException {
		this.position = position + length;
		dataInput.readFully(buffer, offset, length);
	}

	/**
	 * read gives -1 at end of stream, and ORing the four results is negative only if one was -1,
	 * so one test covers a short stream. Bytes 01 02 03 04 give 0x04030201 little-endian and
	 * 0x01020304 big-endian.
	 */
	public final int readInt() throws IOException {
		position = position + 4;
		DataInputStream stream = dataInput;
		int b0 = stream.read();
		int b1 = stream.read();
		int b2 = stream.read();
		int b3 = stream.read();
		if ((b0 | b1 | b2 | b3) >= 0) {
			if (byteOrder == LITTLE_ENDIAN) {
				return (b3 << 24) + (b2 << 16) + (b1 << 8) + b0;
			} else {
				StringBuilder message;
				if (byteOrder == BIG_ENDIAN) {
					return (b0 << 24) + (b1 << 16) + (b2 << 8) + b3;
				} else {
					// ByteOrder has only two constants, so this is reached only when byteOrder is
					// null.
					message = new StringBuilder();
					message.append("Invalid byte order: ");
					message.append(byteOrder);
					throw new IOException(message.toString());
				}
			}
		} else {
			throw new EOFException();
		}
	}

	public final String readLine() {
		Log.d("ExifInterface", "Currently unsupported");
		return null;
	}

	/**
	 * Each byte is widened to long before shifting, since an int shift uses only the low five bits
	 * of the distance.
	 */
	public final long readLong() throws IOException {
		position += 8;
		DataInputStream stream = dataInput;
		int b0 = stream.read();
		int b1 = stream.read();
		int b2 = stream.read();
		int b3 = stream.read();
		int b4 = stream.read();
		int b5 = stream.read();
		int b6 = stream.read();
		int b7 = stream.read();
		if ((b0 | b1 | b2 | b3 | b4 | b5 | b6 | b7) >= 0) {
			if (byteOrder == LITTLE_ENDIAN) {
				return (((((long) b7) << 56) + (((long) b6) << 48) + (((long) b5) << 40) + (((long) b4) << 32) + (((long) b3) << 24)) + (((long) b2) << 16) + (((long) b1) << 8) + ((long) b0));
			} else if (byteOrder == BIG_ENDIAN) {
				return (((((long) b0) << 56) + (((long) b1) << 48) + (((long) b2) << 40) + (((long) b3) << 32) + (((long) b4) << 24)) + (((long) b5) << 16) + (((long) b6) << 8) + ((long) b7));
			} else {
				StringBuilder message = new StringBuilder();
				message.append("Invalid byte order: ");
				message.append(byteOrder);
				throw new IOException(message.toString());
			}
		} else {
			throw new EOFException();
		}
	}

	/**
	 * Signed result: bytes FF 7F give 32767 little-endian, while big-endian 0xFF7F casts to -129.
	 */
	public final short readShort() throws IOException {
		position = position + 2;
		DataInputStream stream = dataInput;
		int first = stream.read();
		int second = stream.read();
		if ((first | second) >= 0) {
			if (byteOrder == LITTLE_ENDIAN) {
				return (short) ((second << 8) + first);
			} else if (byteOrder == BIG_ENDIAN) {
				return (short) ((first << 8) + second);
			} else {
				StringBuilder message = new StringBuilder();
				message.append("Invalid byte order: ");
				message.append(byteOrder);
				throw new IOException(message.toString());
			}
		} else {
			throw new EOFException();
		}
	}

	public final String readUTF() throws IOException {
		this.position = position + 2;
		return dataInput.readUTF();
	}

	public final int readUnsignedByte() throws IOException {
		this.position = position + 1;
		return dataInput.readUnsignedByte();
	}

	/**
	 * Same assembly without the short cast, so values stay in 0..65535; FF 7F big-endian gives
	 * 65407.
	 */
	public final int readUnsignedShort() throws IOException {
		position = position + 2;
		DataInputStream stream = dataInput;
		int first = stream.read();
		int second = stream.read();
		if ((first | second) >= 0) {
			if (byteOrder == LITTLE_ENDIAN) {
				return (second << 8) + first;
			} else if (byteOrder == BIG_ENDIAN) {
				return (first << 8) + second;
			} else {
				StringBuilder message = new StringBuilder();
				message.append("Invalid byte order: ");
				message.append(byteOrder);
				throw new IOException(message.toString());
			}
		} else {
			throw new EOFException();
		}
	}

	public final void reset() {
		throw new UnsupportedOperationException("Reset is currently unsupported");
	}

	public final int skipBytes(int count) {
		throw new UnsupportedOperationException("skipBytes is currently unsupported");
	}
}
