package unnamed;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.List;

/**
 * BillingManager's answer handler for the in-app purchases query of queryPurchases2. It keeps
 * the in-app result and the owned in-app purchases in the manager, then asks for the
 * subscriptions; their answer (MultiTypeHolder's onQueryPurchasesResponse) reports both lists
 * together through onQueryPurchasesResult. When the client is no longer connected, the in-app
 * answer is reported alone.
 */
public final class BillingFlowParamsBuilder implements PurchasesResponseListener {

    public final BillingManager billingManager;

    public final boolean showProgress;

    public final ActionType actionType;

    public BillingFlowParamsBuilder(BillingManager billingManager, boolean showProgress, ActionType actionType) {
        this.billingManager = billingManager;
        this.showProgress = showProgress;
        this.actionType = actionType;
    }

    /**
     * Only code 0 with a purchase list fills the owned in-app list; any other answer leaves it
     * empty.
     */
    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchasesList) {
        BillingManager bm = this.billingManager;
        bm.lastProductDetailsResult = billingResult;
        if (bm.ownedInAppList == null) {
            bm.ownedInAppList = ListFactory.create();
        }
        synchronized (bm.ownedInAppList) {
            bm.ownedInAppList.clear();
            if (billingResult != null && billingResult.getResponseCode() == 0 && purchasesList != null) {
                bm.ownedInAppList.addAll(purchasesList);
            }
        }

        if (bm.isBillingClientConnected2()) {
            QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType("subs").build();
            bm.billingClient.queryPurchasesAsync(params, new MultiTypeHolder(bm, 4, actionType, false));
            return;
        }
        if (bm.ownedSubsList == null) {
            bm.ownedSubsList = ListFactory.create();
        }
        bm.onQueryPurchasesResult(bm.lastProductDetailsResult, bm.ownedInAppList, null, bm.ownedSubsList, actionType);
    }
}
