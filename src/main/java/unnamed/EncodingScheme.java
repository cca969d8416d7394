package unnamed;

/**
 * An encoding a BlobData over a byte array can be read with; EncodingSchemes holds the shared one.
 */
public interface EncodingScheme {
}
