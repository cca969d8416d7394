/*
 * Wraps a string compared through AppUtils3.equal; hashCode and toString use the string directly.
 */
package unnamed;

public final class TextValue {
  public final String value;

  public TextValue(String v) {
    this.value = v;
  }

  public final boolean equals(Object obj) {
    return ((obj instanceof TextValue)) && (AppUtils3.equal(this.value, ((TextValue) obj).value));
  }

  public final int hashCode() {
    return this.value.hashCode();
  }

  public final String toString() {
    return this.value;
  }
}
