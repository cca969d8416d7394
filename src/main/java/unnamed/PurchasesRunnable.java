/*
 * Carries one billing query result to the UI thread, holding the target screen, the purchase list
 * and an action type. Kind 4 passes everything to PurchaseFragment. Any other kind treats target
 * as the main activity and updates the stored purchase state before it touches any views.
 * actionType is used only on the kind 4 path.
 */
package unnamed;

import android.view.View;

import com.android.billingclient.api.Purchase;
import com.ui.activity.NEWBusinessCardMainActivity;

import java.util.List;

/**
 * Applies the owned purchases that billing reported to the main screen, on the UI thread (kind 2,
 * NEWBusinessCardMainActivity.onQueryPurchasesResponse). The first purchase in the PURCHASED
 * state is stored and turns pro on; with none, the stored purchase is cleared and pro is off.
 * For a pro user the ad surfaces are then hidden, as onResume does. Kind 4 hands them to the
 * purchase screen (PurchaseFragment.onQueryPurchasesResponse).
 */
public final class PurchasesRunnable implements Runnable {
    public final Object target;
    /**
     * Raw list of Purchase objects; a null or empty list means no owned purchase.
     */
    public final List purchases;
    public final ActionType actionType;
    public final int kind;
    public final boolean flag;

    public PurchasesRunnable(Object target, List purchases, ActionType actionType, int kind, boolean flag) {
        this.target = target;
        this.purchases = purchases;
        this.actionType = actionType;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final void run() {
        if (kind == 4) {
            // PurchaseFragment.onQueryPurchasesResponse: the owned purchases decide what the
            // purchase screen shows.
            PurchaseFragment.updatePurchaseStatus((PurchaseFragment) this.target, purchases, actionType, "onQueryPurchasesResponse() \n");
            return;
        }
        NEWBusinessCardMainActivity activity = (NEWBusinessCardMainActivity) this.target;
        // An unusable activity gets no update at all, not even of the stored purchase state.
        if (!AppUtils3.isValidContext(activity)) {
            return;
        }
        Purchase ownedPurchase = null;
        if (purchases != null) {
            for (Object item : purchases) {
                Purchase purchase = (Purchase) item;
                // Only the PURCHASED state counts, so when every purchase is pending the stored
                // purchase is cleared. Example: with [PENDING, PURCHASED], the second one is
                // stored.
                if (purchase != null && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    ownedPurchase = purchase;
                    break;
                }
            }
        }
        if (ownedPurchase != null) {
            NEWBusinessCardMainActivity.savePurchase(ownedPurchase);
        } else {
            NEWBusinessCardMainActivity.clearPurchase();
        }
        // Ad views are only hidden on this path; it never makes them visible again.
        if (PrefsManager2.getInstance().hasPurchasedPro()) {
            if (activity.bannerAdContainer != null) {
                activity.bannerAdContainer.setVisibility(View.GONE);
            }
            // The card and the more-apps button are hidden only when both views exist. The button
            // keeps its space (INVISIBLE) while the card collapses (GONE).
            if (activity.advertiseCard != null && activity.moreAppButton != null) {
                activity.advertiseCard.setVisibility(View.GONE);
                activity.moreAppButton.setVisibility(View.INVISIBLE);
            }
        }
    }
}
