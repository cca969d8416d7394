/*
 * Each run reads the scroller's current point, moves the layout by the difference from the last
 * point it applied, and posts itself for the next frame. lastX and lastY must hold the fling's
 * start point before the first run. Once finished is set, every later run does nothing, so
 * reposting the same instance never calls onScrollEnd twice.
 */
package unnamed;

import android.content.Context;
import android.widget.OverScroller;

import com.ui.view.zoomview.ZoomLayout;

/**
 * Moves a ZoomLayout's content along a fling, one animation frame at a time, until the scroller
 * stops; the layout's scroll listener hears the end once.
 */
public final class FlingAnimator implements Runnable {

    /** Holds the OverScroller that computes the fling positions. */
    public static final class ScrollerHolder {
        public final OverScroller overScroller;

        public ScrollerHolder(Context context) {
            this.overScroller = new OverScroller(context);
        }
    }

    public final ZoomLayout layout;
    public final ScrollerHolder scroller;
    public int lastX;
    public int lastY;
    public boolean finished;

    public FlingAnimator(ZoomLayout layout, Context context) {
        this.layout = layout;
        this.scroller = new ScrollerHolder(context);
    }

    @Override
    public void run() {
        if (finished) {
            return;
        }
        OverScroller overScroller = scroller.overScroller;
        if (overScroller.computeScrollOffset()) {
            int x = overScroller.getCurrX();
            int y = overScroller.getCurrY();
            // Deltas are applied, not absolute positions. For example, going from x 100 to x 130
            // moves the layout by 30.
            layout.moveBy(x - lastX, y - lastY);
            lastX = x;
            lastY = y;
            // Reposting on the next animation frame keeps the motion in step with drawing until
            // computeScrollOffset reports the end.
            layout.postOnAnimation(this);
        } else {
            finished = true;
            layout.scrollListener.onScrollEnd();
        }
    }
}
