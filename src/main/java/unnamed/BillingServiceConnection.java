package unnamed;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

/**
 * A billing client's connection to the billing service, as HideRunnable uses it when connecting
 * times out: it holds the client whose state is reset and tells the setup listener the result,
 * unless the listener was cleared because the connection is being ended.
 */
public final class BillingServiceConnection {

    public final BillingClientWrapper billingClient;

    public final Object lock = new Object();

    /** Told the setup result; null once the connection is being ended. */
    public BillingClientStateListener listener;

    public BillingServiceConnection(BillingClientWrapper billingClient, BillingClientStateListener listener) {
        this.billingClient = billingClient;
        this.listener = listener;
    }

    /** Reports the setup result to the listener, if it is still set. */
    public final void notifyResult(BillingResult result) {
        synchronized (lock) {
            if (listener != null) {
                listener.onBillingSetupFinished(result);
            }
        }
    }
}
