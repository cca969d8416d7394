package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

/**
 * The app's billing client (a stand-in for the library's BillingClientImpl): it keeps the
 * connection state that BillingManager drives (connectionState 0 disconnected, 1 connecting,
 * 2 connected, 3 closed; the bound service and its connection), logs each API call, and answers
 * the billing requests. It cannot exchange requests with the Play Store billing service, so every
 * request is answered the way the library answers a request it cannot send: NOT_CONNECTED while
 * the client is not ready, BILLING_UNAVAILABLE otherwise. Answers arrive on the main thread, as
 * the library delivers them.
 */
public final class BillingClientWrapper {

    private static final String TAG = "BillingClient";

    /** Sent to the billing service as playBillingLibraryVersion when binding. */
    public final String libraryVersion = "7.1.1";

    public final Context context;

    public int connectionState = 0;

    public BillingServiceConnection serviceConnection;

    /** The bound billing service, null while not bound. */
    public Object service;

    public ExecutorService executorService;

    /** Receives purchase broadcasts; BillingManager unregisters its receivers on endConnection. */
    public PurchaseBroadcastManager broadcastManager;

    /** The broadcast manager under the name BillingRunnable uses. */
    public PurchaseBroadcastManager d;

    /** Set once the connected service reports subscription support. */
    public boolean subsSupported = false;

    /** Told about every purchase update, including failed purchase launches. */
    public final PurchaseUpdateHandler purchasesUpdatedListener;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The pending-purchases settings are accepted as the library's constructor takes them; this
     * client never reaches the service, so it has no use for them.
     */
    public BillingClientWrapper(DefaultEncoder pendingPurchasesParams, Context context,
                                PurchaseUpdateHandler purchasesUpdatedListener) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    /**
     * Ready only while connected with a bound service.
     */
    public final boolean isReady() {
        return connectionState == 2 && service != null;
    }

    public final void logApiSuccess(BillingResultFactory entry) {
        if (entry != null) {
            Log.d(TAG, "Billing call: " + entry);
        }
    }

    public final void logApiFailure(BillingResultFactory entry) {
        if (entry != null) {
            Log.w(TAG, "Billing call: " + entry);
        }
    }

    /** {@link #logApiFailure} under the name BillingRunnable uses. */
    public final void k(BillingResultFactory entry) {
        logApiFailure(entry);
    }

    /** {@link #logApiFailure} under the name HideRunnable uses. */
    public final void logEvent(BillingResultFactory entry) {
        logApiFailure(entry);
    }

    /**
     * The result a request gets now: NOT_CONNECTED when not ready, else BILLING_UNAVAILABLE.
     */
    private ResponseInfo unansweredResult() {
        return isReady() ? BillingResults.BILLING_UNAVAILABLE : BillingResults.NOT_CONNECTED;
    }

    /**
     * Starts no purchase screen: the purchases listener is told the result, which is also
     * returned.
     */
    public final ResponseInfo launchBillingFlow(Activity activity, PurchaseFlowParams params) {
        final ResponseInfo result = unansweredResult();
        logApiFailure(BillingResultFactory.fromResponse(2, 2, result));
        if (purchasesUpdatedListener != null) {
            mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result, null));
        }
        return result;
    }

    /**
     * Answers with no product details.
     */
    public final void queryProductDetailsAsync(ProductDetailsQuery params, final ProductDetailsCallback listener) {
        final ResponseInfo result = unansweredResult();
        logApiFailure(BillingResultFactory.fromResponse(2, 7, result));
        mainHandler.post(() -> listener.f(result, new ArrayList()));
    }

    /**
     * Answers with no purchases.
     */
    public final void queryPurchasesAsync(DialogCallback params, final PurchaseListener listener) {
        final ResponseInfo result = unansweredResult();
        logApiFailure(BillingResultFactory.fromResponse(2, 9, result));
        mainHandler.post(() -> listener.a(result, new ArrayList()));
    }

    /**
     * Consumes nothing; the listener is told the result.
     */
    public final void consumeAsync(RequestParams params, final PurchaseUpdateHandler listener) {
        final ResponseInfo result = unansweredResult();
        logApiFailure(BillingResultFactory.fromResponse(2, 4, result));
        mainHandler.post(() -> listener.handleAcknowledge(result));
    }
}
