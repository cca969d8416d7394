/*
 * Holds a Throwable and shows its message, labelled as a failure, in toString.
 */
package unnamed;

public final class Failure extends ActivityUtils {
  public final Throwable cause;

  public Failure(Throwable t) {
    this.cause = t;
  }

  public final String toString() {
    return StringUtils.concat("FAILURE (", this.cause.getMessage(), ")");
  }
}
