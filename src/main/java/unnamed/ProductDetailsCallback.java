/*
 * Receives the billing client's answers and updates BillingManager's shared state: flowInProgress,
 * retryDelay, productDetailsList and productDetailsMap. Every path hides the progress indicator
 * and reports to BillingManager's listener when one is set. A connection answer picks the next
 * query from requestType, so that query runs only after setup succeeds. A details answer merges
 * the new products into the cache before the listener gets a copy.
 */
package unnamed;

import android.util.Log;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * BillingManager's answer handler for one billing request. Built with a request type it follows
 * a connection attempt (onBillingSetupFinished): once connected it carries on with the request
 * the connection was opened for, otherwise it reports the failure. Built with a product type it
 * takes the product details answer, caches the details in BillingManager and reports them.
 * FlagUpdateTask also uses this type for a connectivity monitor's muted state and its change
 * listener.
 */
public final class ProductDetailsCallback implements BillingClientStateListener, ProductDetailsResponseListener {

    public final BillingManager billingManager;

    public final boolean showProgress;

    public final BillingRequestType requestType;

    public final ActionType actionType;

    /** "inapp" or "subs" for a product details query. */
    public final String productType;

    /**
     * The billing callbacks in this class never read muted or listener.
     */
    public boolean muted;

    public Object listener;

    /**
     * Follows a connection attempt opened for requestType.
     */
    public ProductDetailsCallback(BillingManager billingManager, boolean showProgress,
                                  BillingRequestType requestType, ActionType actionType) {
        this.billingManager = billingManager;
        this.showProgress = showProgress;
        this.requestType = requestType;
        this.actionType = actionType;
        // No product type, because this callback follows a connection and not a details query.
        this.productType = null;
    }

    /**
     * Takes the product details answer for productType.
     */
    public ProductDetailsCallback(BillingManager billingManager, boolean showProgress,
                                  ActionType actionType, String productType) {
        this.billingManager = billingManager;
        this.showProgress = showProgress;
        // Fixed to QUERY_INVENTORY, so if this object were used as a connection listener it would
        // start the product details query.
        this.requestType = BillingRequestType.QUERY_INVENTORY;
        this.actionType = actionType;
        this.productType = productType;
    }

    /**
     * Connected (code 0): the flag set by startConnection is cleared and the product or purchase
     * query the connection was opened for runs; a purchase flow is not relaunched, the user starts
     * it again. Any other code ends the flow and is reported through onQueryPurchasesFailed with
     * billingIndicate 0 (connection failure).
     */
    @Override
    public final void onBillingSetupFinished(BillingResult result) {
        BillingManager bm = this.billingManager;
        // Cleared before the result is checked, so it ends false on success and on failure alike.
        bm.flowInProgress = false;
        if (result != null && result.getResponseCode() == 0) {
            // A successful connection resets retryDelay to 1000.
            bm.retryDelay = 1000L;
            switch (requestType) {
                case QUERY_INVENTORY:
                    bm.queryProductDetails(showProgress, actionType);
                    return;
                case QUERY_PURCHASE:
                    bm.queryPurchases2(showProgress, actionType);
                    return;
                // Any other request type, such as a purchase flow, only hides the progress.
                default:
                    bm.hideProgress();
                    return;
            }
        }
        bm.hideProgress();
        if (bm.listener != null) {
            // A null result is reported as code -1. A missing or empty debug message is replaced
            // by the text getBillingResponseMessage gives for the code.
            int code = result != null ? result.getResponseCode() : -1;
            String message = result != null && result.getDebugMessage() != null && !result.getDebugMessage().isEmpty()
                    ? result.getDebugMessage() : BillingManager.getBillingResponseMessage(code);
            bm.listener.onQueryPurchasesFailed(code, message, 0, actionType);
        }
    }

    /**
     * The connection to the billing service was lost. Nothing is retried here: the next billing
     * request finds the client disconnected and reconnects through retryConnection.
     */
    @Override
    public final void onBillingServiceDisconnected() {
        Log.w("BillingManager", "onBillingServiceDisconnected: " + requestType + " " + actionType);
    }

    /**
     * Product details answer. On success each product is cached in productDetailsMap by id and
     * added once to productDetailsList, and the whole list is reported; otherwise
     * onProductDetailsFailed gets the result.
     */
    @Override
    public final void onProductDetailsResponse(BillingResult result, List<ProductDetails> details) {
        BillingManager bm = this.billingManager;
        bm.hideProgress();
        bm.flowInProgress = false;
        // Success needs code 0 and at least one product; code 0 with an empty or null list is
        // reported as a failure with the reason "no product details".
        if (result != null && result.getResponseCode() == 0 && details != null && !details.isEmpty()) {
            if (bm.productDetailsList == null) {
                // Created on first use as a synchronized list, so it is never null when the merge
                // below locks on it.
                bm.productDetailsList = Collections.synchronizedList(new ArrayList<>());
            }
            List<ProductDetails> reported;
            // Holding the list's lock makes the merge and the copy one step, so another answer
            // cannot add entries between them.
            synchronized (bm.productDetailsList) {
                for (ProductDetails productDetails : details) {
                    if (productDetails == null) {
                        continue;
                    }
                    String productId = productDetails.getProductId();
                    // A product already in the map is not appended again, but its map entry is
                    // replaced with the newer details while the list keeps the earlier object.
                    if (!bm.productDetailsMap.containsKey(productId)) {
                        bm.productDetailsList.add(productDetails);
                    }
                    bm.productDetailsMap.put(productId, productDetails);
                }
                // The listener gets a copy, so later merges do not change a list it holds: answers
                // with A, then with A and B, report [A] and then [A, B].
                reported = Collections.synchronizedList(new ArrayList<>(bm.productDetailsList));
            }
            if (bm.listener != null) {
                bm.listener.onProductDetailsResponse(reported, actionType, showProgress);
            }
            return;
        }
        // Without a listener, a failure is dropped once the progress is hidden.
        if (bm.listener != null) {
            bm.listener.onProductDetailsFailed(result,
                    "Flow: queryProductDetailsAsync() \n> onProductDetailsResponse()\n> Action_Type: " + actionType
                            + " \n> Plan Type: " + productType
                            + " \n> Reason: " + (result != null && result.getResponseCode() == 0
                            ? "no product details" : String.valueOf(result)),
                    actionType);
        }
    }
}
