/*
 * Adapts a byte iterator to the boxed Iterator contract: each byte comes from nextByte, and
 * removal is rejected.
 */
package unnamed;

public abstract class AbstractByteIterator implements ByteIterator {

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object next() {
        return Byte.valueOf(nextByte());
    }
}
