/*
 * Posts an AutoHideTask, built from this runnable with the argument 7, onto the billing manager's
 * activity UI thread, but only while that activity is valid and is neither destroyed nor
 * finishing.
 */
package unnamed;

public final class ActivityUiRunnable implements Runnable {
    public final ActionType callback;
    public final boolean enabled;
    public final BillingManager host;
    public final BillingRequestType handler;

    public ActivityUiRunnable(BillingManager billingManager, boolean enabled, BillingRequestType billingRequest, ActionType actionType) {
        this.host = billingManager;
        this.enabled = enabled;
        this.handler = billingRequest;
        this.callback = actionType;
    }

    @Override
    public final void run() {
        BillingManager billingManager = this.host;
        // All three checks must pass; if any fails, run does nothing, so no UI work is queued for
        // an activity that is gone or closing.
        if (BillingManager.isContextValid(billingManager.activity) && !billingManager.activity.isDestroyed() && !billingManager.activity.isFinishing()) {
            billingManager.activity.runOnUiThread(new AutoHideTask(this, 7));
        }
    }
}
