/*
 * Handles Volley failures for an ApiRequestHelper, but only while AppUtils3.isContextValid accepts
 * the helper's context. An ApiError with code 400 triggers requestConfig(4). A 401 that carries a
 * non-empty error cause stores the cause in PrefsManager2 and then calls requestCatalogPreview.
 * Any error that is not an ApiError is passed to AnalyticsLogger.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class AuthErrorListener implements Response.ErrorListener {
    public final ApiRequestHelper presenter;

    public AuthErrorListener(ApiRequestHelper presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        ApiRequestHelper presenter = this.presenter;
        if (AppUtils3.isContextValid(presenter.context)) {
            if (error instanceof ApiError) {
                ApiError apiError = (ApiError) error;
                apiError.getCode();
                int errorCode = apiError.getCode();
                // ApiError codes other than 400 and 401 fall through with no action, and so does a
                // 401 whose cause is null or empty.
                if (errorCode != 400) {
                    if (errorCode == 401) {
                        String errCause = apiError.getErrCause();
                        if (errCause != null && !errCause.isEmpty()) {
                            PrefsManager2.getInstance().setErrCause(errCause);
                            ApiRequestHelper.requestCatalogPreview(presenter);
                        }
                    }
                } else {
                    presenter.requestConfig(4);
                }
            } else {
                AnalyticsLogger.logError(error);
            }
        }
    }
}
