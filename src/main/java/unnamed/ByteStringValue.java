/*
 * A primitive, non-constructed Node that holds raw bytes. It is written length-delimited with tag
 * 21, formatted through ByteFormatter, and compared by byte content.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class ByteStringValue extends Node implements Encodable {
    /**
     * The array is kept exactly as passed, so later changes the caller makes to it change this
     * value.
     */
    public final byte[] data;

    public ByteStringValue(byte[] data) {
        this.data = data;
    }

    @Override
    public final int encodedLength(boolean asImplicit) {
        // The size is derived from the byte count with the same asImplicit flag that writeTo uses,
        // so size and output stay consistent.
        return BlobData.sizeWithFlag(this.data.length, asImplicit);
    }

    @Override
    public final String formatValue() {
        return ByteFormatter.format(this.data);
    }

    @Override
    public final void writeTo(BlobData out, boolean asImplicit) throws IOException {
        out.writeLengthDelimited(this.data, 21, asImplicit);
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final boolean valueEquals(Node node) {
        // Equal only to another ByteStringValue whose bytes match element by element.
        if (!(node instanceof ByteStringValue)) {
            return false;
        }
        byte[] otherData = ((ByteStringValue) node).data;
        byte[] ownData = this.data;
        return Arrays.equals(ownData, otherData);
    }

    @Override
    public final int hashCode() {
        return AppUtils.hashBytes(this.data);
    }
}
