/*
 * Receives the outcomes of a billing workflow: purchase-query results and failures, product-detail
 * results and failures, purchase-flow launch failures and exhausted client retries. Each report
 * carries the ActionType it belongs to, so one implementation can tell concurrent requests apart.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import java.util.List;

public interface BillingCallbacks {
    void onBillingClientRetryFailed(String str, BillingRequestType action,
                                           ActionType state);
    void onQueryPurchasesResponse(List<Purchase> purchases, ActionType state);
    void onQueryPurchasesFailed(int responseCode, String responseMessage, int invokeTimeout, ActionType state);
    void onProductDetailsResponse(List<ProductDetails> list, ActionType state, boolean disablePendingPurchase);
    void onProductDetailsFailed(BillingResult responseInfo, String str, ActionType state);
    void onPurchaseFlowLaunchingFailed(String str, ActionType state);
}
