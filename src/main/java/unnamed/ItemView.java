package unnamed;

/**
 * Implemented by views that display a single MenuItem2 in a given menu display mode.
 */
public interface ItemView {

    /**
     * Initializes this item view with the specified item data.
     *
     * @param itemData The item data to be associated with this item view.
     * @param menuType The display mode for this view.
     */
    void initialize(MenuItem2 itemData, int menuType);

    /** Returns the item data associated with this view. */
    MenuItem2 getItemData();
}
