package unnamed;

/** Wraps an unexpected exception thrown by non-Glide code. */
public final class WrappedRuntimeException extends RuntimeException {
  private static final long serialVersionUID = -7530898992688511851L;

  /**
   * The cause is kept so its stack trace is reported with this one.
   */
  public WrappedRuntimeException(Throwable t) {
    super("Unexpected exception thrown by non-Glide code", t);
  }
}
