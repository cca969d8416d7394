/*
 * Runs the SHA-1 block compression over bytes fed one at a time: updateByte collects bytes in
 * buffer, putWordBigEndian packs them into 32-bit words, and every sixteenth word triggers
 * processBlock, which mixes the block into the five state registers. resetState must run first,
 * since it loads the starting register values and clears buffer and words; both arrays must
 * already exist, with words holding at least 80 entries for the schedule.
 */
package unnamed;

@SuppressWarnings({"unused", "SameParameterValue"})
public final class Sha1Digest {
    public byte[] buffer;
    public int bufferOffset;
    public long byteCount;
    public int[] words;
    public int wordIndex;
    public int state0;
    public int state1;
    public int state2;
    public int state3;
    public int state4;

    // Bitwise majority: each result bit is 1 when at least two of the three inputs have that bit
    // set.
    public static int majority(int a, int b, int c) {
        return a & b | a & c | b & c;
    }

    public final void processBlock() {
        int i;
        // Expands the 16 input words to 80: each new word is the XOR of the words 3, 8, 14 and 16
        // back, rotated left by one bit.
        for (i = 16; i < 80; ++i) {
            int diff = this.words[i - 3] ^ this.words[i - 8] ^ this.words[i - 14] ^ this.words[i - 16];
            this.words[i] = diff << 1 | diff >>> 31;
        }

        // i is reused as the first working register alongside b to e.
        i = this.state0;
        int b = this.state1;
        int c = this.state2;
        int d = this.state3;
        int e = this.state4;

        int index;
        int t;
        int sum;
        // Each stage runs four passes of five unrolled steps, 20 steps in all; a step passes a
        // left-by-5 rotation plus a mixing function, the step's word, the stage constant and the
        // register being replaced to IntArithmetic.add, then rotates another register left by 30,
        // with roles shifting each step so no values are copied between steps.
        for (t = 0; t < 4; ++t) {
            index = t * 5;
            sum = i << 5 | i >>> 27;
            // The first stage mixes with a bitwise choose: bits of c where b is 1, bits of d where
            // b is 0.
            e = IntArithmetic.add(sum + (b & c | ~b & d), this.words[index], 1518500249, e);
            b = b << 30 | b >>> 2;
            sum = e << 5 | e >>> 27;
            d = IntArithmetic.add(sum + (i & b | ~i & c), this.words[index + 1], 1518500249, d);
            i = i << 30 | i >>> 2;
            sum = d << 5 | d >>> 27;
            c = IntArithmetic.add(sum + (e & i | ~e & b), this.words[index + 2], 1518500249, c);
            e = e << 30 | e >>> 2;
            sum = c << 5 | c >>> 27;
            b = IntArithmetic.add(sum + (d & e | ~d & i), this.words[index + 3], 1518500249, b);
            d = d << 30 | d >>> 2;
            sum = b << 5 | b >>> 27;
            i = IntArithmetic.add(sum + (c & d | ~c & e), this.words[index + 4], 1518500249, i);
            c = c << 30 | c >>> 2;
        }

        // The second and fourth stages mix with plain XOR parity, the third with majority.
        for (t = 0; t < 4; ++t) {
            index = t * 5;
            sum = i << 5 | i >>> 27;
            e = IntArithmetic.add(sum + (b ^ c ^ d), this.words[index + 20], 1859775393, e);
            b = b << 30 | b >>> 2;
            sum = e << 5 | e >>> 27;
            d = IntArithmetic.add(sum + (i ^ b ^ c), this.words[index + 21], 1859775393, d);
            i = i << 30 | i >>> 2;
            sum = d << 5 | d >>> 27;
            c = IntArithmetic.add(sum + (e ^ i ^ b), this.words[index + 22], 1859775393, c);
            e = e << 30 | e >>> 2;
            sum = c << 5 | c >>> 27;
            b = IntArithmetic.add(sum + (d ^ e ^ i), this.words[index + 23], 1859775393, b);
            d = d << 30 | d >>> 2;
            sum = b << 5 | b >>> 27;
            i = IntArithmetic.add(sum + (c ^ d ^ e), this.words[index + 24], 1859775393, i);
            c = c << 30 | c >>> 2;
        }

        for (t = 0; t < 4; ++t) {
            index = t * 5;
            sum = i << 5 | i >>> 27;
            e = IntArithmetic.add(sum + majority(b, c, d), this.words[index + 40], -1894007588, e);
            b = b << 30 | b >>> 2;
            sum = e << 5 | e >>> 27;
            d = IntArithmetic.add(sum + majority(i, b, c), this.words[index + 41], -1894007588, d);
            i = i << 30 | i >>> 2;
            sum = d << 5 | d >>> 27;
            c = IntArithmetic.add(sum + majority(e, i, b), this.words[index + 42], -1894007588, c);
            e = e << 30 | e >>> 2;
            sum = c << 5 | c >>> 27;
            b = IntArithmetic.add(sum + majority(d, e, i), this.words[index + 43], -1894007588, b);
            d = d << 30 | d >>> 2;
            sum = b << 5 | b >>> 27;
            i = IntArithmetic.add(sum + majority(c, d, e), this.words[index + 44], -1894007588, i);
            c = c << 30 | c >>> 2;
        }

        for (t = 0; t <= 3; ++t) {
            index = t * 5;
            sum = i << 5 | i >>> 27;
            e = IntArithmetic.add(sum + (b ^ c ^ d), this.words[index + 60], -899497514, e);
            b = b << 30 | b >>> 2;
            sum = e << 5 | e >>> 27;
            d = IntArithmetic.add(sum + (i ^ b ^ c), this.words[index + 61], -899497514, d);
            i = i << 30 | i >>> 2;
            sum = d << 5 | d >>> 27;
            c = IntArithmetic.add(sum + (e ^ i ^ b), this.words[index + 62], -899497514, c);
            e = e << 30 | e >>> 2;
            sum = c << 5 | c >>> 27;
            b = IntArithmetic.add(sum + (d ^ e ^ i), this.words[index + 63], -899497514, b);
            d = d << 30 | d >>> 2;
            sum = b << 5 | b >>> 27;
            i = IntArithmetic.add(sum + (c ^ d ^ e), this.words[index + 64], -899497514, i);
            c = c << 30 | c >>> 2;
        }

        // The block result is added onto the running state, and the first 16 words are cleared for
        // the next block.
        this.state0 += i;
        this.state1 += b;
        this.state2 += c;
        this.state3 += d;
        this.state4 += e;
        this.wordIndex = 0;

        for (i = 0; i < 16; ++i) {
            this.words[i] = 0;
        }

    }

    public final void putWordBigEndian(int index, byte[] bytes) {
        // The top byte needs no mask because shifting it by 24 discards its sign-extension bits;
        // bytes 0x01, 0x02, 0x03, 0x04 give 0x01020304.
        int word = bytes[index] << 24 | (bytes[index + 1] & 255) << 16 | (bytes[index + 2] & 255) << 8 | bytes[index + 3] & 255;
        this.words[this.wordIndex] = word;
        ++this.wordIndex;
        // A full 16-word block is compressed immediately, which also sets wordIndex back to 0.
        if (this.wordIndex == 16) {
            this.processBlock();
        }
    }

    public final void resetState() {
        this.byteCount = 0L;
        this.bufferOffset = 0;

        int i;
        for (i = 0; i < this.buffer.length; ++i) {
            this.buffer[i] = 0;
        }

        this.state0 = 1732584193;
        this.state1 = -271733879;
        this.state2 = -1732584194;
        this.state3 = 271733878;
        this.state4 = -1009589776;
        this.wordIndex = 0;

        for (i = 0; i != this.words.length; ++i) {
            this.words[i] = 0;
        }
    }

    public final void updateByte(byte b) {
        int offset = this.bufferOffset;
        ++this.bufferOffset;
        this.buffer[offset] = b;
        // When buffer fills, its first four bytes become one big-endian word and filling starts
        // over at offset 0.
        if (this.bufferOffset == this.buffer.length) {
            this.putWordBigEndian(0, this.buffer);
            this.bufferOffset = 0;
        }

        ++this.byteCount;
    }
}
