/*
 * Callback for item clicks, receiving the item's position and the item itself.
 */
package unnamed;

public interface ItemClickListener2 {
    void onItemClick(int position, Object clickedItem);
}
