/*
 * A plain holder of scroll-bar values: ScrollDispatcher writes the fields and the list is drawn
 * from them on redraw; setState is the only member that acts, by forcing that redraw.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll-bar state of a RecyclerView that ScrollDispatcher (type 0) keeps up to date on each
 * scroll: whether each bar is needed, the thumb centres and lengths, and the bar state (0 hidden,
 * 1 visible).
 */
public final class ScrollbarController {
    public final RecyclerView recyclerView;
    /** Bars are drawn only for a list at least this many pixels long on that axis. */
    public final int minimumRange;
    public int viewWidth;
    public int viewHeight;
    /**
     * Per-axis flags; while one is false, that bar is not needed.
     */
    public boolean needVertical;
    public boolean needHorizontal;
    public int verticalThumbCenter;
    public int verticalThumbHeight;
    public int horizontalThumbCenter;
    public int horizontalThumbWidth;
    public int state;

    public ScrollbarController(RecyclerView recyclerView, int minimumRange) {
        this.recyclerView = recyclerView;
        this.minimumRange = minimumRange;
    }

    /** Records the new state and redraws the list so the bars follow it. */
    public final void setState(int state) {
        this.state = state;
        // Without the invalidate, a state change would appear only on the next unrelated redraw.
        this.recyclerView.invalidate();
    }
}
