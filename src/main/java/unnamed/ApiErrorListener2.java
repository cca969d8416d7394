/*
 * Handles a failed API request for an ApiRequestHelper and does nothing once the helper's context
 * is no longer valid. An ApiError with code 400 triggers a config request. Code 401 with a
 * non-empty cause saves that cause as the auth token and repeats the subcategory request. Other
 * ApiError codes are ignored, and any other VolleyError is logged.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ApiErrorListener2 implements Response.ErrorListener {
    public final ApiRequestHelper callback;

    public ApiErrorListener2(ApiRequestHelper apiRequestHelper) {
        this.callback = apiRequestHelper;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        ApiRequestHelper apiRequestHelper = this.callback;
        if (AppUtils3.isContextValid(apiRequestHelper.context)) {
            if (volleyError instanceof ApiError) {
                ApiError apiError = (ApiError) volleyError;
                apiError.getCode();
                int intValue = apiError.getCode();
                // Only 400 and 401 are acted on. Any other code falls through with no effect.
                if (intValue != 400) {
                    if (intValue == 401) {
                        String errCause = apiError.getErrCause();
                        // A null or empty cause leaves the stored token unchanged, and no retry is
                        // made.
                        if (errCause != null && !errCause.isEmpty()) {
                            PrefsManager2.getInstance().saveAuthToken(errCause);
                            apiRequestHelper.requestSubCategories();
                        }
                    }
                } else {
                    apiRequestHelper.requestConfig(0);
                }
            } else {
                AnalyticsLogger.logError(volleyError);
            }
        }
    }
}
