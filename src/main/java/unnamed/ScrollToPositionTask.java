/*
 * Runnable that scrolls a RecyclerView to a stored position when run, in one of three ways chosen
 * by mode. Modes 0 and 1 use a CenteringSmoothScroller, passing the mode on as its variant and
 * logging under different tags. Mode 2, set only by the two-argument constructor, uses
 * RecyclerView.smoothScrollToPosition.
 */
package unnamed;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollToPositionTask implements Runnable {
    public final RecyclerView recyclerView;
    /**
     * 0 and 1 select the centering scroller variant; any other value, including 2, uses the plain
     * smooth scroll.
     */
    public final int mode;
    public final int position;

    /**
     * Argument order is (recyclerView, position, mode); the two-argument constructor below takes
     * position first instead.
     */
    public ScrollToPositionTask(RecyclerView recyclerView, int n, int n2) {
        this.mode = n2;
        this.recyclerView = recyclerView;
        this.position = n;
    }

    @Override
    public final void run() {
        RecyclerView recyclerView = this.recyclerView;
        RecyclerView recyclerView2 = recyclerView;
        int position = this.position;
        switch (this.mode) {
            case 0: {
                // Modes 0 and 1 do nothing when the view is null, has no layout manager or the
                // position is negative. The cast needs a LinearLayoutManager, or it throws
                // ClassCastException.
                if (recyclerView2 != null) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager)recyclerView2.getLayoutManager();
                    if (linearLayoutManager == null) {
                        return;
                    }
                    if (position < 0) {
                        return;
                    }
                    if (position < 0) {
                        return;
                    }
                    // The scroller is built for this view's context and layout manager, given the
                    // target, then started through the manager; position 7 logs "clickPosition 7"
                    // and scrolls item 7 into view.
                    androidx.recyclerview.widget.LinearSmoothScroller centeringSmoothScroller = new CenteringSmoothScroller(recyclerView2.getContext(), linearLayoutManager, 0);
                    Log.i("AppUtils", "scrollToCenter: clickPosition " + position);
                    centeringSmoothScroller.setTargetPosition(position);
                    linearLayoutManager.startSmoothScroll(centeringSmoothScroller);
                    return;
                }
                return;
            }
            case 1: {
                if (recyclerView2 != null) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager)recyclerView2.getLayoutManager();
                    if (linearLayoutManager == null) {
                        return;
                    }
                    if (position < 0) {
                        return;
                    }
                    if (position < 0) {
                        return;
                    }
                    androidx.recyclerview.widget.LinearSmoothScroller centeringSmoothScroller = new CenteringSmoothScroller(recyclerView2.getContext(), linearLayoutManager, 1);
                    Log.i("ObColorPickerAppUtils", "scrollToCenter: clickPosition " + position);
                    centeringSmoothScroller.setTargetPosition(position);
                    linearLayoutManager.startSmoothScroll(centeringSmoothScroller);
                    return;
                }
                return;
            }
            default: {
                // Uses the RecyclerView's own smooth scroll with the stored position as is.
                this.recyclerView.smoothScrollToPosition(this.position);
                return;
            }
        }
    }

    /**
     * Fixes mode to 2, so run always takes the plain smooth-scroll branch.
     */
    public ScrollToPositionTask(int position, RecyclerView recyclerView) {
        this.mode = 2;
        this.position = position;
        this.recyclerView = recyclerView;
    }
}
