package unnamed;

/**
 * One billing log entry, as the billing client records it for each API call: the API (apiType),
 * and for a failure the reason code and the result that was returned. The static factories build
 * the entries; a failure entry keeps the result's code and message as they were at that moment.
 */
public final class BillingResultFactory {

    /** The billing API the entry is about (e.g. 5 feature check, 6 connection). */
    public final int apiType;

    /** Why the call failed; 0 for a successful call. */
    public final int reason;

    public final boolean success;

    public final int responseCode;

    public final String debugMessage;

    private BillingResultFactory(int apiType, int reason, boolean success, int responseCode, String debugMessage) {
        this.apiType = apiType;
        this.reason = reason;
        this.success = success;
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    /**
     * A failed call of apiType, for the given reason, with the result it returned.
     */
    public static BillingResultFactory fromResponse(int reason, int apiType, ResponseInfo result) {
        return new BillingResultFactory(apiType, reason, false,
                result != null ? result.responseCode : 0,
                result != null ? result.debugMessage : null);
    }

    /**
     * The same failure entry as {@link #fromResponse}, under the name BillingRunnable uses.
     */
    public static BillingResultFactory a(int reason, int apiType, ResponseInfo result) {
        return fromResponse(reason, apiType, result);
    }

    /**
     * The same failure entry as {@link #fromResponse}, under the name HideRunnable uses.
     */
    public static BillingResultFactory create(int reason, int apiType, ResponseInfo result) {
        return fromResponse(reason, apiType, result);
    }

    /**
     * A successful call of apiType.
     */
    public static BillingResultFactory fromCode(int apiType) {
        return new BillingResultFactory(apiType, 0, true, 0, "");
    }

    @Override
    public String toString() {
        if (success) {
            return "api " + apiType + ": ok";
        }
        return "api " + apiType + ": failed, reason " + reason + ", response " + responseCode + " " + debugMessage;
    }
}
