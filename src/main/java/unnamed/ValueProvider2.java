/*
 * No-argument callback that produces an Object when asked.
 */
package unnamed;

public interface ValueProvider2 {
  Object apply();
}
