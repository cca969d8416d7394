/*
 * Handles a failed font search for FontSearchFragment, keeping the query, page and reset flag so
 * that the same search can be repeated. It acts only while the activity is valid and the fragment
 * is added, and it stops refreshing first. A 401 ApiError with a non-empty cause is the one case
 * that shows no error. A 400 requests a catalog page and then, like every other error, updates the
 * error view, shows the message next to the search button and passes the page to
 * handleFontSearchError.
 */
package unnamed;

import android.app.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class SearchErrorListener implements Response.ErrorListener {

    public final int page;
    public final String query;
    public final Boolean reset;
    public final FontSearchFragment fragment;

    public SearchErrorListener(
            FontSearchFragment fragment,
            final String query,
            final int page,
            final Boolean reset
    ) {
        this.fragment = fragment;
        this.page = page;
        this.query = query;
        this.reset = reset;
    }

    @Override
    public final void onErrorResponse(VolleyError fError) {
        FontSearchFragment fragment = this.fragment;
        // Returning here leaves the fragment's views untouched once the activity is invalid or the
        // fragment is detached.
        if (!AnalyticsLogger.isValid(fragment.activity) || !fragment.isAdded()) return;
        FontSearchFragment _this = fragment;
        // Runs for every error that passes the check above, including the 401 case that repeats
        // the search.
        FontSearchFragment.stopCatalogRefreshing(fragment);

        if (fError instanceof ApiError) {
            ApiError apiError = (ApiError) fError;
            FontSearchFragment.getLogTag();
            apiError.getCode();

            DebugLog.log();

            switch (apiError.getCode()) {
                case 400:
                    // Uses fixed arguments 2 and true with the failed page; the break then lets
                    // the error display below run as well.
                    _this.requestFontCatalogPage(2, page, true);
                    break;
                case 401:
                    String errCause = apiError.getErrCause();
                    if (errCause != null && !errCause.isEmpty()) {
                        FontConfig.getInstance().authToken = errCause;
                        // A 401 with a cause stores it as the auth token and repeats the same
                        // search; without one the error is shown as for other codes.
                        _this.searchFonts(query, page, reset);
                        return;
                    }
            }

            FontSearchFragment.getLogTag();
            apiError.getMessage();

            DebugLog.log();

            _this.updateCatalogErrorView();

            AnalyticsLogger.showError(_this.baseActivity,
                    _this.btnSearchFont, _this.anchorView,
                    apiError.getMessage());
            FontSearchFragment.handleFontSearchError(_this, page, true);
        } else { // Default error.
            // Errors other than ApiError skip the status checks and show AnalyticsLogger's message
            // for the Volley error.
            Activity resContext = _this.activity;
            String errorMessage = AnalyticsLogger.getErrorMessage(fError);
            FontSearchFragment.getLogTag();

            DebugLog.log();

            _this.updateCatalogErrorView();
            AnalyticsLogger.showError(_this.baseActivity,
                    _this.btnSearchFont, _this.anchorView,
                    errorMessage);
            // Both error paths end the same way, passing the failed page and true.
            FontSearchFragment.handleFontSearchError(_this, page, true);
        }
    }
}
