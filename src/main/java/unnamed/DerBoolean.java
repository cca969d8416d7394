/*
 * ASN.1 BOOLEAN stored as a single content byte: zero is false and any other byte is true.
 * fromBytes reuses the shared FALSE (0x00) and TRUE (0xFF) objects and wraps any other byte in a
 * new object. Such an object keeps its raw byte for encoding, but compares, hashes and prints by
 * its truth value. toCanonical maps it to the shared object. The body is written as tag 1, length
 * 1, then the stored byte.
 */
package unnamed;

import java.io.IOException;

public final class DerBoolean extends Asn1Primitive {
    public final byte value;
    public static final DerBoolean FALSE;
    public static final DerBoolean TRUE;

    public static DerBoolean fromBytes(byte[] bytes) {
        // Only exactly one byte is accepted. An empty or a two-byte body throws
        // IllegalArgumentException.
        if (bytes.length != 1) {
            throw new IllegalArgumentException("BOOLEAN value should have 1 byte in it");
        } else {
            DerBoolean result;
            switch (bytes[0]) {
                // -1 is the byte 0xFF, the DER form of TRUE.
                case -1:
                    result = TRUE;
                    break;
                case 0:
                    result = FALSE;
                    break;
                default:
                    // A non-canonical true such as 0x01 keeps its own byte, so encoding writes it
                    // back unchanged, while getValue still reports true.
                    result = new DerBoolean(bytes[0]);
            }

            return result;
        }
    }

    @Override
    public final void encodeBody(BlobData out, boolean withTag) throws IOException {
        out.writeTag(1, withTag);
        out.writeLength(1);
        out.writeByte(this.value);
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final int encodedLength(boolean withTag) {
        // The content is always one byte, so only the tag and length overhead depends on withTag.
        return BlobData.getEncodedLength(1, withTag);
    }

    @Override
    public final Asn1Primitive toCanonical() {
        Asn1Primitive canonical;
        if (this.getValue()) {
            canonical = TRUE;
        } else {
            canonical = FALSE;
        }

        return canonical;
    }

    public final boolean getValue() {
        return this.value != 0;
    }

    /**
     * Hashing to 1 or 0 lets objects with bytes 0x01 and 0xFF, which isEqualTo treats as equal,
     * hash alike.
     */
    @Override
    public final int hashCode() {
        return this.getValue() ? 1 : 0;
    }

    @Override
    public final boolean isEqualTo(Asn1Primitive other) {
        if (!(other instanceof DerBoolean)) {
            return false;
        } else {
            DerBoolean otherBoolean = (DerBoolean) other;
            boolean equal;
            if (this.getValue() == otherBoolean.getValue()) {
                equal = true;
            } else {
                equal = false;
            }

            return equal;
        }
    }

    @Override
    public final String toString() {
        String text;
        if (this.getValue()) {
            text = "TRUE";
        } else {
            text = "FALSE";
        }

        return text;
    }

    public DerBoolean(byte value) {
        this.value = value;
    }

    static {
        // Built with this class and tag 1 before the shared FALSE and TRUE objects exist.
        new DispatchingDecoderFactory(DerBoolean.class, 1);
        FALSE = new DerBoolean((byte) 0);
        TRUE = new DerBoolean((byte) -1);
    }
}
