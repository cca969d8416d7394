/*
 * Only the distance calculation of LinearSmoothScroller is replaced. snapPreference is ignored, so
 * every target ends up centred whichever way the strip scrolls.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Smooth scroller of the page thumbnail strips (kind 0: EditActivity, 1: FullScreenActivity):
 * the target thumbnail stops in the middle of the strip.
 */
public final class PageSmoothScroller extends LinearSmoothScroller {
    public final Object owner;
    public final LinearLayoutManager layoutManager;
    public final int kind;

    public PageSmoothScroller(Object owner, Context context, LinearLayoutManager layoutManager, int kind) {
        super(context);
        this.owner = owner;
        this.layoutManager = layoutManager;
        this.kind = kind;
    }

    @Override
    public final int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        // Box centre minus view centre. With a box of 0..1000 and a view of 100..300 this gives
        // 500 - 200 = 300, which moves the view 300 px forward so its centre lands on 500. The
        // halves are integer divisions and round down.
        return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
    }
}
