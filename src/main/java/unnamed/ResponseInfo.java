/*
 * Holds a response code and a debug message. createBuilder returns a ResponseInfoBuilder whose
 * debugMessage starts as an empty string rather than null. toString joins both fields after
 * passing the code through zzb.zzh.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzb;

public final class ResponseInfo {
    public String debugMessage;

    public int responseCode;

    public ResponseInfo() {
        super();
    }

    public static ResponseInfoBuilder createBuilder() {
        final ResponseInfoBuilder responseInfoBuilder = new ResponseInfoBuilder();
        responseInfoBuilder.debugMessage = "";
        return responseInfoBuilder;
    }

    @Override
    public final String toString() {
        return StringUtils.concat("Response Code: ", zzb.zzh(this.responseCode), ", Debug Message: ", this.debugMessage);
    }
}
