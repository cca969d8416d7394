/*
 * Routes a failed Volley request from ApiRequestHelper to its next request. Nothing happens unless
 * AppUtils3.isActive reports the helper's context as active. An ApiError with code 400 calls
 * requestConfig(2), and one with code 401 stores its cause and starts a catalog sync. Any other
 * ApiError, or any other VolleyError after it is logged, calls requestByType(2).
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class LoadErrorListener implements Response.ErrorListener {

    public final ApiRequestHelper loader;

    public LoadErrorListener(ApiRequestHelper apiRequestHelper) {
        this.loader = apiRequestHelper;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        ApiRequestHelper apiRequestHelper = this.loader;
        if (AppUtils3.isActive(apiRequestHelper.context)) {
            if (volleyError instanceof ApiError) {
                ApiError apiError = (ApiError) volleyError;
                apiError.getCode();
                int code = apiError.getCode();
                // Checked in order 400, then 401, then everything else. For example, 500 reaches
                // requestByType(2).
                if (code == 400) {
                    apiRequestHelper.requestConfig(2);
                } else if (code != 401) {
                    apiRequestHelper.requestByType(2);
                } else {
                    String errCause = apiError.getErrCause();
                    // A 401 with a null or empty cause stops here and issues no further request.
                    if (errCause != null && !errCause.isEmpty()) {
                        PrefsManager2.getInstance().saveErrorMessage(errCause);
                        ApiRequestHelper.requestCatalogSync(apiRequestHelper);
                    }
                }
            } else {
                AnalyticsLogger.logError(volleyError);
                apiRequestHelper.requestByType(2);
            }
        }
    }
}
