/*
 * Routes a failed request back into ApiRequestHelper, but only while its context is still valid.
 * For an ApiError, the code decides: 400 calls requestConfig(3). A 401 with a non-empty error
 * cause stores it as the session token and calls requestCatalogs. Any other code calls
 * requestByType(0). Failures that are not ApiErrors are logged and also fall back to
 * requestByType(0).
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ServiceErrorListener implements Response.ErrorListener {
    public final ApiRequestHelper callback;

    public ServiceErrorListener(ApiRequestHelper apiRequestHelper) {
        this.callback = apiRequestHelper;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        ApiRequestHelper apiRequestHelper = this.callback;
        if (AppUtils3.isActivityValid(apiRequestHelper.context)) {
            if (volleyError instanceof ApiError) {
                ApiError apiError = (ApiError) volleyError;
                apiError.getCode();
                int code = apiError.getCode();
                if (code != 400) {
                    if (code != 401) {
                        apiRequestHelper.requestByType(0);
                        return;
                    }
                    String errCause = apiError.getErrCause();
                    if (errCause != null && !errCause.isEmpty()) {
                        PrefsManager2.getInstance().setSessionToken(errCause);
                        apiRequestHelper.requestCatalogs();
                        return;
                    }
                    // A 401 with a null or empty cause ends here, with no retry and no fallback.
                    return;
                }
                apiRequestHelper.requestConfig(3);
                return;
            }
            AnalyticsLogger.logError(volleyError);
            apiRequestHelper.requestByType(0);
        }
    }
}
