/*
 * Contract for reading from a source: skipping bytes, reading one- and two-byte values, and
 * filling a byte array.
 */
package unnamed;

import java.io.IOException;

public interface ByteReader {

	long skip(long length) throws IOException;

	short getUInt8() throws IOException;

	int getUInt16() throws IOException;

	int read(byte[] bytes, int length) throws IOException;
}
