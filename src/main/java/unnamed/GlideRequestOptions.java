package unnamed;

public class GlideRequestOptions extends RequestOptionsBase {
  /** Returns true if the other object is a GlideRequestOptions and the inherited options are equal. */
  @Override
  public final boolean equals(Object input) {
    return input instanceof GlideRequestOptions && super.equals(input);
  }

  /**
   * Delegates to the parent so equal options hash alike.
   */
  @Override
  public final int hashCode() {
    return super.hashCode();
  }
}
