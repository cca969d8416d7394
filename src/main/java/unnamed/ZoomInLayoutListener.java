/*
 * Plays a one-time zoom-in animation on the dialog's container once layout has happened.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

public final class ZoomInLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final PurchaseSuccessDialog holder;

    public ZoomInLayoutListener(PurchaseSuccessDialog holder) {
        this.holder = holder;
    }

    @Override
    public final void onGlobalLayout() {
        PurchaseSuccessDialog holder = this.holder;
        // Global layout can fire many times while this listener stays registered; the flag on the
        // dialog lets only the first call animate, and every later call returns at once.
        if (!holder.isConfettiStarted) {
            holder.isConfettiStarted = true;

            YoYo.with(Techniques.ZoomIn)
                    .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                    .duration(500L)
                    .delay(0L)
                    .repeat(0)
                    .playOn(holder.containerLayout);
        }
    }
}
