/*
 * Implements ItemProvider by storing the given ItemHolder array as is.
 */
package unnamed;

public final class ItemArrayHolder implements ItemProvider {
  public final ItemHolder[] items;

  public ItemArrayHolder(ItemHolder[] itemHolders) {
    this.items = itemHolders;
  }
}
