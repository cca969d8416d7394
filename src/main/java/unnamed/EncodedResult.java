package unnamed;

public final class EncodedResult {
  public final EncodeFormat format;
  public final byte[] data;
  public final boolean	useExif;

  /**
   * The byte array is stored as given, without copying.
   */
  public EncodedResult(EncodeFormat format, byte[] data, boolean useExif) {
    this.format = format;
    this.data = data;
    this.useExif = useExif;
  }
}
