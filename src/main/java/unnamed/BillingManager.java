/*
 * Wraps one Play Billing client for the app. It connects with a bounded number of retries, loads
 * product details for one-time and subscription products, and launches purchase or
 * subscription-replacement flows. It also acknowledges purchased but unacknowledged items one at a
 * time before passing the full purchase list to a BillingCallbacks listener. All state lives in
 * the single instance from getInstance, so init must run first to set the listener and activity,
 * and context must be set before startConnection can create the client. When the client is not
 * connected, methods call retryConnection with a BillingRequestType naming the interrupted
 * request, and results arrive on callback objects that are given this manager.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryProductDetailsParams.Product;
import com.android.billingclient.api.QueryPurchasesParams;
import com.bg.resumemaker.R;
import com.google.common.collect.ImmutableList;
import com.ui.activity.BaseFragmentActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Every field is public and mutable, and the helper callback classes are constructed with this
 * instance. Treat field changes as changes to state that other classes may read. Only the lists
 * are locked, and only inside synchronized blocks around copies and rebuilds.
 */
public final class BillingManager {

    /**
     * Set on the first getInstance call and reused after that; init resets fields on this same
     * object and never replaces it.
     */
    public static BillingManager instance;

    public BillingCallbacks listener;
    public ProgressDialog progressDialog;
    public Context context;
    public Activity activity;

    /**
     * Created by startConnection and set back to null by endConnection; isBillingClientConnected2
     * and retryConnection treat null as disconnected.
     */
    public BillingClient billingClient = null;
    public String loadingMessage = "Please wait...";
    public String appName = "Video Effect Maker";

    /**
     * Marks a running operation: queryProductDetails and queryPurchases2 return at once while it
     * is true, and the failure and completion paths in this class set it back to false.
     */
    public boolean flowInProgress = false;
    /**
     * Set to true just before launchBillingFlow is called and cleared by init and by the
     * purchase-launch failure paths.
     */
    public boolean awaitingPurchaseResult = false;

    // In-App Purchase in details, and All Subscriptions in details
    public List<ProductDetails> productDetailsList = null;
    /**
     * Product lists handed to queryProductDetailsAsync2. The build methods refill them in place
     * but never create them, so they must already be non-null or the build has no effect.
     */
    public List<Product> inAppProducts = null,
            subsProducts = null;

    public String inAppPlanType = "";
    public String subsPlanType = "";
    /**
     * currentPlanType selects which product type queryProductDetails requests; when it equals
     * pendingPlanType, isSubscriptionPlan returns true.
     */
    public String currentPlanType = "",
            pendingPlanType = "";

    /**
     * dialogTitle and dialogMessage fill showPurchaseDialog; productNotFoundMessage is the text
     * sent to onPurchaseFlowLaunchingFailed when no launchable product is found.
     */
    public String dialogTitle = "",
            dialogMessage = "",
            productNotFoundMessage = "";
    /**
     * Boxed flag; queryProductDetails sets it to FALSE when it falls back to an in-app query
     * through isSubscriptionPlan.
     */
    public Boolean subsSupported = Boolean.FALSE;

    // Product Details for Sale, keyed by product id
    public HashMap<String, ProductDetails> productDetailsMap = new HashMap<>();

    /**
     * Single product ids read by buildInAppProductList and buildSubsProductList; null or empty ids
     * are skipped rather than sent to Play.
     */
    public String inAppProductId = "",
            subsProductId = "",
            subsProductIdTwo = "",
            subsProductIdThree = "",
            subsProductIdFour = "";

    /**
     * Extra subscription ids that buildSubsProductList appends after the four single ids, in the
     * order subsProductIds, extraSubsIds, promoSubsIds, legacySubsIds. The lists are final, so
     * only their contents change.
     */
    public final ArrayList<String> subsProductIds = new ArrayList<>();
    public final ArrayList<String> extraSubsIds = new ArrayList<>();
    public final ArrayList<String> promoSubsIds = new ArrayList<>();
    public final ArrayList<String> legacySubsIds = new ArrayList<>();

    /**
     * Milliseconds to wait before the next reconnect. retryConnection doubles it after each
     * scheduled attempt and gives up once it exceeds 4000, so attempts wait 1000, 2000 and 4000 ms
     * and the fourth call reports failure. init resets it to 1000.
     */
    public long retryDelay = 1000L;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the manager, so
     * delayed retries run on that thread, and construction fails on a thread without a Looper.
     */
    public final Handler handler = new Handler();

    /**
     * purchases holds the combined result of the last successful purchase query; it is rebuilt by
     * onQueryPurchasesResult and handed to the listener only as a copy. init creates all three
     * lists.
     */
    public List<Purchase> ownedInAppList = null,
            ownedSubsList = null,
            purchases = null;

    public BillingResult lastProductDetailsResult = null,
            lastPurchasesResult = null;

    // Variables to manage list of purchases to consume
    public int pendingPurchaseCount = 0, pendingPurchaseIndex = 0;

    /**
     * Queue of purchased but unacknowledged items that processPurchases fills;
     * pendingPurchaseIndex walks it one acknowledgement at a time and pendingPurchaseCount holds
     * its size.
     */
    public List<Purchase> pendingPurchasesToConsume = null;

    public BillingRequestType flowType = BillingRequestType.NONE;
    /**
     * Action of the current flow; each time a purchase list is reported to the listener it is set
     * back to AUTO_SYNC_BY_PLAYSTORE.
     */
    public ActionType actionType = ActionType.AUTO_SYNC_BY_PLAYSTORE;

    public static BillingManager getInstance() {
        if (null != instance) {
            return instance;
        } else {
            instance = new BillingManager();
            return instance;
        }
    }

    /**
     * Maps a BillingClient response code to readable text for onQueryPurchasesFailed; any code not
     * listed, such as -3, yields "Unknown error".
     */
    public static String getBillingResponseMessage(final int billingResult) {
        switch (billingResult) {
            case 12:
                return "A network error occurred during the operation.";
            case -2:
                return "Requested feature is not supported by Play Store on the current device.";
            case -1:
                return "Play Store service is not connected now-potentially transient state.";
            case 0:
                return "Success.";
            case 1:
                return "User pressed back or canceled a dialog.";
            case 2:
                return "Network connection is down.";
            case 3:
                return "Billing API version is not supported for the type requested.";
            case 4:
                return "Requested product is not available for purchase.";
            case 6:
                return "Fatal error during the API action.";
            case 7:
                return "Failure to purchase since item is already owned.";
            case 8:
                return "Failure to consume since item is not owned.";
            case 5:
                return "Invalid arguments provided to the API.";
            default:
                return "Unknown error";
        }
    }

    /**
     * A null context is invalid, and an Activity is valid only while it is neither destroyed nor
     * finishing. Any other Context, such as an application context, always counts as valid.
     */
    public static boolean isContextValid(Context context) {
        if (context == null) return false;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isDestroyed() && !activity.isFinishing();
        }
        return true;
    }

    /**
     * Opens a URL in a Custom Tab, steering Play Store links to the Play Store app and other
     * links, or Play links when the Play Store is missing, to Chrome. If neither app is found, the
     * system chooses the handler.
     */
    public static void openPlayStoreOrChromeUrl(BaseFragmentActivity activity,
                                                Uri uri) {

        // Nothing opens unless ActivityUtils.isActivityValid accepts the activity.
        if (!ActivityUtils.isActivityValid(activity)) {
            return;
        }

        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setShowTitle(false);
        // ORing with 0xFF000000 forces the alpha byte to 255 so the toolbar is opaque; for example
        // 0x00336699 becomes 0xFF336699.
        int color = ColorUtils.getColor(activity, R.color.colorStart)
                | 0xFF000000;
        Bundle mExtraCustomTabs = new Bundle();
        mExtraCustomTabs.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", color);
        builder.setDefaultColorSchemeParams(new CustomTabColorSchemeParams.Builder().setToolbarColor(color).build());
        CustomTabsIntent mCustomTabsIntent = builder.build();
        // This is the same Intent object that launchUrl sends, so calling setPackage on it decides
        // which app handles the URL.
        Intent customTabIntent = mCustomTabsIntent.intent;

        // Check if the Intent is a Play Store Intent
        if (uri.toString().startsWith("http://play.google.com/") ||
                uri.toString().startsWith("https://play.google.com/")) {

            // Check if Play Store package is installed on device or not
            boolean isPlayStoreInstalled = false;

            PackageManager packageManager = activity.getPackageManager();
            try {
                // getApplicationInfo throws NameNotFoundException for a missing package, which
                // leaves the flag false; an installed but disabled package also counts as not
                // installed through the enabled field.
                ApplicationInfo playStoreInfo = packageManager
                        .getApplicationInfo("com.android.vending", 0);
                isPlayStoreInstalled = playStoreInfo.enabled;
            } catch (PackageManager.NameNotFoundException ignored) {
            }


            // When the Play Store is missing, control falls through to the Chrome check instead of
            // returning, so the Play URL still opens.
            if (isPlayStoreInstalled) {

                // Set Intent Play Store(Package)
                customTabIntent.setPackage("com.android.vending");

                // Open url
                mCustomTabsIntent.launchUrl(activity, uri);
                return;
            }

        }

        // Check if Chrome package is installed on device or not
        boolean isChromeInstalled = false;

        PackageManager packageManager = activity.getPackageManager();
        try {
            // Same lookup as for the Play Store: a missing or disabled Chrome leaves the flag
            // false.
            ApplicationInfo googleChromeInfo = packageManager
                    .getApplicationInfo("com.android.chrome", 0);
            isChromeInstalled = googleChromeInfo.enabled;
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        if (isChromeInstalled) {

            // Set Intent Chrome(Package)
            customTabIntent.setPackage("com.android.chrome");

            // Open url
            mCustomTabsIntent.launchUrl(activity, uri);
            return;
        }

        // If Chrome package is not found then open with other browser apps
        mCustomTabsIntent.launchUrl(activity, uri);

    }

    /**
     * Called after each acknowledgement (or skipped item) to move through
     * pendingPurchasesToConsume. The test asks whether the item just handled was the last one.
     * With a count of 3, indices 0 and 1 advance to the next item, and index 2 satisfies 2 >= 2
     * and ends the run. A count of 0 gives 0 >= -1 and also ends it. When it ends, the listener
     * gets the whole purchases list, not only the acknowledged items.
     */
    public final void advancePurchaseConsume(final boolean showProgress, ActionType actionType) {
        if (pendingPurchaseIndex >= pendingPurchaseCount - 1) {
            hideProgress();
            flowInProgress = false;

            if (purchases == null) {
                purchases = ListFactory.createList();
            }

            // The copy is made while holding the list's lock, so the listener gets its own
            // snapshot that later rebuilds of purchases do not change.
            synchronized (purchases) {
                List<Purchase> allUserPurchases = Collections.synchronizedList
                        (new ArrayList<Purchase>(purchases));
                if (listener != null) {
                    listener.onQueryPurchasesResponse(allUserPurchases,
                            actionType);
                }
            }
            // Reset here so the next purchase update that Play pushes is treated as an automatic
            // sync.
            this.actionType = ActionType.AUTO_SYNC_BY_PLAYSTORE;
        } else {
            pendingPurchaseIndex++;
            consumeNextPurchase(actionType);
        }
    }

    /**
     * Returns true only when the client is connected and Play reports the SUBSCRIPTIONS feature
     * with response code 0 (OK). When disconnected, it returns false and also schedules a
     * reconnect with BillingRequestType.NONE, so no request resumes from it.
     */
    public final boolean areSubscriptionsSupported2(ActionType actionType) {
        boolean status = false;
        if (!isBillingClientConnected2()) {
            retryConnection(false, BillingRequestType.NONE, actionType,
                    "Flow : areSubscriptionsSupported() > isBillingClientConnected() = FALSE");
            return status;
        }

        BillingResult responseInfo = billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS);

        if (responseInfo.getResponseCode() == 0) {
            status = true;
        }

        return status;
    }

    /**
     * Only a ready client is closed and dropped; a client that exists but is not ready is kept, so
     * startConnection will reuse it.
     */
    public final void endConnection() {
        if (billingClient != null && billingClient.isReady()) {
            billingClient.endConnection();
            billingClient = null;
        }
    }

    /**
     * Connects the billing client, creating it first if needed, and passes showProgress,
     * flowPlanType and action_type to the setup listener. The client is built with pending
     * one-time purchases enabled and a PurchaseUpdateHandler for purchase updates. Reads the
     * context field, which init does not set.
     */
    public final void startConnection(final boolean showProgress, final BillingRequestType flowPlanType,
                                      final ActionType action_type) {
        // Set before connecting so that query calls arriving during setup are dropped by their
        // flowInProgress guard.
        flowInProgress = true;
        if (showProgress)
            showProgress();
        // A client is created only once per manager and only while the context is valid. If the
        // context is invalid and no client exists, client below is null and the startConnection
        // call throws.
        if (billingClient == null && isContextValid(context)) {
            Context clientContext = context;
            PurchaseUpdateHandler updateHandler = new PurchaseUpdateHandler(BillingManager.this, action_type);
            if (clientContext == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            billingClient = BillingClient.newBuilder(clientContext).setListener(updateHandler)
                    .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build();
        }
        BillingClient client = billingClient;
        // The setup result goes to a ProductDetailsCallback built with the request type, a
        // different constructor from the one queryProductDetailsAsync2 uses with a product type
        // string.
        ProductDetailsCallback setupListener = new ProductDetailsCallback(BillingManager.this,
                showProgress, flowPlanType, action_type);
        client.startConnection(setupListener);
    }

    /**
     * Returns the product ids whose details are cached in productDetailsMap, in HashMap order
     * (which is not insertion order), or an empty list when nothing is cached.
     */
    public final ArrayList<String> getProductIds() {
        ArrayList<String> productIds = new ArrayList<>();
        if (productDetailsMap != null && productDetailsMap.size() > 0) {
            productIds.addAll(productDetailsMap.keySet());
        }
        return productIds;
    }

    /**
     * Converts BillingClient.ConnectionState values 0 to 3 into names; a null client or an unknown
     * value gives "NULL".
     */
    public final String getConnectionState() {
        String billingClientState = "NULL";
        if (billingClient != null) {
            if (billingClient.getConnectionState() == 0) {
                billingClientState = "DISCONNECTED";
            } else if (billingClient.getConnectionState() == 1) {
                billingClientState = "CONNECTING";
            } else if (billingClient.getConnectionState() == 2) {
                billingClientState = "CONNECTED";
            } else if (billingClient.getConnectionState() == 3) {
                billingClientState = "CLOSED";
            } else {
                billingClientState = "NULL";
            }
        }
        return billingClientState;
    }

    /**
     * Posts a ProgressDialogTask on the UI thread so it can be called from billing callback
     * threads. It does nothing once the activity is destroyed or finishing, and any error is
     * printed rather than thrown.
     */
    public final void hideProgress() {
        try {
            if (isContextValid(activity) && !activity.isDestroyed()
                    && !activity.isFinishing()) {
                activity.runOnUiThread(new ProgressDialogTask(BillingManager.this, 1));
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Launches a Play purchase for purchase_plan_id. When oldPurchasedSkus is "subs", the product
     * must have an offer token from AppLogger.getOfferToken, and a purchase_plan_type that is
     * non-empty and differs from the id turns the purchase into a subscription replacement that
     * needs purchase_old_token. Otherwise the product must have one-time offer details. Each way
     * of failing to find a product clears flowInProgress and reports productNotFoundMessage.
     */
    public final void initiatePurchaseFlow2(final BaseFragmentActivity baseFragmentActivity,
                                            final String oldPurchasedSkus,
                                            final String purchase_plan_id, final String purchase_plan_type,
                                            final String purchase_old_token,
                                            final ActionType action_type, final PlanType retryComeFrom) {
        flowInProgress = true;
        // A disconnected client triggers a reconnect tagged with the purchase request type:
        // PURCHASE_IN_APP maps to PURCHASE_FLOW_IN_APP, PURCHASE_SUBS maps to PURCHASE_FLOW_SUBS,
        // and anything else maps to NONE.
        if (!isBillingClientConnected2()) {
            BillingRequestType retryFrom = BillingRequestType.NONE;
            if (action_type == ActionType.PURCHASE_IN_APP) {
                retryFrom = BillingRequestType.PURCHASE_FLOW_IN_APP;
            } else if (action_type == ActionType.PURCHASE_SUBS) {
                retryFrom = BillingRequestType.PURCHASE_FLOW_SUBS;
            }
            retryConnection(true, retryFrom, action_type,
                    "Flow: initiatePurchaseFlow() \n> Action_Type: " + action_type +
                            " \n> Purchase Plan Id: " + purchase_plan_id +
                            " \n> PURCHASE_PLAN_TYPE: " + retryComeFrom +
                            "\n> RetryComeFrom: " + retryFrom);
            return;
        }
        // The feature check runs only for subscriptions; when it fails, the listener gets a fixed
        // message instead of productNotFoundMessage.
        if ("subs".equals(oldPurchasedSkus)) {
            boolean subsSupported = getInstance().areSubscriptionsSupported2(action_type);
            if (!subsSupported) {
                flowInProgress = false;
                if (listener != null) {
                    listener.onPurchaseFlowLaunchingFailed(
                            "Subscriptions are not supported on your device yet. Sorry!", action_type);
                }
                return;
            }
        }

        ProductDetails mDetails = null;
        // Details come only from productDetailsMap, so a product must have been queried and cached
        // before it can be bought; a null or empty id falls to the final failure branch.
        if (purchase_plan_id != null && !purchase_plan_id.isEmpty()) {
            if (productDetailsMap != null && productDetailsMap.size() > 0) {
                mDetails = productDetailsMap.get(purchase_plan_id);
            }
        }
        if (mDetails != null) {
            mDetails.toString();
            if ("subs".equals(oldPurchasedSkus)) {
                String api_payload_string = "";
                // BASE_PLAN and OFFER_PLAN make the same lookup; any other PlanType leaves the
                // token empty, which sends the flow to the not-found branch.
                switch (retryComeFrom) {
                    case BASE_PLAN:
                        api_payload_string = AppLogger.getOfferToken(purchase_plan_id, retryComeFrom,
                                "initiatePurchaseFlow() \n > > ItemType: " + oldPurchasedSkus +
                                        "\n> Purchase Plan Type: " + retryComeFrom +
                                        "\n> Action_Type: " + action_type +
                                        " \n> Purchase Plan Id: " + purchase_plan_id +
                                        " \n", activity);
                        break;

                    case OFFER_PLAN:
                        api_payload_string = AppLogger.getOfferToken(purchase_plan_id, retryComeFrom,
                                "initiatePurchaseFlow() \n > > ItemType: " + oldPurchasedSkus +
                                        "\n> Purchase Plan Type: " + retryComeFrom +
                                        "\n> Action_Type: " + action_type +
                                        " \n> Purchase Plan Id: " + purchase_plan_id +
                                        " \n", activity);
                        break;

                    default:
                        api_payload_string = "";
                        break;
                }

                if (!api_payload_string.isEmpty()) {
                    BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
                    paramsBuilder.setProductDetails(mDetails);
                    if (TextUtils.isEmpty(api_payload_string)) {
                        throw new IllegalArgumentException("offerToken can not be empty");
                    }
                    paramsBuilder.setOfferToken(api_payload_string);
                    ImmutableList productDetailsParamsList = ImmutableList.of(paramsBuilder.build());

                    BillingFlowParams billingFlowParams;
                    // A plan type that differs from the plan id marks a replacement of an existing
                    // subscription; an empty plan type, or one equal to the id, launches a plain
                    // new purchase.
                    if (!purchase_plan_type.isEmpty() && !purchase_plan_type.equals(purchase_plan_id)) {
                        BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
                        builder.setProductDetailsParamsList(productDetailsParamsList);

                        int hasOldPurchase;
                        // The second argument is always null, so hasOldPurchase depends only on
                        // purchase_old_token and hasExternalTransaction is always false. As a
                        // result, an empty or null old token throws IllegalArgumentException at
                        // the second check, and a non-empty token passes both checks.
                        if (TextUtils.isEmpty(purchase_old_token) && TextUtils.isEmpty(null)) {
                            hasOldPurchase = 0;
                        } else {
                            hasOldPurchase = 1;
                        }
                        boolean hasExternalTransaction = !TextUtils.isEmpty(null);
                        if (hasOldPurchase != 0 && hasExternalTransaction) {
                            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                        }
                        if (hasOldPurchase == 0 && !hasExternalTransaction) {
                            throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
                        }

                        BillingFlowParams.SubscriptionUpdateParams.Builder subBuilder = BillingFlowParams.SubscriptionUpdateParams.newBuilder();
                        // The replacement mode passed here is the library constant with value 1;
                        // changing it changes how Play bills the switch between the old and new
                        // plans.
                        subBuilder.setOldPurchaseToken(purchase_old_token);
                        subBuilder.setSubscriptionReplacementMode(1);
                        builder.setSubscriptionUpdateParams(subBuilder.build());
                        billingFlowParams = builder.build();
                    } else {
                        BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
                        builder.setProductDetailsParamsList(productDetailsParamsList);
                        billingFlowParams = builder.build();
                    }

                    // The launch happens only on a live activity. On this subscription path, an
                    // invalid activity only clears flowInProgress, and the listener is not told.
                    if (isContextValid(baseFragmentActivity)) {
                        awaitingPurchaseResult = true;
                        this.actionType = action_type;
                        billingClient.launchBillingFlow(baseFragmentActivity, billingFlowParams);
                    } else {
                        flowInProgress = false;
                    }
                } else {
                    flowInProgress = false;
                    if (listener != null) {
                        listener.onPurchaseFlowLaunchingFailed(productNotFoundMessage, action_type);
                    }
                }
            } else if (mDetails.getOneTimePurchaseOfferDetails() != null) {
                // The one-time path needs no offer token; the product details alone are enough for
                // the flow params.
                BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
                paramsBuilder.setProductDetails(mDetails);
                ImmutableList productDetailsParamsList = ImmutableList.of(paramsBuilder.build());

                BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
                builder.setProductDetailsParamsList(productDetailsParamsList);
                BillingFlowParams billingFlowParams = builder.build();

                if (isContextValid(baseFragmentActivity)) {
                    awaitingPurchaseResult = true;
                    billingClient.launchBillingFlow(baseFragmentActivity, billingFlowParams);
                } else {
                    // On the one-time path, an invalid activity is reported to the listener as a
                    // launch failure, unlike on the subscription path.
                    flowInProgress = false;
                    awaitingPurchaseResult = false;
                    if (listener != null) {
                        listener.onPurchaseFlowLaunchingFailed(productNotFoundMessage, action_type);
                    }
                }
            } else {
                // The product exists in the cache but has no one-time offer details while
                // oldPurchasedSkus is not "subs", so there is nothing to launch.
                flowInProgress = false;
                awaitingPurchaseResult = false;
                if (listener != null) {
                    listener.onPurchaseFlowLaunchingFailed(productNotFoundMessage, action_type);
                }
            }
        } else {
            // The id was null, empty, or not present in productDetailsMap.
            flowInProgress = false;
            awaitingPurchaseResult = false;
            if (listener != null) {
                listener.onPurchaseFlowLaunchingFailed(productNotFoundMessage, action_type);
            }
        }
    }

    /**
     * True when debug logging is switched on for billing (log tag "BillingManager" at DEBUG, e.g.
     * adb shell setprop log.tag.BillingManager DEBUG).
     */
    public final boolean isLoggingEnabled() {
        return android.util.Log.isLoggable("BillingManager", android.util.Log.DEBUG);
    }

    /**
     * True only when a client exists and is in ConnectionState 2 (CONNECTED); every billing call
     * in this class checks this first.
     */
    public final boolean isBillingClientConnected2() {
        boolean status = false;

        if (billingClient != null && billingClient.getConnectionState() == 2) {
            status = true;
        }

        return status;
    }

    /**
     * Compares currentPlanType with pendingPlanType; queryProductDetails uses the result as its
     * fallback branch.
     */
    public final boolean isSubscriptionPlan() {
        return currentPlanType.equals(pendingPlanType);
    }

    /**
     * Rebuilds the acknowledgement queue from purchases and starts the sequential acknowledgement
     * run. If nothing needs acknowledging, it reports the purchases straight away. Any Throwable
     * is printed and swallowed, so a failure here can leave flowInProgress set and the listener
     * uncalled.
     */
    public final void processPurchases(ActionType actionType) {
        try {
            boolean isPurchasedConsumable = false;
            if (pendingPurchasesToConsume == null) {
                pendingPurchasesToConsume = Collections.synchronizedList(new ArrayList<>());
            }
            if (pendingPurchasesToConsume != null) {
                synchronized (pendingPurchasesToConsume) {
                    // The queue and both counters are reset before refilling so that items from an
                    // earlier run are never acknowledged twice.
                    pendingPurchasesToConsume.clear();
                }
            }
            pendingPurchaseCount = 0;
            pendingPurchaseIndex = 0;

            int acknowledgedProductsCount = 0;
            if (purchases != null && purchases.size() > 0) {

                acknowledgedProductsCount = purchases.size();

                synchronized (purchases) {
                    // Only items in the PURCHASED state that are not yet acknowledged are queued;
                    // pending, null and already-acknowledged items stay in purchases but are
                    // skipped.
                    for (int i = 0; i < purchases.size(); i++) {
                        if (purchases.get(i) != null && purchases.get(i).getPurchaseState()
                                == Purchase.PurchaseState.PURCHASED
                                && !purchases.get(i).isAcknowledged()) {
                            // queue the purchased, unacknowledged item for consumption
                            isPurchasedConsumable =
                                    purchases.get(i).isAcknowledged();

                            pendingPurchasesToConsume.add(purchases.get(i));
                        }
                    }
                }

                pendingPurchaseCount = pendingPurchasesToConsume.size();
                // With items queued, the listener is told only after the last acknowledgement,
                // through advancePurchaseConsume; without items, it is told right away below.
                if (pendingPurchaseCount > 0) {
                    consumeNextPurchase(actionType);
                } else {
                    hideProgress();
                    flowInProgress = false;

                    if (purchases == null) {
                        purchases = Collections.synchronizedList(new ArrayList<>());
                    }

                    synchronized (purchases) {
                        List<Purchase> alreadyPurchasedItemsFromPlayStore = Collections.synchronizedList(
                                new ArrayList<>(purchases));
                        if (listener != null) {
                            listener.onQueryPurchasesResponse(alreadyPurchasedItemsFromPlayStore,
                                    actionType);
                        }
                    }
                    this.actionType = ActionType.AUTO_SYNC_BY_PLAYSTORE;
                }
            } else {
                // With no purchases at all, the listener still receives an empty copy, so callers
                // always get a response on success.
                hideProgress();
                flowInProgress = false;

                if (purchases == null) {
                    purchases = Collections.synchronizedList(new ArrayList<>());
                }

                synchronized (purchases) {
                    List<Purchase> alreadyPurchasedItemsFromPlayStore = Collections.synchronizedList(
                            new ArrayList<>(purchases));
                    if (listener != null) {
                        listener.onQueryPurchasesResponse(alreadyPurchasedItemsFromPlayStore,
                                actionType);
                    }
                }
                this.actionType = ActionType.AUTO_SYNC_BY_PLAYSTORE;
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Merges the subscription and in-app query results into purchases. Both successes merge both
     * lists, and a single success keeps only its own list. When both fail, the subscription error
     * is reported if present, otherwise the in-app error. The list is cleared first, so purchases
     * never mixes old and new results.
     */
    public final void onQueryPurchasesResult(BillingResult subsResult,
                                             List<Purchase> listSubs,
                                             BillingResult inAppResult,
                                             List<Purchase> listInApp,
                                             ActionType action_type) {
        if (subsResult != null && inAppResult != null
                && subsResult.getResponseCode() == 0
                && inAppResult.getResponseCode() == 0) {

            if (purchases == null) {
                purchases = ListFactory.createList();
            }
            if (purchases != null) {
                synchronized (purchases) {
                    // Subscriptions are added before in-app items, and that order is the order the
                    // listener later receives.
                    purchases.clear();
                    purchases.addAll(listSubs);
                    purchases.addAll(listInApp);
                }
            }
            processPurchases(action_type);
        } else if (subsResult != null && subsResult.getResponseCode() == 0) {
            if (purchases == null) {
                purchases = ListFactory.createList();
            }
            if (purchases != null) {
                synchronized (purchases) {
                    purchases.clear();
                    purchases.addAll(listSubs);
                }
            }
            processPurchases(action_type);
        } else if (inAppResult != null && inAppResult.getResponseCode() == 0) {
            if (purchases == null) {
                purchases = ListFactory.createList();
            }
            if (purchases != null) {
                synchronized (purchases) {
                    purchases.clear();
                    purchases.addAll(listInApp);
                }
            }
            processPurchases(action_type);
        } else {
            // Both results failed or are missing. The listener is told the failure code, and the
            // progress dialog and flowInProgress are cleared.
            hideProgress();
            this.flowInProgress = false;
            if (listener != null) {
                if (subsResult != null) {
                    listener.onQueryPurchasesFailed(subsResult.getResponseCode(),
                            getBillingResponseMessage(subsResult.getResponseCode()),
                            1, action_type);
                } else if (inAppResult != null) {
                    listener.onQueryPurchasesFailed(inAppResult.getResponseCode(),
                            getBillingResponseMessage(inAppResult.getResponseCode()),
                            1, action_type);
                } else {
                    // -100 is not a Play response code; it is used here to signal that both
                    // results were null.
                    listener.onQueryPurchasesFailed(-100,
                            "Both result getting null !!", 1,
                            action_type);
                }
            }
        }
    }

    /**
     * Returns cached details without a network call when productDetailsMap and productDetailsList
     * are both non-empty and the same size. Otherwise it queries the product type chosen by
     * currentPlanType. The cached path ignores flowInProgress and returns even when there is no
     * listener.
     */
    public final void queryProductDetails(final boolean showProgress, final ActionType actionType) {
        if (productDetailsMap != null && !productDetailsMap.isEmpty()
                && productDetailsList != null && !productDetailsList.isEmpty()) {
            // A size mismatch, for example 3 map entries against 2 list entries, treats the cache
            // as incomplete and forces a fresh query.
            if (productDetailsMap.size() == productDetailsList.size()) {
                synchronized (productDetailsList) {
                    if (listener != null) {
                        List<ProductDetails> productsDetails = Collections.synchronizedList
                                (new ArrayList<>(productDetailsList));
                        listener.onProductDetailsResponse(productsDetails,
                                actionType, showProgress);
                    }
                }
                return;
            }
        }
        // A request that is already running wins; this call is dropped without notifying the
        // listener.
        if (flowInProgress)
            return;
        flowInProgress = true;

        if (showProgress)
            showProgress();

        if (productDetailsList == null) {
            productDetailsList = ListFactory.createList();
        }

        // The checks run in order: in-app first, then subscriptions, then the isSubscriptionPlan
        // fallback, which still queries in-app products. If no branch matches, no query is issued.
        if (currentPlanType.equals(inAppPlanType)) {
            queryProductDetailsAsync2(showProgress, "inapp",
                    inAppProducts, actionType);
        } else if (currentPlanType.equals(subsPlanType)) {
            queryProductDetailsAsync2(showProgress, "subs",
                    subsProducts, actionType);
        } else if (isSubscriptionPlan()) {
            subsSupported = Boolean.FALSE;
            queryProductDetailsAsync2(showProgress, "inapp",
                    inAppProducts, actionType);
        }
    }

    /**
     * Sends one product-details query of type inAppTypeSubs and routes the result to a
     * ProductDetailsCallback. A disconnected client schedules a QUERY_INVENTORY retry instead, and
     * a null or empty product list is reported through onProductDetailsFailed.
     */
    public final void queryProductDetailsAsync2(final boolean showProgress, final String inAppTypeSubs,
                                                List<Product> list,
                                                ActionType actionType) {
        if (!isBillingClientConnected2()) {
            retryConnection(showProgress, BillingRequestType.QUERY_INVENTORY, actionType,
                    "Flow: queryInventory() \n> queryProductDetailsAsync()\n> Action_Type: " + actionType +
                            " \n> Plan Type: " + inAppTypeSubs +
                            " \n> RetryComeFrom: " + BillingRequestType.QUERY_INVENTORY);
            return;
        }
        if (list != null && list.size() != 0) {
            QueryProductDetailsParams.Builder productListHolder = QueryProductDetailsParams.newBuilder();
            // All requested products must share one type (play pass subscriptions excepted);
            // mixing, for example, "inapp" and "subs" in one list is rejected with an exception.
            productListHolder.setProductList(list);
            QueryProductDetailsParams queryProductDetailsParams = productListHolder.build();

            // The callback receives the product type string, so the callback can tell which kind
            // of query it is answering.
            ProductDetailsCallback productDetailsCallback =
                    new ProductDetailsCallback(BillingManager.this, showProgress,
                            actionType, inAppTypeSubs);
            billingClient.queryProductDetailsAsync(queryProductDetailsParams, productDetailsCallback);
            return;
        }
        // There was nothing to ask for: flowInProgress is cleared before the failure is reported
        // so that a later query is not blocked.
        flowInProgress = false;
        if (listener != null) {
            listener.onProductDetailsFailed(null,
                    "Flow: queryInventory() \n> queryProductDetailsAsync()\n> Action_Type: " + actionType +
                            " \n> Plan Type: " + inAppTypeSubs +
                            " \n> InAppProductList: " + inAppProducts +
                            "\n> SubsProductList: " + subsProducts +
                            "\n> Reason: List<QueryProductDetailsParams.Product> = NULL || 0",
                    actionType);
        }
        hideProgress();
    }

    /**
     * Starts a purchases query guarded by flowInProgress. Only the "inapp" type is requested here,
     * and the result goes to BillingFlowParamsBuilder. When disconnected, it schedules a
     * QUERY_PURCHASE retry and keeps flowInProgress set for the retried request.
     */
    public final void queryPurchases2(boolean showProgress, final ActionType actionType) {
        if (flowInProgress)
            return;
        flowInProgress = true;

        if (showProgress)
            showProgress();

        if (!isBillingClientConnected2()) {
            retryConnection(showProgress, BillingRequestType.QUERY_PURCHASE, actionType,
                    "Flow: queryPurchases() \n> inAppQueryPurchases() "
                            + " \n> Action_Type: " + actionType +
                            " \n> RetryComeFrom: " + BillingRequestType.QUERY_PURCHASE);
        } else {
            QueryPurchasesParams.Builder params = QueryPurchasesParams.newBuilder();
            params.setProductType("inapp");
            billingClient.queryPurchasesAsync(params.build(),
                    new BillingFlowParamsBuilder(BillingManager.this, showProgress, actionType));
        }
    }

    /**
     * Schedules a delayed reconnect through an ActivityUiRunnable that carries the interrupted
     * request, doubling retryDelay each time. When the client is CONNECTING (state 1), nothing is
     * scheduled, the delay is not doubled and nothing is reported. Once the delay exceeds 4000 ms,
     * the listener gets onBillingClientRetryFailed with flowActionDetails.
     */
    public final void retryConnection(final boolean showProgress, final BillingRequestType retryComeFrom,
                                      final ActionType actionType, final String flowActionDetails) {
        if (retryDelay <= 4000L) {
            boolean retry = false;
            // A missing or DISCONNECTED (0) client can simply be reconnected.
            if (billingClient == null || billingClient.getConnectionState() == 0) {
                retry = true;
            } else if (billingClient != null && billingClient.getConnectionState() == 3) {
                endConnection();
                retry = true;
            }

            if (retry) {
                if (handler != null) {
                    handler.postDelayed(new ActivityUiRunnable(BillingManager.this,
                            showProgress, retryComeFrom, actionType), retryDelay);
                }
                // The delay doubles only when a retry was actually scheduled; init is the only
                // place shown that resets it.
                retryDelay = retryDelay * 2L;
            }
        } else {
            // Retries are used up: progress and flowInProgress are cleared so that a new flow can
            // start after the failure is reported.
            hideProgress();
            flowInProgress = false;
            if (listener != null) {
                listener.onBillingClientRetryFailed(flowActionDetails,
                        retryComeFrom, actionType);
            }
        }
    }

    /**
     * Configures the BillingManager with the necessary callbacks.
     *
     * @param billingCallbacks The callback object to handle asynchronous events.
     * @param mActivity        The current Activity context.
     */
    public final void init(final BillingCallbacks billingCallbacks, Activity mActivity) {
        // 1. Dismiss any existing progress dialog
        hideProgress();
        // The dialog reference is dropped after the hide is queued, so a dialog tied to an earlier
        // activity is not reused.
        this.progressDialog = null;

        // 2. Reset all boolean flags to their default values
        this.flowInProgress = false;
        this.awaitingPurchaseResult = false;
        // Restores the full retry allowance of three attempts for the new screen.
        this.retryDelay = 1000L;

        // 3. Assign instance variables from parameters
        this.listener = billingCallbacks;
        this.activity = mActivity;

        // 4. Initialize lists
        this.pendingPurchasesToConsume = ListFactory.createList();

        // New lists replace any held by an earlier screen; billingClient and the cached product
        // details are kept.
        this.ownedInAppList = ListFactory.createList();
        this.ownedSubsList = ListFactory.createList();

        this.purchases = ListFactory.createList();
    }

    /**
     * Fills inAppProducts with the single in-app product id, built as type "inapp". When the id is
     * empty, or inAppProducts is null, the existing contents stay untouched.
     */
    public final void buildInAppProductList() {
        List<Product> products = new ArrayList<>();

        if (inAppProductId != null && !inAppProductId.isEmpty()) {
            // MultiTypeHolder is given the id as primary and the product type as secondary, and
            // buildProduct turns the pair into a query Product.
            MultiTypeHolder productBuilder = new MultiTypeHolder(23, false);
            productBuilder.primary = inAppProductId;
            productBuilder.secondary = "inapp";
            products.add(productBuilder.buildProduct());
        }

        if (inAppProducts != null) {
            if (products.size() > 0) {
                synchronized (inAppProducts) {
                    inAppProducts.clear();
                    inAppProducts.addAll(products);
                }
            }
        }
    }

    /**
     * Collects every non-empty subscription id, the four single fields first and then the four id
     * lists, into "subs" Products and replaces the contents of subsProducts. Duplicate ids are not
     * removed. When no id is present, the old contents stay.
     */
    public final void buildSubsProductList() {
        List<Product> products = new ArrayList<>();

        if (subsProductId != null && !subsProductId.isEmpty()) {
            MultiTypeHolder productBuilder = new MultiTypeHolder(23, false);
            productBuilder.primary = subsProductId;
            productBuilder.secondary = "subs";
            products.add(productBuilder.buildProduct());
        }
        if (subsProductIdTwo != null && !subsProductIdTwo.isEmpty()) {
            MultiTypeHolder productBuilder = new MultiTypeHolder(23, false);
            productBuilder.primary = subsProductIdTwo;
            productBuilder.secondary = "subs";
            products.add(productBuilder.buildProduct());
        }
        if (subsProductIdThree != null && !subsProductIdThree.isEmpty()) {
            MultiTypeHolder productBuilder = new MultiTypeHolder(23, false);
            productBuilder.primary = subsProductIdThree;
            productBuilder.secondary = "subs";
            products.add(productBuilder.buildProduct());
        }
        if (subsProductIdFour != null && !subsProductIdFour.isEmpty()) {
            MultiTypeHolder productBuilder = new MultiTypeHolder(23, false);
            productBuilder.primary = subsProductIdFour;
            productBuilder.secondary = "subs";
            products.add(productBuilder.buildProduct());
        }

        // Each list is scanned only when it has entries, and null or empty ids inside it are
        // skipped individually.
        if (subsProductIds != null) {
            if (subsProductIds.size() > 0) {
                for (String productId : subsProductIds) {
                    if (productId != null && !productId.isEmpty()) {
                        MultiTypeHolder productBuilder = new MultiTypeHolder(23, false);
                        productBuilder.primary = productId;
                        productBuilder.secondary = "subs";
                        products.add(productBuilder.buildProduct());
                    }
                }
            }
        }

        if (extraSubsIds != null) {
            if (extraSubsIds.size() > 0) {
                for (String productId : extraSubsIds) {
                    if (productId != null && !productId.isEmpty()) {
                        MultiTypeHolder productBuilder = new MultiTypeHolder(23, false);
                        productBuilder.primary = productId;
                        productBuilder.secondary = "subs";
                        products.add(productBuilder.buildProduct());
                    }
                }
            }
        }

        if (promoSubsIds != null) {
            if (promoSubsIds.size() > 0) {
                for (String productId : promoSubsIds) {
                    if (productId != null && !productId.isEmpty()) {
                        MultiTypeHolder productBuilder = new MultiTypeHolder(23, false);
                        productBuilder.primary = productId;
                        productBuilder.secondary = "subs";
                        products.add(productBuilder.buildProduct());
                    }
                }
            }
        }

        if (legacySubsIds != null) {
            if (legacySubsIds.size() > 0) {
                for (String productId : legacySubsIds) {
                    if (productId != null && !productId.isEmpty()) {
                        MultiTypeHolder productBuilder = new MultiTypeHolder(23, false);
                        productBuilder.primary = productId;
                        productBuilder.secondary = "subs";
                        products.add(productBuilder.buildProduct());
                    }
                }
            }
        }

        // The replacement happens under the list's lock and only when at least one product was
        // built, so an empty configuration never clears a previously built list.
        if (subsProducts != null) {
            if (products.size() > 0) {
                synchronized (subsProducts) {
                    subsProducts.clear();
                    subsProducts.addAll(products);
                }
            }
        }
    }

    /**
     * Shows a dialog with a manage-subscriptions button and marks a flow as running while it is
     * open. If the activity is not valid, flowInProgress is cleared and no dialog appears.
     */
    public final void showMultiplePaymentDialog() {
        if (ActivityUtils.isActivityValid(activity)) {
            flowInProgress = true;
            ChoiceDialog show_dialog = ChoiceDialog.newInstance(activity.getString(R.string.multi_payment_dialog_title),
                    activity.getString(R.string.multi_payment_dialog_msg), activity.getString(R.string.btn_manage_subs), "");
            // The button response goes to a Dispatcher built with this manager and 6.
            show_dialog.listener = new Dispatcher(BillingManager.this, 6);
            if (ActivityUtils.isActivityValid(activity)) {
                Dialog dialog = show_dialog.createDialog(activity);
                if (dialog != null) {
                    dialog.show();
                }
            }
        } else {
            flowInProgress = false;
        }
    }

    /**
     * Shows an OK/CANCEL dialog using dialogTitle and dialogMessage for a given purchase.
     * flowInProgress is set before the activity check, so it stays true when no dialog can be
     * shown.
     */
    public final void showPurchaseDialog(final Purchase purchase) {
        flowInProgress = true;
        ChoiceDialog show_dialog = ChoiceDialog.newInstance(dialogTitle,
                dialogMessage, "OK", "CANCEL");
        // The listener is a MultiTypeHolder built with this manager, 5 and the purchase, so the
        // dialog response can act on that purchase.
        show_dialog.listener = new MultiTypeHolder(BillingManager.this, 5, purchase, false);
        if (isContextValid(activity)) {
            Dialog dialog = show_dialog.createDialog(activity);
            if (dialog != null) {
                dialog.show();
            }
        }
    }

    /**
     * Counterpart of hideProgress: it posts the dialog task on the UI thread only for a live
     * activity, and errors are printed rather than thrown.
     */
    public final void showProgress() {
        try {
            if (isContextValid(activity) && !activity.isDestroyed()
                    && !activity.isFinishing()) {
                activity.runOnUiThread(new ProgressDialogTask(BillingManager.this, 0));
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Acknowledges the item at pendingPurchaseIndex. It does nothing when the index is past the
     * queue. When the client is disconnected or the item is null, the item is skipped through
     * advancePurchaseConsume, so the run still ends with a listener report.
     */
    public final void consumeNextPurchase(ActionType actionType) {
        if (pendingPurchasesToConsume != null
                && pendingPurchaseIndex < pendingPurchasesToConsume.size()) {
            Purchase purchase;
            synchronized (pendingPurchasesToConsume) {
                purchase = pendingPurchasesToConsume.get(pendingPurchaseIndex);
            }

            if (isBillingClientConnected2() && purchase != null) {
                String purchaseToken = purchase.getPurchaseToken();
                // Play requires a token for acknowledgement; a null token throws rather than
                // skipping the item.
                if (purchaseToken == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                // The item is acknowledged, not consumed, so a one-time product stays owned. The
                // result goes to a PurchaseUpdateHandler carrying actionType.
                AcknowledgePurchaseParams.Builder consumeParams = AcknowledgePurchaseParams.newBuilder();
                consumeParams.setPurchaseToken(purchaseToken);
                PurchaseUpdateHandler consumeListener =
                        new PurchaseUpdateHandler(BillingManager.this, actionType);
                if (isBillingClientConnected2()) {
                    if (billingClient != null) {
                        billingClient.acknowledgePurchase(consumeParams.build(), consumeListener);
                    }
                }
            } else {
                // Skipped items are passed over without an acknowledgement call, and processing
                // continues with the next index.
                advancePurchaseConsume(false, actionType);
            }
        }
    }

}
