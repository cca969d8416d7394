/*
 * Volley error callback for the session request; it holds the ApiRequestHelper only to reach its
 * context.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error of the session request (ApiRequestHelper.requestConfig): without a session the waiting
 * request cannot be repeated, so the failure is only logged.
 */
public final class ConfigErrorListener implements Response.ErrorListener {
    public final ApiRequestHelper owner;

    public ConfigErrorListener(ApiRequestHelper owner) {
        this.owner = owner;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // The error is logged only while the helper's context is still valid; otherwise it is
        // dropped.
        if (AppUtils3.isContextValid(this.owner.context)) {
            AnalyticsLogger.logError(error);
        }
    }
}
