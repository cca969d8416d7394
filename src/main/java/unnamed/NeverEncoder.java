/*
 * An Encoder whose encode call reports failure by returning false for any input; a shared INSTANCE
 * is exposed.
 */
package unnamed;

public final class NeverEncoder
        implements Encoder {

  public static final NeverEncoder INSTANCE = new NeverEncoder();
  public static final DefaultEncoder pool = new DefaultEncoder(8);

  @Override
  public final boolean encode(Object data, EncodeOptions options) {
    return false;
  }
}
