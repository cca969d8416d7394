/*
 * Wraps a char array as a node value that compares and hashes by content. It encodes as optional
 * tag 30, a varint byte count, then each char as two bytes with the high byte first. The size from
 * encodedSize uses the same 2 bytes per char count that writeTo emits.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class CharArrayValue extends Node implements Encodable {

	public CharArrayValue(char array[]) {
		chars = array;
	}
	
	@Override
	public final boolean isNull() { return false; }
	@Override
	public final String asString() { return new String(chars); }

	@Override
	public int encodedSize(boolean asCBOR) {
		// Each char takes two bytes, so 3 chars give a 6-byte payload before the flag and header
		// are added.
		return BlobData.sizeWithFlag(chars.length * 2, asCBOR);
	}

	@Override
	public final int hashCode() {
		if (chars == null) return 0;
		// Seeded with length + 1 and folded from the last char to the first; for "A" the seed is
		// 2, then (2 × 257) ^ 65 = 514 ^ 65 = 579.
		int code = chars.length + 1, i=chars.length-1;
		while (i >= 0) { code = (code * 257) ^ chars[i--]; }
		return code;
	}

	@Override
	public final boolean isEqualTo(Node value) {
		// Only another CharArrayValue can be equal, even if a different node type has the same
		// text.
		if (value instanceof CharArrayValue == false) return false;
		char array[] = ((CharArrayValue)value).chars;
		return Arrays.equals(chars, array);
	}

	@Override
	public final void writeTo(BlobData out, boolean asCBOR) throws IOException {
		final char array[] = chars;
		final int length = array.length;
		out.writeOptionalTag(30, asCBOR);
		out.writeVarint(length * 2); // byte count
		// Rounds the length down to a multiple of 4, e.g. 6 chars give stop 4: one 8-byte block,
		// then a 4-byte tail.
		final int stop = length & ~3;
		char c1,c2,c3,c4;
		// Eight bytes covers both a full block of 4 chars and the largest tail of 3 chars (6
		// bytes), so the buffer is shared.
		final byte buf[] = new byte[8];
		int i = 0;
		while (i < stop) {
			c1 = array[i++]; c2 = array[i++]; c3 = array[i++]; c4 = array[i++];
			buf[0]=(byte)(c1 >> 8); buf[1]=(byte)c1; buf[2]=(byte)(c2 >> 8); buf[3]=(byte)c2;
			buf[4]=(byte)(c3 >> 8); buf[5]=(byte)c3; buf[6]=(byte)(c4 >> 8); buf[7]=(byte)c4;
			out.writeBytes(buf, 0, 8);
		}
		int off = 0;
		// Writes the leftover 1 to 3 chars in one call; nothing is written when the length is a
		// multiple of 4.
		if (i < length) {
			do {
				char ch = array[i++];
				buf[off++] = (byte)(ch >> 8); buf[off++] = (byte)ch;
			} while (i < length);
			out.writeBytes(buf, 0, off);
		}
	}

	@Override public final String toString() { return asString(); }

	//=== properties ===
	public final char chars[];
}
