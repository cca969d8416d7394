package unnamed;

/**
 * An exception thrown when the image header parser cannot be found.
 */
public final class HeaderParserNotFoundException extends BaseException {
  public HeaderParserNotFoundException() {
    // Takes no arguments and always carries the same fixed message.
    super("Failed to find image header parser.");
  }
}
