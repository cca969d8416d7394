/*
 * Handles a failed font request for FontSearchFragment: once the fragment's activity is valid and
 * the fragment is added, it marks the download as failed, then reacts to the error. An ApiError
 * with code 401 and a non-empty cause stores the cause as the new auth token and repeats
 * downloadFontFamily for the same request id; other errors refresh the error view and show a
 * snackbar.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ErrorResponseListener4 implements Response.ErrorListener {
    public final FontSearchFragment owner;

    public final int requestId;

    public ErrorResponseListener4(FontSearchFragment font_catalog_fragment, int i) {
        this.owner = font_catalog_fragment;
        this.requestId = i;
    }

    public final void onErrorResponse(VolleyError volleyError) {
        volleyError.getMessage();
        DebugLog.log();
        FontSearchFragment font_catalog_fragment = this.owner;
        if (AnalyticsLogger.isValidActivity(font_catalog_fragment.activity)) {
            if (font_catalog_fragment.isAdded()) {
                font_catalog_fragment.onDownloadFailed(true);
                if (volleyError instanceof ApiError) {
                    ApiError apiError = (ApiError) volleyError;
                    apiError.getCode();
                    DebugLog.log();
                    int errCode = apiError.getCode();
                    int i = this.requestId;
                    if (errCode == 401) {
                        String errCause = apiError.getErrCause();
                        if (errCause != null && !errCause.isEmpty()) {
                            FontConfig.getInstance().authToken = errCause;
                            font_catalog_fragment.downloadFontFamily(i);
                        }
                        // A 401 always stops here, so neither the error view nor the snackbar
                        // appears, even when no token was supplied.
                        return;
                    } else if (errCode == 400) {
                        // A 400 also requests catalog page 2 for the request id, then falls
                        // through to the error view and snackbar.
                        font_catalog_fragment.requestFontCatalogPage(2, i, true);
                    }
                    apiError.getMessage();
                    DebugLog.log();
                    font_catalog_fragment.updateCatalogErrorView();
                    AnalyticsLogger.showSnackbar(font_catalog_fragment.baseActivity, font_catalog_fragment.btnSearchFont, font_catalog_fragment.anchorView, apiError.getMessage());
                } else {
                    // Errors that are not ApiError take their snackbar text from
                    // AnalyticsLogger.getErrorMessage.
                    String message = AnalyticsLogger.getErrorMessage(volleyError);
                    font_catalog_fragment.updateCatalogErrorView();
                    AnalyticsLogger.showSnackbar(font_catalog_fragment.baseActivity, font_catalog_fragment.btnSearchFont, font_catalog_fragment.anchorView, message);
                }
            }
        }
    }
}
