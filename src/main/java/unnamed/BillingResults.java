package unnamed;

/**
 * The fixed results the billing client reports without asking the Play Store, with the response
 * codes of com.android.billingclient.api.BillingClient.BillingResponseCode.
 */
public final class BillingResults {

    /** OK: the client is connected. */
    public static final ResponseInfo SUCCESS = of(0, "");

    /** OK: subscriptions are supported by this client. */
    public static final ResponseInfo SUBS_SUPPORTED = of(0, "");

    /** FEATURE_NOT_SUPPORTED for subscriptions. */
    public static final ResponseInfo SUBS_UNSUPPORTED = of(-2, "Client does not support subscriptions.");

    /** SERVICE_DISCONNECTED: no connection to the billing service. */
    public static final ResponseInfo NOT_CONNECTED = of(-1, "Service connection is disconnected.");

    /** DEVELOPER_ERROR: a connection attempt is already running. */
    public static final ResponseInfo ALREADY_CONNECTING =
            of(5, "Client is already in the process of connecting to billing service.");

    /** BILLING_UNAVAILABLE: no billing service on the device. */
    public static final ResponseInfo BILLING_UNAVAILABLE = of(3, "Billing service unavailable on device.");

    /** SERVICE_TIMEOUT: a request to the service took too long and was cancelled. */
    public static final ResponseInfo k = of(-3, "Timeout communicating with service.");

    /** The result of a connection attempt that timed out; the same SERVICE_TIMEOUT result as k. */
    public static final ResponseInfo connectionError = k;

    private BillingResults() {
    }

    private static ResponseInfo of(int responseCode, String debugMessage) {
        ResponseInfo result = new ResponseInfo();
        result.responseCode = responseCode;
        result.debugMessage = debugMessage;
        return result;
    }
}
