/*
 * Turns ASN.1 values into primitives, choosing the conversion by kind code and falling back to
 * AbstractWrapper for codes it does not handle. pickChunk maps a constructed sequence to an octet
 * string, a set, a bit string or the sequence itself. createDecoder builds a primitive from the
 * raw contents of an octet-string wrapper, and for kind 5 it reuses a pooled instance when the
 * pool has one.
 */
package unnamed;

public final class DispatchingDecoderFactory extends AbstractWrapper {
  public final int kind;

  public DispatchingDecoderFactory(Class target, int kind) {
    super(target, 0);
    this.kind = kind;
  }

  @Override
  public Asn1Primitive pickChunk(final ConstructedSequence readerCore) {
    switch (kind) {
      case 6:
        return readerCore.toOctetString();
      case 7:
        return readerCore;
      case 8:
        return readerCore.toSet();
      case 0:
        return readerCore.toBitString();
      default:
        return super.pickChunk(readerCore);
    }
  }

  @Override
  public Asn1Primitive createDecoder(final OctetStringValue wrapper) {
    switch (kind) {
      case 6:
        // Kind 6 passes the wrapper through unchanged, so it must also be an Asn1Primitive or the
        // cast throws ClassCastException.
        return (Asn1Primitive) wrapper;
      case 1:
        // Decode boolean from bytes
        return DerBoolean.fromBytes(wrapper.contents);
      case 0:
        return BitStringValue.fromContents(wrapper.contents);
      case 5:
        // Check cache for canonical instance
        final byte[] data = wrapper.contents;
        // The pool is keyed by a PoolKey built over the raw contents, and a hit returns the cached
        // instance as it is.
        PooledPrimitive integer = (PooledPrimitive) PooledPrimitive.POOL.get(new PoolKey(data));
        if (integer == null) {
          // Cache miss - create new instance
          integer = new PooledPrimitive(data, false);
        }
        // On a miss the new instance is returned, but this method does not add it to the pool.
        return integer;
      case 3:
        return new OctetsPrimitive(wrapper.contents);
      case 2:
        return new BytesPrimitive(wrapper.contents);
      case 4:
        return new ContentPrimitive(wrapper.contents);
      default:
        return super.createDecoder(wrapper);
    }
  }
}
