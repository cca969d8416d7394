/*
 * Wraps a string as a key. equals and hashCode use only that string, so keys built separately from
 * equal strings match, including in hash maps.
 */
package unnamed;

public final class TableKey {
  public static final TableKey TABLE_DIRECTORY_KEY = new TableKey("tableDirectory");

  public static final TableKey NAME_KEY = new TableKey("name");
  public final String value;

  public TableKey(String str) {
    this.value = str;
  }

  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    return ((obj instanceof TableKey)) && (this.value.equals(((TableKey) obj).value));
  }

  public final int hashCode() {
    return this.value.hashCode();
  }

  public final String toString() {
    return this.value;
  }
}
