/*
 * A Scroller that ignores the requested scroll duration: every scroll lasts 350 ms whatever
 * durationMode holds.
 */
package unnamed;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public final class FixedSpeedScroller extends Scroller {

    public final int durationMode;

    public FixedSpeedScroller(Context context, Interpolator interpolator, int durationMode) {
        super(context, interpolator);
        this.durationMode = durationMode;
    }

    @Override
    public final void startScroll(int i, int i2, int i3, int i4, int i5) {
        // Both branches pass 350 in place of i5; start offsets and deltas pass through unchanged.
        switch (this.durationMode) {
            default:
                super.startScroll(i, i2, i3, i4, 350);
                return;
            case 0:
                super.startScroll(i, i2, i3, i4, 350);
                return;
        }
    }
}
