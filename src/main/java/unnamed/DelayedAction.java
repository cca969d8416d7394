/*
 * Runnable that keeps a reference to the main activity and changes its public fields directly.
 * Kind 0 reads and writes activity.counter and reposts itself through activity.handler, so it
 * keeps cycling until the handler's callbacks are removed. Any kind other than 0 falls through to
 * the back-press reset.
 */
package unnamed;

import androidx.viewpager.widget.PagerAdapter;

import com.ui.activity.NEWBusinessCardMainActivity;

/**
 * Delayed tasks of the main screen, chosen by kind. Kind 0 turns the promo pager to its next page
 * and posts itself again 5 seconds later (the screen cancels and re-posts it on pause, resume and
 * app bar collapse). Kind 1 ends the 2-second "press back again" window.
 */
public final class DelayedAction implements Runnable {
    public final int kind;
    public final NEWBusinessCardMainActivity activity;

    public DelayedAction(NEWBusinessCardMainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        NEWBusinessCardMainActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                // If the pager or handler is gone, the task ends without reposting, which stops
                // the cycle.
                if (activity.advertisePager != null && activity.handler != null) {
                    PagerAdapter pagerAdapter = activity.advertisePager.getAdapter();
                    if (pagerAdapter != null) {
                        // Past the last page the pager starts again at page 0; otherwise it moves
                        // one past the page now shown.
                        if (activity.counter >= pagerAdapter.getCount()) {
                            activity.counter = 0;
                        } else {
                            // Example: three pages, page 1 shown, counter below 3, so counter
                            // becomes 2 and page 2 is shown next.
                            activity.counter = activity.advertisePager.getCurrentItem() + 1;
                        }
                    }
                    // Runs even when the adapter is null, and then uses the counter left from the
                    // last run.
                    activity.advertisePager.setCurrentItem(activity.counter, true);
                    // Posts this same instance, so removing callbacks for this object stops the
                    // cycle.
                    activity.handler.postDelayed(this, 5000L);
                }
                return;
            default:
                activity.backPressedOnce = false;
        }
    }
}
