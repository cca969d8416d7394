package unnamed;

import com.android.billingclient.api.BillingResult;

/**
 * One billing log entry for a failed API call: the API (apiType, e.g. 6 connection), the reason
 * code, and the code and message of the result that was returned at that moment.
 */
public final class BillingResultFactory {

    public final int apiType;

    public final int reason;

    public final int responseCode;

    public final String debugMessage;

    private BillingResultFactory(int apiType, int reason, int responseCode, String debugMessage) {
        this.apiType = apiType;
        this.reason = reason;
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    /**
     * A failed call of apiType, for the given reason, with the result it returned.
     */
    public static BillingResultFactory create(int reason, int apiType, BillingResult result) {
        return new BillingResultFactory(apiType, reason,
                result != null ? result.getResponseCode() : 0,
                result != null ? result.getDebugMessage() : null);
    }

    @Override
    public String toString() {
        return "api " + apiType + ": failed, reason " + reason + ", response " + responseCode + " " + debugMessage;
    }
}
