/*
 * Watches the app bar's scroll offset and switches BusinessCardMainActivity between a collapsed
 * and an open state, with the activity's timerDisabled field recording which state was last
 * applied. Collapsing shows the buttons layout, changes the toolbar background and cancels the
 * pending advertiseTimerTask on the activity's handler. Opening again reverses the background
 * transition and reschedules that task. Each activity field is null-checked before use.
 */
package unnamed;

import android.graphics.drawable.TransitionDrawable;
import android.os.Handler;
import android.view.View;

import com.bg.resumemaker.R;
import com.google.android.material.appbar.AppBarLayout;
import com.ui.activity.BusinessCardMainActivity;

// Switches the toolbar background and the delayed task when the app bar collapses or opens again
public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final BusinessCardMainActivity activity;

    public AppBarOffsetListener(BusinessCardMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        BusinessCardMainActivity activity = this.activity;
        // Offsets run from 0 down to minus the total scroll range, so the bar counts as collapsed
        // only when the absolute offset equals that range exactly, e.g. -300 with a range of 300.
        if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
            // Collapsed
            if (!activity.timerDisabled) {
                try {
                    if (activity.buttonsLayout != null) {
                        activity.buttonsLayout.setVisibility(View.VISIBLE);
                    }

                    // Pro users get a fixed gradient set directly; others animate the toolbar's
                    // TransitionDrawable over 500 ms, which the open branch later reverses.
                    if (PurchaseManager.getInstance().isPro()) {
                        if (activity.toolbar != null) {
                            activity.toolbar.setBackground(DrawableLoader.getDrawable(activity, R.drawable.app_gradient_square));
                        }
                    } else {
                        TransitionDrawable transitionDrawable = activity.toolbarBackground;
                        if (transitionDrawable != null) {
                            transitionDrawable.startTransition(500);
                        }
                    }

                    Handler handler = activity.handler;
                    if (handler != null) {
                        AutoHideTask advertiseTimerTask = activity.advertiseTimerTask;
                        if (advertiseTimerTask != null) {
                            // Removing the task keeps it from running while the bar stays
                            // collapsed.
                            handler.removeCallbacks(advertiseTimerTask);
                        }
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                }
                // Set after the try block, so the state still flips when a step above throws, and
                // this block is not retried on every later offset event.
                activity.timerDisabled = true;
            }
        } else if (activity.timerDisabled) {
            // No longer fully collapsed
            try {
                TransitionDrawable transitionDrawable2 = activity.toolbarBackground;
                if (transitionDrawable2 != null) {
                    transitionDrawable2.reverseTransition(500);
                }

                Handler handler2 = activity.handler;
                if (handler2 != null) {
                    AutoHideTask advertiseTimerTask2 = activity.advertiseTimerTask;
                    if (advertiseTimerTask2 != null) {
                        handler2.removeCallbacks(advertiseTimerTask2);
                        // Removing before posting leaves a single pending copy, so the task runs 5
                        // seconds after the most recent reopen.
                        handler2.postDelayed(activity.advertiseTimerTask, 5000L);
                    }
                }
            } catch (Throwable th2) {
                th2.printStackTrace();
            }
            activity.timerDisabled = false;
        }
    }
}
