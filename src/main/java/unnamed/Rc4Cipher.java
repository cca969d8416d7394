/*
 * Implements the RC4 key schedule and keystream. setKey fills the 256-entry permutation held in
 * state from a key of 1 to 32 bytes. Each writeEncrypted call advances the indices i and j, swaps
 * two entries, and writes the input byte XORed with one keystream byte. setKey must run before
 * writeEncrypted. Both methods cast state to int[], which only the constructor given 1 creates.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class Rc4Cipher {
    public final Object state;
    public int i;
    public int j;

    public Rc4Cipher(int i) {
        switch (i) {
            case 1:
                this.state = new int[256];
                return;
            default:
                this.state = new Rc4Cipher[256];
                this.i = 0;
                this.j = 0;
                return;
        }
    }

    public void setKey(byte[] bArr) {
        this.i = 0;
        this.j = 0;
        // The indices are reset first. A key shorter than 1 byte or longer than 32 bytes then
        // raises IllegalArgumentException.
        if (bArr.length >= 1 && bArr.length <= 32) {
            for (int i = 0; i < ((int[]) this.state).length; i++) {
                ((int[]) this.state)[i] = i;
            }
            int i2 = 0;
            int i3 = 0;
            for (int i4 = 0; i4 < ((int[]) this.state).length; i4++) {
                int i5 = bArr[i2];
                // Java bytes are signed, so a byte of -1 becomes 255 and the key value stays in
                // 0..255.
                if (i5 < 0) {
                    i5 += 256;
                }
                // Key scheduling step: j = (j + S[i] + key byte) mod 256, then S[i] and S[j] are
                // swapped.
                i3 = ((((int[]) this.state)[i4] + i5) + i3) % 256;
                int i6 = ((int[]) this.state)[i4];
                ((int[]) this.state)[i4] = ((int[]) this.state)[i3];
                ((int[]) this.state)[i3] = i6;
                // The key index wraps, so a 5-byte key is reused in a cycle across all 256 steps.
                i2 = (i2 + 1) % bArr.length;
            }
            return;
        }
        throw new IllegalArgumentException("number of bytes must be between 1 and 32");
    }

    public void writeEncrypted(byte b, OutputStream outputStream) throws IOException {
        this.i = (this.i + 1) % 256;
        int i2 = ((int[]) this.state)[this.i];
        this.j = (this.j + i2) % 256;
        int i3 = ((int[]) this.state)[this.i];
        ((int[]) this.state)[this.i] = ((int[]) this.state)[this.j];
        ((int[]) this.state)[this.j] = i3;
        // i2 holds the old S[i], which after the swap sits at S[j], so the index is (S[i] + S[j])
        // mod 256 on the swapped array. OutputStream.write keeps only the low 8 bits of the XOR.
        outputStream.write((int) (((int[]) this.state)[(((int[]) this.state)[this.i] + i2) % 256] ^ b));
    }

    public Rc4Cipher(int i, int i2) {
        this.state = null;
        this.i = i;
        // This constructor leaves state null and stores the low three bits of the second argument
        // in j, using 8 when those bits are 0. For example, 10 gives 2 and 16 gives 8.
        this.j = (i2 & 7) != 0 ? i2 & 7 : 8;
    }
}
