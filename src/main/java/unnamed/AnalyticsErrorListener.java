/*
 * Calls AppUtils2.log and prints the failed request's stack trace. It keeps no state, so one
 * instance can serve any number of requests.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error side of the install-analytics request: a lost event is only logged, never retried.
 */
public final class AnalyticsErrorListener implements Response.ErrorListener {

    @Override
    public final void onErrorResponse(VolleyError error) {
        AppUtils2.log();
        error.printStackTrace();
    }
}
