/*
 * Reacts to the app bar collapsing and expanding by switching the activity's toolbar look. When
 * the offset magnitude equals the total scroll range, the bar is fully collapsed, so the button
 * layout and title are shown, the toolbar background changes and the delayed task is cancelled.
 * Any other offset reverses the title and background and re-arms the delayed task. The activity's
 * isAdPaused flag records which state was last applied, so each branch runs once per change rather
 * than on every offset callback.
 */
package unnamed;

import android.graphics.drawable.TransitionDrawable;
import android.os.Handler;
import android.view.View;

import com.bg.resumemaker.R;
import com.google.android.material.appbar.AppBarLayout;
import com.ui.activity.NEWBusinessCardMainActivity;

public final class AppBarOffsetListener2 implements AppBarLayout.OnOffsetChangedListener {
    public final NEWBusinessCardMainActivity activity;

    public AppBarOffsetListener2(final NEWBusinessCardMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOffsetChanged(final AppBarLayout appBarLayout, final int n) {
        // AppBarLayout reports offsets as zero or negative, so the absolute value is compared with
        // the range; for example, offset -300 with a range of 300 counts as fully collapsed.
        final int abs = Math.abs(n);
        final int totalScrollRange = appBarLayout.getTotalScrollRange();
        final NEWBusinessCardMainActivity activity = this.activity;
        if (abs == totalScrollRange) {
            if (!activity.isAdPaused) {
                try {
                    if (activity.buttonLayout != null) {
                        activity.buttonLayout.setVisibility(0);
                    }
                    // Purchased users get a fixed gradient drawable; everyone else gets a 500 ms
                    // transition on the shared TransitionDrawable.
                    if (PurchaseManager.getInstance().isPurchased()) {
                        if (activity.toolbar != null) {
                            activity.toolbar.setBackground(DrawableLoader.getDrawable(activity, R.drawable.app_gradient_square));
                        }
                    }
                    else if (activity.toolbarBackground != null) {
                        activity.toolbarBackground.startTransition(500);
                    }
                    if (activity.appTitleView != null) {
                        activity.appTitleView.setVisibility(0);
                    }
                    if (activity.handler != null && activity.delayedTask != null) {
                        activity.handler.removeCallbacks(activity.delayedTask);
                    }
                }
                catch (final Throwable e) {
                    e.printStackTrace();
                }
                // Set outside the try, so a failure in the view updates still marks the collapsed
                // state as applied.
                activity.isAdPaused = true;
            }
        }
        else if (activity.isAdPaused) {
            if (activity.toolbarBackground != null) {
                activity.toolbarBackground.reverseTransition(500);
            }
            if (activity.appTitleView != null) {
                activity.appTitleView.setVisibility(8);
            }
            // Removing before posting leaves only one pending copy, which runs 5000 ms after the
            // latest expansion.
            if (activity.handler != null && activity.delayedTask != null) {
                activity.handler.removeCallbacks(activity.delayedTask);
                activity.handler.postDelayed(activity.delayedTask, 5000L);
            }
            activity.isAdPaused = false;
        }
    }
}
