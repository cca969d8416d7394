/*
 * Turns each input byte into two output bytes, high nibble then low nibble, looked up in the
 * encoding table of a shared PrefsManager2. Output is collected in a ByteArrayOutputStream and
 * returned as a byte array.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

public abstract class HexEncoder {

    public static final PrefsManager2 byteArrayPool = new PrefsManager2(15);

    public static byte[] toHex(byte[] input, int inputLength) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        try {
            PrefsManager2 pool = byteArrayPool;

            // getClass here acts only as a null check on the pool.
            pool.getClass();
            // A negative length skips encoding and returns an empty array.
            if (inputLength >= 0) {

                byte[] outputBuffer = new byte[72];

                int inPos = 0;

                // Encode at most 36 input bytes (72 hex chars) per pass
                while (inputLength > 0) {
                    // For 40 input bytes, the first pass reads 36 and writes 72, and the second
                    // reads 4 and writes 8. inputLength must not exceed input.length.
                    int chunk = Math.min(36, inputLength);

                    int end = inPos + chunk;

                    int outPos = 0;

                    for (; inPos < end; inPos++) {
                        byte b = input[inPos];
                        byte[] hexByteMap = (byte[]) pool.encodingTable;

                        // Masking with 0xFF stops negative bytes from sign-extending before the
                        // shift.
                        outputBuffer[outPos++] = hexByteMap[(b & 0xFF) >>> 4];
                        outputBuffer[outPos++] = hexByteMap[b & 0xF];

                    }
                    output.write(outputBuffer, 0, outPos);
                    inputLength -= chunk;
                    inPos = end;
                }
            }

        } catch (Exception e) {
            // Any failure, such as reading past the end of the input, is rethrown as
            // EncoderException with the cause kept.
            throw new EncoderException("exception encoding Hex string: " + e.getMessage(), e);
        }

        return output.toByteArray();
    }
}
