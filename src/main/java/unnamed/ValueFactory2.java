/*
 * Single-method interface that builds a ValueAdapter for a given TypeToken.
 */
package unnamed;

public interface ValueFactory2 {
  public unnamed.ValueAdapter create(unnamed.TypeToken type);
}
