/*
 * Integer attribute resource IDs for the RecyclerView attributes: fast-scroll switch and
 * drawables, layout manager, style, reverse layout, span count and stack-from-end. As compile-time
 * constants, they are inlined into each class that reads them.
 */
package unnamed;

public abstract class RecyclerViewAttrs {
    public static final int fastScrollEnabled = 2130969116;
    public static final int fastScrollHorizontalThumbDrawable = 2130969117;
    public static final int fastScrollHorizontalTrackDrawable = 2130969118;
    public static final int fastScrollVerticalThumbDrawable = 2130969119;
    public static final int fastScrollVerticalTrackDrawable = 2130969120;
    public static final int layoutManager = 2130969274;
    public static final int recyclerViewStyle = 2130969665;
    public static final int reverseLayout = 2130969673;
    public static final int spanCount = 2130969771;
    public static final int stackFromEnd = 2130969797;
}
