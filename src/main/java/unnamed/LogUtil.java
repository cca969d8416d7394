/*
 * Static helpers and one overridable loader callback share no state. getPriceInfo reads the
 * product map held by BillingManager's singleton, so prices exist only after that map is filled.
 * Its result feeds getCurrencySymbol, and the plan codes drive calculatePlanDiscount, which scales
 * the smallest plan's price by periodsPerPlan and then compares through calculateDiscountPercent.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import com.android.billingclient.api.ProductDetails;

import java.util.List;

/**
 * Log helpers for the application start-up, ads and consent code; the price helpers of the
 * premium screen (price texts, currency symbol and plan discounts); and the callback the emoji
 * font request reports to: onLoaded with the loaded font data, onFailed when it could not be
 * loaded. The base callback only logs.
 *
 * Plan codes used by the discount helpers: 5 weekly, 1 monthly, 2 six-monthly, 3 yearly.
 */
public class LogUtil {
    public static final String TAG = "LogUtil";

    /**
     * Ratios from 52.14288 weeks a year: divided by 12 gives 4.34524 and by 2 gives about 26.0715.
     */
    private static final double WEEKS_PER_MONTH = 4.34524d;
    private static final double WEEKS_PER_SIX_MONTHS = 26.0715d;
    private static final double WEEKS_PER_YEAR = 52.14288d;

    // ---- Loader callback ----

    /** Called with the loaded font data. */
    public void onLoaded(Object metadata) {
        // String concatenation prints a null metadata as "null"; subclasses override this to use
        // the data.
        Log.d(TAG, "onLoaded: " + metadata);
    }

    /** Called when the font could not be loaded. */
    public void onFailed(Throwable error) {
        Log.e(TAG, "onFailed", error);
    }

    // ---- Logging ----

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void log(String tag, String message) {
        // Identical to debug: both write at debug level.
        Log.d(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    // ---- Prices ----

    /**
     * The recurring price of the subscription product: the last pricing phase of its base plan
     * (the offer without an offer id), after any trial or intro phases. Null when the product
     * details are not loaded; the details text goes to the log then.
     */
    public static ProductDetails.PricingPhase getPriceInfo(Activity activity, String productId, String details) {
        ProductDetails productDetails = BillingManager.getInstance().productDetailsMap.get(productId);
        // Both an unknown id and a product with no subscription offers, such as a one-time
        // product, end here.
        if (productDetails == null || productDetails.getSubscriptionOfferDetails() == null) {
            Log.w(TAG, "getPriceInfo: no product details for " + productId + "\n" + details);
            return null;
        }
        for (ProductDetails.SubscriptionOfferDetails offer : productDetails.getSubscriptionOfferDetails()) {
            List<ProductDetails.PricingPhase> phases = offer.getPricingPhases() != null
                    ? offer.getPricingPhases().getPricingPhaseList() : null;
            // Offers are checked in store order, and the first with no offer id and at least one
            // phase wins, even if offers with ids come before it.
            if ((offer.getOfferId() == null || offer.getOfferId().isEmpty())
                    && phases != null && !phases.isEmpty()) {
                return phases.get(phases.size() - 1);
            }
        }
        Log.w(TAG, "getPriceInfo: no base plan for " + productId + "\n" + details);
        return null;
    }

    /** The store's formatted price, or the default text when the store gave none. */
    public static String formatPrice(String defaultText, String formattedPrice) {
        // A blank or whitespace-only store price counts as missing.
        if (formattedPrice != null && !formattedPrice.trim().isEmpty()) {
            return formattedPrice;
        }
        return defaultText;
    }

    /**
     * The currency symbol of the price: the formatted price without its digits, separators and
     * spaces (so "$4.99" gives "$" and "Rs 399.00" gives "Rs"), or the default when nothing is
     * left.
     */
    public static String getCurrencySymbol(ProductDetails.PricingPhase priceInfo, String defaultSymbol) {
        if (priceInfo != null && priceInfo.getFormattedPrice() != null) {
            // Strips digits, dots, commas, whitespace and the no-break space: "1.234,56 €" gives
            // "€", while a price written only in digits gives an empty string and falls back.
            String symbol = priceInfo.getFormattedPrice().replaceAll("[\\d.,\\s\\u00A0]", "");
            if (!symbol.isEmpty()) {
                return symbol;
            }
        }
        return defaultSymbol;
    }

    /**
     * Whole percent saved by paying actualMicros instead of fullMicros, rounded down; 0 when
     * nothing is saved or fullMicros is not positive. Example: 100 against 75 gives 25.
     */
    public static int calculateDiscountPercent(long fullMicros, long actualMicros) {
        if (fullMicros <= 0 || actualMicros >= fullMicros) {
            return 0;
        }
        // Multiplying before dividing keeps whole micros: full 4990000 against 3990000 gives
        // 100000000 / 4990000, about 20.04, returned as 20.
        return (int) ((fullMicros - actualMicros) * 100L / fullMicros);
    }

    /**
     * Percent a longer plan saves against buying the smallest plan for the same time. Example:
     * a weekly plan (5) at 1.00 against a monthly plan (1) at 3.00 compares 4.35 with 3.00 and
     * gives 30.
     */
    public static int calculatePlanDiscount(int smallestPlan, int plan, long smallestPlanMicros, long planMicros) {
        double periods = periodsPerPlan(smallestPlan, plan);
        // Same-plan pairs, unknown codes and pairs given longest first all give 0.
        if (periods <= 0) {
            return 0;
        }
        // The scaled price is cut to whole micros before comparing: 1000000 times 4.34524 gives
        // 4345240, and against 3000000 that is 30 percent.
        return calculateDiscountPercent((long) (smallestPlanMicros * periods), planMicros);
    }

    /** How many smallestPlan periods one plan period holds, or 0 for an unknown pair. */
    private static double periodsPerPlan(int smallestPlan, int plan) {
        // Only shorter-to-longer pairs are listed; the codes do not sort by length, since 5
        // (weekly) is the shortest.
        switch (smallestPlan) {
            case 5:
                if (plan == 1) return WEEKS_PER_MONTH;
                if (plan == 2) return WEEKS_PER_SIX_MONTHS;
                if (plan == 3) return WEEKS_PER_YEAR;
                return 0;
            case 1:
                if (plan == 2) return 6.0d;
                if (plan == 3) return 12.0d;
                return 0;
            case 2:
                if (plan == 3) return 2.0d;
                return 0;
            default:
                return 0;
        }
    }
}
