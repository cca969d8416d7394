package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error of the sub-category request (requestSubCategories): a 400 asks for a new session (requestConfig(0)), which repeats the request;
 * a 401 with a cause stores the cause as the session token and repeats it at once; other
 * failures are logged.
 */
public final class SubCategoryErrorListener implements Response.ErrorListener {
    public final ApiRequestHelper owner;

    public SubCategoryErrorListener(ApiRequestHelper owner) {
        this.owner = owner;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        ApiRequestHelper owner = this.owner;
        if (!AppUtils3.isContextValid(owner.context)) {
            return;
        }
        if (error instanceof ApiError) {
            ApiError apiError = (ApiError) error;
            int code = apiError.getCode();
            if (code == 400) {
                owner.requestConfig(0);
            } else if (code == 401) {
                String errCause = apiError.getErrCause();
                if (errCause != null && !errCause.isEmpty()) {
                    PrefsManager2.getInstance().setSessionToken(errCause);
                    owner.requestSubCategories();
                }
            }
            return;
        }
        AnalyticsLogger.logError(error);
    }
}
