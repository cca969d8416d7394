package unnamed;

import com.android.billingclient.api.BillingResult;

/**
 * The fixed result a billing client reports without asking the Play Store when connecting to
 * the billing service times out, with the response code of
 * com.android.billingclient.api.BillingClient.BillingResponseCode.
 */
public final class BillingResults {

    /** SERVICE_TIMEOUT: connecting to the billing service took too long and was cancelled. */
    public static final BillingResult connectionError = BillingResult.newBuilder()
            .setResponseCode(-3)
            .setDebugMessage("Timeout communicating with service.")
            .build();

    private BillingResults() {
    }
}
