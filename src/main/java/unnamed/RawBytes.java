/*
 * An uncompressed byte-array node: asRaw returns itself, computeSize asks BlobData.sizeWithFlag
 * for the content length, and writeTo writes the contents length-delimited with 3.
 */
package unnamed;

import java.io.IOException;

public final class RawBytes extends ByteArrayNode
{
    public RawBytes(final byte[] array, final boolean b) {
        super(array, b);
    }

    @Override
    public Node asRaw() {
        return this;
    }

    @Override
    public boolean isCompressed() {
        return false;
    }

    @Override
    public int computeSize(final boolean b) {
        return BlobData.sizeWithFlag(contents.length, b);
    }

    @Override
    public void writeTo(final BlobData blobData, final boolean b) throws IOException {
        blobData.writeLengthDelimited(contents, 3, b);
    }
}
