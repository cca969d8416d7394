/*
 * Callback that receives an item together with its integer index.
 */
package unnamed;

public interface IndexedCallback
{
  void accept(int index, Object item);
}
