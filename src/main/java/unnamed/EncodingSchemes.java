package unnamed;

/**
 * The shared EncodingScheme instances; DEFAULT is the one a BlobData over a byte array starts
 * with.
 */
public final class EncodingSchemes {
    public static final EncodingScheme DEFAULT = new EncodingScheme() {
    };

    private EncodingSchemes() {
    }
}
