/*
 * Adapts the java.util.Random returned by getDelegate() to Random2, fetching the delegate anew for
 * each overridden draw.
 */
package unnamed;

import java.util.Random;

public abstract class DelegatingRandom extends Random2 {
    public abstract Random getDelegate();

    @Override
    public final int nextBits(int bitCount) {
        // Keeps the top bitCount bits of a delegate int. The mask is -1 for bitCount 1..32 and 0
        // for bitCount 0, since Java masks shift counts and >>> 32 would leave the value
        // unchanged. Example: bitCount 8 gives nextInt() >>> 24, which is in 0..255.
        return getDelegate().nextInt() >>> (32 - bitCount) & ((-bitCount) >> 31);
    }

    @Override
    public final boolean nextBoolean() {
        return getDelegate().nextBoolean();
    }

    @Override
    public final byte[] nextBytes(byte[] array) {
        AppUtils3.checkNotNullParam(array, "array");
        getDelegate().nextBytes(array);
        return array;
    }

    @Override
    public final double nextDouble() {
        return getDelegate().nextDouble();
    }

    @Override
    public final float nextFloat() {
        return getDelegate().nextFloat();
    }

    @Override
    public final int nextInt() {
        return getDelegate().nextInt();
    }

    @Override
    public final long nextLong() {
        return getDelegate().nextLong();
    }

    @Override
    public final int nextInt(int i) {
        return getDelegate().nextInt(i);
    }
}
