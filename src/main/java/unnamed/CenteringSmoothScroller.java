/*
 * Replaces only the final-position rule of LinearSmoothScroller, so speed, deceleration and
 * targeting keep the library's behaviour.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Smooth scroller that stops with the target item centred in the list rather than at an edge.
 * The mode only tells which screen asked (0 editor lists, 1 colour picker); both centre alike.
 */
public final class CenteringSmoothScroller extends LinearSmoothScroller {
    public final LinearLayoutManager layoutManager;
    public final int mode;

    public CenteringSmoothScroller(Context context, LinearLayoutManager layoutManager, int mode) {
        super(context);
        this.layoutManager = layoutManager;
        this.mode = mode;
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        // The direction toward the target comes from the layout manager, so it follows that
        // manager's orientation.
        return layoutManager.computeScrollVectorForPosition(targetPosition);
    }

    /**
     * Example: box 0..1000, view 100..300. That gives 500 − 200 = 300, and moving the view by 300
     * puts its centre at 500. Integer division rounds odd spans down. snapPreference is ignored.
     */
    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        // Distance from the view's centre to the box's centre.
        return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
    }
}
