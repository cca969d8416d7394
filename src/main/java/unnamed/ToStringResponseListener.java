/*
 * Volley success listener that casts the response to BaseResponse, converts it to a string, then
 * calls AppUtils2.onResponseReceived.
 */
package unnamed;

import com.android.volley.Response;

import java.util.Objects;

public final class ToStringResponseListener implements Response.Listener {
    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object response) {
        Objects.toString((BaseResponse) response);
        AppUtils2.onResponseReceived();
    }
}
