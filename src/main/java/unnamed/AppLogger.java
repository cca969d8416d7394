/*
 * Wraps android.util.Log under several names and serves as an overridable loader callback whose
 * default only logs. Its static helpers pass straight through to Glide for bitmap sizes and to
 * Kotlin for failed results. getOfferToken picks a subscription offer token out of the product
 * details that BillingManager has cached, so those details must be loaded before it can succeed.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.Log;

import com.android.billingclient.api.ProductDetails;
import com.bumptech.glide.util.Util;

import kotlin.ResultKt;

/**
 * Log helpers for the ads, consent and billing code, a few small helpers those callers reach
 * through it (bitmap byte sizes, coroutine failure results, subscription offer tokens), and the
 * callback the emoji font loader reports to: onSuccess once the font data is loaded, onError when
 * loading fails. The base callback only logs; InitRunnable wraps another callback.
 */
public class AppLogger {
    public static final String TAG = "AppLogger";

    // ---- Loader callback ----

    /** Called when loading finished. */
    public void onSuccess(ImageLoader loader) {
        // Subclasses override onSuccess and onError; the base versions only write a log line under
        // TAG.
        Log.d(TAG, "onSuccess: " + loader);
    }

    /** Called when loading failed. */
    public void onError(Throwable error) {
        Log.e(TAG, "onError", error);
    }

    /** Reports a loading failure to this callback. */
    public void logError(Throwable error) {
        // Goes through onError rather than logging directly, so a subclass that overrides onError
        // also receives errors reported here.
        onError(error);
    }

    // ---- Logging ----

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logMessage(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void logInfo(String tag, String message) {
        Log.i(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    // ---- Helpers ----

    /** Bytes the bitmap's pixels take. */
    public static int getByteSize(Bitmap bitmap) {
        // Glide's size accounts for the bitmap's config: a 100 by 100 ARGB_8888 bitmap gives 40000
        // bytes.
        return Util.getBitmapByteSize(bitmap);
    }

    /** Bytes a bitmap of this size and config takes. */
    public static int computeByteSize(int width, int height, Bitmap.Config config) {
        return Util.getBitmapByteSize(width, height, config);
    }

    /** The failed-result value a coroutine continuation is resumed with. */
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /**
     * The offer token of the subscription plan planId: the base plan's token (the offer without
     * an offer id) for BASE_PLAN, a special offer's token for OFFER_PLAN. "" when the product
     * details are not loaded or hold no such offer; the details text goes to the log then.
     */
    public static String getOfferToken(String planId, PlanType planType, String details, Activity activity) {
        // The map is keyed by product id and filled by BillingManager. Before its product query
        // completes, this lookup finds nothing and the method returns an empty string.
        ProductDetails productDetails = BillingManager.getInstance().productDetailsMap.get(planId);
        if (productDetails == null || productDetails.getSubscriptionOfferDetails() == null) {
            Log.w(TAG, "getOfferToken: no product details\n" + details);
            return "";
        }
        // Any plan type other than OFFER_PLAN, null included, looks for the base plan.
        boolean wantOffer = planType == PlanType.OFFER_PLAN;
        for (ProductDetails.SubscriptionOfferDetails offer : productDetails.getSubscriptionOfferDetails()) {
            // A null id and an empty id both count as no id, which marks the base plan.
            boolean isOffer = offer.getOfferId() != null && !offer.getOfferId().isEmpty();
            // The first matching offer in the product's order wins. With a base plan and one
            // promotion, OFFER_PLAN returns the promotion's token and BASE_PLAN the base plan's.
            // Offers with a null token are skipped.
            if (isOffer == wantOffer && offer.getOfferToken() != null) {
                return offer.getOfferToken();
            }
        }
        Log.w(TAG, "getOfferToken: no " + planType + " offer\n" + details);
        return "";
    }
}
