package unnamed;

/**
 * An adapter whose rows can be dragged to a new place or swiped away: the drag callback moves or
 * removes the row, and tells the adapter once the drag is over so it can apply the final order.
 */
public interface ItemTouchAdapter {
    /** The drag is over: the adapter applies the order the moves left behind. */
    void syncLayerPositions();

    /** The row at this position was swiped away. */
    void removeItem(int position);

    /** The row at fromPosition was dragged to toPosition. */
    void moveItem(int fromPosition, int toPosition);
}
