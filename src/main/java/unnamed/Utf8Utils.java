package unnamed;

import java.nio.ByteBuffer;

public abstract class Utf8Utils {

    /**
     * Mode 0 is chosen when the unsafe array or buffer operations are missing, or when running on
     * Android. Otherwise mode 1 is used.
     */
    public static final AppUtils2 PROCESSOR = (!UnsafeSupport.hasArrayOperations || !UnsafeSupport.hasBufferOperations || PlatformInfo.isAndroid())
            ? new Utf8Processor(0)
            : new Utf8Processor(1);

    public static int incompleteStateFor(byte[] bytes, int offset, int limit) {
        // The parameters determine:
        // * bytes - fully formed set of bytes.
        // * offset - valid index in bytes used to start checking for incomplete
        // states.
        // * limit - specifies (limit - 1) index for last valid byte.
        int byte1 = bytes[offset - 1];
        // The lead byte sits just before offset, so offset must be at least 1. At most two bytes
        // may follow it before limit; more trips the AssertionError.
        switch (limit - offset) {
            case 0:
                // A lead byte above -12 (as a signed byte) gives -1. Otherwise the lead byte
                // itself is the state.
                return byte1 > -12 ? -1 : byte1;
            case 1:
                return incompleteStateOneTrailing(byte1, bytes[offset]);
            case 2:
                return incompleteStateTwoTrailing(byte1, bytes[offset], bytes[offset + 1]);
            default:
                throw new AssertionError();
        }
    }

    /**
     * Same as incompleteStateFor, but the caller has already read the lead byte and passes the
     * count of bytes after offset.
     */
    public static int incompleteStateForBuffer(ByteBuffer buffer, int byte1, int offset, int remaining) {
        switch (remaining) {
            case 0:
                return byte1 > -12 ? -1 : byte1;
            case 1:
                return incompleteStateOneTrailing(byte1, buffer.get(offset));
            case 2:
                return incompleteStateTwoTrailing(byte1, buffer.get(offset), buffer.get(offset + 1));
            default:
                throw new AssertionError();
        }
    }

    /**
     * Returns the number of bytes in the UTF-8-encoded form of {@code sequence}. For a string, this
     * method is equivalent to {@code string.getBytes(UTF_8).length}.
     *
     * @throws UnpairedSurrogateException if {@code sequence} contains ill-formed UTF-16 (unpaired
     *                                    surrogates)
     * @throws IllegalArgumentException   if the UTF-8 length does not fit in an int
     */
    public static int encodedLength(CharSequence sequence) {
        int length = sequence.length();
        int utf8Length = length;
        int i = 0;

        // Check ASCII fast path
        while (i < length && sequence.charAt(i) < 0x80) i++;

        // Iterate through the rest of the string
        while (i < length) {
            char c = sequence.charAt(i);

            if (c < 0x800) {
                // Adds 1 only for 0x80..0x7FF. For example, c = 0x100 gives 0x7f - 0x100 = -129,
                // whose sign bit shifted down is 1. ASCII gives 0.
                utf8Length += ((0x7f - c) >>> 31); // branch free!
            } else {
                // The general pass restarts at i itself, so this loop stops to avoid counting that
                // char twice.
                utf8Length += encodedLengthGeneral(sequence, i);
                break;
            }

            i++;
        }

        if (utf8Length < length) {
            // Necessary and sufficient condition for overflow because of maximum 3x
            // expansion
            throw new IllegalArgumentException(
                    "UTF-8 length does not fit in int: " + (utf8Length + (1L << 32)));
        }

        return utf8Length;
    }

    private static int encodedLengthGeneral(CharSequence sequence, int start) {
        int utf8Length = 0;

        for (int i = start, len = sequence.length(); i < len; i++) {
            char c = sequence.charAt(i);
            if (c < 0x800) {
                utf8Length += (0x7f - c) >>> 31; // branch free!
            } else {
                // With the 1 already counted per char, this makes 3 bytes. A valid pair counts 1 +
                // 1 + 2 = 4 bytes, and i++ skips the low half.
                utf8Length += 2;
                if (Character.MIN_SURROGATE <= c && c <= Character.MAX_SURROGATE) {
                    // Check that we have a well-formed surrogate pair.
                    int cp = Character.codePointAt(sequence, i);
                    if (cp < Character.MIN_SUPPLEMENTARY_CODE_POINT) {
                        throw new UnpairedSurrogateException(i, len);
                    }
                    i++;
                }
            }
        }
        return utf8Length;
    }

    public static int incompleteStateOneTrailing(int byte1, int byte2) {
        // Continuation bytes are at most -65 as signed bytes. Any other trailing byte, or a lead
        // byte above -12, gives -1.
        if (byte1 > -12 || byte2 > -65) {
            return -1;
        }
        return byte1 ^ (byte2 << 8);
    }

    public static int incompleteStateTwoTrailing(int byte1, int byte2, int byte3) {
        if (byte1 > -12 || byte2 > -65 || byte3 > -65) {
            return -1;
        }
        return byte1 ^ (byte2 << 8) ^ (byte3 << 16);
    }
}
