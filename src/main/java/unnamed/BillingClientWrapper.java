package unnamed;

import android.util.Log;

/**
 * The connection state of a billing client as the billing service connection's timeout
 * (HideRunnable) resets it: connectionState 0 disconnected, 1 connecting, 2 connected, 3 closed,
 * and the bound service, null while not bound. BillingManager itself drives the library's
 * com.android.billingclient.api.BillingClient.
 */
public final class BillingClientWrapper {

    private static final String TAG = "BillingClient";

    public int connectionState = 0;

    /** The bound billing service, null while not bound. */
    public Object service;

    /** Logs a failed billing call. */
    public final void logEvent(BillingResultFactory entry) {
        if (entry != null) {
            Log.w(TAG, "Billing call: " + entry);
        }
    }
}
