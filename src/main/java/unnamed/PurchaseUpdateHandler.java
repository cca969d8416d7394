/*
 * Receives Play Billing purchase updates and acknowledgement results and passes them to a shared
 * BillingManager, whose flags, purchase list and listener it reads and changes. Acknowledgement
 * results go on through advancePurchaseConsume with a success flag. Purchase updates either
 * refresh the manager's purchase list and start processing, or report a failure and reset the
 * manager's waiting state.
 */
package unnamed;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.List;

/**
 * Handles the response from InApp/Subscription purchases
 */
public final class PurchaseUpdateHandler implements PurchasesUpdatedListener, AcknowledgePurchaseResponseListener {
    /**
     * Reported with acknowledgement results and with a cancelled purchase flow; the other failure
     * path reports the manager's own actionType instead.
     */
    public final ActionType syncMode;
    public final BillingManager billingManager;

    public PurchaseUpdateHandler(BillingManager billingManager, ActionType syncType) {
        this.billingManager = billingManager;
        this.syncMode = syncType;
    }

    /**
     * Response code 0 counts as success. Any other code also calls advancePurchaseConsume, with
     * false, and records an exception to Crashlytics that carries the code and its message.
     */
    public void onAcknowledgePurchaseResponse(BillingResult result) {


        String debugMessage = result.getDebugMessage();
        int responseCode = result.getResponseCode();
        ActionType syncType = syncMode;
        BillingManager billingManager = this.billingManager;

        // 0 = OK
        if (responseCode == 0) {

            billingManager.advancePurchaseConsume(true, syncType);
        } else {

            billingManager.advancePurchaseConsume(false, syncType);

            String errorMessage = AppUtils3.buildLogMessage(
                    "InAppBilling",
                    "handlePurchase()",
                    "onAcknowledgePurchaseResponse",
                    BillingManager.getBillingResponseMessage(result.getResponseCode()),
                    result.getResponseCode(),
                    billingManager.appName,
                    "This error will come when Acknowledge Purchase is fail."
            );

            if (FirebaseCrashlytics.getInstance() != null) {
                FirebaseCrashlytics.getInstance().recordException(new Exception(errorMessage));
            }
        }
    }

    /**
     * An OK code with a null list takes the failure branch. When no result is awaited, that
     * reaches onQueryPurchasesFailed with code 0.
     */
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        int responseCode = result.getResponseCode();

        // If response code is OK (0) and purchases are not null
        if (responseCode == 0 && purchases != null) {
            // We are waiting for purchase result
            if (billingManager.awaitingPurchaseResult) {
                billingManager.awaitingPurchaseResult = false;

                billingManager.showProgress();
            }

            // Initialize purchases list if it is null
            if (billingManager.purchases == null) {
                billingManager.purchases = ListFactory.create();
            }

            // Clear and add new purchases to the purchases list
            if (billingManager.purchases != null) {
                // The purchase list is replaced under its own lock, so other code that
                // synchronizes on it sees either the old or the new contents.
                synchronized (billingManager.purchases) {

                    billingManager.purchases.clear();
                    billingManager.purchases.addAll(purchases);
                }
            }

            // Process the purchases
            billingManager.processPurchases(billingManager.actionType);

        } else {
            // flowInProgress is cleared on every failure before the listener is told.
            billingManager.flowInProgress = false;

            // User cancelled (1) while a purchase result was awaited
            if (billingManager.awaitingPurchaseResult && responseCode == 1) {
                if (billingManager.listener != null) {
                    billingManager.listener.onPurchaseFlowLaunchingFailed("", syncMode);
                }
            } else {
                if (billingManager.listener != null){
                    billingManager.listener
                            .onQueryPurchasesFailed(responseCode, BillingManager.getBillingResponseMessage(responseCode), 0, billingManager.actionType);
                }
            }

            // Resets the flag
            billingManager.awaitingPurchaseResult = false;
            // Reset after the listener calls, so onQueryPurchasesFailed still receives the action
            // type that was in effect.
            billingManager.actionType = ActionType.AUTO_SYNC_BY_PLAYSTORE;
        }
    }



}
