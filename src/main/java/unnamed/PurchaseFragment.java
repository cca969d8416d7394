/*
 * Runs a premium purchase screen that offers weekly, monthly, six-month and twelve-month
 * subscriptions plus a one-time unlock, with prices taken from Play Billing product details.
 * onViewCreated and onResume bind BillingManager to this fragment and query product details, then
 * purchases. Results come back through the BillingCallbacks methods and updatePurchaseStatus,
 * which store the owned purchase as JSON in PurchaseManager and re-render the screen. The shared
 * state is SUBSCRIPTION_TYPE (the selected card code), CURRANT_PURCHASE_TYPE (which flow the
 * buttons start), the LIVE_* ids that may point at retired product ids, and the cheapest live
 * plan, which is the base for per-period prices and discounts.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.bg.resumemaker.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.ui.activity.BaseFragmentActivity;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class PurchaseFragment extends ProgressFragment2 implements View.OnClickListener, BillingCallbacks {
    /**
     * Default card code, parsed from a resource in onCreate and shared by every instance. The
     * codes are 1 monthly, 2 six-month, 3 twelve-month, 5 weekly and 4 the one-time offer, which
     * is how updatePurchaseType and displayPurchaseSelectionUI2 read it.
     */
    public static int defaultPurchaseSelection;
    public static boolean hasLoggedStartConnection;
    /**
     * Set in onCreate to the screen's horizontal xdpi divided by 160. For example, 320 xdpi gives
     * 2.0. The field is static, so the most recently created fragment sets the value everyone
     * sees.
     */
    public static float density = 1.0f;
    AnalyticsTracker analyticsManager;
    private ImageView btnClose;
    private Button btnConsume;
    private Button btnInAppPurchase;
    private TextView btnRestoreSubs;
    private Button btnSubsPurchase;
    private LinearLayout containerLinkClick;
    private LinearLayout containerSubsDetails;
    private DecimalFormat decimalFormat;
    private Gson gson;
    /**
     * Holds the PurchaseTask that is posted once, 1000 ms after the view is created.
     * releaseResources removes it if it has not run yet.
     */
    Handler handler;
    /**
     * Posts runnableLaunchPurchaseFlow after each purchase button or card tap. The delay is 800 ms
     * for the buttons and the one-time card, and delayInMillis for subscription cards.
     */
    private Handler handlerLaunchPurchaseFlow;
    private TextView keywordOneMonth;
    private TextView keywordSixMonths;
    private TextView keywordTwelveMonths;
    private RelativeLayout layOneMonthOfferLabel;
    private LinearLayout layOneMonths;
    private LinearLayout layOneTime;
    private RelativeLayout layOneTimeOfferLabel;
    private RelativeLayout laySixMonthOfferLabel;
    private LinearLayout laySixMonths;
    private LinearLayout laySuccessOneTimePurchased;
    private RelativeLayout layTwelveMonthOfferLabel;
    private LinearLayout layTwelveMonths;
    private LinearLayout layWeek;
    private RelativeLayout layWeekOfferLabel;
    RecyclerView listAllPremium;
    private ScrollView parentScrollView;
    private PremiumCardAdapter premiumCardAdapter;
    private LinearLayout relativeWhiteSimmerBg;
    Runnable runnable;
    private Runnable runnableLaunchPurchaseFlow;
    private ShimmerFrameLayout shimmerEffect;
    Snackbar snackbar;
    private TextView tempButton;
    private TextView txtAppNamePro;
    private TextView txtMonthlyPrice;
    private TextView txtOneMonthFullPrice;
    private TextView txtOneMonthLabel;
    private TextView txtOneMonthPrice;
    private TextView txtOneTimeCurrency;
    private TextView txtOneTimePrice;
    private TextView txtOneTimePurchaseHeaderText;
    private TextView txtPerOneMonthLabel;
    private TextView txtPerSixMonthLabel;
    private TextView txtPerTwelveMonthLabel;
    private TextView txtSixMonthFullPrice;
    private TextView txtSixMonthLabel;
    private TextView txtSixMonthPrice;
    private TextView txtSixMonthlyPrice;
    private TextView txtSubsDescription;
    private TextView txtTwelveMonthFullPrice;
    private TextView txtTwelveMonthLabel;
    private TextView txtTwelveMonthPrice;
    private TextView txtViewNoCommitTagLine;
    private TextView txtViewPrivacyPolicyLink;
    private TextView txtViewRestorePurchase;
    private TextView txtViewTermsOfUseLink;
    private TextView txtWeekLabel;
    private TextView txtWeekPrice;
    private TextView txtWeeklyPriceDetails;
    private TextView txtYearlyPrice;
    private LinearLayout viewAllPurchase;
    /**
     * Asset paths for the feature cards shown in listAllPremium. onViewCreated fills it,
     * onDestroyView clears it, and releaseResources drops it entirely.
     */
    ArrayList<String> premiumCardList;
    private String purchase_text_nothing_to_restore;
    private String purchase_text_restored_successfully;
    private String purchase_restore_try_again;
    private String in_app_continue;
    /**
     * Code of the selected card, using the same values as defaultPurchaseSelection. onClick sets
     * it to 0 when the one-time card is chosen, and getCurrentPurchaseId then returns an empty id.
     */
    private int SUBSCRIPTION_TYPE;
    private String appNAME;
    private Purchase purchaseToConsume;
    /**
     * Product ids of the plans currently on sale, read from resources in onCreate. They are used
     * to classify owned purchases and to reset the LIVE_* ids.
     */
    private String ACTIVE_PURCHASE_ID_AD_FREE;
    private String ACTIVE_WEEKLY_PURCHASE_ID;
    private String ACTIVE_MONTHLY_PURCHASE_ID;
    private String ACTIVE_SIX_MONTHLY_PURCHASE_ID;
    private String ACTIVE_TWELVE_MONTHLY_PURCHASE_ID;
    /**
     * Retired product ids for each period, read from string arrays. A purchase of any of them
     * still counts as that period's subscription, and the matching LIVE_* id is pointed at it so
     * prices and button text follow the id the user owns.
     */
    private ArrayList<String> SUBS_INACTIVE_WEEKLY_IDS_LIST;
    private ArrayList<String> SUBS_INACTIVE_TWELVE_MONTHS_IDS_LIST;
    private ArrayList<String> SUBS_INACTIVE_SIX_MONTHS_IDS_LIST;
    private ArrayList<String> SUBS_INACTIVE_MONTHLY_IDS_LIST;
    /**
     * Ids that the UI prices and buys for each period. They normally equal the ACTIVE_* ids but
     * switch to an owned retired id when the user holds one; getLivePurchaseId and
     * getCurrentPurchaseId read them.
     */
    private String LIVE_WEEKLY_PURCHASE_ID;
    private String LIVE_MONTHLY_PURCHASE_ID;
    private String LIVE_SIX_MONTHLY_PURCHASE_ID;
    private String LIVE_TWELVE_MONTHLY_PURCHASE_ID;
    /**
     * Price texts from resources. They are shown when product details for a plan are unavailable,
     * and are also passed alongside the store price to LogUtil.formatPrice.
     */
    private String ACTIVE_WEEKLY_PURCHASE_AMOUNT;
    private String ACTIVE_MONTHLY_PURCHASE_AMOUNT;
    private String ACTIVE_SIX_MONTHLY_PURCHASE_AMOUNT;
    private String ACTIVE_TWELVE_MONTHLY_PURCHASE_AMOUNT;
    private String LIFE_TIME_PURCHASE_ORIGINAL_AMOUNT_WITH_CURRENCY;
    /**
     * Per-week, per-month and per-six-month equivalent texts from resources, shown under a card
     * when no store price is available for it.
     */
    private String ACTIVE_PER_WEEKLY_OF_MONTH;
    private String ACTIVE_PER_WEEKLY_OF_SIX_MONTHLY;
    private String ACTIVE_PER_WEEKLY_OF_TWELVE_MONTHLY;
    private String ACTIVE_PER_SIX_MONTH_OF_TWELVE_MONTHLY;
    private String ACTIVE_PER_MONTH_OF_TWELVE_MONTHLY;
    private String ACTIVE_PER_MONTH_OF_SIX_MONTHLY;
    private String price_tag_per_week;
    private String price_tag_per_month;
    private String price_tag_per_six_month;
    /**
     * Format strings for the discount badges. They are filled with either a computed text such as
     * "40%" or the matching ACTIVE_DEFAULT_* text.
     */
    private String ACTIVE_MONTH_OFFER_LABEL;
    private String ACTIVE_SIX_MONTH_OFFER_LABEL;
    private String ACTIVE_TWELVE_MONTH_OFFER_LABEL;
    private String ACTIVE_DEFAULT_MONTH_OFFER;
    private String ACTIVE_DEFAULT_SIX_MONTH_OFFER;
    private String ACTIVE_DEFAULT_TWELVE_MONTH_OFFER;
    private String ACTIVE_DEFAULT_LIFE_TIME_OFFER;
    /**
     * Flow names from resources, always compared with equals. APPLICATION_PURCHASE_TYPE decides
     * which cards the screen offers, and CURRANT_PURCHASE_TYPE decides which flow a purchase
     * button starts.
     */
    private String PURCHASE_TYPE_INAPP;
    private String PURCHASE_TYPE_SUB;
    private String PURCHASE_TYPE_BOTH;
    private String APPLICATION_PURCHASE_TYPE;
    private String CURRANT_PURCHASE_TYPE;
    /**
     * Source screen, taken from the "come_from" argument. Analytics events are logged only when it
     * is non-empty, and its value is appended to each event name.
     */
    private String COME_FROM;
    /**
     * Armed when a purchase button is pressed and a source is known. The first success or failure
     * event clears it, so each press logs at most one outcome.
     */
    private boolean isPurchaseButtonClick;
    /**
     * Armed just before a purchase flow starts. handlePurchaseSuccess shows the celebration dialog
     * only while it is set, and the failure callbacks clear it.
     */
    private boolean isCelebrationDialogShow;
    private String btnContinue;
    private String btnManageSubscriptions;
    private String btnResubscribe;
    private String btnConsume_;
    private String PRICE_CURRENCY;
    private String app_subs_description;
    private String app_name_pro;
    private String app_subs_description_weekly_price;
    private String app_subs_description_monthly_price;
    private String app_subs_description_six_monthly_price;
    private String app_subs_description_yearly_price;
    private String terms_of_use_link;
    private String privacy_policy_link;
    int dx, durationInMS;
    /**
     * Click gate for purchase buttons and cards. A tap acts only while this is true and clears it
     * immediately, so taps arriving while it is false start no second flow.
     */
    boolean isPurchaseFlowLaunch;
    /**
     * Delay before runnableLaunchPurchaseFlow runs after a subscription card tap: 1000 ms when the
     * tap also started manageSubscription, 0 otherwise. A re-tap of the selected card reuses the
     * previous value.
     */
    private int delayInMillis;
    private final int delayInMillisForPurchaseBtn;
    /**
     * Read back from the saved state in onCreate. onSaveInstanceState always stores true, so every
     * recreated fragment sees it set.
     */
    private boolean isNeedToCallQueryInvatoryAgain;
    /**
     * Price in micros of current_available_smallest_plan_id, used as the base for the discount and
     * per-period figures. It keeps its old value when no price info is found, and starts at 0.
     */
    private long smallest_plan_price_amount_in_micros;
    /**
     * First live id found in the order weekly, monthly, six-month, twelve-month. The price methods
     * compare it with each live id to decide which equivalent figure and badge a card shows.
     */
    private String current_available_smallest_plan_id;
    /**
     * Ensures updatePurchaseStatus shows the multiple-payment dialog at most once per fragment
     * instance.
     */
    private boolean isShowMultiplePaymentDialog;
    /**
     * Text for the Retry snackbar shown after product-detail or billing-retry failures; loaded in
     * onCreate.
     */
    private String msgQueryInventoryFailed;

    /**
     * Every string field starts non-null, so the equals and isEmpty calls in callbacks cannot fail
     * before onCreate fills them. COME_FROM can still become null there when the argument is
     * missing, which is why its checks also test for null.
     */
    public PurchaseFragment() {
        this.premiumCardList = new ArrayList<>();
        this.purchase_text_nothing_to_restore = "";
        this.purchase_text_restored_successfully = "";
        this.purchase_restore_try_again = "";
        this.in_app_continue = "";
        this.SUBSCRIPTION_TYPE = 0;
        this.appNAME = "CardMaker";
        this.purchaseToConsume = null;
        this.ACTIVE_PURCHASE_ID_AD_FREE = "";
        this.ACTIVE_WEEKLY_PURCHASE_ID = "";
        this.ACTIVE_MONTHLY_PURCHASE_ID = "";
        this.ACTIVE_SIX_MONTHLY_PURCHASE_ID = "";
        this.ACTIVE_TWELVE_MONTHLY_PURCHASE_ID = "";
        this.SUBS_INACTIVE_WEEKLY_IDS_LIST = new ArrayList<>();
        this.SUBS_INACTIVE_TWELVE_MONTHS_IDS_LIST = new ArrayList<>();
        this.SUBS_INACTIVE_SIX_MONTHS_IDS_LIST = new ArrayList<>();
        this.SUBS_INACTIVE_MONTHLY_IDS_LIST = new ArrayList<>();
        this.LIVE_WEEKLY_PURCHASE_ID = "";
        this.LIVE_MONTHLY_PURCHASE_ID = "";
        this.LIVE_SIX_MONTHLY_PURCHASE_ID = "";
        this.LIVE_TWELVE_MONTHLY_PURCHASE_ID = "";
        this.ACTIVE_WEEKLY_PURCHASE_AMOUNT = "";
        this.ACTIVE_MONTHLY_PURCHASE_AMOUNT = "";
        this.ACTIVE_SIX_MONTHLY_PURCHASE_AMOUNT = "";
        this.ACTIVE_TWELVE_MONTHLY_PURCHASE_AMOUNT = "";
        this.LIFE_TIME_PURCHASE_ORIGINAL_AMOUNT_WITH_CURRENCY = "";
        this.ACTIVE_PER_WEEKLY_OF_MONTH = "";
        this.ACTIVE_PER_WEEKLY_OF_SIX_MONTHLY = "";
        this.ACTIVE_PER_WEEKLY_OF_TWELVE_MONTHLY = "";
        this.ACTIVE_PER_SIX_MONTH_OF_TWELVE_MONTHLY = "";
        this.ACTIVE_PER_MONTH_OF_TWELVE_MONTHLY = "";
        this.ACTIVE_PER_MONTH_OF_SIX_MONTHLY = "";
        this.price_tag_per_week = "";
        this.price_tag_per_month = "";
        this.price_tag_per_six_month = "";
        this.ACTIVE_MONTH_OFFER_LABEL = "";
        this.ACTIVE_SIX_MONTH_OFFER_LABEL = "";
        this.ACTIVE_TWELVE_MONTH_OFFER_LABEL = "";
        this.ACTIVE_DEFAULT_MONTH_OFFER = "";
        this.ACTIVE_DEFAULT_SIX_MONTH_OFFER = "";
        this.ACTIVE_DEFAULT_TWELVE_MONTH_OFFER = "";
        this.ACTIVE_DEFAULT_LIFE_TIME_OFFER = "";
        this.PURCHASE_TYPE_INAPP = "";
        this.PURCHASE_TYPE_SUB = "";
        this.PURCHASE_TYPE_BOTH = "";
        this.APPLICATION_PURCHASE_TYPE = "";
        this.CURRANT_PURCHASE_TYPE = "";
        this.COME_FROM = "";
        this.isPurchaseButtonClick = false;
        this.isCelebrationDialogShow = false;
        this.btnContinue = "";
        this.btnManageSubscriptions = "";
        this.btnResubscribe = "";
        this.btnConsume_ = "";
        this.PRICE_CURRENCY = "";
        this.app_subs_description = "";
        this.app_name_pro = "";
        this.app_subs_description_weekly_price = "";
        this.app_subs_description_monthly_price = "";
        this.app_subs_description_six_monthly_price = "";
        this.app_subs_description_yearly_price = "";
        this.terms_of_use_link = "";
        this.privacy_policy_link = "";
        this.dx = 6;
        this.durationInMS = 50;
        this.isPurchaseFlowLaunch = true;
        this.delayInMillis = 0;
        this.delayInMillisForPurchaseBtn = 800;
        this.isNeedToCallQueryInvatoryAgain = false;
        this.smallest_plan_price_amount_in_micros = 0;
        this.current_available_smallest_plan_id = "";
        this.isShowMultiplePaymentDialog = true;
        this.msgQueryInventoryFailed = "";
    }

    /**
     * Applies a queried purchase list to the fragment in two passes. The first pass runs only for
     * more than one purchase and counts purchased subscriptions, ad-free unlocks and auto-renewing
     * entries for the multiple-payment warning. The second pass takes the first purchased entry
     * and matches its first non-empty product id against current and retired ids. It then points
     * the LIVE_* ids at that id, calls handlePurchaseSuccess, and stops.
     */
    @SuppressWarnings("unchecked")
    public static void updatePurchaseStatus(PurchaseFragment fragment, List<Purchase> purchaseList, ActionType actionType, String methodName) {
        // An empty or null list reaches the final call with false, which keeps SUBSCRIPTION_TYPE.
        // A non-empty list with nothing purchased passes true, which resets the selection to the
        // default card.
        if (purchaseList != null && purchaseList.size() > 0) {
            boolean hasMultiplePurchases = purchaseList.size() > 1;
            boolean hasPendingPurchase = false;
            int subsPurchaseCount = 0;
            int autoRenewingCount = 0;
            int adFreePurchaseCount = 0;
            if (hasMultiplePurchases) {
                boolean isPurchased = false;
                for (int i = 0; i < purchaseList.size(); i++) {
                    Purchase purchase = purchaseList.get(i);
                    // In Play Billing, state 1 is PurchaseState.PURCHASED and 2 is PENDING. Only
                    // purchased entries add to the counters.
                    if (purchase != null && purchase.getPurchaseState() == 1) {
                        if (purchase.getProducts().size() > 0) {
                            for (String productID : (ArrayList<String>) purchase.getProducts()) {
                                if (productID != null && !productID.isEmpty()) {
                                    // Each purchase counts once: the break leaves the product loop
                                    // at the first id that matches either the ad-free id or any
                                    // subscription id.
                                    if (fragment.ACTIVE_PURCHASE_ID_AD_FREE.equals(productID)) {
                                        adFreePurchaseCount++;
                                        break;
                                    }
                                    if (fragment.ACTIVE_WEEKLY_PURCHASE_ID.equals(productID)
                                            || fragment.ACTIVE_MONTHLY_PURCHASE_ID.equals(productID)
                                            || fragment.ACTIVE_SIX_MONTHLY_PURCHASE_ID.equals(productID)
                                            || fragment.ACTIVE_TWELVE_MONTHLY_PURCHASE_ID.equals(productID)
                                            || fragment.isWeeklyInactiveId(productID) || fragment.isMonthlyInactiveId(productID)
                                            || fragment.isSixMonthInactiveId(productID) || fragment.isTwelveMonthInactiveId(productID)) {
                                        subsPurchaseCount++;
                                        break;
                                    }
                                }
                            }
                        }
                        isPurchased = true;
                    } else if (purchase != null && purchase.getPurchaseState() == 2) {
                        hasPendingPurchase = true;
                    } else {
                        isPurchased = false;
                    }
                    if (isPurchased && purchase != null && purchase.isAutoRenewing()) {
                        autoRenewingCount++;
                    }
                }
                // A pending purchase anywhere in the list sets hasMultiplePurchases to false, so
                // no multiple-payment warning appears in that round.
                if (hasPendingPurchase) {
                    hasMultiplePurchases = false;
                }
            }
            Purchase pendingPurchase = null;
            boolean isPurchased = false;
            // Only the first purchased entry is applied, because the loop breaks once isPurchased
            // is set. For example, with a monthly and then a yearly purchase both purchased, only
            // monthly is treated as owned.
            for (int i = 0; i < purchaseList.size(); i++) {
                Purchase purchase = purchaseList.get(i);
                if (purchase != null) {
                    if (purchase.getPurchaseState() == 1) {
                        if (purchase.getProducts().size() > 0) {
                            String productID = "";
                            // Only the first non-empty product id of the purchase decides its
                            // plan.
                            for (String next : (ArrayList<String>) purchase.getProducts()) {
                                if (next != null && !next.isEmpty()) {
                                    productID = next;
                                    break;
                                }
                            }
                            if (!productID.isEmpty()) {
                                if (fragment.ACTIVE_PURCHASE_ID_AD_FREE.equals(productID)) {
                                    fragment.handlePurchaseSuccess(purchase, true, actionType);
                                } else if (fragment.ACTIVE_WEEKLY_PURCHASE_ID.equals(productID)) {
                                    // Current ids are checked before retired ids, so an id in both
                                    // sets counts as current. copyActiveToLiveIds then resets the
                                    // other three periods, dropping any retired ids they held.
                                    fragment.LIVE_WEEKLY_PURCHASE_ID = fragment.ACTIVE_WEEKLY_PURCHASE_ID;
                                    fragment.copyActiveToLiveIds(5);
                                    fragment.handlePurchaseSuccess(purchase, false, actionType);
                                } else if (fragment.ACTIVE_MONTHLY_PURCHASE_ID.equals(productID)) {
                                    fragment.LIVE_MONTHLY_PURCHASE_ID = fragment.ACTIVE_MONTHLY_PURCHASE_ID;
                                    fragment.copyActiveToLiveIds(1);
                                    fragment.handlePurchaseSuccess(purchase, false, actionType);
                                } else if (fragment.ACTIVE_SIX_MONTHLY_PURCHASE_ID.equals(productID)) {
                                    fragment.LIVE_SIX_MONTHLY_PURCHASE_ID = fragment.ACTIVE_SIX_MONTHLY_PURCHASE_ID;
                                    fragment.copyActiveToLiveIds(2);
                                    fragment.handlePurchaseSuccess(purchase, false, actionType);
                                } else if (fragment.ACTIVE_TWELVE_MONTHLY_PURCHASE_ID.equals(productID)) {
                                    fragment.LIVE_TWELVE_MONTHLY_PURCHASE_ID = fragment.ACTIVE_TWELVE_MONTHLY_PURCHASE_ID;
                                    fragment.copyActiveToLiveIds(3);
                                    fragment.handlePurchaseSuccess(purchase, false, actionType);
                                } else if (fragment.isWeeklyInactiveId(productID)) {
                                    // A retired id becomes the live id for its period, so pricing
                                    // and the manage or resubscribe text follow the product the
                                    // user actually owns.
                                    fragment.LIVE_WEEKLY_PURCHASE_ID = productID;
                                    fragment.copyActiveToLiveIds(5);
                                    fragment.handlePurchaseSuccess(purchase, false, actionType);
                                } else if (fragment.isMonthlyInactiveId(productID)) {
                                    fragment.LIVE_MONTHLY_PURCHASE_ID = productID;
                                    fragment.copyActiveToLiveIds(1);
                                    fragment.handlePurchaseSuccess(purchase, false, actionType);
                                } else if (fragment.isSixMonthInactiveId(productID)) {
                                    fragment.LIVE_SIX_MONTHLY_PURCHASE_ID = productID;
                                    fragment.copyActiveToLiveIds(2);
                                    fragment.handlePurchaseSuccess(purchase, false, actionType);
                                } else if (fragment.isTwelveMonthInactiveId(productID)) {
                                    fragment.LIVE_TWELVE_MONTHLY_PURCHASE_ID = productID;
                                    fragment.copyActiveToLiveIds(3);
                                    fragment.handlePurchaseSuccess(purchase, false, actionType);
                                }
                            }
                        }
                        isPurchased = true;
                    } else if (purchase.getPurchaseState() == 2) {
                        // Only pending entries met before the first purchased one are seen, and
                        // only the last of them is kept for the dialog.
                        pendingPurchase = purchase;
                        hasPendingPurchase = true;
                    } else {
                        purchase.getPurchaseState();
                    }
                }
                if (isPurchased) {
                    break;
                }
            }
            // The pending dialog is shown even when a purchased entry was also applied in the same
            // pass.
            if (hasPendingPurchase && pendingPurchase != null) {
                BillingManager.getInstance().showPurchaseDialog(pendingPurchase);
            }
            // Example: a monthly and a yearly subscription, both purchased and auto-renewing, give
            // subsPurchaseCount 2 and autoRenewingCount 2 and trigger the warning. One
            // subscription plus the ad-free unlock takes the else-if branch instead.
            if (hasMultiplePurchases) {
                // warn only once when the user pays for more than one plan at the same time
                if (subsPurchaseCount > 1 && autoRenewingCount > 1) {
                    if (fragment.isShowMultiplePaymentDialog) {
                        fragment.isShowMultiplePaymentDialog = false;
                        BillingManager.getInstance().showMultiplePaymentDialog();
                    }
                } else if (subsPurchaseCount > 0 && adFreePurchaseCount > 0 && fragment.isShowMultiplePaymentDialog) {
                    fragment.isShowMultiplePaymentDialog = false;
                    BillingManager.getInstance().showMultiplePaymentDialog();
                }
            }
            // Reached when the list held only pending or other non-purchased entries. The stored
            // purchase is cleared even if a pending dialog was just shown.
            if (!isPurchased) {
                fragment.setPurchaseStateFromQuery(true, actionType, methodName + "> IF 1 > updatePurchaseStatus() \n");
            }
            return;
        }
        // A null or empty list clears the stored purchase and keeps the current card selection.
        fragment.setPurchaseStateFromQuery(false, actionType, methodName + "> ELSE 2 updatePurchaseStatus() \n");
    }

    public static String getLogTag() {
        return "PurchaseAppFragmentRedesign";
    }

    /**
     * Scales dp by densityDpi over the 160 dpi baseline. For example, 20 dp on a 480 dpi screen
     * gives 480 / 160 × 20 = 60 px.
     */
    public static float convertDpToPixel(float dp, Context context) {
        return ((float) context.getResources().getDisplayMetrics().densityDpi) / ((float) DisplayMetrics.DENSITY_DEFAULT) * dp;
    }

    /**
     * Switches to the black close icon once the scroll offset reaches 20 dp in pixels, and uses
     * the white icon below that. The inline scroll listener in onViewCreated calls it with
     * getScrollY().
     */
    public static void updateCloseButtonIcon(PurchaseFragment fragment, int scrollY) {
        if (convertDpToPixel(20.0f, fragment.baseActivity) <= scrollY) {
            fragment.btnClose.setImageResource(R.drawable.ic_purchase_close_black);
        } else {
            fragment.btnClose.setImageResource(R.drawable.ic_purchase_close_white);
        }
    }

    /**
     * Starts the one-time purchase, but only when CURRANT_PURCHASE_TYPE is the in-app type;
     * onClick sets that type before calling. When no product details are cached, it first prepares
     * BillingManager to reconnect. initiatePurchaseFlow2 is then called with the ad-free id and no
     * old plan.
     */
    public final void launchInAppPurchase() {
        logPurchaseButtonClick();
        if (this.CURRANT_PURCHASE_TYPE.equals(this.PURCHASE_TYPE_INAPP)) {
            logPurchaseButtonClick();

            if (this.snackbar != null && this.snackbar.isShown()) {
                this.snackbar.dismiss();
            }
            // No client, or connection state 0 (DISCONNECTED), needs a fresh connection; state 3
            // additionally calls endConnection. In both cases retryDelay returns to 1000 ms. A
            // client that is connecting or connected is left alone.
            if (BillingManager.getInstance().productDetailsMap == null || BillingManager.getInstance().productDetailsMap.isEmpty()) {
                BillingManager billingManager = BillingManager.getInstance();
                BillingClient connection = billingManager.billingClient;
                boolean resetRetryDelay;
                if (connection == null || connection.getConnectionState() == 0) {
                    resetRetryDelay = true;
                } else if (connection.getConnectionState() == 3) {
                    // the billing connection was closed, start it anew
                    billingManager.endConnection();
                    resetRetryDelay = true;
                } else {
                    resetRetryDelay = false;
                }
                if (resetRetryDelay) {
                    billingManager.retryDelay = 1000L;
                }
            }
            // Passes the stored purchase's token as the developer payload, or an empty string when
            // nothing is stored.
            String developerPayload = getPurchaseOrderId();
            // Armed just before launch, so a success reported for this flow shows the celebration
            // dialog.
            this.isCelebrationDialogShow = true;
            BillingManager.getInstance().initiatePurchaseFlow2(this.baseActivity, "inapp", this.ACTIVE_PURCHASE_ID_AD_FREE, "", developerPayload, ActionType.PURCHASE_IN_APP, PlanType.ONE_TIME);
        }
    }

    /**
     * Handles the subscribe button. With no readable stored purchase, it buys the selected plan.
     * If the stored purchase's first id equals the selected live id, it opens the Play Store
     * subscription page for that id and this package. Any other owned plan goes through
     * launchSubsPurchase, which passes the owned id as the old plan. Purchases start only while
     * CURRANT_PURCHASE_TYPE is the subscription type.
     */
    @SuppressWarnings("unchecked")
    public final void manageSubscription() {
        if (ActivityStateUtils.isActivityAvailable(this.baseActivity) && this.isAdded()) {
            Purchase purchase = null;
            try {
                // Parse errors are printed and treated as no stored purchase.
                purchase = getGson().fromJson(PurchaseManager.getInstance().getPurchaseJson(), Purchase.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            } catch (Throwable e2) {
                e2.printStackTrace();
            }
            if (purchase == null) {
                if (this.CURRANT_PURCHASE_TYPE.equals(this.PURCHASE_TYPE_SUB)) {
                    launchSubsPurchase(getCurrentPurchaseId());
                }
            } else {
                String activeID = "";
                purchase.getProducts();
                if (purchase.getProducts().size() > 0) {
                    for (String next : (ArrayList<String>) purchase.getProducts()) {
                        if (next != null && next.length() > 0) {
                            activeID = next;
                            break;
                        }
                    }
                }
                if (!activeID.isEmpty() && getCurrentPurchaseId().equals(activeID)) {
                    // Clears the celebration flag for an auto-renewing subscription, so a later
                    // success report does not show the dialog. Both branches open the same
                    // management page.
                    if (purchase.isAutoRenewing() && ActivityStateUtils.isActivityAvailable(this.baseActivity) && isAdded()) {
                        this.isCelebrationDialogShow = false;
                        BillingManager.getInstance().openPlayStoreOrChromeUrl(this.baseActivity, Uri.parse("https://play.google.com/store/account/subscriptions?sku=" + getCurrentPurchaseId() + "&package=" + this.baseActivity.getPackageName()));
                    } else {
                        BillingManager.getInstance().openPlayStoreOrChromeUrl(this.baseActivity, Uri.parse("https://play.google.com/store/account/subscriptions?sku=" + getCurrentPurchaseId() + "&package=" + this.baseActivity.getPackageName()));
                    }
                } else if (this.CURRANT_PURCHASE_TYPE.equals(this.PURCHASE_TYPE_SUB)) {
                    launchSubsPurchase(getCurrentPurchaseId());
                }
            }
        }
    }

    /**
     * Logs "purchase_button_click_from_<source>" and arms isPurchaseButtonClick. With no source,
     * nothing is logged and the flag is not touched, so no outcome event follows either.
     */
    public final void logPurchaseButtonClick() {
        if (this.COME_FROM != null && !this.COME_FROM.isEmpty()) {
            this.isPurchaseButtonClick = true;
            Bundle bundle = new Bundle();
            bundle.putString("source", PurchaseFragment.class.getName());
            String eventName = "purchase_button_click_from_" + this.COME_FROM;
            this.analyticsManager.logEvent(eventName, bundle);
        }
    }

    /**
     * Logs the failure event only for a press that has not yet produced an outcome, then disarms
     * the flag so later failures are not counted twice.
     */
    public final void logPurchaseFailed() {
        if (this.COME_FROM != null && !this.COME_FROM.isEmpty() && this.isPurchaseButtonClick) {
            this.isPurchaseButtonClick = false;
            Bundle bundle = new Bundle();
            bundle.putString("source", PurchaseFragment.class.getName());
            String eventName = "purchase_failed_from_" + this.COME_FROM;
            this.analyticsManager.logEvent(eventName, bundle);
        }
    }

    /**
     * Starts a subscription purchase for planId. The currently owned product id, if any, is passed
     * as the old plan so BillingManager can handle it as a plan change; with nothing owned, the
     * old plan is empty. In both paths the celebration flag is armed first.
     */
    public final void launchSubsPurchase(String planId) {
        logPurchaseButtonClick();

        if (this.snackbar != null && this.snackbar.isShown()) {
            this.snackbar.dismiss();
        }

        if (BillingManager.getInstance().productDetailsMap == null || BillingManager.getInstance().productDetailsMap.isEmpty()) {
            BillingManager billingManager = BillingManager.getInstance();
            BillingClient connection = billingManager.billingClient;
            boolean resetRetryDelay;
            if (connection == null || connection.getConnectionState() == 0) {
                resetRetryDelay = true;
            } else if (connection.getConnectionState() == 3) {
                // the billing connection was closed, start it anew
                billingManager.endConnection();
                resetRetryDelay = true;
            } else {
                resetRetryDelay = false;
            }
            if (resetRetryDelay) {
                billingManager.retryDelay = 1000L;
            }
        }
        // Read from the stored purchase JSON through getActivePurchaseId. It is empty when the
        // user is not marked purchased or the JSON is unreadable.
        String oldPlanId = getActivePurchaseId();
        String developerPayload = getPurchaseOrderId();
        if (oldPlanId.isEmpty()) {
            this.isCelebrationDialogShow = true;
            BillingManager.getInstance().initiatePurchaseFlow2(this.baseActivity, "subs", planId, "", developerPayload, ActionType.PURCHASE_SUBS, PlanType.BASE_PLAN);
            return;
        }
        this.isCelebrationDialogShow = true;
        BillingManager.getInstance().initiatePurchaseFlow2(this.baseActivity, "subs", planId, oldPlanId, developerPayload, ActionType.PURCHASE_SUBS, PlanType.BASE_PLAN);
    }

    /**
     * Colors the selected subscription card blue with gray secondary text, and hides every
     * one-time view and button. It only adds highlight; its caller updateSubsButtonState runs
     * resetSubsStyles first. Codes other than 1, 2, 3 and 5 change no card.
     */
    public final void highlightSelectedSubsPlan() {
        hideOneTimeLayouts();
        if (this.layOneTimeOfferLabel != null) {
            this.layOneTimeOfferLabel.setVisibility(View.GONE);
        }
        hideInAppButtons();
        if (ActivityStateUtils.isActivityAvailable(this.baseActivity) && isAdded()) {
            switch (this.SUBSCRIPTION_TYPE) {
                case 5:
                    this.txtWeekLabel.setTextColor(DrawableLoader.getColor(this.baseActivity, R.color.color_blue));
                    this.txtWeekPrice.setTextColor(DrawableLoader.getColor(this.baseActivity, R.color.color_price_gray));
                    this.layWeek.setBackground(DrawableLoader.getDrawable(this.baseActivity, R.drawable.border_rect_blue));
                    return;
                case 1:
                    this.txtOneMonthLabel.setTextColor(DrawableLoader.getColor(this.baseActivity, R.color.color_blue));
                    this.txtPerOneMonthLabel.setTextColor(DrawableLoader.getColor(this.baseActivity, R.color.color_price_gray));
                    this.txtOneMonthFullPrice.setTextColor(DrawableLoader.getColor(this.baseActivity, R.color.color_blue));
                    this.txtOneMonthPrice.setTextColor(DrawableLoader.getColor(this.baseActivity, R.color.color_price_gray));
                    this.layOneMonths.setBackground(DrawableLoader.getDrawable(this.baseActivity, R.drawable.border_rect_blue));
                    return;
                case 2:
                    this.txtSixMonthLabel.setTextColor(DrawableLoader.getColor(this.baseActivity, R.color.color_blue));
                    this.txtPerSixMonthLabel.setTextColor(DrawableLoader.getColor(this.baseActivity, R.color.color_price_gray));
                    this.txtSixMonthPrice.setTextColor(DrawableLoader.getColor(this.baseActivity, R.color.color_price_gray));
                    this.txtSixMonthFullPrice.setTextColor(DrawableLoader.getColor(this.baseActivity, R.color.color_blue));
                    this.laySixMonths.setBackground(DrawableLoader.getDrawable(this.baseActivity, R.drawable.border_rect_blue));
                    return;
                case 3:
                    this.txtTwelveMonthLabel.setTextColor(DrawableLoader.getColor(this.baseActivity, R.color.color_blue));
                    this.txtPerTwelveMonthLabel.setTextColor(DrawableLoader.getColor(this.baseActivity, R.color.color_price_gray));
                    this.txtTwelveMonthPrice.setTextColor(DrawableLoader.getColor(this.baseActivity, R.color.color_price_gray));
                    this.txtTwelveMonthFullPrice.setTextColor(DrawableLoader.getColor(this.baseActivity, R.color.color_blue));
                    this.layTwelveMonths.setBackground(DrawableLoader.getDrawable(this.baseActivity, R.drawable.border_rect_blue));
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Resets the three periods other than purchaseType to their current ids, leaving the given
     * period's live id as the caller set it. Example: owning retired monthly id X keeps
     * LIVE_MONTHLY as X and returns weekly, six-month and twelve-month to ACTIVE_*. An unknown
     * code changes nothing.
     */
    public final void copyActiveToLiveIds(int purchaseType) {
        switch (purchaseType) {
            case 1:
                this.LIVE_WEEKLY_PURCHASE_ID = this.ACTIVE_WEEKLY_PURCHASE_ID;
                this.LIVE_SIX_MONTHLY_PURCHASE_ID = this.ACTIVE_SIX_MONTHLY_PURCHASE_ID;
                this.LIVE_TWELVE_MONTHLY_PURCHASE_ID = this.ACTIVE_TWELVE_MONTHLY_PURCHASE_ID;
                return;
            case 2:
                this.LIVE_WEEKLY_PURCHASE_ID = this.ACTIVE_WEEKLY_PURCHASE_ID;
                this.LIVE_MONTHLY_PURCHASE_ID = this.ACTIVE_MONTHLY_PURCHASE_ID;
                this.LIVE_TWELVE_MONTHLY_PURCHASE_ID = this.ACTIVE_TWELVE_MONTHLY_PURCHASE_ID;
                return;
            case 3:
                this.LIVE_WEEKLY_PURCHASE_ID = this.ACTIVE_WEEKLY_PURCHASE_ID;
                this.LIVE_MONTHLY_PURCHASE_ID = this.ACTIVE_MONTHLY_PURCHASE_ID;
                this.LIVE_SIX_MONTHLY_PURCHASE_ID = this.ACTIVE_SIX_MONTHLY_PURCHASE_ID;
                return;
            case 5:
                this.LIVE_MONTHLY_PURCHASE_ID = this.ACTIVE_MONTHLY_PURCHASE_ID;
                this.LIVE_SIX_MONTHLY_PURCHASE_ID = this.ACTIVE_SIX_MONTHLY_PURCHASE_ID;
                this.LIVE_TWELVE_MONTHLY_PURCHASE_ID = this.ACTIVE_TWELVE_MONTHLY_PURCHASE_ID;
                return;
            default:
                return;
        }
    }

    /**
     * Shows the in-app button and the one-time badge, and colors the one-time card blue. The
     * coloring is skipped unless all three one-time views still exist.
     */
    public final void showOneTimeOfferSelected() {
        showInAppButton();

        if (this.layOneTimeOfferLabel != null) {
            this.layOneTimeOfferLabel.setVisibility(View.VISIBLE);
        }
        if (!(this.txtOneTimePurchaseHeaderText == null || this.layOneTime == null || this.txtOneTimePrice == null)) {
            this.txtOneTimePrice.setTextColor(DrawableLoader.getColor(this.baseActivity, R.color.color_blue));
            this.txtOneTimePurchaseHeaderText.setTextColor(DrawableLoader.getColor(this.baseActivity, R.color.color_blue));
            this.layOneTime.setBackground(DrawableLoader.getDrawable(this.baseActivity, R.drawable.border_rect_blue));
        }
    }

    /**
     * Picks the cheapest period that has a live id, checking weekly, then monthly, six-month and
     * twelve-month, and stores its price in micros. If every live id is empty, the previous plan
     * id is kept; if LogUtil.getPriceInfo returns null, the previous price is kept. The price
     * methods compare against both fields, so this must run before them.
     */
    public final void updateSmallestPlanPrice(final String methodName) {
        if (getLivePurchaseId(5) != null && !getLivePurchaseId(5).isEmpty()) {
            current_available_smallest_plan_id = getLivePurchaseId(5);
        } else if (getLivePurchaseId(1) != null && !getLivePurchaseId(1).isEmpty()) {
            current_available_smallest_plan_id = getLivePurchaseId(1);
        } else if (getLivePurchaseId(2) != null && !getLivePurchaseId(2).isEmpty()) {
            current_available_smallest_plan_id = getLivePurchaseId(2);
        } else if (getLivePurchaseId(3) != null && !getLivePurchaseId(3).isEmpty()) {
            current_available_smallest_plan_id = getLivePurchaseId(3);
        }
        String detailLog = methodName + "> setAvailableSmallestPlanPriceAmountInMicros() \n";
        if (!(current_available_smallest_plan_id == null || current_available_smallest_plan_id.isEmpty())) {
            ProductDetails.PricingPhase priceInfo = LogUtil.getPriceInfo(this.baseActivity, current_available_smallest_plan_id, detailLog + "> getPriceAmountInMicros() \n");
            if (priceInfo != null) {
                smallest_plan_price_amount_in_micros = priceInfo.getPriceAmountMicros();
            }
        }
    }

    /**
     * With true, resets SUBSCRIPTION_TYPE to the default and derives CURRANT_PURCHASE_TYPE from
     * the app mode. The flow is fixed for one-time-only or subscription-only apps. Mixed apps use
     * the default code: 1, 2, 3 and 5 select subscription, 4 selects one-time, and other codes
     * leave it. With false, nothing changes.
     */
    public final void updatePurchaseType(boolean isPurchaseExists) {
        if (isPurchaseExists) {
            this.SUBSCRIPTION_TYPE = defaultPurchaseSelection;
            if (this.APPLICATION_PURCHASE_TYPE.equals(this.PURCHASE_TYPE_INAPP)) {
                this.CURRANT_PURCHASE_TYPE = this.PURCHASE_TYPE_INAPP;
            } else if (this.APPLICATION_PURCHASE_TYPE.equals(this.PURCHASE_TYPE_SUB)) {
                this.CURRANT_PURCHASE_TYPE = this.PURCHASE_TYPE_SUB;
            } else if (this.APPLICATION_PURCHASE_TYPE.equals(this.PURCHASE_TYPE_BOTH)) {
                switch (defaultPurchaseSelection) {
                    case 1:
                    case 2:
                    case 3:
                    case 5:
                        this.CURRANT_PURCHASE_TYPE = this.PURCHASE_TYPE_SUB;
                        return;
                    case 4:
                        this.CURRANT_PURCHASE_TYPE = this.PURCHASE_TYPE_INAPP;
                        return;
                    default:
                        return;
                }
            }
        }
    }

    /**
     * Fallback for the monthly card when the store price is missing. It shows the resource amount
     * and, only when weekly is the cheapest plan, the per-week text and the default badge;
     * otherwise the equivalent price and badge are hidden. Exceptions, such as from a released
     * view, are caught and printed.
     */
    public final void updateOneMonthPrice() {
        try {
            this.txtOneMonthFullPrice.setText(this.ACTIVE_MONTHLY_PURCHASE_AMOUNT);
            this.txtMonthlyPrice.setText(String.format(this.app_subs_description_monthly_price, new Object[]{this.ACTIVE_MONTHLY_PURCHASE_AMOUNT}));
            if (this.txtOneMonthFullPrice != null && this.layOneMonthOfferLabel != null && this.keywordOneMonth != null && this.txtOneMonthPrice != null && this.txtPerOneMonthLabel != null) {
                if (this.current_available_smallest_plan_id.equals(getLivePurchaseId(5))) {
                    this.txtOneMonthPrice.setVisibility(View.VISIBLE);
                    this.layOneMonthOfferLabel.setVisibility(View.VISIBLE);
                    this.txtPerOneMonthLabel.setVisibility(View.VISIBLE);
                    this.txtOneMonthPrice.setText(this.ACTIVE_PER_WEEKLY_OF_MONTH);
                    this.txtPerOneMonthLabel.setText(this.price_tag_per_week);
                    this.keywordOneMonth.setText(String.format(this.ACTIVE_MONTH_OFFER_LABEL, new Object[]{this.ACTIVE_DEFAULT_MONTH_OFFER}));
                    return;
                }
                this.txtOneMonthPrice.setVisibility(View.GONE);
                this.layOneMonthOfferLabel.setVisibility(View.GONE);
                this.txtPerOneMonthLabel.setVisibility(View.GONE);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the flag first so one purchase shows the dialog once. It then shows a full-screen
     * PurchaseSuccessDialog with its state fields reset. Nothing is shown when the activity is
     * unavailable or the fragment is detached.
     */
    public final void showCelebrationDialog() {
        this.isCelebrationDialogShow = false;
        if (ActivityStateUtils.isActivityAvailable(this.baseActivity) && isAdded()) {
            FragmentManager mFramgentManager = this.baseActivity.getSupportFragmentManager();
            if (mFramgentManager != null) {
                PurchaseSuccessDialog dialog = new PurchaseSuccessDialog();
                dialog.isConfettiStarted = false;
                dialog.isDialogShown = false;
                dialog.colors = new ArrayList<>();
                dialog.activity = this.baseActivity;
                dialog.setStyle(0, R.style.FullScreenDialog);
                dialog.show(mFramgentManager, PurchaseSuccessDialog.class.getName());
            }
        }
    }

    /**
     * Shows the message in a snackbar anchored on the close button. It is skipped once that view
     * is released or the activity is inactive, and any error is only printed.
     */
    public final void showMessage(String message) {
        try {
            if (this.btnClose != null && ActivityStateUtils.isActivityActive(this.baseActivity) && isAdded()) {
                ActivityStateUtils.showSnackbar(this.baseActivity, this.btnClose, message);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows an indefinite snackbar whose Retry action is a FontClickListener carrying requestType
     * and actionType. The snackbar is kept in a field so later successful responses can dismiss
     * it.
     */
    public final void showRetrySnackbar(String message, final BillingRequestType requestType, final ActionType actionType) {
        try {
            if (this.btnClose != null && ActivityStateUtils.isActivityActive(this.baseActivity) && isAdded()) {
                this.snackbar = Snackbar.make(this.btnClose, message, Snackbar.LENGTH_INDEFINITE);
                if (this.snackbar != null) {
                    this.snackbar.setActionTextColor(DrawableLoader.getColor(this.baseActivity, R.color.white));
                    this.snackbar.setAction("Retry", new FontClickListener(this, 10, requestType, actionType));
                    this.snackbar.show();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Records a confirmed purchase and switches the UI to the owned state. It stores the purchase
     * JSON and both premium flags in PurchaseManager, which getActivePurchaseId, needsPurchaseSync
     * and manageSubscription read later. It logs a success event once per button press. The
     * celebration dialog appears only when armed and the purchase is auto-renewing or one-time;
     * purchase is null when billing reports the item already owned.
     */
    public final void handlePurchaseSuccess(Purchase purchase, boolean isInAppPurchase, ActionType actionType) {
        if (this.COME_FROM != null && !this.COME_FROM.isEmpty() && this.isPurchaseButtonClick) {
            this.isPurchaseButtonClick = false;
            Bundle bundle = new Bundle();
            bundle.putString("source", PurchaseFragment.class.getName());
            String eventName = "purchase_success_from_" + this.COME_FROM;
            this.analyticsManager.logEvent(eventName, bundle);
        }
        // Stored before the UI updates, because updateSubsButtonState below reads this JSON to
        // choose between the manage and resubscribe texts.
        PurchaseManager.getInstance().setPurchaseJson(getGson().toJson((Object) purchase, Purchase.class));
        PurchaseManager.getInstance().setPurchased(true);
        PurchaseManager.getInstance().setPremiumUser(true);
        // A subscription that is not auto-renewing gets no dialog, and neither does a null
        // purchase.
        if (this.isCelebrationDialogShow && purchase != null) {
            if (purchase.isAutoRenewing()) {
                showCelebrationDialog();
            } else if (isInAppPurchase) {
                showCelebrationDialog();
            }
        }
        // The restore confirmation uses the consume button as its snackbar anchor, so it is
        // skipped once that view is gone.
        if (actionType == ActionType.RESTORE && this.purchase_text_restored_successfully != null) {
            try {
                if (!this.purchase_text_restored_successfully.isEmpty() && this.btnConsume != null && ActivityStateUtils.isActivityAvailable(this.baseActivity) && isAdded()) {
                    ActivityStateUtils.showSnackbar(this.baseActivity, this.btnConsume, this.purchase_text_restored_successfully);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        // A one-time unlock hides every offer, both purchase buttons and the subscription area,
        // leaving only the success panel.
        if (isInAppPurchase) {
            hideInAppButtons();
            hideOneTimeLayouts();
            if (this.btnSubsPurchase != null) {
                this.btnSubsPurchase.setVisibility(View.GONE);
            }
            hideSubsLayouts();
            if (this.containerSubsDetails != null) {
                this.containerSubsDetails.setVisibility(View.GONE);
            }
            if (this.viewAllPurchase != null) {
                this.viewAllPurchase.setVisibility(View.GONE);
            }
            if (this.relativeWhiteSimmerBg != null) {
                this.relativeWhiteSimmerBg.setVisibility(View.GONE);
            }
            showSuccessOneTime();
            if (this.btnConsume != null) {
                this.btnConsume.setVisibility(View.GONE);
            }
            return;
        }
        // For subscriptions, the cheapest plan is recomputed first, because the caller may have
        // changed the live ids that the prices use.
        updateSmallestPlanPrice("userHasPurchasedPremiumSubs() \n");
        if (this.containerSubsDetails != null) {
            this.containerSubsDetails.setVisibility(View.VISIBLE);
        }
        if (this.containerSubsDetails != null) {
            this.containerSubsDetails.setVisibility(View.VISIBLE);
        }
        updateSubsPriceByCurrency2("userHasPurchasedPremiumSubs() \n> ");
        updateSubsButtonState();
    }

    /**
     * Returns the one-time card to its unselected look: gray border, text color -16777216 (opaque
     * black as an ARGB int), and both in-app buttons hidden. The badge keeps its space (INVISIBLE)
     * when nothing or the unlock is owned, and is removed (GONE) when a subscription is owned.
     */
    public final void resetOneTimeStyle() {
        hideInAppButtons();
        String activePurchaseId = getActivePurchaseId();
        if (activePurchaseId.isEmpty()) {
            if (this.layOneTimeOfferLabel != null) {
                this.layOneTimeOfferLabel.setVisibility(View.INVISIBLE);
            }
        } else if (this.ACTIVE_PURCHASE_ID_AD_FREE.equals(activePurchaseId)) {
            if (this.layOneTimeOfferLabel != null) {
                this.layOneTimeOfferLabel.setVisibility(View.INVISIBLE);
            }
        } else if (this.layOneTimeOfferLabel != null) {
            this.layOneTimeOfferLabel.setVisibility(View.GONE);
        }
        if (this.layOneTime != null) {
            this.layOneTime.setBackground(DrawableLoader.getDrawable(this.baseActivity, R.drawable.border_rect_gray));
        }
        if (this.txtOneTimePurchaseHeaderText != null) {
            this.txtOneTimePurchaseHeaderText.setTextColor(-16777216);
        }
        if (this.txtOneTimePrice != null) {
            this.txtOneTimePrice.setTextColor(-16777216);
        }
    }

    /**
     * Puts every subscription card back to its unselected look and hides the subscribe button, so
     * a new selection never leaves two cards blue. Badges first turn INVISIBLE; hideOfferLabels
     * then removes those of periods with no current id.
     */
    public final void resetSubsStyles() {
        if (this.btnSubsPurchase != null) {
            this.btnSubsPurchase.setVisibility(View.GONE);
        }
        if (!(this.layTwelveMonthOfferLabel == null || this.laySixMonthOfferLabel == null || this.layOneMonthOfferLabel == null || this.layWeekOfferLabel == null)) {
            this.layWeekOfferLabel.setVisibility(View.INVISIBLE);
            this.layOneMonthOfferLabel.setVisibility(View.INVISIBLE);
            this.laySixMonthOfferLabel.setVisibility(View.INVISIBLE);
            this.layTwelveMonthOfferLabel.setVisibility(View.INVISIBLE);
        }
        hideOfferLabels();
        if (ActivityStateUtils.isActivityAvailable(this.baseActivity) && isAdded() && this.txtWeekLabel != null && this.txtWeekPrice != null && this.layWeek != null) {
            this.txtWeekLabel.setTextColor(DrawableLoader.getColor(this.baseActivity, R.color.black));
            this.txtWeekPrice.setTextColor(DrawableLoader.getColor(this.baseActivity, R.color.black));
            this.layWeek.setBackground(DrawableLoader.getDrawable(this.baseActivity, R.drawable.border_rect_gray));
        }
        if (ActivityStateUtils.isActivityAvailable(this.baseActivity) && isAdded() && this.txtOneMonthLabel != null && this.txtOneMonthFullPrice != null && this.txtPerOneMonthLabel != null && this.txtOneMonthPrice != null && this.layOneMonths != null) {
            this.txtOneMonthLabel.setTextColor(DrawableLoader.getColor(this.baseActivity, R.color.black));
            this.txtOneMonthFullPrice.setTextColor(DrawableLoader.getColor(this.baseActivity, R.color.black));
            this.txtPerOneMonthLabel.setTextColor(DrawableLoader.getColor(this.baseActivity, R.color.color_price_gray));
            this.txtOneMonthPrice.setTextColor(DrawableLoader.getColor(this.baseActivity, R.color.color_price_gray));
            this.layOneMonths.setBackground(DrawableLoader.getDrawable(this.baseActivity, R.drawable.border_rect_gray));
        }
        if (ActivityStateUtils.isActivityAvailable(this.baseActivity) && isAdded() && this.txtSixMonthLabel != null && this.txtPerSixMonthLabel != null && this.txtSixMonthPrice != null && this.txtSixMonthFullPrice != null && this.laySixMonths != null) {
            this.txtSixMonthLabel.setTextColor(DrawableLoader.getColor(this.baseActivity, R.color.black));
            this.txtPerSixMonthLabel.setTextColor(DrawableLoader.getColor(this.baseActivity, R.color.color_price_gray));
            this.txtSixMonthPrice.setTextColor(DrawableLoader.getColor(this.baseActivity, R.color.color_price_gray));
            this.txtSixMonthFullPrice.setTextColor(DrawableLoader.getColor(this.baseActivity, R.color.black));
            this.laySixMonths.setBackground(DrawableLoader.getDrawable(this.baseActivity, R.drawable.border_rect_gray));
        }
        if (ActivityStateUtils.isActivityAvailable(this.baseActivity) && isAdded() && this.txtTwelveMonthLabel != null && this.txtPerTwelveMonthLabel != null && this.txtTwelveMonthPrice != null && this.txtTwelveMonthFullPrice != null && this.layTwelveMonths != null) {
            this.txtTwelveMonthLabel.setTextColor(DrawableLoader.getColor(this.baseActivity, R.color.black));
            this.txtPerTwelveMonthLabel.setTextColor(DrawableLoader.getColor(this.baseActivity, R.color.color_price_gray));
            this.txtTwelveMonthPrice.setTextColor(DrawableLoader.getColor(this.baseActivity, R.color.color_price_gray));
            this.txtTwelveMonthFullPrice.setTextColor(DrawableLoader.getColor(this.baseActivity, R.color.black));
            this.layTwelveMonths.setBackground(DrawableLoader.getDrawable(this.baseActivity, R.drawable.border_rect_gray));
        }
    }

    /**
     * Prices the one-time card from its product details and writes a discount into the in-app
     * button. The store price is compared with the cheapest plan's price, scaled by a multiplier
     * chosen per plan. When details are missing, resource text and the default offer are shown
     * instead. It relies on updateSmallestPlanPrice having run.
     */
    public final void updateInAppPriceByCurrency2(String methodName) {
        if (this.btnInAppPurchase != null) {
            // Sets the default text, which stays if both branches below skip the button.
            this.btnInAppPurchase.setText(this.btnContinue);
        }
        String productID = this.ACTIVE_PURCHASE_ID_AD_FREE;
        String detailLog = methodName + "> updateInAppPriceByCurrency() \n";
        BaseFragmentActivity context = this.baseActivity;
        HashMap productDetailsMap = BillingManager.getInstance().productDetailsMap;
        ProductDetails.OneTimePurchaseOfferDetails offerDetails = null;
        // Errors while reading the offer are only logged; offerDetails stays null and the fallback
        // branch renders.
        if (productDetailsMap != null && !BillingManager.getInstance().productDetailsMap.isEmpty() && BillingManager.getInstance().productDetailsMap.get(productID) != null) {
            ProductDetails productDetails = null;
            try {
                productDetails = (ProductDetails) BillingManager.getInstance().productDetailsMap.get(productID);
                if (productDetails != null && productDetails.getOneTimePurchaseOfferDetails() != null) {
                    offerDetails = productDetails.getOneTimePurchaseOfferDetails();
                } else {
                    ActivityStateUtils.logWarning(context, detailLog + "> getOneTimeOfferProductDetails() \n > Product Id:" + productID + "\n > Product Details:" + (productDetails != null ? productDetails.toString() : "") + "\n ");
                }
            } catch (Throwable e) {
                e.printStackTrace();
                ActivityStateUtils.logException(context, detailLog + "> getOneTimeOfferProductDetails() \n > Product Id:" + productID + "\n > Product Details:" + (productDetails != null ? productDetails.toString() : "") + "\n > Exception: " + e.getMessage());
            }
        } else if (BillingManager.getInstance().isLoggingEnabled() && ActivityStateUtils.isLoggingAllowed(context)) {
            ActivityStateUtils.logDebugMessage(context, detailLog + " getOneTimeOfferProductDetails()\n Product ID:" + productID + "\n");
        }
        if (offerDetails != null) {
            long priceAmountMicros = offerDetails.getPriceAmountMicros();
            // discount of the one-time price against the cheapest plan paid for the same period
            int availablePrice;
            if (this.current_available_smallest_plan_id.equals(getLivePurchaseId(5))) {
                // Example: a weekly plan at 1,990,000 micros is scaled to 1,990,000 × 104.28576 =
                // 207,528,662 micros (the cast truncates) and passed with the one-time price to
                // LogUtil.calculateDiscountPercent. A monthly plan at 4,990,000 micros becomes
                // 119,760,000.
                availablePrice = LogUtil.calculateDiscountPercent((long) (this.smallest_plan_price_amount_in_micros * 104.28576000000001d), priceAmountMicros);
            } else if (this.current_available_smallest_plan_id.equals(getLivePurchaseId(1))) {
                availablePrice = LogUtil.calculateDiscountPercent((long) (this.smallest_plan_price_amount_in_micros * 24.0d), priceAmountMicros);
            } else if (this.current_available_smallest_plan_id.equals(getLivePurchaseId(2))) {
                availablePrice = LogUtil.calculateDiscountPercent((long) (this.smallest_plan_price_amount_in_micros * 4.0d), priceAmountMicros);
            } else if (this.current_available_smallest_plan_id.equals(getLivePurchaseId(3))) {
                availablePrice = LogUtil.calculateDiscountPercent((long) (this.smallest_plan_price_amount_in_micros * 2.0d), priceAmountMicros);
            } else {
                availablePrice = 0;
            }
            if (this.txtOneTimePrice != null) {
                this.txtOneTimePrice.setText(LogUtil.formatPrice(this.LIFE_TIME_PURCHASE_ORIGINAL_AMOUNT_WITH_CURRENCY, offerDetails.getFormattedPrice()));
            }
            if (this.btnInAppPurchase != null) {
                // in_app_continue is a format string that receives text such as "35%".
                this.btnInAppPurchase.setText(String.format(this.in_app_continue, ((int) Math.ceil(availablePrice)) + "%"));
            }
        } else {
            if (this.txtOneTimePrice != null) {
                this.txtOneTimePrice.setText(this.LIFE_TIME_PURCHASE_ORIGINAL_AMOUNT_WITH_CURRENCY);
            }
            if (this.btnInAppPurchase != null) {
                this.btnInAppPurchase.setText(String.format(this.in_app_continue, this.ACTIVE_DEFAULT_LIFE_TIME_OFFER));
            }
        }
    }

    /**
     * Fills each subscription card whose live id is set with its store price. Relative to the
     * cheapest plan, it also shows an equivalent per-week, per-month or per-six-month price and a
     * discount badge. Equivalents are float divisions of micros, rounded up. Without store prices,
     * the resource texts are used. Finally, the app name is written into the header and
     * description.
     */
    public final void updateSubsPriceByCurrency2(String methodName) {
        String weeklyLog = methodName + "> updateSubsPriceByCurrency() \n";
        // The weekly card only shows its own price and description, never an equivalent or badge.
        if (getLivePurchaseId(5) != null && !getLivePurchaseId(5).isEmpty()) {
            String productID = getLivePurchaseId(5);
            String detailLog = weeklyLog + " setWeeklyPriceDetails() ";
            ProductDetails.PricingPhase priceInfo = LogUtil.getPriceInfo(this.baseActivity, productID, detailLog);
            if (priceInfo != null) {
                if (this.txtWeekPrice != null && this.txtWeeklyPriceDetails != null) {
                    String formattedPrice = priceInfo.getFormattedPrice();
                    this.txtWeekPrice.setText(LogUtil.formatPrice(this.ACTIVE_WEEKLY_PURCHASE_AMOUNT, formattedPrice));
                    this.txtWeeklyPriceDetails.setText(String.format(this.app_subs_description_weekly_price, new Object[]{LogUtil.formatPrice(this.ACTIVE_WEEKLY_PURCHASE_AMOUNT, formattedPrice)}));
                }
            } else {
                try {
                    if (!(this.txtWeekPrice == null || this.txtWeeklyPriceDetails == null)) {
                        this.txtWeekPrice.setText(this.ACTIVE_WEEKLY_PURCHASE_AMOUNT);
                        this.txtWeeklyPriceDetails.setText(String.format(this.app_subs_description_weekly_price, new Object[]{this.ACTIVE_WEEKLY_PURCHASE_AMOUNT}));
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }

        String monthlyLog = methodName + "> updateSubsPriceByCurrency() \n";
        if (getLivePurchaseId(1) != null && !getLivePurchaseId(1).isEmpty()) {
            String currentProductID = getLivePurchaseId(1);
            String str2 = monthlyLog + " setMonthlyPriceDetails()";
            ProductDetails.PricingPhase priceInfo = LogUtil.getPriceInfo(this.baseActivity, currentProductID, str2);
            if (priceInfo != null) {
                long price_amount_micro = priceInfo.getPriceAmountMicros();
                // Converts micros to currency units as a float, e.g. 9,990,000 becomes 9.99.
                float in_app_price = ((float) price_amount_micro) / 1000000.0f;
                if (this.txtOneMonthFullPrice != null && this.txtMonthlyPrice != null) {
                    String formattedPrice = priceInfo.getFormattedPrice();
                    if (formattedPrice != null && !formattedPrice.isEmpty()) {
                        final String priceTagCurrency = LogUtil.getCurrencySymbol(priceInfo, this.PRICE_CURRENCY);

                        this.txtOneMonthFullPrice.setText(LogUtil.formatPrice(this.ACTIVE_MONTHLY_PURCHASE_AMOUNT, formattedPrice));
                        this.txtMonthlyPrice.setText(String.format(this.app_subs_description_monthly_price, new Object[]{LogUtil.formatPrice(this.ACTIVE_MONTHLY_PURCHASE_AMOUNT, formattedPrice)}));
                        if (this.txtOneMonthFullPrice != null && this.layOneMonthOfferLabel != null && this.keywordOneMonth != null && this.txtOneMonthPrice != null && this.txtPerOneMonthLabel != null) {
                            if (this.current_available_smallest_plan_id.equals(getLivePurchaseId(5))) {
                                this.txtOneMonthPrice.setVisibility(View.VISIBLE);
                                this.layOneMonthOfferLabel.setVisibility(View.VISIBLE);
                                this.txtPerOneMonthLabel.setVisibility(View.VISIBLE);
                                // Example: 9.99 / 4.34524 ≈ 2.30, rounded up to 3, then prefixed
                                // with the currency symbol from LogUtil.getCurrencySymbol.
                                this.txtOneMonthPrice.setText(priceTagCurrency.concat("" + ((int) Math.ceil((float) (in_app_price / 4.34524)))));
                                this.txtPerOneMonthLabel.setText(this.price_tag_per_week);
                                // LogUtil.calculatePlanDiscount receives the base card code, this
                                // card's code, and both prices in micros.
                                int discount_percentage = LogUtil.calculatePlanDiscount(5, 1, this.smallest_plan_price_amount_in_micros, price_amount_micro);
                                this.keywordOneMonth.setText(String.format(this.ACTIVE_MONTH_OFFER_LABEL, new Object[]{((int) Math.ceil(discount_percentage)) + "%"}));
                            } else {
                                // When monthly or a longer plan is cheapest, the monthly card
                                // shows no equivalent price or badge.
                                this.txtOneMonthPrice.setVisibility(View.GONE);
                                this.layOneMonthOfferLabel.setVisibility(View.GONE);
                                this.txtPerOneMonthLabel.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        // An empty store-formatted price, a missing view, or missing price info
                        // all fall back to the resource texts in updateOneMonthPrice.
                        updateOneMonthPrice();
                    }
                } else {
                    updateOneMonthPrice();
                }
            } else {
                updateOneMonthPrice();
            }
        }

        String sixMonthLog = methodName + "> updateSubsPriceByCurrency() \n";
        if (getLivePurchaseId(2) != null && !getLivePurchaseId(2).isEmpty()) {
            String productID = getLivePurchaseId(2);
            String str2 = sixMonthLog + " setSixMonthPriceByCurrency() ";
            ProductDetails.PricingPhase priceInfo = LogUtil.getPriceInfo(this.baseActivity, productID, str2);
            if (priceInfo != null) {
                long price_amount_micro = priceInfo.getPriceAmountMicros();
                float in_app_price = ((float) price_amount_micro) / 1000000.0f;
                // Six-month price per month, used when monthly is cheapest: 29.99 / 6 ≈ 5.00,
                // which rounds up to 5.
                float per_month_amount_six_month = in_app_price / 6.0f;

                if (this.txtSixMonthPrice != null && this.txtSixMonthFullPrice != null && this.txtSixMonthlyPrice != null && this.keywordSixMonths != null && this.txtPerSixMonthLabel != null && this.laySixMonthOfferLabel != null) {
                    final String priceTagCurrency = LogUtil.getCurrencySymbol(priceInfo, this.PRICE_CURRENCY);
                    String formattedPrice = priceInfo.getFormattedPrice();

                    this.txtSixMonthFullPrice.setText(LogUtil.formatPrice(this.ACTIVE_SIX_MONTHLY_PURCHASE_AMOUNT, formattedPrice));
                    this.txtSixMonthlyPrice.setText(String.format(this.app_subs_description_six_monthly_price, new Object[]{LogUtil.formatPrice(this.ACTIVE_SIX_MONTHLY_PURCHASE_AMOUNT, formattedPrice)}));
                    if (this.current_available_smallest_plan_id.equals(getLivePurchaseId(5))) {
                        this.txtSixMonthPrice.setVisibility(View.VISIBLE);
                        this.laySixMonthOfferLabel.setVisibility(View.VISIBLE);
                        this.txtPerSixMonthLabel.setVisibility(View.VISIBLE);
                        // Example: 29.99 / 26.0715 ≈ 1.15, rounded up to 2.
                        this.txtSixMonthPrice.setText(priceTagCurrency.concat("" + ((int) Math.ceil(in_app_price / 26.0715f))));
                        this.txtPerSixMonthLabel.setText(this.price_tag_per_week);
                        int discount_percentage = LogUtil.calculatePlanDiscount(5, 2, this.smallest_plan_price_amount_in_micros, price_amount_micro);
                        this.keywordSixMonths.setText(String.format(this.ACTIVE_SIX_MONTH_OFFER_LABEL, new Object[]{((int) Math.ceil(discount_percentage)) + "%"}));
                    } else if (this.current_available_smallest_plan_id.equals(getLivePurchaseId(1))) {
                        this.txtSixMonthPrice.setVisibility(View.VISIBLE);
                        this.laySixMonthOfferLabel.setVisibility(View.VISIBLE);
                        this.txtPerSixMonthLabel.setVisibility(View.VISIBLE);
                        this.txtSixMonthPrice.setText(priceTagCurrency.concat("" + ((int) Math.ceil(per_month_amount_six_month))));
                        this.txtPerSixMonthLabel.setText(this.price_tag_per_month);

                        int discount_percentage = LogUtil.calculatePlanDiscount(1, 2, this.smallest_plan_price_amount_in_micros, price_amount_micro);
                        this.keywordSixMonths.setText(String.format(this.ACTIVE_SIX_MONTH_OFFER_LABEL, new Object[]{((int) Math.ceil(discount_percentage)) + "%"}));
                    } else {
                        this.txtPerSixMonthLabel.setVisibility(View.GONE);
                        this.txtSixMonthPrice.setVisibility(View.GONE);
                        this.laySixMonthOfferLabel.setVisibility(View.GONE);
                    }
                }
            } else {
                try {
                    // Without store prices, the equivalent and badge come from resource texts.
                    // Per-week or per-month is chosen by the same comparison as above.
                    if (!(this.txtSixMonthPrice == null || this.laySixMonthOfferLabel == null || this.txtSixMonthFullPrice == null || this.txtSixMonthlyPrice == null || this.txtPerSixMonthLabel == null || this.keywordSixMonths == null)) {
                        this.txtSixMonthFullPrice.setText(this.ACTIVE_SIX_MONTHLY_PURCHASE_AMOUNT);
                        this.txtSixMonthlyPrice.setText(String.format(this.app_subs_description_six_monthly_price, new Object[]{this.ACTIVE_SIX_MONTHLY_PURCHASE_AMOUNT}));
                        if (this.current_available_smallest_plan_id.equals(getLivePurchaseId(5))) {
                            this.txtSixMonthPrice.setVisibility(View.VISIBLE);
                            this.txtSixMonthPrice.setText(this.ACTIVE_PER_WEEKLY_OF_SIX_MONTHLY);
                            this.txtPerSixMonthLabel.setVisibility(View.VISIBLE);
                            this.txtPerSixMonthLabel.setText(this.price_tag_per_week);
                            this.laySixMonthOfferLabel.setVisibility(View.VISIBLE);
                            this.keywordSixMonths.setText(String.format(this.ACTIVE_SIX_MONTH_OFFER_LABEL, new Object[]{this.ACTIVE_DEFAULT_SIX_MONTH_OFFER}));
                        } else if (this.current_available_smallest_plan_id.equals(getLivePurchaseId(1))) {
                            this.txtSixMonthPrice.setVisibility(View.VISIBLE);
                            this.txtSixMonthPrice.setText(this.ACTIVE_PER_MONTH_OF_SIX_MONTHLY);
                            this.txtPerSixMonthLabel.setVisibility(View.VISIBLE);
                            this.txtPerSixMonthLabel.setText(this.price_tag_per_month);
                            this.laySixMonthOfferLabel.setVisibility(View.VISIBLE);
                            this.keywordSixMonths.setText(String.format(this.ACTIVE_SIX_MONTH_OFFER_LABEL, new Object[]{this.ACTIVE_DEFAULT_SIX_MONTH_OFFER}));
                        } else {
                            this.txtPerSixMonthLabel.setVisibility(View.GONE);
                            this.txtSixMonthPrice.setVisibility(View.GONE);
                            this.laySixMonthOfferLabel.setVisibility(View.GONE);
                        }
                    }
                } catch (Throwable e2) {
                    e2.printStackTrace();
                }
            }
        }

        String twelveMonthLog = methodName + "> updateSubsPriceByCurrency() \n";
        if (getLivePurchaseId(3) != null && !getLivePurchaseId(3).isEmpty()) {
            String currentProductID = getLivePurchaseId(3);
            ProductDetails.PricingPhase priceInfo = LogUtil.getPriceInfo(this.baseActivity, currentProductID, twelveMonthLog + " setTwelveMonthPriceByCurrency() ");
            if (priceInfo != null) {
                long price_amount_micro = priceInfo.getPriceAmountMicros();
                float in_app_price = (float) price_amount_micro / 1000000.0f;
                // Yearly price per month and per half-year. For example, 59.99 gives 5.00 → 5 and
                // 29.995 → 30 after rounding up.
                float year_per_month_amount_twelve_month = in_app_price / 12.0f;
                float six_month_per_year_amount_twelve_month = in_app_price / 2.0f;
                if (this.txtTwelveMonthPrice != null && this.txtTwelveMonthFullPrice != null && this.txtYearlyPrice != null && this.keywordTwelveMonths != null && this.txtPerTwelveMonthLabel != null && this.layTwelveMonthOfferLabel != null) {
                    final String price_currency = LogUtil.getCurrencySymbol(priceInfo, this.PRICE_CURRENCY);
                    String formattedPrice = priceInfo.getFormattedPrice();
                    this.txtTwelveMonthFullPrice.setText(LogUtil.formatPrice(this.ACTIVE_TWELVE_MONTHLY_PURCHASE_AMOUNT, formattedPrice));
                    this.txtYearlyPrice.setText(String.format(this.app_subs_description_yearly_price, new Object[]{LogUtil.formatPrice(this.ACTIVE_TWELVE_MONTHLY_PURCHASE_AMOUNT, formattedPrice)}));
                    if (this.current_available_smallest_plan_id.equals(getLivePurchaseId(5))) {
                        this.txtTwelveMonthPrice.setVisibility(View.VISIBLE);
                        this.layTwelveMonthOfferLabel.setVisibility(View.VISIBLE);
                        this.txtPerTwelveMonthLabel.setVisibility(View.VISIBLE);
                        // Example: 59.99 / 52.1429 ≈ 1.15, rounded up to 2.
                        this.txtTwelveMonthPrice.setText(price_currency.concat("" + ((int) Math.ceil(in_app_price / 52.1429f))));
                        this.txtPerTwelveMonthLabel.setText(this.price_tag_per_week);

                        int discount_percentage = LogUtil.calculatePlanDiscount(5, 3, this.smallest_plan_price_amount_in_micros, price_amount_micro);
                        this.keywordTwelveMonths.setText(String.format(this.ACTIVE_TWELVE_MONTH_OFFER_LABEL, ((int) Math.ceil(discount_percentage)) + "%"));
                    } else if (this.current_available_smallest_plan_id.equals(getLivePurchaseId(1))) {
                        this.txtTwelveMonthPrice.setVisibility(View.VISIBLE);
                        this.layTwelveMonthOfferLabel.setVisibility(View.VISIBLE);
                        this.txtPerTwelveMonthLabel.setVisibility(View.VISIBLE);
                        this.txtTwelveMonthPrice.setText(price_currency.concat("" + ((int) Math.ceil(year_per_month_amount_twelve_month))));
                        this.txtPerTwelveMonthLabel.setText(this.price_tag_per_month);

                        int discount_percentage = LogUtil.calculatePlanDiscount(1, 3, this.smallest_plan_price_amount_in_micros, price_amount_micro);
                        this.keywordTwelveMonths.setText(String.format(this.ACTIVE_TWELVE_MONTH_OFFER_LABEL, ((int) Math.ceil(discount_percentage)) + "%"));
                    } else if (this.current_available_smallest_plan_id.equals(getLivePurchaseId(2))) {
                        this.txtTwelveMonthPrice.setVisibility(View.VISIBLE);
                        this.layTwelveMonthOfferLabel.setVisibility(View.VISIBLE);
                        this.txtPerTwelveMonthLabel.setVisibility(View.VISIBLE);
                        this.txtTwelveMonthPrice.setText(price_currency.concat("" + ((int) Math.ceil(six_month_per_year_amount_twelve_month))));
                        this.txtPerTwelveMonthLabel.setText(this.price_tag_per_six_month);

                        int discount_percentage = LogUtil.calculatePlanDiscount(2, 3, this.smallest_plan_price_amount_in_micros, price_amount_micro);
                        this.keywordTwelveMonths.setText(String.format(this.ACTIVE_TWELVE_MONTH_OFFER_LABEL, ((int) Math.ceil(discount_percentage)) + "%"));
                    } else {
                        // When the twelve-month plan is itself the cheapest, no equivalent figure
                        // or badge is shown.
                        this.txtPerTwelveMonthLabel.setVisibility(View.GONE);
                        this.txtTwelveMonthPrice.setVisibility(View.GONE);
                        this.layTwelveMonthOfferLabel.setVisibility(View.GONE);
                    }
                }
            } else {
                try {
                    // The resource fallback mirrors the three comparisons above, using the fixed
                    // per-period texts and the default twelve-month offer.
                    if (this.txtYearlyPrice != null && this.txtTwelveMonthFullPrice != null && this.txtTwelveMonthPrice != null && this.keywordTwelveMonths != null && this.layTwelveMonthOfferLabel != null && this.txtPerTwelveMonthLabel != null) {
                        this.txtTwelveMonthFullPrice.setText(this.ACTIVE_TWELVE_MONTHLY_PURCHASE_AMOUNT);
                        this.txtYearlyPrice.setText(String.format(this.app_subs_description_yearly_price, new Object[]{this.ACTIVE_TWELVE_MONTHLY_PURCHASE_AMOUNT}));
                        if (this.current_available_smallest_plan_id.equals(getLivePurchaseId(5))) {
                            this.txtTwelveMonthPrice.setVisibility(View.VISIBLE);
                            this.layTwelveMonthOfferLabel.setVisibility(View.VISIBLE);
                            this.txtPerTwelveMonthLabel.setVisibility(View.VISIBLE);
                            this.txtTwelveMonthPrice.setText(this.ACTIVE_PER_WEEKLY_OF_TWELVE_MONTHLY);
                            this.txtPerTwelveMonthLabel.setText(this.price_tag_per_week);
                            this.keywordTwelveMonths.setText(String.format(this.ACTIVE_TWELVE_MONTH_OFFER_LABEL, new Object[]{this.ACTIVE_DEFAULT_TWELVE_MONTH_OFFER}));
                        } else if (this.current_available_smallest_plan_id.equals(getLivePurchaseId(1))) {
                            this.txtTwelveMonthPrice.setVisibility(View.VISIBLE);
                            this.layTwelveMonthOfferLabel.setVisibility(View.VISIBLE);
                            this.txtPerTwelveMonthLabel.setVisibility(View.VISIBLE);
                            this.txtTwelveMonthPrice.setText(this.ACTIVE_PER_MONTH_OF_TWELVE_MONTHLY);
                            this.txtPerTwelveMonthLabel.setText(this.price_tag_per_month);
                            this.keywordTwelveMonths.setText(String.format(this.ACTIVE_TWELVE_MONTH_OFFER_LABEL, new Object[]{this.ACTIVE_DEFAULT_TWELVE_MONTH_OFFER}));
                        } else if (this.current_available_smallest_plan_id.equals(getLivePurchaseId(2))) {
                            this.txtTwelveMonthPrice.setVisibility(View.VISIBLE);
                            this.layTwelveMonthOfferLabel.setVisibility(View.VISIBLE);
                            this.txtPerTwelveMonthLabel.setVisibility(View.VISIBLE);
                            this.txtTwelveMonthPrice.setText(this.ACTIVE_PER_SIX_MONTH_OF_TWELVE_MONTHLY);
                            this.txtPerTwelveMonthLabel.setText(this.price_tag_per_six_month);
                            this.keywordTwelveMonths.setText(String.format(this.ACTIVE_TWELVE_MONTH_OFFER_LABEL, new Object[]{this.ACTIVE_DEFAULT_TWELVE_MONTH_OFFER}));
                        } else {
                            this.txtPerTwelveMonthLabel.setVisibility(View.GONE);
                            this.txtTwelveMonthPrice.setVisibility(View.GONE);
                            this.layTwelveMonthOfferLabel.setVisibility(View.GONE);
                        }
                    }
                } catch (Throwable e212) {
                    e212.printStackTrace();
                }
            }
        }

        // These run on every call, whichever plans exist.
        if (this.txtAppNamePro != null) {
            this.txtAppNamePro.setText(String.format(this.app_name_pro, this.appNAME));
        }
        if (this.txtSubsDescription != null) {
            this.txtSubsDescription.setText(String.format(this.app_subs_description, this.appNAME));
        }
    }

    /**
     * Highlights the selected subscription card and sets the subscribe button's text from the
     * stored purchase. The text is manage when the selected live id is the owned, auto-renewing
     * product; resubscribe when it is owned but not auto-renewing; continue otherwise. Shimmer
     * runs on the button except in the manage state.
     */
    @SuppressWarnings("unchecked")
    public final void updateSubsButtonState() {
        resetSubsStyles();
        if (this.btnSubsPurchase != null) {
            this.btnSubsPurchase.setVisibility(View.VISIBLE);
        }

        switch (this.SUBSCRIPTION_TYPE) {
            case 1:
                if (ActivityStateUtils.isActivityAvailable(this.baseActivity) && isAdded() && this.laySixMonthOfferLabel != null && this.layTwelveMonthOfferLabel != null && this.layOneMonthOfferLabel != null && this.layWeekOfferLabel != null && this.txtOneMonthLabel != null && this.txtPerOneMonthLabel != null && this.txtOneMonthFullPrice != null && this.txtOneMonthPrice != null && this.layOneMonths != null) {
                    this.laySixMonthOfferLabel.setVisibility(View.INVISIBLE);
                    this.layTwelveMonthOfferLabel.setVisibility(View.INVISIBLE);
                    this.layOneMonthOfferLabel.setVisibility(View.INVISIBLE);
                    this.layWeekOfferLabel.setVisibility(View.INVISIBLE);
                    hideOfferLabels();
                    this.txtOneMonthLabel.setTextColor(DrawableLoader.getColor(this.baseActivity, R.color.color_blue));
                    this.txtPerOneMonthLabel.setTextColor(DrawableLoader.getColor(this.baseActivity, R.color.color_price_gray));
                    this.txtOneMonthFullPrice.setTextColor(DrawableLoader.getColor(this.baseActivity, R.color.color_blue));
                    this.txtOneMonthPrice.setTextColor(DrawableLoader.getColor(this.baseActivity, R.color.color_price_gray));
                    this.layOneMonths.setBackground(DrawableLoader.getDrawable(this.baseActivity, R.drawable.border_rect_blue));
                }
                break;
            case 2:
                if (ActivityStateUtils.isActivityAvailable(this.baseActivity) && isAdded() && this.laySixMonthOfferLabel != null && this.layTwelveMonthOfferLabel != null && this.layOneMonthOfferLabel != null && this.layWeekOfferLabel != null && this.txtSixMonthLabel != null && this.txtPerSixMonthLabel != null && this.txtSixMonthPrice != null && this.txtSixMonthFullPrice != null && this.laySixMonths != null) {
                    // Six-month and twelve-month selections keep their own badge visible, unless
                    // hideOfferLabels removes it because the plan has no current id. Monthly and
                    // weekly selections leave every badge invisible.
                    this.laySixMonthOfferLabel.setVisibility(View.VISIBLE);
                    this.layTwelveMonthOfferLabel.setVisibility(View.INVISIBLE);
                    this.layOneMonthOfferLabel.setVisibility(View.INVISIBLE);
                    this.layWeekOfferLabel.setVisibility(View.INVISIBLE);
                    hideOfferLabels();
                    this.txtSixMonthLabel.setTextColor(DrawableLoader.getColor(this.baseActivity, R.color.color_blue));
                    this.txtPerSixMonthLabel.setTextColor(DrawableLoader.getColor(this.baseActivity, R.color.color_price_gray));
                    this.txtSixMonthPrice.setTextColor(DrawableLoader.getColor(this.baseActivity, R.color.color_price_gray));
                    this.txtSixMonthFullPrice.setTextColor(DrawableLoader.getColor(this.baseActivity, R.color.color_blue));
                    this.laySixMonths.setBackground(DrawableLoader.getDrawable(this.baseActivity, R.drawable.border_rect_blue));
                }
                break;
            case 3:
                if (ActivityStateUtils.isActivityAvailable(this.baseActivity) && isAdded() && this.laySixMonthOfferLabel != null && this.layTwelveMonthOfferLabel != null && this.layOneMonthOfferLabel != null && this.layWeekOfferLabel != null && this.txtTwelveMonthLabel != null && this.txtPerTwelveMonthLabel != null && this.txtTwelveMonthPrice != null && this.txtTwelveMonthFullPrice != null && this.layTwelveMonths != null) {
                    this.layTwelveMonthOfferLabel.setVisibility(View.VISIBLE);
                    this.laySixMonthOfferLabel.setVisibility(View.INVISIBLE);
                    this.layOneMonthOfferLabel.setVisibility(View.INVISIBLE);
                    this.layWeekOfferLabel.setVisibility(View.INVISIBLE);
                    hideOfferLabels();
                    this.txtTwelveMonthLabel.setTextColor(DrawableLoader.getColor(this.baseActivity, R.color.color_blue));
                    this.txtPerTwelveMonthLabel.setTextColor(DrawableLoader.getColor(this.baseActivity, R.color.color_price_gray));
                    this.txtTwelveMonthPrice.setTextColor(DrawableLoader.getColor(this.baseActivity, R.color.color_price_gray));
                    this.txtTwelveMonthFullPrice.setTextColor(DrawableLoader.getColor(this.baseActivity, R.color.color_blue));
                    this.layTwelveMonths.setBackground(DrawableLoader.getDrawable(this.baseActivity, R.drawable.border_rect_blue));
                }
                break;
            case 5:
                if (ActivityStateUtils.isActivityAvailable(this.baseActivity) && isAdded() && this.laySixMonthOfferLabel != null && this.layTwelveMonthOfferLabel != null && this.layOneMonthOfferLabel != null && this.layWeekOfferLabel != null && this.txtWeekLabel != null && this.txtWeekPrice != null && this.layWeek != null) {
                    this.laySixMonthOfferLabel.setVisibility(View.INVISIBLE);
                    this.layTwelveMonthOfferLabel.setVisibility(View.INVISIBLE);
                    this.layOneMonthOfferLabel.setVisibility(View.INVISIBLE);
                    this.layWeekOfferLabel.setVisibility(View.INVISIBLE);
                    hideOfferLabels();
                    this.txtWeekLabel.setTextColor(DrawableLoader.getColor(this.baseActivity, R.color.color_blue));
                    // The weekly price turns blue here, while highlightSelectedSubsPlan colors it
                    // gray.
                    this.txtWeekPrice.setTextColor(DrawableLoader.getColor(this.baseActivity, R.color.color_blue));
                    this.layWeek.setBackground(DrawableLoader.getDrawable(this.baseActivity, R.drawable.border_rect_blue));
                }
                break;
            default:
                break;
        }
        // Compared with the stored purchase's first product id, so an owned retired id matches
        // only while LIVE_* points at it.
        String currentProductID = getCurrentPurchaseId();
        if (PurchaseManager.getInstance().isPurchased() && PurchaseManager.getInstance().getPurchaseJson() != null && !PurchaseManager.getInstance().getPurchaseJson().isEmpty()) {
            Purchase purchase = null;
            try {
                purchase = getGson().fromJson(PurchaseManager.getInstance().getPurchaseJson(), Purchase.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            } catch (Throwable e2) {
                e2.printStackTrace();
            }
            if (purchase != null) {
                purchase.getProducts();
                String activeID = "";
                if (purchase.getProducts().size() > 0) {
                    for (String next : (ArrayList<String>) purchase.getProducts()) {
                        if (next != null && next.length() > 0) {
                            activeID = next;
                            break;
                        }
                    }
                }
                // Example: SUBSCRIPTION_TYPE 1, with the stored purchase on the live monthly id
                // and auto-renew on, gives the manage text and no shimmer. It then calls
                // highlightSelectedSubsPlan, which also hides the one-time views.
                if (!activeID.isEmpty() && currentProductID.equals(activeID)) {
                    if (purchase.isAutoRenewing()) {
                        if (this.btnSubsPurchase != null) {
                            this.btnSubsPurchase.setText(this.btnManageSubscriptions);
                        }
                        if (this.shimmerEffect != null) {
                            this.shimmerEffect.hideShimmer();
                        }
                        highlightSelectedSubsPlan();
                    } else {
                        if (this.btnSubsPurchase != null) {
                            this.btnSubsPurchase.setText(this.btnResubscribe);
                        }
                        if (this.shimmerEffect != null) {
                            this.shimmerEffect.showShimmer(true);
                        }
                        highlightSelectedSubsPlan();
                    }
                } else if (this.btnSubsPurchase != null) {
                    // Another plan is owned, or the stored JSON lists no id, so the selected card
                    // is offered as a new purchase.
                    this.btnSubsPurchase.setText(this.btnContinue);
                    if (this.shimmerEffect != null) {
                        this.shimmerEffect.showShimmer(true);
                    }
                }
            }
        } else if (this.btnSubsPurchase != null) {
            this.btnSubsPurchase.setText(this.btnContinue);
            if (this.shimmerEffect != null) {
                this.shimmerEffect.showShimmer(true);
            }
        }
    }

    /**
     * Treats the user as owning nothing. It clears the stored purchase and both flags, passes the
     * boolean to updatePurchaseType (true resets the selection), and points every LIVE_* id back
     * at the current ids. It then re-renders the whole screen. For a restore request, it also
     * reports that there was nothing to restore.
     */
    public final void setPurchaseStateFromQuery(boolean isWeeklyPurchaseLive, ActionType actionType, String methodName) {
        PurchaseManager.getInstance().setPurchaseJson("");
        PurchaseManager.getInstance().setPurchased(false);
        PurchaseManager.getInstance().setPremiumUser(false);
        updatePurchaseType(isWeeklyPurchaseLive);
        // Resetting here drops any retired ids picked up earlier, so prices again belong to
        // current products.
        this.LIVE_WEEKLY_PURCHASE_ID = this.ACTIVE_WEEKLY_PURCHASE_ID;
        this.LIVE_MONTHLY_PURCHASE_ID = this.ACTIVE_MONTHLY_PURCHASE_ID;
        this.LIVE_SIX_MONTHLY_PURCHASE_ID = this.ACTIVE_SIX_MONTHLY_PURCHASE_ID;
        this.LIVE_TWELVE_MONTHLY_PURCHASE_ID = this.ACTIVE_TWELVE_MONTHLY_PURCHASE_ID;

        if (actionType == ActionType.RESTORE) {
            showMessage(this.purchase_text_nothing_to_restore);
        }
        // The cheapest plan is recomputed from the reset live ids before the prices are drawn.
        updateSmallestPlanPrice(methodName + "> userHasNotPurchase() \n");
        showSubsPlanVisibility();
        displayPurchaseSelectionUI2(methodName + "> userHasNotPurchase() \n> ");
    }

    /**
     * Drops caches and cancels the delayed tasks. It is called from both onDestroy and onDetach,
     * and every step checks for null, so the second call skips what is already cleared. Pending
     * runnables are removed only when both handler and runnable are set. getGson recreates the
     * Gson instance if it is needed again.
     */
    public final void releaseResources() {
        if (this.gson != null) {
            this.gson = null;
        }
        if (this.decimalFormat != null) {
            this.decimalFormat = null;
        }
        if (this.purchaseToConsume != null) {
            this.purchaseToConsume = null;
        }
        if (this.appNAME != null) {
            this.appNAME = null;
        }
        if (this.premiumCardList != null) {
            this.premiumCardList.clear();
            this.premiumCardList = null;
        }
        if (this.shimmerEffect != null) {
            this.shimmerEffect.onDetachedFromWindow();
            this.shimmerEffect = null;
        }
        if (!(this.handler == null || this.runnable == null)) {
            this.handler.removeCallbacks(this.runnable);
            this.handler = null;
            this.runnable = null;
        }
        if (!(this.handlerLaunchPurchaseFlow == null || this.runnableLaunchPurchaseFlow == null)) {
            this.handlerLaunchPurchaseFlow.removeCallbacks(this.runnableLaunchPurchaseFlow);
            this.handlerLaunchPurchaseFlow = null;
            this.runnableLaunchPurchaseFlow = null;
        }
    }

    /**
     * Hides the purchase and consume buttons of the one-time offer. showInAppButton brings the
     * purchase button back.
     */
    public final void hideInAppButtons() {
        if (this.btnInAppPurchase != null) {
            this.btnInAppPurchase.setVisibility(View.GONE);
        }
        if (this.btnConsume != null) {
            this.btnConsume.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the one-time card, its badge and the success panel.
     */
    public final void hideOneTimeLayouts() {
        if (this.laySuccessOneTimePurchased != null) {
            this.laySuccessOneTimePurchased.setVisibility(View.GONE);
        }
        if (this.layOneTime != null) {
            this.layOneTime.setVisibility(View.GONE);
        }
        if (this.layOneTimeOfferLabel != null) {
            this.layOneTimeOfferLabel.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the whole subscription area, each card and each badge. Used for the one-time-only
     * layout and after a one-time unlock.
     */
    public final void hideSubsLayouts() {
        if (this.containerSubsDetails != null) {
            this.containerSubsDetails.setVisibility(View.GONE);
        }
        if (this.layTwelveMonths != null) {
            this.layTwelveMonths.setVisibility(View.GONE);
        }
        if (this.laySixMonths != null) {
            this.laySixMonths.setVisibility(View.GONE);
        }
        if (this.layOneMonths != null) {
            this.layOneMonths.setVisibility(View.GONE);
        }
        if (this.layWeek != null) {
            this.layWeek.setVisibility(View.GONE);
        }
        if (this.layTwelveMonthOfferLabel != null) {
            this.layTwelveMonthOfferLabel.setVisibility(View.GONE);
        }
        if (this.laySixMonthOfferLabel != null) {
            this.laySixMonthOfferLabel.setVisibility(View.GONE);
        }
        if (this.layOneMonthOfferLabel != null) {
            this.layOneMonthOfferLabel.setVisibility(View.GONE);
        }
        if (this.layWeekOfferLabel != null) {
            this.layWeekOfferLabel.setVisibility(View.GONE);
        }
    }

    /**
     * Brings back the restore link, restore button and tag line, and hides the success panel;
     * showSuccessOneTime does the reverse.
     */
    public final void showRestoreViews() {
        if (this.laySuccessOneTimePurchased != null) {
            this.laySuccessOneTimePurchased.setVisibility(View.GONE);
        }
        if (this.txtViewRestorePurchase != null) {
            this.txtViewRestorePurchase.setVisibility(View.VISIBLE);
        }
        if (this.btnRestoreSubs != null) {
            this.btnRestoreSubs.setVisibility(View.VISIBLE);
        }
        if (this.txtViewNoCommitTagLine != null) {
            this.txtViewNoCommitTagLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows a card, its badge and its description line only when that period has a current product
     * id. Visibility is keyed on ACTIVE_* rather than LIVE_*, so owning a retired id does not
     * change which cards appear.
     */
    public final void showSubsPlanVisibility() {
        if (this.ACTIVE_WEEKLY_PURCHASE_ID == null || this.ACTIVE_WEEKLY_PURCHASE_ID.isEmpty()) {
            if (this.layWeek != null) {
                this.layWeek.setVisibility(View.GONE);
            }
            if (this.layWeekOfferLabel != null) {
                this.layWeekOfferLabel.setVisibility(View.GONE);
            }
            if (this.txtWeeklyPriceDetails != null) {
                this.txtWeeklyPriceDetails.setVisibility(View.GONE);
            }
        } else {
            if (this.layWeek != null) {
                this.layWeek.setVisibility(View.VISIBLE);
            }
            if (this.layWeekOfferLabel != null) {
                this.layWeekOfferLabel.setVisibility(View.VISIBLE);
            }
            if (this.txtWeeklyPriceDetails != null) {
                this.txtWeeklyPriceDetails.setVisibility(View.VISIBLE);
            }
        }
        if (this.ACTIVE_MONTHLY_PURCHASE_ID == null || this.ACTIVE_MONTHLY_PURCHASE_ID.isEmpty()) {
            if (this.layOneMonths != null) {
                this.layOneMonths.setVisibility(View.GONE);
            }
            if (this.layOneMonthOfferLabel != null) {
                this.layOneMonthOfferLabel.setVisibility(View.GONE);
            }
            if (this.txtMonthlyPrice != null) {
                this.txtMonthlyPrice.setVisibility(View.GONE);
            }
        } else {
            if (this.layOneMonths != null) {
                this.layOneMonths.setVisibility(View.VISIBLE);
            }
            if (this.layOneMonthOfferLabel != null) {
                this.layOneMonthOfferLabel.setVisibility(View.VISIBLE);
            }
            if (this.txtMonthlyPrice != null) {
                this.txtMonthlyPrice.setVisibility(View.VISIBLE);
            }
        }
        if (this.ACTIVE_SIX_MONTHLY_PURCHASE_ID == null || this.ACTIVE_SIX_MONTHLY_PURCHASE_ID.isEmpty()) {
            if (this.laySixMonths != null) {
                this.laySixMonths.setVisibility(View.GONE);
            }
            if (this.laySixMonthOfferLabel != null) {
                this.laySixMonthOfferLabel.setVisibility(View.GONE);
            }
            if (this.txtSixMonthlyPrice != null) {
                this.txtSixMonthlyPrice.setVisibility(View.GONE);
            }
        } else {
            if (this.laySixMonths != null) {
                this.laySixMonths.setVisibility(View.VISIBLE);
            }
            if (this.laySixMonthOfferLabel != null) {
                this.laySixMonthOfferLabel.setVisibility(View.VISIBLE);
            }
            if (this.txtSixMonthlyPrice != null) {
                this.txtSixMonthlyPrice.setVisibility(View.VISIBLE);
            }
        }
        if (this.ACTIVE_TWELVE_MONTHLY_PURCHASE_ID == null || this.ACTIVE_TWELVE_MONTHLY_PURCHASE_ID.isEmpty()) {
            if (this.layTwelveMonths != null) {
                this.layTwelveMonths.setVisibility(View.GONE);
            }
            if (this.layTwelveMonthOfferLabel != null) {
                this.layTwelveMonthOfferLabel.setVisibility(View.GONE);
            }
            if (this.txtYearlyPrice != null) {
                this.txtYearlyPrice.setVisibility(View.GONE);
            }
        } else {
            if (this.layTwelveMonths != null) {
                this.layTwelveMonths.setVisibility(View.VISIBLE);
            }
            if (this.layTwelveMonthOfferLabel != null) {
                this.layTwelveMonthOfferLabel.setVisibility(View.VISIBLE);
            }
            if (this.txtYearlyPrice != null) {
                this.txtYearlyPrice.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Removes badges of periods without a current id. Badges of periods that have one are left as
     * the caller set them.
     */
    public final void hideOfferLabels() {
        if (this.ACTIVE_WEEKLY_PURCHASE_ID == null || this.ACTIVE_WEEKLY_PURCHASE_ID.isEmpty()) {
            if (this.layWeekOfferLabel != null) {
                this.layWeekOfferLabel.setVisibility(View.GONE);
            }
        }
        if (this.ACTIVE_MONTHLY_PURCHASE_ID == null || this.ACTIVE_MONTHLY_PURCHASE_ID.isEmpty()) {
            if (this.layOneMonthOfferLabel != null) {
                this.layOneMonthOfferLabel.setVisibility(View.GONE);
            }
        }
        if (this.ACTIVE_SIX_MONTHLY_PURCHASE_ID == null || this.ACTIVE_SIX_MONTHLY_PURCHASE_ID.isEmpty()) {
            if (this.laySixMonthOfferLabel != null) {
                this.laySixMonthOfferLabel.setVisibility(View.GONE);
            }
        }
        if (this.ACTIVE_TWELVE_MONTHLY_PURCHASE_ID == null || this.ACTIVE_TWELVE_MONTHLY_PURCHASE_ID.isEmpty()) {
            if (this.layTwelveMonthOfferLabel != null) {
                this.layTwelveMonthOfferLabel.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Logs "purchase_screen_close_from_<source>" when a source is known. onClick calls it just
     * before finishing the activity.
     */
    public void logScreenCloseEvent() {
        if (this.COME_FROM != null && !this.COME_FROM.isEmpty()) {
            Bundle bundle = new Bundle();
            bundle.putString("source", PurchaseFragment.class.getName());
            String eventName = "purchase_screen_close_from_" + this.COME_FROM;
            this.analyticsManager.logEvent(eventName, bundle);
        }
    }

    /**
     * Lays out the screen for the app's offer mode from APPLICATION_PURCHASE_TYPE: one-time only,
     * subscriptions only, or both. It calls the matching price methods. methodName only grows for
     * log context. If the mode matches none of the three, nothing changes.
     */
    public final void displayPurchaseSelectionUI2(String methodName) {
        if (this.APPLICATION_PURCHASE_TYPE.equals(this.PURCHASE_TYPE_INAPP)) {
            methodName = methodName + "displayPurchaseSelectionUI() \n> ";
            if (this.viewAllPurchase != null) {
                this.viewAllPurchase.setVisibility(View.VISIBLE);
            }
            if (this.relativeWhiteSimmerBg != null) {
                this.relativeWhiteSimmerBg.setVisibility(View.VISIBLE);
            }
            hideSubsLayouts();
            if (this.btnSubsPurchase != null) {
                this.btnSubsPurchase.setVisibility(View.GONE);
            }
            if (this.containerSubsDetails != null) {
                this.containerSubsDetails.setVisibility(View.GONE);
            }
            if (this.layOneTime != null) {
                this.layOneTime.setVisibility(View.VISIBLE);
            }
            if (this.layOneTimeOfferLabel != null) {
                this.layOneTimeOfferLabel.setVisibility(View.VISIBLE);
            }
            showInAppButton();
            showRestoreViews();
            // resetOneTimeStyle hides the in-app button and showOneTimeOfferSelected shows it
            // again, so this order leaves the one-time card selected with its button visible.
            updateInAppPriceByCurrency2(methodName + "lunchInAppPurchaseUI() \n> ");
            resetOneTimeStyle();
            showOneTimeOfferSelected();
        } else if (this.APPLICATION_PURCHASE_TYPE.equals(this.PURCHASE_TYPE_SUB)) {
            methodName = methodName + "displayPurchaseSelectionUI() \n> ";
            if (this.viewAllPurchase != null) {
                this.viewAllPurchase.setVisibility(View.VISIBLE);
            }
            if (this.relativeWhiteSimmerBg != null) {
                this.relativeWhiteSimmerBg.setVisibility(View.VISIBLE);
            }
            hideOneTimeLayouts();
            hideInAppButtons();
            showRestoreViews();
            if (this.containerSubsDetails != null) {
                this.containerSubsDetails.setVisibility(View.VISIBLE);
            }
            if (this.containerSubsDetails != null) {
                this.containerSubsDetails.setVisibility(View.VISIBLE);
            }
            if (this.btnSubsPurchase != null) {
                this.btnSubsPurchase.setVisibility(View.VISIBLE);
            }
            showSubsPlanVisibility();
            // updateSubsButtonState runs after the prices and sets the final selection and button
            // text from the stored purchase.
            updateSubsPriceByCurrency2(methodName + "lunchSubsPurchaseUI() \n> ");
            updateSubsButtonState();
        } else if (this.APPLICATION_PURCHASE_TYPE.equals(this.PURCHASE_TYPE_BOTH)) {
            methodName = methodName + "displayPurchaseSelectionUI() \n> ";
            if (this.viewAllPurchase != null) {
                this.viewAllPurchase.setVisibility(View.VISIBLE);
            }
            if (this.relativeWhiteSimmerBg != null) {
                this.relativeWhiteSimmerBg.setVisibility(View.VISIBLE);
            }
            if (this.layOneTime != null) {
                this.layOneTime.setVisibility(View.VISIBLE);
            }
            if (this.layOneTimeOfferLabel != null) {
                this.layOneTimeOfferLabel.setVisibility(View.VISIBLE);
            }
            showRestoreViews();
            updateInAppPriceByCurrency2(methodName + "lunchBothPurchaseUI() \n> ");
            resetOneTimeStyle();
            // The one-time card is highlighted when it is the default selection or the current
            // flow.
            if (defaultPurchaseSelection == 4 || this.CURRANT_PURCHASE_TYPE.equals(this.PURCHASE_TYPE_INAPP)) {
                showOneTimeOfferSelected();
            }
            if (this.containerSubsDetails != null) {
                this.containerSubsDetails.setVisibility(View.VISIBLE);
            }
            if (this.containerSubsDetails != null) {
                this.containerSubsDetails.setVisibility(View.VISIBLE);
            }
            showSubsPlanVisibility();
            updateSubsPriceByCurrency2(methodName + "lunchBothPurchaseUI() \n> ");
            updateSubsButtonState();
            // updateSubsButtonState always made the subscribe button visible, so this last step
            // leaves exactly one purchase button, matching the current flow.
            if (this.CURRANT_PURCHASE_TYPE.equals(this.PURCHASE_TYPE_INAPP)) {
                showInAppButton();
                if (this.btnSubsPurchase != null) {
                    this.btnSubsPurchase.setVisibility(View.GONE);
                }
            } else if (this.CURRANT_PURCHASE_TYPE.equals(this.PURCHASE_TYPE_SUB)) {
                if (this.btnSubsPurchase != null) {
                    this.btnSubsPurchase.setVisibility(View.VISIBLE);
                }
                hideInAppButtons();
            }
        }
    }

    /**
     * Shows the in-app purchase button and keeps the consume button hidden.
     */
    public final void showInAppButton() {
        if (this.btnInAppPurchase != null) {
            this.btnInAppPurchase.setVisibility(View.VISIBLE);
        }
        if (this.btnConsume != null) {
            this.btnConsume.setVisibility(View.GONE);
        }
    }

    /**
     * Used after a one-time unlock: shows the success panel and hides the restore link, restore
     * button and tag line.
     */
    public final void showSuccessOneTime() {
        if (this.laySuccessOneTimePurchased != null) {
            this.laySuccessOneTimePurchased.setVisibility(View.VISIBLE);
        }
        if (this.txtViewRestorePurchase != null) {
            this.txtViewRestorePurchase.setVisibility(View.GONE);
        }
        if (this.btnRestoreSubs != null) {
            this.btnRestoreSubs.setVisibility(View.GONE);
        }
        if (this.txtViewNoCommitTagLine != null) {
            this.txtViewNoCommitTagLine.setVisibility(View.GONE);
        }
    }

    /**
     * Called when BillingManager gives up retrying. It logs the message, disarms the celebration
     * dialog, and offers a Retry snackbar for the failed request. For a failed purchase query
     * during a restore, it also shows the restore try-again message.
     */
    @Override
    public void onBillingClientRetryFailed(String alertMessage, BillingRequestType flowType, ActionType actionType) {
        if (!(alertMessage == null || alertMessage.isEmpty())) {
            String detailLog = alertMessage.concat("> onBillingClientRetryFailed() \n");
            ActivityStateUtils.logError(this.baseActivity, "PURCHASE_SCREEN_V1", detailLog);
        }

        this.isCelebrationDialogShow = false;
        if (ActivityStateUtils.isActivityAvailable(this.baseActivity)) {
            showRetrySnackbar(this.msgQueryInventoryFailed, flowType, actionType);
        }
        switch (flowType) {
            case QUERY_PURCHASE:
                if (actionType == ActionType.RESTORE) {
                    showMessage(this.purchase_restore_try_again);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Routes taps. Purchase buttons and cards act only while isPurchaseFlowLaunch is true and
     * clear it at once, then post runnableLaunchPurchaseFlow with a delay whether or not they
     * acted. A subscription card tap selects that plan and, when needsPurchaseSync says the plan
     * is not the owned one, starts manageSubscription at once.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnClose:
                if (ActivityStateUtils.isActivityAvailable(this.baseActivity) && isAdded()) {
                    logScreenCloseEvent();
                    this.baseActivity.finish();
                    return;
                }
                return;
            case R.id.btnConsume:
                break;
            case R.id.btnInAppPurchase:
                // Tapping the in-app button always forces the one-time flow before launching, even
                // in the mixed layout.
                if (this.isPurchaseFlowLaunch) {
                    this.isPurchaseFlowLaunch = false;
                    this.CURRANT_PURCHASE_TYPE = this.PURCHASE_TYPE_INAPP;
                    launchInAppPurchase();
                }
                if (this.handlerLaunchPurchaseFlow != null && this.runnableLaunchPurchaseFlow != null) {
                    this.handlerLaunchPurchaseFlow.postDelayed(this.runnableLaunchPurchaseFlow, (long) delayInMillisForPurchaseBtn);
                    return;
                }
                return;
            case R.id.btnSubsPurchase:
                if (this.isPurchaseFlowLaunch) {
                    this.isPurchaseFlowLaunch = false;
                    this.CURRANT_PURCHASE_TYPE = this.PURCHASE_TYPE_SUB;
                    manageSubscription();
                }
                if (this.handlerLaunchPurchaseFlow != null && this.runnableLaunchPurchaseFlow != null) {
                    this.handlerLaunchPurchaseFlow.postDelayed(this.runnableLaunchPurchaseFlow, (long) delayInMillisForPurchaseBtn);
                    return;
                }
                return;
            case R.id.btn_restore_subs:
            case R.id.txtViewRestorePurchase:
                // Restore re-queries purchases with the RESTORE action. The user-facing results
                // come from handlePurchaseSuccess, setPurchaseStateFromQuery and the failure
                // callbacks.
                BillingManager.getInstance().queryPurchases2(false, ActionType.RESTORE);
                return;
            case R.id.layOneMonths:
                if (this.isPurchaseFlowLaunch) {
                    this.isPurchaseFlowLaunch = false;
                    this.CURRANT_PURCHASE_TYPE = this.PURCHASE_TYPE_SUB;
                    // Re-tapping the already selected card skips this block, so no purchase
                    // starts, and delayInMillis keeps its previous value for the post below.
                    if (this.SUBSCRIPTION_TYPE != 1) {
                        this.SUBSCRIPTION_TYPE = 1;
                        resetOneTimeStyle();
                        updateSubsButtonState();
                        // Example: with nothing owned, this is true, the delay becomes 1000 ms and
                        // the monthly purchase starts. If this monthly id is owned, it is false,
                        // the delay is 0 and only the highlight changes.
                        if (needsPurchaseSync()) {
                            this.delayInMillis = 1000;
                            manageSubscription();
                        } else {
                            this.delayInMillis = 0;
                        }
                    }
                }
                if (this.handlerLaunchPurchaseFlow != null && this.runnableLaunchPurchaseFlow != null) {
                    this.handlerLaunchPurchaseFlow.postDelayed(this.runnableLaunchPurchaseFlow, (long) this.delayInMillis);
                    return;
                }
                return;
            case R.id.layOneTime:
                if (this.isPurchaseFlowLaunch) {
                    this.isPurchaseFlowLaunch = false;
                    // Only switching from the subscription flow re-styles and launches. Tapping
                    // the one-time card while it is already the flow only posts the runnable.
                    if (!this.CURRANT_PURCHASE_TYPE.equals(this.PURCHASE_TYPE_INAPP)) {
                        this.CURRANT_PURCHASE_TYPE = this.PURCHASE_TYPE_INAPP;
                        this.SUBSCRIPTION_TYPE = 0;
                        resetSubsStyles();
                        resetOneTimeStyle();
                        showOneTimeOfferSelected();
                        launchInAppPurchase();
                    }
                }
                if (this.handlerLaunchPurchaseFlow != null && this.runnableLaunchPurchaseFlow != null) {
                    this.handlerLaunchPurchaseFlow.postDelayed(this.runnableLaunchPurchaseFlow, (long) delayInMillisForPurchaseBtn);
                    return;
                }
                return;
            case R.id.laySixMonths:
                if (this.isPurchaseFlowLaunch) {
                    this.isPurchaseFlowLaunch = false;
                    this.CURRANT_PURCHASE_TYPE = this.PURCHASE_TYPE_SUB;
                    if (this.SUBSCRIPTION_TYPE != 2) {
                        this.SUBSCRIPTION_TYPE = 2;
                        resetOneTimeStyle();
                        updateSubsButtonState();
                        if (needsPurchaseSync()) {
                            this.delayInMillis = 1000;
                            manageSubscription();
                        } else {
                            this.delayInMillis = 0;
                        }
                    }
                }
                if (this.handlerLaunchPurchaseFlow != null && this.runnableLaunchPurchaseFlow != null) {
                    this.handlerLaunchPurchaseFlow.postDelayed(this.runnableLaunchPurchaseFlow, (long) this.delayInMillis);
                    return;
                }
                return;
            case R.id.layTwelveMonths:
                if (this.isPurchaseFlowLaunch) {
                    this.isPurchaseFlowLaunch = false;
                    this.CURRANT_PURCHASE_TYPE = this.PURCHASE_TYPE_SUB;
                    if (this.SUBSCRIPTION_TYPE != 3) {
                        this.SUBSCRIPTION_TYPE = 3;
                        resetOneTimeStyle();
                        updateSubsButtonState();
                        if (needsPurchaseSync()) {
                            this.delayInMillis = 1000;
                            manageSubscription();
                        } else {
                            this.delayInMillis = 0;
                        }
                    }
                }
                if (this.handlerLaunchPurchaseFlow != null && this.runnableLaunchPurchaseFlow != null) {
                    this.handlerLaunchPurchaseFlow.postDelayed(this.runnableLaunchPurchaseFlow, (long) this.delayInMillis);
                    return;
                }
                return;
            case R.id.layWeek:
                if (this.isPurchaseFlowLaunch) {
                    this.isPurchaseFlowLaunch = false;
                    this.CURRANT_PURCHASE_TYPE = this.PURCHASE_TYPE_SUB;
                    if (this.SUBSCRIPTION_TYPE != 5) {
                        this.SUBSCRIPTION_TYPE = 5;
                        resetOneTimeStyle();
                        updateSubsButtonState();
                        if (needsPurchaseSync()) {
                            this.delayInMillis = 1000;
                            manageSubscription();
                        } else {
                            this.delayInMillis = 0;
                        }
                    }
                }
                if (this.handlerLaunchPurchaseFlow != null && this.runnableLaunchPurchaseFlow != null) {
                    this.handlerLaunchPurchaseFlow.postDelayed(this.runnableLaunchPurchaseFlow, (long) this.delayInMillis);
                    return;
                }
                return;
            case R.id.txtViewPrivacyPolicyLink:
                if (ActivityStateUtils.isActivityAvailable(this.baseActivity) && isAdded()) {
                    BillingManager.getInstance().openPlayStoreOrChromeUrl(this.baseActivity, Uri.parse(this.privacy_policy_link));
                    return;
                }
                return;
            case R.id.txtViewTermsOfUseLink:
                if (ActivityStateUtils.isActivityAvailable(this.baseActivity) && isAdded()) {
                    BillingManager.getInstance().openPlayStoreOrChromeUrl(this.baseActivity, Uri.parse(this.terms_of_use_link));
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Shows the consume failure text from billing.
     */
    public void onConsumeFailed(String alectMsg, ActionType actionType) {
        showMessage(alectMsg);
    }

    /**
     * Confirms success, then posts CallbackTask code 23 with the action type to the UI thread
     * while the activity is available.
     */
    public void onConsumeFinished(String alectMsg, int responseCode, ActionType actionType) {
        showMessage(getString(R.string.purchase_success));
        if (ActivityStateUtils.isActivityAvailable(this.baseActivity)) {
            this.baseActivity.runOnUiThread(new CallbackTask(23, this, actionType));
        }
    }

    /**
     * Loads every product id, price text and label from resources, sets the default selection and
     * flow, and logs the open event. It must run before onCreateView and onViewCreated, which read
     * these fields. A non-numeric DEFAULT_PURCHASE_SELECTION would throw NumberFormatException
     * from Integer.parseInt here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // When a recreated fragment has no cached product details, BillingManager.flowType is
            // set to QUERY_INVENTORY before anything else runs.
            this.isNeedToCallQueryInvatoryAgain = savedInstanceState.getBoolean("need_to_call_query_inventory");
            if (this.isNeedToCallQueryInvatoryAgain && (BillingManager.getInstance().productDetailsMap == null || BillingManager.getInstance().productDetailsMap.size() == 0)) {
                BillingManager billingManager = BillingManager.getInstance();
                BillingRequestType requestType = BillingRequestType.QUERY_INVENTORY;
                billingManager.flowType = requestType;
            }
            savedInstanceState.getBoolean("NEED_TO_CALL_QUERY_INVENTORY");
        }

        super.onCreate(savedInstanceState);
        this.analyticsManager = new AnalyticsTracker(this.baseActivity);
        final BaseBundle args = getArguments();
        if (args != null) {
            this.COME_FROM = args.getString("come_from");
        }
        getGson();
        density = this.baseActivity.getApplicationContext().getResources().getDisplayMetrics().xdpi / ((float) DisplayMetrics.DENSITY_DEFAULT);

        this.decimalFormat = new DecimalFormat();
        this.decimalFormat.setMaximumFractionDigits(2);
        setToolbarTitle(R.string.drawer_premium);
        this.appNAME = getString(com.bg.resumemaker.R.string.app_name);
        this.ACTIVE_PURCHASE_ID_AD_FREE = getString(R.string.ACTIVE_PURCHASE_ID_AD_FREE);
        this.ACTIVE_WEEKLY_PURCHASE_ID = getString(R.string.ACTIVE_WEEKLY_PURCHASE_ID);
        this.ACTIVE_MONTHLY_PURCHASE_ID = getString(R.string.ACTIVE_MONTHLY_PURCHASE_ID);
        this.ACTIVE_SIX_MONTHLY_PURCHASE_ID = getString(R.string.ACTIVE_SIX_MONTHLY_PURCHASE_ID);
        this.ACTIVE_TWELVE_MONTHLY_PURCHASE_ID = getString(R.string.ACTIVE_TWELVE_MONTHLY_PURCHASE_ID);

        this.SUBS_INACTIVE_WEEKLY_IDS_LIST.clear();
        // getStringArray throws for a missing resource. Catching it leaves that retired list
        // empty, so matching against it finds nothing.
        try {
            this.SUBS_INACTIVE_WEEKLY_IDS_LIST.addAll(Arrays.asList(getResources().getStringArray(R.array.SUBS_INACTIVE_WEEKLY_PURCHASE_IDS)));
        } catch (Throwable e2) {
            e2.printStackTrace();
        }
        this.SUBS_INACTIVE_MONTHLY_IDS_LIST.clear();
        try {
            this.SUBS_INACTIVE_MONTHLY_IDS_LIST.addAll(Arrays.asList(getResources().getStringArray(R.array.SUBS_INACTIVE_MONTHLY_PURCHASE_IDS)));
        } catch (Throwable e3) {
            e3.printStackTrace();
        }
        this.SUBS_INACTIVE_SIX_MONTHS_IDS_LIST.clear();
        try {
            this.SUBS_INACTIVE_SIX_MONTHS_IDS_LIST.addAll(Arrays.asList(getResources().getStringArray(R.array.SUBS_INACTIVE_SIX_PURCHASE_IDS)));
        } catch (Throwable e4) {
            e4.printStackTrace();
        }
        this.SUBS_INACTIVE_TWELVE_MONTHS_IDS_LIST.clear();
        try {
            this.SUBS_INACTIVE_TWELVE_MONTHS_IDS_LIST.addAll(Arrays.asList(getResources().getStringArray(R.array.SUBS_INACTIVE_TWELVE_PURCHASE_IDS)));
        } catch (Throwable e5) {
            e5.printStackTrace();
        }

        // Live ids start as the current ids; owned retired ids replace them later in onViewCreated
        // or updatePurchaseStatus.
        this.LIVE_WEEKLY_PURCHASE_ID = this.ACTIVE_WEEKLY_PURCHASE_ID;
        this.LIVE_MONTHLY_PURCHASE_ID = this.ACTIVE_MONTHLY_PURCHASE_ID;
        this.LIVE_SIX_MONTHLY_PURCHASE_ID = this.ACTIVE_SIX_MONTHLY_PURCHASE_ID;
        this.LIVE_TWELVE_MONTHLY_PURCHASE_ID = this.ACTIVE_TWELVE_MONTHLY_PURCHASE_ID;

        this.PURCHASE_TYPE_INAPP = getString(R.string.INAPP);
        this.PURCHASE_TYPE_SUB = getString(R.string.SUBS);
        this.PURCHASE_TYPE_BOTH = getString(R.string.BOTH);
        this.APPLICATION_PURCHASE_TYPE = getString(R.string.APPLICATION_PURCHASE_TYPE);
        defaultPurchaseSelection = Integer.parseInt(getString(R.string.DEFAULT_PURCHASE_SELECTION));
        this.ACTIVE_WEEKLY_PURCHASE_AMOUNT = getString(R.string.ACTIVE_WEEKLY_PURCHASE_AMOUNT);
        this.ACTIVE_MONTHLY_PURCHASE_AMOUNT = getString(R.string.ACTIVE_MONTHLY_PURCHASE_AMOUNT);
        this.ACTIVE_SIX_MONTHLY_PURCHASE_AMOUNT = getString(R.string.ACTIVE_SIX_MONTHLY_PURCHASE_AMOUNT);
        this.ACTIVE_TWELVE_MONTHLY_PURCHASE_AMOUNT = getString(R.string.ACTIVE_TWELVE_MONTHLY_PURCHASE_AMOUNT);
        this.LIFE_TIME_PURCHASE_ORIGINAL_AMOUNT_WITH_CURRENCY = getString(R.string.LIFE_TIME_PURCHASE_DISCOUNT_AMOUNT_WITH_CURRENCY);
        this.ACTIVE_PER_MONTH_OF_SIX_MONTHLY = getString(R.string.ACTIVE_PER_MONTH_OF_SIX_MONTHLY);
        this.ACTIVE_PER_MONTH_OF_TWELVE_MONTHLY = getString(R.string.ACTIVE_PER_MONTH_OF_TWELVE_MONTHLY);
        this.ACTIVE_PER_WEEKLY_OF_MONTH = getString(R.string.ACTIVE_PER_WEEKLY_OF_MONTH);
        this.ACTIVE_PER_WEEKLY_OF_SIX_MONTHLY = getString(R.string.ACTIVE_PER_WEEKLY_OF_SIX_MONTHLY);
        this.ACTIVE_PER_WEEKLY_OF_TWELVE_MONTHLY = getString(R.string.ACTIVE_PER_WEEKLY_OF_TWELVE_MONTHLY);
        this.ACTIVE_PER_SIX_MONTH_OF_TWELVE_MONTHLY = getString(R.string.ACTIVE_PER_SIX_MONTH_OF_TWELVE_MONTHLY);
        this.PRICE_CURRENCY = getString(R.string.PRICE_CURRENCY);
        this.ACTIVE_MONTH_OFFER_LABEL = getString(R.string.ACTIVE_MONTH_OFFER_LABEL);
        this.ACTIVE_SIX_MONTH_OFFER_LABEL = getString(R.string.ACTIVE_SIX_MONTH_OFFER_LABEL);
        this.ACTIVE_TWELVE_MONTH_OFFER_LABEL = getString(R.string.ACTIVE_TWELVE_MONTH_OFFER_LABEL);
        this.ACTIVE_DEFAULT_MONTH_OFFER = getString(R.string.ACTIVE_DEFAULT_MONTH_OFFER);
        this.ACTIVE_DEFAULT_SIX_MONTH_OFFER = getString(R.string.ACTIVE_DEFAULT_SIX_MONTH_OFFER);
        this.ACTIVE_DEFAULT_TWELVE_MONTH_OFFER = getString(R.string.ACTIVE_DEFAULT_TWELVE_MONTH_OFFER);
        this.ACTIVE_DEFAULT_LIFE_TIME_OFFER = getString(R.string.ACTIVE_DEFAULT_LIFE_TIME_OFFER);
        this.price_tag_per_six_month = getString(R.string.price_tag_per_six_month);
        this.price_tag_per_week = getString(R.string.price_tag_per_week);
        this.price_tag_per_month = getString(R.string.price_tag_per_month);

        this.PURCHASE_TYPE_INAPP = getString(R.string.INAPP);
        this.PURCHASE_TYPE_SUB = getString(R.string.SUBS);
        this.PURCHASE_TYPE_BOTH = getString(R.string.BOTH);
        this.APPLICATION_PURCHASE_TYPE = getString(R.string.APPLICATION_PURCHASE_TYPE);
        defaultPurchaseSelection = Integer.parseInt(getString(R.string.DEFAULT_PURCHASE_SELECTION));
        // The selection starts at the default card code.
        this.SUBSCRIPTION_TYPE = defaultPurchaseSelection;

        this.btnContinue = getString(R.string.btnContinue);
        this.btnManageSubscriptions = getString(R.string.btnManageSubscriptions);
        this.btnResubscribe = getString(R.string.btnResubscribe);
        this.btnConsume_ = getString(R.string.btnConsume);
        this.app_subs_description = getString(R.string.app_subs_description);
        this.app_name_pro = getString(R.string.app_name_pro);
        this.app_subs_description_weekly_price = getString(R.string.app_subs_description_weekly_price);
        this.app_subs_description_monthly_price = getString(R.string.app_subs_description_monthly_price);
        this.app_subs_description_six_monthly_price = getString(R.string.app_subs_description_six_monthly_price);
        this.app_subs_description_yearly_price = getString(R.string.app_subs_description_yearly_price);
        this.terms_of_use_link = getString(R.string.terms_of_use_link);
        this.privacy_policy_link = getString(R.string.privacy_policy_link);

        this.purchase_text_restored_successfully = getString(R.string.purchase_text_restored_successfully);
        this.purchase_text_nothing_to_restore = getString(R.string.purchase_text_nothing_to_restore);
        this.msgQueryInventoryFailed = getString(R.string.msg_query_inventory_failed);
        this.purchase_restore_try_again = getString(R.string.purchase_restore_try_again);
        this.in_app_continue = getString(R.string.ACTIVE_LIFE_TIME_OFFER_LABEL);

        // Derives the current flow from the app mode and default selection before any view exists.
        updatePurchaseType(true);
        // Computed from the current ids; if no price info is found yet, the price stays 0 until
        // onProductDetailsResponse recomputes it.
        updateSmallestPlanPrice("onCreate() \n");

        if (this.COME_FROM != null && !this.COME_FROM.isEmpty()) {
            Bundle bundle = new Bundle();
            bundle.putString("source", PurchaseFragment.class.getName());
            String eventName = "purchase_screen_open_from_" + COME_FROM;
            this.analyticsManager.logEvent(eventName, bundle);
        }
    }

    /**
     * Inflates the layout, keeps references to every view the other methods update, and creates
     * the two handlers. The first PurchaseTask is posted once after 1000 ms. The second is only
     * created here and is posted by onClick. Click listeners are attached later, in onViewCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_premium_redesign, container, false);
        this.parentScrollView = (ScrollView) view.findViewById(R.id.parentScrollView);
        this.keywordSixMonths = (TextView) view.findViewById(R.id.keywordSixMonths);
        this.keywordOneMonth = (TextView) view.findViewById(R.id.keywordOneMonth);
        this.keywordTwelveMonths = (TextView) view.findViewById(R.id.keywordTwelveMonths);

        this.layWeek = (LinearLayout) view.findViewById(R.id.layWeek);
        this.txtWeekPrice = (TextView) view.findViewById(R.id.txtWeekPrice);
        this.txtWeekLabel = (TextView) view.findViewById(R.id.txtWeekLabel);

        this.layOneMonths = (LinearLayout) view.findViewById(R.id.layOneMonths);
        this.txtOneMonthFullPrice = (TextView) view.findViewById(R.id.txtOneMonthFullPrice);
        this.txtPerOneMonthLabel = (TextView) view.findViewById(R.id.txtPerOneMonthLabel);
        this.txtOneMonthLabel = (TextView) view.findViewById(R.id.txtOneMonthLabel);
        this.txtOneMonthPrice = (TextView) view.findViewById(R.id.txtOneMonthPrice);

        this.laySixMonths = (LinearLayout) view.findViewById(R.id.laySixMonths);
        this.txtSixMonthFullPrice = (TextView) view.findViewById(R.id.txtSixMonthFullPrice);
        this.txtSixMonthPrice = (TextView) view.findViewById(R.id.txtSixMonthPrice);
        this.txtPerSixMonthLabel = (TextView) view.findViewById(R.id.txtPerSixMonthLabel);
        this.txtSixMonthLabel = (TextView) view.findViewById(R.id.txtSixMonthLabel);

        this.layTwelveMonths = (LinearLayout) view.findViewById(R.id.layTwelveMonths);
        this.txtTwelveMonthFullPrice = (TextView) view.findViewById(R.id.txtTwelveMonthFullPrice);
        this.txtTwelveMonthPrice = (TextView) view.findViewById(R.id.txtTwelveMonthPrice);
        this.txtPerTwelveMonthLabel = (TextView) view.findViewById(R.id.txtPerTwelveMonthLabel);
        this.txtTwelveMonthLabel = (TextView) view.findViewById(R.id.txtTwelveMonthLabel);

        this.btnInAppPurchase = (Button) view.findViewById(R.id.btnInAppPurchase);
        this.btnConsume = (Button) view.findViewById(R.id.btnConsume);
        this.btnSubsPurchase = (Button) view.findViewById(R.id.btnSubsPurchase);
        this.txtOneTimePurchaseHeaderText = (TextView) view.findViewById(R.id.txtOneTimePurchaseHeaderText);
        this.txtOneTimePrice = (TextView) view.findViewById(R.id.txtOneTimePrice);
        this.layOneTime = (LinearLayout) view.findViewById(R.id.layOneTime);
        this.layTwelveMonthOfferLabel = (RelativeLayout) view.findViewById(R.id.layTwelveMonthOfferLabel);
        this.laySixMonthOfferLabel = (RelativeLayout) view.findViewById(R.id.laySixMonthOfferLabel);
        this.layOneMonthOfferLabel = (RelativeLayout) view.findViewById(R.id.layOneMonthOfferLabel);
        this.layWeekOfferLabel = (RelativeLayout) view.findViewById(R.id.layWeekOfferLabel);
        this.layOneTimeOfferLabel = (RelativeLayout) view.findViewById(R.id.layOneTimeOfferLabel);
        this.listAllPremium = (RecyclerView) view.findViewById(R.id.listAllPremium);
        this.btnClose = (ImageView) view.findViewById(R.id.btnClose);
        this.tempButton = (TextView) view.findViewById(R.id.tempButton);

        this.shimmerEffect = (ShimmerFrameLayout) view.findViewById(R.id.shimmer_view_container);
        this.txtYearlyPrice = (TextView) view.findViewById(R.id.txtYearlyPrice);
        this.txtSixMonthlyPrice = (TextView) view.findViewById(R.id.txtSixMonthlyPrice);
        this.txtMonthlyPrice = (TextView) view.findViewById(R.id.txtMonthlyPrice);
        this.txtWeeklyPriceDetails = (TextView) view.findViewById(R.id.txtWeeklyPriceDetails);
        this.txtAppNamePro = (TextView) view.findViewById(R.id.txtAppNamePro);
        this.txtSubsDescription = (TextView) view.findViewById(R.id.txtSubsDescription);
        this.containerSubsDetails = (LinearLayout) view.findViewById(R.id.containerSubsDetails);
        this.laySuccessOneTimePurchased = (LinearLayout) view.findViewById(R.id.laySuccessOneTimePurchased);
        this.relativeWhiteSimmerBg = (LinearLayout) view.findViewById(R.id.relativeWhiteSimmerBg);

        this.txtViewTermsOfUseLink = (TextView) view.findViewById(R.id.txtViewTermsOfUseLink);
        this.txtViewPrivacyPolicyLink = (TextView) view.findViewById(R.id.txtViewPrivacyPolicyLink);
        this.containerLinkClick = (LinearLayout) view.findViewById(R.id.containerLinkClick);
        this.viewAllPurchase = (LinearLayout) view.findViewById(R.id.viewAllPurchase);
        this.txtViewRestorePurchase = (TextView) view.findViewById(R.id.txtViewRestorePurchase);
        this.btnRestoreSubs = (TextView) view.findViewById(R.id.btn_restore_subs);
        this.txtViewNoCommitTagLine = (TextView) view.findViewById(R.id.txtViewNoCommitTagLine);

        this.handler = new Handler();
        this.runnable = new PurchaseTask(this, 0);
        this.handler.postDelayed(this.runnable, 1000);

        this.handlerLaunchPurchaseFlow = new Handler();
        this.runnableLaunchPurchaseFlow = new PurchaseTask(this, 1);
        return view;
    }

    /**
     * Resets BillingManager's progress dialog, flow flags and retry delay to their initial values,
     * so the next screen starts a billing flow from a known state. It then releases this
     * fragment's caches.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        BillingManager billingManager = BillingManager.getInstance();
        billingManager.hideProgress();
        billingManager.progressDialog = null;
        billingManager.flowInProgress = false;
        billingManager.awaitingPurchaseResult = false;
        billingManager.retryDelay = 1000L;
        releaseResources();
    }

    /**
     * Detaches listeners and nulls view references so the fragment keeps no views after its view
     * is destroyed. Most UI helpers check these fields for null and skip their work once they are
     * cleared. The card list is only emptied here; releaseResources drops it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this.listAllPremium != null) {
            this.listAllPremium.setAdapter(null);
            this.listAllPremium.removeAllViews();
            this.listAllPremium = null;
        }
        if (this.btnClose != null) {
            this.btnClose.setOnClickListener(null);
            this.btnClose = null;
        }

        if (this.premiumCardAdapter != null) {
            this.premiumCardAdapter = null;
        }
        if (this.premiumCardList != null) {
            this.premiumCardList.clear();
        }

        if (this.tempButton != null) {
            this.tempButton.setOnClickListener(null);
            this.tempButton = null;
        }

        if (this.layTwelveMonths != null) {
            this.layTwelveMonths.setOnClickListener(null);
            this.layTwelveMonths.removeAllViews();
            this.layTwelveMonths = null;
        }

        if (this.laySixMonths != null) {
            this.laySixMonths.setOnClickListener(null);
            this.laySixMonths.removeAllViews();
            this.laySixMonths = null;
        }

        if (this.layOneMonths != null) {
            this.layOneMonths.setOnClickListener(null);
            this.layOneMonths.removeAllViews();
            this.layOneMonths = null;
        }

        if (this.txtTwelveMonthLabel != null) {
            this.txtTwelveMonthLabel = null;
        }

        if (this.txtPerTwelveMonthLabel != null) {
            this.txtPerTwelveMonthLabel = null;
        }

        if (this.txtTwelveMonthPrice != null) {
            this.txtTwelveMonthPrice = null;
        }

        if (this.txtOneMonthPrice != null) {
            this.txtOneMonthPrice = null;
        }

        if (this.txtTwelveMonthFullPrice != null) {
            this.txtTwelveMonthFullPrice = null;
        }

        if (this.txtSixMonthLabel != null) {
            this.txtSixMonthLabel = null;
        }

        if (this.txtPerSixMonthLabel != null) {
            this.txtPerSixMonthLabel = null;
        }

        if (this.txtSixMonthPrice != null) {
            this.txtSixMonthPrice = null;
        }

        if (this.txtSixMonthFullPrice != null) {
            this.txtSixMonthFullPrice = null;
        }

        if (this.txtOneMonthLabel != null) {
            this.txtOneMonthLabel = null;
        }

        if (this.txtPerOneMonthLabel != null) {
            this.txtPerOneMonthLabel = null;
        }

        if (this.txtOneMonthFullPrice != null) {
            this.txtOneMonthFullPrice = null;
        }

        if (this.keywordTwelveMonths != null) {
            this.keywordTwelveMonths = null;
        }

        if (this.keywordSixMonths != null) {
            this.keywordSixMonths = null;
        }

        if (this.btnSubsPurchase != null) {
            this.btnSubsPurchase.setOnClickListener(null);
            this.btnSubsPurchase = null;
        }

        if (this.btnInAppPurchase != null) {
            this.btnInAppPurchase.setOnClickListener(null);
            this.btnInAppPurchase = null;
        }

        if (this.containerSubsDetails != null) {
            this.containerSubsDetails = null;
        }

        if (this.laySuccessOneTimePurchased != null) {
            this.laySuccessOneTimePurchased.removeAllViews();
            this.laySuccessOneTimePurchased = null;
        }
        if (this.relativeWhiteSimmerBg != null) {
            this.relativeWhiteSimmerBg.removeAllViews();
            this.relativeWhiteSimmerBg = null;
        }
        if (this.btnConsume != null) {
            this.btnConsume.setOnClickListener(null);
            this.btnConsume = null;
        }

        if (this.layTwelveMonthOfferLabel != null) {
            this.layTwelveMonthOfferLabel.removeAllViews();
            this.layTwelveMonthOfferLabel = null;
        }
        if (this.laySixMonthOfferLabel != null) {
            this.laySixMonthOfferLabel.removeAllViews();
            this.laySixMonthOfferLabel = null;
        }
        if (this.layOneMonthOfferLabel != null) {
            this.layOneMonthOfferLabel.removeAllViews();
            this.layOneMonthOfferLabel = null;
        }
        if (this.layWeekOfferLabel != null) {
            this.layWeekOfferLabel.removeAllViews();
            this.layWeekOfferLabel = null;
        }

        if (this.txtAppNamePro != null) {
            this.txtAppNamePro = null;
        }

        if (this.txtSubsDescription != null) {
            this.txtSubsDescription = null;
        }

        if (this.txtMonthlyPrice != null) {
            this.txtMonthlyPrice = null;
        }
        if (this.txtSixMonthlyPrice != null) {
            this.txtSixMonthlyPrice = null;
        }
        if (this.txtYearlyPrice != null) {
            this.txtYearlyPrice = null;
        }
        if (this.txtViewTermsOfUseLink != null) {
            this.txtViewTermsOfUseLink.setOnClickListener(null);
            this.txtViewTermsOfUseLink = null;
        }

        if (this.txtViewRestorePurchase != null) {
            this.txtViewRestorePurchase.setOnClickListener(null);
            this.txtViewRestorePurchase = null;
        }

        if (this.txtViewNoCommitTagLine != null) {
            this.txtViewNoCommitTagLine = null;
        }
        if (this.btnRestoreSubs != null) {
            this.btnRestoreSubs.setOnClickListener(null);
            this.btnRestoreSubs = null;
        }

        if (this.txtViewPrivacyPolicyLink != null) {
            this.txtViewPrivacyPolicyLink.setOnClickListener(null);
            this.txtViewPrivacyPolicyLink = null;
        }

        if (this.containerLinkClick != null) {
            this.containerLinkClick = null;
        }
    }

    /**
     * Detaching also releases resources. Together with onDestroy this runs releaseResources twice,
     * and the null checks make the second pass skip fields already cleared.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        releaseResources();
    }

    public void onPriceChangeConfirmationFailed(String message, ActionType actionType) {
    }

    /**
     * After a price-change confirmation, opens the Play Store subscription page for the selected
     * live id and this package.
     */
    public void onPriceChangeConfirmationResult(ActionType actionType) {
        if (ActivityStateUtils.isActivityAvailable(this.baseActivity)) {
            BillingManager.getInstance().openPlayStoreOrChromeUrl(this.baseActivity, Uri.parse("https://play.google.com/store/account/subscriptions?sku=" + getCurrentPurchaseId() + "&package=" + this.baseActivity.getPackageName()));
        }
    }

    /**
     * Logs the failure and offers a Retry snackbar that requests product details again.
     */
    @Override
    public void onProductDetailsFailed(BillingResult billingResult, String alectMsg, ActionType actionType) {
        if (!(alectMsg == null || alectMsg.isEmpty())) {
            String detailLog = alectMsg.concat("> onProductDetailsFailed() \n");
            ActivityStateUtils.logError(this.baseActivity, "PURCHASE_SCREEN_V1", detailLog);
        }
        if (ActivityStateUtils.isActivityAvailable(this.baseActivity)) {
            showRetrySnackbar(this.msgQueryInventoryFailed, BillingRequestType.QUERY_INVENTORY, actionType);
        }
    }

    /**
     * Once product details arrive, dismisses any Retry snackbar and recomputes the cheapest plan
     * from the new prices. It then queries purchases with the same action type and refresh flag,
     * and posts PurchaseTask code 2 to the UI thread.
     */
    @Override
    public void onProductDetailsResponse(List<ProductDetails> list, ActionType actionType, boolean fromSwipeDownRefresh) {
        list.size();
        list.toString();
        if (this.snackbar != null && this.snackbar.isShown()) {
            this.snackbar.dismiss();
        }
        updateSmallestPlanPrice(" onProductDetailsResponse() \n");
        BillingManager.getInstance().queryPurchases2(fromSwipeDownRefresh, actionType);
        if (ActivityStateUtils.isActivityAvailable(this.baseActivity) && isAdded()) {
            this.baseActivity.runOnUiThread(new PurchaseTask(this, 2));
        }
    }

    /**
     * Disarms the celebration dialog, shows the reason, and logs the failure event for the button
     * press that is still pending.
     */
    @Override
    public void onPurchaseFlowLaunchingFailed(String alectMsg, ActionType actionType) {
        this.isCelebrationDialogShow = false;
        showMessage(alectMsg);
        logPurchaseFailed();
    }

    /**
     * Handles a failed purchase query or purchase flow; a restore request only gets a try-again
     * message. Otherwise it builds an error text, logs the failure event, and acts on the response
     * code. Codes -2, -1, 2, 4, 8 and 12 show the debug message, and user cancel (1) stays silent.
     * Billing unavailable (3) checks the stored purchase against its period, already owned (7)
     * counts as success, and other codes go to Crashlytics.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void onQueryPurchasesFailed(int billingResponseCode, String billingDebugMessage, int errorType, ActionType actionType) {
        this.isCelebrationDialogShow = false;
        if (actionType == ActionType.RESTORE) {
            showMessage(this.purchase_restore_try_again);
            return;
        }
        String requestType;
        String flowType;
        String alectMsg;
        switch (errorType) {
            case 0:
                requestType = "establishConnection ";
                flowType = "onPurchasesUpdated()";
                alectMsg = "Error occurred while BillingClient establish OR Purchase flow lunch failed.";
                break;
            case 1:
                requestType = "queryPurchasesAsync ";
                flowType = "onQueryPurchasesResponse()";
                alectMsg = "Error occurred while QueryPurchase failed.";
                break;
            default:
                requestType = "";
                flowType = "";
                alectMsg = "";
                break;
        }
        String errorMessage = ActivityStateUtils.buildErrorMessage("InAppBilling", requestType, flowType, alectMsg, billingResponseCode, this.appNAME, billingDebugMessage);
        logPurchaseFailed();
        // Only the codes that break here reach showMessage below; every other case returns first.
        switch (billingResponseCode) {
            case -2:
            case -1:
            case 2:
            case 4:
            case 8:
            case 12:
                break;
            case 1:
                return;
            case 3:
                if (FirebaseCrashlytics.getInstance() != null) {
                    FirebaseCrashlytics.getInstance().recordException(new Exception(errorMessage));
                }
                // With billing unavailable, a stored purchase is kept only while
                // isPurchaseStillValid says its period since the purchase time has not ended. A
                // stored flag without JSON, unreadable or id-less JSON, or a zero purchase time
                // resets to not purchased. If the user is not marked purchased, nothing changes.
                if (PurchaseManager.getInstance().isPurchased()) {
                    if (PurchaseManager.getInstance().getPurchaseJson() == null || PurchaseManager.getInstance().getPurchaseJson().isEmpty()) {
                        setPurchaseStateFromQuery(false, actionType, "onQueryPurchasesFailed() \n > BillingResponseCode.BILLING_UNAVAILABLE \n > ELSE 2 : setPurchaseStateAfterBillingError() \n");
                    } else {
                        Purchase mpurchase = null;
                        try {
                            if (GsonHolder.gson == null) {
                                GsonHolder.gson = new GsonBuilder().create();
                            }
                            mpurchase = GsonHolder.gson.fromJson(PurchaseManager.getInstance().getPurchaseJson(), Purchase.class);
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        } catch (Throwable e2) {
                            e2.printStackTrace();
                        }
                        String activePurchaseID = "";
                        if (mpurchase != null) {
                            mpurchase.getProducts();
                            if (mpurchase.getProducts().size() > 0) {
                                for (String next : (ArrayList<String>) mpurchase.getProducts()) {
                                    if (!(next == null || next.length() <= 0)) {
                                        activePurchaseID = next;
                                        break;
                                    }
                                }
                            }
                        }
                        long purchaseTime = 0;
                        if (mpurchase != null) {
                            if (mpurchase.getPurchaseTime() != 0) {
                                purchaseTime = mpurchase.getPurchaseTime();
                            }
                        }

                        // Example: a monthly purchase made at time T is kept while T plus one
                        // month is not before now, and reset by a check after that. An owned id
                        // that matches no known plan is left as stored.
                        if (activePurchaseID.isEmpty() || purchaseTime == 0) {
                            setPurchaseStateFromQuery(false, actionType, "onQueryPurchasesFailed() \n > BillingResponseCode.BILLING_UNAVAILABLE \n > ELSE 1 : setPurchaseStateAfterBillingError() \n");
                        } else if (this.ACTIVE_WEEKLY_PURCHASE_ID.equals(activePurchaseID)) {
                            if (!isPurchaseStillValid(this.ACTIVE_WEEKLY_PURCHASE_ID, Long.valueOf(mpurchase.getPurchaseTime())).booleanValue()) {
                                setPurchaseStateFromQuery(false, actionType, "onQueryPurchasesFailed() \n > BillingResponseCode.BILLING_UNAVAILABLE \n > setPurchaseStateAfterBillingError() \n > Purchase ID : " + activePurchaseID + "\n");
                            }
                        } else if (this.ACTIVE_MONTHLY_PURCHASE_ID.equals(activePurchaseID)) {
                            if (!isPurchaseStillValid(this.ACTIVE_MONTHLY_PURCHASE_ID, Long.valueOf(mpurchase.getPurchaseTime())).booleanValue()) {
                                setPurchaseStateFromQuery(false, actionType, "onQueryPurchasesFailed() \n > BillingResponseCode.BILLING_UNAVAILABLE \n > setPurchaseStateAfterBillingError() \n > Purchase ID : " + activePurchaseID + "\n");
                            }
                        } else if (this.ACTIVE_SIX_MONTHLY_PURCHASE_ID.equals(activePurchaseID)) {
                            if (!isPurchaseStillValid(this.ACTIVE_SIX_MONTHLY_PURCHASE_ID, Long.valueOf(mpurchase.getPurchaseTime())).booleanValue()) {
                                setPurchaseStateFromQuery(false, actionType, "onQueryPurchasesFailed() \n > BillingResponseCode.BILLING_UNAVAILABLE \n > setPurchaseStateAfterBillingError() \n > Purchase ID : " + activePurchaseID + "\n");
                            }
                        } else if (this.ACTIVE_TWELVE_MONTHLY_PURCHASE_ID.equals(activePurchaseID)) {
                            if (!isPurchaseStillValid(this.ACTIVE_TWELVE_MONTHLY_PURCHASE_ID, Long.valueOf(mpurchase.getPurchaseTime())).booleanValue()) {
                                setPurchaseStateFromQuery(false, actionType, "onQueryPurchasesFailed() \n > BillingResponseCode.BILLING_UNAVAILABLE \n > setPurchaseStateAfterBillingError() \n > Purchase ID : " + activePurchaseID + "\n");
                            }
                        } else if (isWeeklyInactiveId(activePurchaseID)) {
                            if (!isPurchaseStillValid(activePurchaseID, Long.valueOf(mpurchase.getPurchaseTime())).booleanValue()) {
                                setPurchaseStateFromQuery(false, actionType, "onQueryPurchasesFailed() \n > BillingResponseCode.BILLING_UNAVAILABLE \n > setPurchaseStateAfterBillingError() \n > Purchase ID : " + activePurchaseID + "\n");
                            }
                        } else if (isMonthlyInactiveId(activePurchaseID)) {
                            if (!isPurchaseStillValid(activePurchaseID, Long.valueOf(mpurchase.getPurchaseTime())).booleanValue()) {
                                setPurchaseStateFromQuery(false, actionType, "onQueryPurchasesFailed() \n > BillingResponseCode.BILLING_UNAVAILABLE \n > setPurchaseStateAfterBillingError() \n > Purchase ID : " + activePurchaseID + "\n");
                            }
                        } else if (isSixMonthInactiveId(activePurchaseID)) {
                            if (!isPurchaseStillValid(activePurchaseID, Long.valueOf(mpurchase.getPurchaseTime())).booleanValue()) {
                                setPurchaseStateFromQuery(false, actionType, "onQueryPurchasesFailed() \n > BillingResponseCode.BILLING_UNAVAILABLE \n > setPurchaseStateAfterBillingError() \n > Purchase ID : " + activePurchaseID + "\n");
                            }
                        } else if (isTwelveMonthInactiveId(activePurchaseID) && !isPurchaseStillValid(activePurchaseID, Long.valueOf(mpurchase.getPurchaseTime())).booleanValue()) {
                            setPurchaseStateFromQuery(false, actionType, "onQueryPurchasesFailed() \n > BillingResponseCode.BILLING_UNAVAILABLE \n > setPurchaseStateAfterBillingError() \n > Purchase ID : " + activePurchaseID + "\n");
                        }
                    }
                }
                return;
            case 7:
                // item already owned: treat it as a successful purchase
                if (this.CURRANT_PURCHASE_TYPE.equals(this.PURCHASE_TYPE_INAPP)) {
                    // purchase is null here, so the celebration check in handlePurchaseSuccess
                    // fails and no dialog appears.
                    handlePurchaseSuccess(null, true, actionType);
                    return;
                }
                handlePurchaseSuccess(null, false, actionType);
                return;
            default:
                if (FirebaseCrashlytics.getInstance() != null) {
                    FirebaseCrashlytics.getInstance().recordException(new Exception(errorMessage));
                }
                return;
        }
        showMessage(billingDebugMessage);
    }

    /**
     * Dismisses any Retry snackbar, then hands the list and action type to PurchasesRunnable code
     * 4 on the UI thread.
     */
    @Override
    public void onQueryPurchasesResponse(List<Purchase> purchaseList, ActionType actionType) {
        if (this.snackbar != null && this.snackbar.isShown()) {
            this.snackbar.dismiss();
        }
        if (ActivityStateUtils.isActivityAvailable(this.baseActivity)) {
            this.baseActivity.runOnUiThread(new PurchasesRunnable(this, purchaseList, actionType, 4, false));
        }
    }

    /**
     * Rebinds BillingManager's activity and listener to this fragment on every resume. Unless a
     * purchase flow is running, it then refreshes. With cached product details it queries
     * purchases only; otherwise it prepares the connection and queries product details, and
     * onProductDetailsResponse queries purchases once they arrive.
     */
    @Override
    public void onResume() {
        super.onResume();
        hideToolbar();
        if (ActivityStateUtils.isActivityAvailable(this.baseActivity) && isAdded()) {
            BillingManager billingManager = BillingManager.getInstance();
            billingManager.activity = this.baseActivity;
            billingManager.listener = this;
        }
        if (!BillingManager.getInstance().flowInProgress) {
            if (BillingManager.getInstance().productDetailsMap != null && !BillingManager.getInstance().productDetailsMap.isEmpty()) {
                BillingManager.getInstance().queryPurchases2(false, ActionType.AUTO_SYNC);
            } else {
                if (this.snackbar != null && this.snackbar.isShown()) {
                    this.snackbar.dismiss();
                }
                BillingManager billingManager = BillingManager.getInstance();
                BillingClient connection = billingManager.billingClient;
                boolean resetRetryDelay = false;
                if (connection == null || connection.getConnectionState() == 0) {
                    resetRetryDelay = true;
                } else if (connection.getConnectionState() == 3) {
                    // the billing connection was closed, start it anew
                    billingManager.endConnection();
                    resetRetryDelay = true;
                }
                if (resetRetryDelay) {
                    billingManager.retryDelay = 1000L;
                }
                BillingManager.getInstance().queryProductDetails(true, ActionType.AUTO_SYNC);
            }
        }
    }

    /**
     * Always records that inventory should be queried again; onCreate reads this value back.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("need_to_call_query_inventory", true);
    }

    /**
     * Wires clicks and scroll handling, fills the feature card grid, binds BillingManager and
     * renders the layout for the app mode. It then re-selects the plan held by the stored purchase
     * before querying product details. The stored-purchase step runs after
     * displayPurchaseSelectionUI2 so that it overrides the default selection.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (this.btnClose != null) {
            this.btnClose.setOnClickListener(this);
        }
        if (this.layOneTime != null) {
            this.layOneTime.setOnClickListener(this);
        }
        if (this.layWeek != null) {
            this.layWeek.setOnClickListener(this);
        }
        if (this.layOneMonths != null) {
            this.layOneMonths.setOnClickListener(this);
        }
        if (this.laySixMonths != null) {
            this.laySixMonths.setOnClickListener(this);
        }
        if (this.layTwelveMonths != null) {
            this.layTwelveMonths.setOnClickListener(this);
        }
        if (this.btnInAppPurchase != null) {
            this.btnInAppPurchase.setOnClickListener(this);
        }
        if (this.btnConsume != null) {
            this.btnConsume.setOnClickListener(this);
        }
        if (this.btnSubsPurchase != null) {
            this.btnSubsPurchase.setOnClickListener(this);
        }
        if (this.tempButton != null) {
            this.tempButton.setOnClickListener(this);
        }
        if (this.txtViewTermsOfUseLink != null) {
            this.txtViewTermsOfUseLink.setOnClickListener(this);
        }
        if (this.txtViewPrivacyPolicyLink != null) {
            this.txtViewPrivacyPolicyLink.setOnClickListener(this);
        }
        if (this.txtViewRestorePurchase != null) {
            this.txtViewRestorePurchase.setOnClickListener(this);
        }
        if (this.btnRestoreSubs != null) {
            this.btnRestoreSubs.setOnClickListener(this);
        }

        if (ActivityStateUtils.isActivityAvailable(this.baseActivity) && isAdded() && this.parentScrollView != null && this.btnClose != null) {
            // View.setOnScrollChangeListener exists from API 23. Older versions use the view tree
            // observer and call updateCloseButtonIcon directly.
            if (Build.VERSION.SDK_INT >= 23) {
                this.parentScrollView.setOnScrollChangeListener(new ScrollChangeListener(this));
            } else {
                final PurchaseFragment purchaseFragment = this;
                this.parentScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                    @Override
                    public void onScrollChanged() {
                        PurchaseFragment.updateCloseButtonIcon(purchaseFragment, purchaseFragment.parentScrollView.getScrollY());
                    }
                });
            }
        }
        if (!(this.parentScrollView == null || this.relativeWhiteSimmerBg == null)) {
            this.parentScrollView.requestChildFocus(this.relativeWhiteSimmerBg, this.relativeWhiteSimmerBg);
        }
        if (ActivityStateUtils.isActivityAvailable(this.baseActivity) && isAdded() && this.listAllPremium != null) {
            this.premiumCardList.add("premium_card/img_remove_ads.png");
            this.premiumCardList.add("premium_card/img_premium_templates.png");
            this.premiumCardList.add("premium_card/img_unlimited_graphics.png");
            this.premiumCardList.add("premium_card/img_unlimited_fonts.png");
            this.premiumCardList.add("premium_card/img_shape_crop.png");
            this.premiumCardList.add("premium_card/img_remove_watermark.png");
            this.premiumCardList.add("premium_card/img_custom_size.png");
            this.premiumCardList.add("premium_card/img_priority_customer_support.png");
            this.premiumCardList.add("premium_card/img_multiple_page_support.png");
            this.premiumCardList.add("premium_card/img_premium_contents.png");
            Context context = this.baseActivity.getApplicationContext();
            ImageLoader imageLoader = new ImageLoader(context);
            PremiumCardAdapter adapter = new PremiumCardAdapter();
            adapter.imageLoader = imageLoader;
            adapter.cardList = this.premiumCardList;
            this.premiumCardAdapter = adapter;
            // A span count of 2 with orientation 0, which is RecyclerView.HORIZONTAL, gives two
            // rows that scroll sideways.
            GridLayoutManager gdmanager = new GridLayoutManager(context, 2, 0, false);
            this.listAllPremium.setLayoutManager(gdmanager);
            this.listAllPremium.setAdapter(this.premiumCardAdapter);
            this.listAllPremium.addOnItemTouchListener(new CardTouchListener(this, 1));
            this.listAllPremium.addOnScrollListener(new ScrollDispatcher(this, 1));
        }

        BillingManager.getInstance().init(this, this.baseActivity);
        displayPurchaseSelectionUI2("onViewCreated() \n> ");
        String productID = getActivePurchaseId();
        // A stored one-time unlock hides all offers and shows the success panel. A stored
        // subscription sets the flow, the live id and the card code, then refreshes the button
        // state. Retired ids are mapped to their periods the same way.
        if (!productID.isEmpty()) {
            if (this.ACTIVE_PURCHASE_ID_AD_FREE.equals(productID)) {
                this.CURRANT_PURCHASE_TYPE = this.PURCHASE_TYPE_INAPP;
                showSuccessOneTime();
                if (this.viewAllPurchase != null) {
                    this.viewAllPurchase.setVisibility(View.GONE);
                }
                if (this.relativeWhiteSimmerBg != null) {
                    this.relativeWhiteSimmerBg.setVisibility(View.GONE);
                }
                hideSubsLayouts();
                try {
                    if (GsonHolder.gson == null) {
                        GsonHolder.gson = new GsonBuilder().create();
                    }
                    Purchase mpurchase = GsonHolder.gson.fromJson(PurchaseManager.getInstance().getPurchaseJson(), Purchase.class);
                } catch (JsonSyntaxException e5) {
                    e5.printStackTrace();
                } catch (Throwable e222) {
                    e222.printStackTrace();
                }
                if (this.btnConsume != null) {
                    this.btnConsume.setVisibility(View.GONE);
                }
            } else if (this.ACTIVE_WEEKLY_PURCHASE_ID.equals(productID)) {
                this.CURRANT_PURCHASE_TYPE = this.PURCHASE_TYPE_SUB;
                this.LIVE_WEEKLY_PURCHASE_ID = this.ACTIVE_WEEKLY_PURCHASE_ID;
                this.SUBSCRIPTION_TYPE = 5;
                updateSubsButtonState();
            } else if (this.ACTIVE_MONTHLY_PURCHASE_ID.equals(productID)) {
                this.CURRANT_PURCHASE_TYPE = this.PURCHASE_TYPE_SUB;
                this.LIVE_MONTHLY_PURCHASE_ID = this.ACTIVE_MONTHLY_PURCHASE_ID;
                this.SUBSCRIPTION_TYPE = 1;
                updateSubsButtonState();
            } else if (this.ACTIVE_SIX_MONTHLY_PURCHASE_ID.equals(productID)) {
                this.CURRANT_PURCHASE_TYPE = this.PURCHASE_TYPE_SUB;
                this.LIVE_SIX_MONTHLY_PURCHASE_ID = this.ACTIVE_SIX_MONTHLY_PURCHASE_ID;
                this.SUBSCRIPTION_TYPE = 2;
                updateSubsButtonState();
            } else if (this.ACTIVE_TWELVE_MONTHLY_PURCHASE_ID.equals(productID)) {
                this.CURRANT_PURCHASE_TYPE = this.PURCHASE_TYPE_SUB;
                this.LIVE_TWELVE_MONTHLY_PURCHASE_ID = this.ACTIVE_TWELVE_MONTHLY_PURCHASE_ID;
                this.SUBSCRIPTION_TYPE = 3;
                updateSubsButtonState();
            } else if (isWeeklyInactiveId(productID)) {
                this.CURRANT_PURCHASE_TYPE = this.PURCHASE_TYPE_SUB;
                this.LIVE_WEEKLY_PURCHASE_ID = productID;
                this.SUBSCRIPTION_TYPE = 5;
                updateSubsButtonState();
            } else if (isMonthlyInactiveId(productID)) {
                this.CURRANT_PURCHASE_TYPE = this.PURCHASE_TYPE_SUB;
                this.LIVE_MONTHLY_PURCHASE_ID = productID;
                this.SUBSCRIPTION_TYPE = 1;
                updateSubsButtonState();
            } else if (isSixMonthInactiveId(productID)) {
                this.CURRANT_PURCHASE_TYPE = this.PURCHASE_TYPE_SUB;
                this.LIVE_SIX_MONTHLY_PURCHASE_ID = productID;
                this.SUBSCRIPTION_TYPE = 2;
                updateSubsButtonState();
            } else if (isTwelveMonthInactiveId(productID)) {
                this.CURRANT_PURCHASE_TYPE = this.PURCHASE_TYPE_SUB;
                this.LIVE_TWELVE_MONTHLY_PURCHASE_ID = productID;
                this.SUBSCRIPTION_TYPE = 3;
                updateSubsButtonState();
            }
        }
        if (ActivityStateUtils.isActivityAvailable(this.baseActivity) && isAdded()) {
            // true is passed only when no product details are cached yet.
            if (BillingManager.getInstance().productDetailsMap != null && !BillingManager.getInstance().productDetailsMap.isEmpty()) {
                BillingManager.getInstance().queryProductDetails(false, ActionType.AUTO_SYNC);
            } else {
                BillingManager.getInstance().queryProductDetails(true, ActionType.AUTO_SYNC);
            }
        }
    }

    /**
     * Returns the first non-empty product id of the stored purchase. It returns an empty string
     * when the user is not marked purchased, the JSON is empty or unreadable, or it lists no ids.
     */
    public final String getActivePurchaseId() {
        String packageName = "";
        if (PurchaseManager.getInstance().isPurchased() && PurchaseManager.getInstance().getPurchaseJson() != null && !PurchaseManager.getInstance().getPurchaseJson().isEmpty()) {
            Purchase purchase = null;
            try {
                purchase = getGson().fromJson(PurchaseManager.getInstance().getPurchaseJson(), Purchase.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            } catch (Throwable e2) {
                e2.printStackTrace();
            }
            if (purchase != null) {
                purchase.getProducts();
                if (purchase.getProducts().size() > 0) {
                    purchase.getProducts().toString();
                    Iterator it = purchase.getProducts().iterator();
                    while (it.hasNext()) {
                        String activeID = (String) it.next();
                        if (activeID != null && activeID.length() > 0) {
                            packageName = activeID;
                            break;
                        }
                    }
                }
            }
        }
        return packageName;
    }

    /**
     * Returns the stored purchase's token, used as the developer payload when launching flows, or
     * an empty string when none can be read.
     */
    public final String getPurchaseOrderId() {
        if (PurchaseManager.getInstance().isPurchased() && PurchaseManager.getInstance().getPurchaseJson() != null && !PurchaseManager.getInstance().getPurchaseJson().isEmpty()) {
            Purchase purchase = null;
            try {
                purchase = getGson().fromJson(PurchaseManager.getInstance().getPurchaseJson(), Purchase.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            } catch (Throwable e2) {
                e2.printStackTrace();
            }
            if (purchase != null && purchase.getPurchaseToken() != null && !purchase.getPurchaseToken().isEmpty()) {
                return purchase.getPurchaseToken();
            }
        }
        return "";
    }

    /**
     * Creates Gson lazily; after releaseResources clears it, the next call builds a new one.
     */
    public final Gson getGson() {
        if (this.gson == null) {
            this.gson = new Gson();
        }
        return this.gson;
    }

    /**
     * Maps a card code to its live id; 4 or any unknown code gives an empty string.
     */
    public final String getLivePurchaseId(int purchaseType) {
        switch (purchaseType) {
            case 1:
                return this.LIVE_MONTHLY_PURCHASE_ID;
            case 2:
                return this.LIVE_SIX_MONTHLY_PURCHASE_ID;
            case 3:
                return this.LIVE_TWELVE_MONTHLY_PURCHASE_ID;
            case 5:
                return this.LIVE_WEEKLY_PURCHASE_ID;
            default:
                return "";
        }
    }

    /**
     * Returns the live id of the selected card, or an empty string when SUBSCRIPTION_TYPE is 0 or
     * 4.
     */
    public final String getCurrentPurchaseId() {
        switch (this.SUBSCRIPTION_TYPE) {
            case 1:
                return getLivePurchaseId(1);
            case 2:
                return getLivePurchaseId(2);
            case 3:
                return getLivePurchaseId(3);
            case 5:
                return getLivePurchaseId(5);
            default:
                return "";
        }
    }

    /**
     * Tells a card tap whether to start a purchase. It returns true when nothing is owned, or when
     * the stored purchase's id is empty or differs from the selected live id. It returns false
     * when the user is marked purchased but the JSON is missing or unreadable, and when the
     * selected plan is the owned one.
     */
    public final boolean needsPurchaseSync() {
        String currentProductID = getCurrentPurchaseId();
        if (PurchaseManager.getInstance().isPurchased()) {
            if (PurchaseManager.getInstance().getPurchaseJson() != null && !PurchaseManager.getInstance().getPurchaseJson().isEmpty()) {
                Purchase purchase = null;
                try {
                    purchase = getGson().fromJson(PurchaseManager.getInstance().getPurchaseJson(), Purchase.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                } catch (Throwable e2) {
                    e2.printStackTrace();
                }
                if (purchase != null) {
                    purchase.getProducts();
                    String activeID = "";
                    if (purchase.getProducts().size() > 0) {
                        Iterator it = purchase.getProducts().iterator();
                        while (it.hasNext()) {
                            String next = (String) it.next();
                            if (next != null && next.length() > 0) {
                                activeID = next;
                                break;
                            }
                        }
                    }
                    return activeID.isEmpty() || !currentProductID.equals(activeID);
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Linear exact-match search over the retired monthly ids. A null or empty list, or a null
     * productID, gives false.
     */
    public final boolean isMonthlyInactiveId(String productID) {
        if (this.SUBS_INACTIVE_MONTHLY_IDS_LIST == null || this.SUBS_INACTIVE_MONTHLY_IDS_LIST.size() == 0) {
            return false;
        }
        Iterator<String> it = this.SUBS_INACTIVE_MONTHLY_IDS_LIST.iterator();
        while (it.hasNext()) {
            if (it.next().equals(productID)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same exact-match search over the retired six-month ids.
     */
    public final boolean isSixMonthInactiveId(String productID) {
        if (this.SUBS_INACTIVE_SIX_MONTHS_IDS_LIST == null || this.SUBS_INACTIVE_SIX_MONTHS_IDS_LIST.size() == 0) {
            return false;
        }
        Iterator<String> it = this.SUBS_INACTIVE_SIX_MONTHS_IDS_LIST.iterator();
        while (it.hasNext()) {
            if (it.next().equals(productID)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same exact-match search over the retired twelve-month ids.
     */
    public final boolean isTwelveMonthInactiveId(String productID) {
        if (this.SUBS_INACTIVE_TWELVE_MONTHS_IDS_LIST == null || this.SUBS_INACTIVE_TWELVE_MONTHS_IDS_LIST.size() == 0) {
            return false;
        }
        Iterator<String> it = this.SUBS_INACTIVE_TWELVE_MONTHS_IDS_LIST.iterator();
        while (it.hasNext()) {
            if (it.next().equals(productID)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same exact-match search over the retired weekly ids.
     */
    public final boolean isWeeklyInactiveId(String productID) {
        if (this.SUBS_INACTIVE_WEEKLY_IDS_LIST == null || this.SUBS_INACTIVE_WEEKLY_IDS_LIST.size() == 0) {
            return false;
        }
        Iterator<String> it = this.SUBS_INACTIVE_WEEKLY_IDS_LIST.iterator();
        while (it.hasNext()) {
            if (it.next().equals(productID)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Offline check of whether a subscription's period, counted from its purchase time in the
     * device's default calendar, still covers now. Zero time or a null or empty id gives false, as
     * does an id that is neither current nor retired. Current ids are checked first, then retired
     * twelve-month, monthly, six-month and weekly ids.
     */
    public final Boolean isPurchaseStillValid(String purchasedProductId, Long millisecondsSinceEpochTime) {
        if (millisecondsSinceEpochTime.longValue() == 0 || purchasedProductId == null
                || purchasedProductId.equals(""))
            return Boolean.FALSE;
        Date purchaseDate = new Date(millisecondsSinceEpochTime.longValue());
        Date currentDate = new Date();
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS",
                Locale.getDefault());
        Calendar c = Calendar.getInstance();
        c.setTime(purchaseDate);
        if (purchasedProductId.equals(ACTIVE_WEEKLY_PURCHASE_ID)) {
            // Adding one WEEK_OF_MONTH moves the date forward seven days.
            c.add(Calendar.WEEK_OF_MONTH, 1);
            Date nextDate = c.getTime();
            formatter.format(nextDate);
            // The end instant itself still counts: only an end strictly before now returns false.
            return !nextDate.before(currentDate);
        }
        if (purchasedProductId.equals(ACTIVE_MONTHLY_PURCHASE_ID)) {
            // Calendar clamps month ends; for example, the 31st plus one month lands on the last
            // day of a 30-day month.
            c.add(Calendar.MONTH, 1);
            Date nextDate = c.getTime();
            formatter.format(nextDate);
            return !nextDate.before(currentDate);
        }
        if (purchasedProductId.equals(ACTIVE_SIX_MONTHLY_PURCHASE_ID)) {
            c.add(Calendar.MONTH, 6);
            Date nextDate = c.getTime();
            formatter.format(nextDate);
            return !nextDate.before(currentDate);
        }
        if (purchasedProductId.equals(ACTIVE_TWELVE_MONTHLY_PURCHASE_ID)) {
            c.add(Calendar.YEAR, 1);
            Date nextDate = c.getTime();
            formatter.format(nextDate);
            return !nextDate.before(currentDate);
        }
        if (isTwelveMonthInactiveId(purchasedProductId)) {
            c.add(Calendar.YEAR, 1);
            Date nextDate = c.getTime();
            formatter.format(nextDate);
            return !nextDate.before(currentDate);
        }
        if (isMonthlyInactiveId(purchasedProductId)) {
            c.add(Calendar.MONTH, 1);
            Date nextDate = c.getTime();
            formatter.format(nextDate);
            return !nextDate.before(currentDate);
        }
        if (isSixMonthInactiveId(purchasedProductId)) {
            c.add(Calendar.MONTH, 6);
            Date nextDate = c.getTime();
            formatter.format(nextDate);
            return !nextDate.before(currentDate);
        }
        if (isWeeklyInactiveId(purchasedProductId)) {
            c.add(Calendar.WEEK_OF_MONTH, 1);
            Date nextDate = c.getTime();
            formatter.format(nextDate);
            return !nextDate.before(currentDate);
        }
        return Boolean.FALSE;
    }
}
