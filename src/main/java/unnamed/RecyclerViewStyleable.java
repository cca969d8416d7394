/*
 * Attribute table for reading list-view layout attributes from a styled attribute set, with one
 * index constant for each table slot.
 */
package unnamed;

public abstract class RecyclerViewStyleable {
    /**
     * Order matters: each index constant below is the position of its attribute in this array, so
     * reordering the array breaks every lookup.
     */
    public static final int[] RecyclerView = new int[]{16842948, 16842987, 16842993, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969274, 2130969673, 2130969771, 2130969797};
    public static final int RecyclerView_android_clipToPadding = 1;
    public static final int RecyclerView_android_descendantFocusability = 2;
    public static final int RecyclerView_android_orientation = 0;
    public static final int RecyclerView_fastScrollEnabled = 3;
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;
    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;
    public static final int RecyclerView_layoutManager = 8;
    public static final int RecyclerView_reverseLayout = 9;
    /**
     * For example, the span count is read from slot 10, the eleventh entry.
     */
    public static final int RecyclerView_spanCount = 10;
    public static final int RecyclerView_stackFromEnd = 11;
}
