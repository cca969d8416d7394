/*
 * Protobuf-style writer. Static helpers compute how many bytes each field takes on the wire, and
 * subclasses implement the abstract write methods that emit those bytes. The sizes follow the
 * varint rules: a tag is the field number shifted left three bits, a length or non-negative int
 * takes one to five bytes, a negative int32 takes ten, and fixed types add four or eight bytes.
 * writeStringFallback shows the write pattern for length-delimited data: a length prefix through
 * writeLength, then the raw bytes.
 */
package unnamed;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class ProtoWriter extends ByteSink {
    /**
     * Receives the warning from writeStringFallback when a string contains unpaired surrogates.
     */
    public static final Logger logger = Logger.getLogger(ProtoWriter.class.getName());
    /**
     * Read once at class load from UnsafeAccess.supported.
     */
    public static final boolean useUnsafe = UnsafeAccess.supported;
    public TypedHolder output;

    public static int computeBoolSize(int fieldNumber) {
        // Adds one byte for the bool's varint after the tag, so field 1 gives 1 + 1 = 2.
        return computeTagSize(fieldNumber) + 1;
    }

    public static int computeByteStringSize(int fieldNumber, ByteSequence value) {
        int computeTagSize = computeTagSize(fieldNumber);
        int size = value.size();
        // Adds the length prefix, the payload and the tag. A 200-byte value in field 2 takes 2 +
        // 200 + 1 = 203 bytes.
        return varint32Size(size) + size + computeTagSize;
    }

    public static int computeByteStringSizeNoTag(ByteSequence value) {
        int size = value.size();
        return varint32Size(size) + size;
    }

    public static int computeFixed64Size(int fieldNumber) {
        return computeTagSize(fieldNumber) + 8;
    }

    public static int computeInt32Size(int fieldNumber, int value) {
        return computeInt32SizeNoTag(value) + computeTagSize(fieldNumber);
    }

    public static int computeFloatSize(int fieldNumber) {
        return computeTagSize(fieldNumber) + 4;
    }

    public static int computeDoubleSize(int fieldNumber) {
        return computeTagSize(fieldNumber) + 8;
    }

    public static int computeSFixed32Size(int fieldNumber) {
        return computeTagSize(fieldNumber) + 4;
    }

    public static int computeMessageSize(int fieldNumber, ProtoMessage value, ProtoSchema schema) {
        // Tag, length prefix, then the body; a field-1 message with a 5-byte body totals 7.
        int size = ((AbstractMessage) value).serializedSize(schema);
        return varint32Size(size) + size + computeTagSize(fieldNumber);
    }

    public static int computeEnumSize(int fieldNumber, int value) {
        return computeInt32SizeNoTag(value) + computeTagSize(fieldNumber);
    }

    public static int computeInt32SizeNoTag(int value) {
        // A negative int32 is sign-extended to 64 bits on the wire, so it always takes the full
        // ten bytes; -1 gives 10.
        return value >= 0 ? varint32Size(value) : 10;
    }

    public static int computeInt64Size(int fieldNumber, long value) {
        return varint64Size(value) + computeTagSize(fieldNumber);
    }

    public static int computeFixed32Size(int fieldNumber) {
        return computeTagSize(fieldNumber) + 4;
    }

    public static int computeSFixed64Size(int fieldNumber) {
        return computeTagSize(fieldNumber) + 8;
    }

    public static int computeSInt32Size(int fieldNumber, int value) {
        // ZigZag encoding maps signed values to small unsigned ones, so small negatives stay
        // short. -1 becomes 1 and 1 becomes 2, and each takes one byte.
        return varint32Size((value >> 31) ^ (value << 1)) + computeTagSize(fieldNumber);
    }

    public static int computeSInt64Size(int fieldNumber, long value) {
        // Applies the same ZigZag mapping over 64 bits. -64 becomes 127, which still fits in one
        // byte.
        return varint64Size((value >> 63) ^ (value << 1)) + computeTagSize(fieldNumber);
    }

    public static int computeStringSize(int fieldNumber, String value) {
        return computeStringSizeNoTag(value) + computeTagSize(fieldNumber);
    }

    public static int computeStringSizeNoTag(String value) {
        int length;
        try {
            // Counts the UTF-8 bytes without encoding the string. If the string has an unpaired
            // surrogate, the count comes from actually encoding it with CharsetHolder's charset,
            // which is the encoding writeStringFallback writes.
            length = Utf8Utils.encodedLength(value);
        } catch (UnpairedSurrogateException unused) {
            length = value.getBytes(CharsetHolder.charset).length;
        }
        return varint32Size(length) + length;
    }

    public static int computeTagSize(int fieldNumber) {
        // The low three bits hold the wire type and never change the size, so only the shifted
        // field number is measured. Fields 1 to 15 take one byte, and field 16 (shifted to 128)
        // takes two.
        return varint32Size(fieldNumber << 3);
    }

    public static int computeUInt32Size(int fieldNumber, int value) {
        return varint32Size(value) + computeTagSize(fieldNumber);
    }

    public static int varint32Size(int value) {
        // Each mask tests for any set bit above the next 7-bit group. 300 has bits above 7 but
        // none above 14, so it takes 2 bytes. A negative value fails every test and takes 5.
        if ((value & (-128)) == 0) {
            return 1;
        }
        if ((value & (-16384)) == 0) {
            return 2;
        }
        if (((-2097152) & value) == 0) {
            return 3;
        }
        return (value & (-268435456)) == 0 ? 4 : 5;
    }

    public static int computeUInt64Size(int fieldNumber, long value) {
        return varint64Size(value) + computeTagSize(fieldNumber);
    }

    public static int varint64Size(long value) {
        if (((-128) & value) == 0) {
            return 1;
        }
        // A negative long has its top bit set and needs all ten 7-bit groups.
        if (value < 0) {
            return 10;
        }
        // Narrows the count in steps: a bit at or above 35 adds four and shifts out 28 bits, a bit
        // at or above 21 adds two and shifts out 14, and a final test adds one. For 2^35, i
        // becomes 6 and 128 remains, which passes neither later test, so the result is 6.
        int i = 2;
        if (((-34359738368L) & value) != 0) {
            i = 6;
            value >>>= 28;
        }
        if (((-2097152) & value) != 0) {
            i += 2;
            value >>>= 14;
        }
        return (value & (-16384)) != 0 ? i + 1 : i;
    }

    public final void writeStringFallback(String str, UnpairedSurrogateException unpairedSurrogateException) {
        try {
            // Logs the warning, then writes a length prefix followed by the string's bytes in
            // CharsetHolder's charset.
            logger.log(Level.WARNING, "Converting ill-formed UTF-16. Your Protocol Buffer will not round trip correctly!", (Throwable) unpairedSurrogateException);
            byte[] bytes = str.getBytes(CharsetHolder.charset);
            try {
                writeLength(bytes.length);
                write(bytes, 0, bytes.length);
            } catch (IndexOutOfBoundsException e) {
                throw new WriteOverflowException(e);
            } catch (WriteOverflowException e2) {
                throw e2;
            }
        } catch (Throwable thrown) {
            // The abstract writes can throw the checked IOException, which this method does not
            // declare; sneakyThrow rethrows it unchanged anyway.
            throw sneakyThrow(thrown);
        }
    }

    public abstract void writeBool(int i, boolean z) throws IOException;

    public abstract void writeBytes(int i, byte[] bArr) throws IOException;

    public abstract void writeByteString(int i, ByteSequence value) throws IOException;

    public abstract void writeByteStringNoTag(ByteSequence value) throws IOException;

    public abstract void writeInt32(int i, int i2) throws IOException;

    public abstract void writeInt32NoTag(int i) throws IOException;

    public abstract void writeInt64(int i, long j) throws IOException;

    public abstract void writeInt64NoTag(long j) throws IOException;

    public abstract void writeFixed32(int i, int i2) throws IOException;

    public abstract void writeFixed32NoTag(int i) throws IOException;

    public abstract void writeMessage(int i, ProtoMessage message, ProtoSchema schema) throws IOException;

    public abstract void writeMessageNoTag(ProtoMessage message) throws IOException;

    public abstract void writeString(int i, String str) throws IOException;

    public abstract void writeStringNoTag(String str) throws IOException;

    public abstract void writeUInt32(int i, int i2) throws IOException;

    public abstract void writeSFixed32(int i, int i2) throws IOException;

    /**
     * Writes a bare length varint with no tag. writeStringFallback calls it before writing the raw
     * bytes.
     */
    public abstract void writeLength(int i) throws IOException;

    public abstract void writeFixed64(int i, long j) throws IOException;

    public abstract void writeFixed64NoTag(long j) throws IOException;

    public abstract void writeByte(byte b) throws IOException;

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
