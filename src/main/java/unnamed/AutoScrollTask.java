/*
 * Runnable with two jobs chosen by mode. In mode 0 it moves the activity's advertisement pager one
 * page forward and reposts itself on the activity's handler every five seconds. Any other mode
 * clears the activity's backPressedOnce flag.
 */
package unnamed;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ui.activity.NEWBusinessCardMainActivity;

public final class AutoScrollTask implements Runnable {
    public final int mode;
    public final NEWBusinessCardMainActivity activity;

    public AutoScrollTask(NEWBusinessCardMainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                NEWBusinessCardMainActivity activity = this.activity;
                ViewPager viewPager = activity.advertisePager;
                if (viewPager != null && activity.handler != null) {
                    PagerAdapter pagerAdapter = viewPager.getAdapter();
                    if (pagerAdapter != null && activity.advertisePager != null) {
                        // Once counter has reached the adapter's count, it wraps to 0. Otherwise
                        // it becomes the item after the current one. For example, with 3 pages and
                        // current item 2, counter becomes 3, and the next run resets it to 0.
                        if (activity.counter >= pagerAdapter.getCount()) {
                            activity.counter = 0;
                        } else {
                            activity.counter = activity.advertisePager.getCurrentItem() + 1;
                        }
                    }
                    activity.advertisePager.setCurrentItem(activity.counter, true);
                    // Reposting this same instance makes the rotation repeat every 5000 ms. It
                    // stops only when the pager or handler is null.
                    activity.handler.postDelayed(this, 5000L);
                    break;
                }
                break;
            default:
                this.activity.backPressedOnce = false;
                break;
        }
    }
}
