/*
 * Runs on Volley's error callback and returns at once if the activity is gone or the fragment is
 * no longer added. The progress indicator is hidden first in every outcome, including the retried
 * ones. showProgress is kept only to be handed back unchanged when the request is repeated.
 */
package unnamed;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error of StickerMainFragment's catalog request. A 400 asks for a new session (the token
 * request, which then repeats the catalog request); a 401 with a cause stores the cause as the
 * session token and repeats the request. Any other failure shows the error view when no catalog
 * is held and tells the user.
 */
public final class CatalogErrorListener implements Response.ErrorListener {
    public final StickerMainFragment fragment;
    public final Boolean showProgress;

    public CatalogErrorListener(StickerMainFragment fragment, Boolean showProgress) {
        this.fragment = fragment;
        this.showProgress = showProgress;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        StickerMainFragment fragment = this.fragment;
        if (!AppUtils3.isActivityAlive(fragment.activity) || !fragment.isAdded()) {
            return;
        }
        if (fragment.progressIndicator != null) {
            fragment.progressIndicator.setVisibility(View.GONE);
        }
        if (error instanceof ApiError) {
            ApiError apiError = (ApiError) error;
            // The code is boxed and may be null, so each comparison checks for null before
            // unboxing.
            Integer code = apiError.getCode();
            if (code != null && code == 400) {
                fragment.fetchDefaultCatalog();
                return;
            }
            // A 401 with no cause, or an empty one, stores nothing and falls through to the error
            // view and message.
            if (code != null && code == 401) {
                String errCause = apiError.getErrCause();
                if (errCause != null && !errCause.isEmpty()) {
                    PrefsManager2.getInstance().setSessionToken(errCause);
                    fragment.fetchStickerCatalog(showProgress);
                    return;
                }
            }
        } else {
            // Only errors that are not ApiError are logged. An ApiError outside the retried cases
            // reaches the user without a log entry.
            AnalyticsLogger.logError(error);
        }
        // The error view appears only over an empty list, so a catalog already on screen stays
        // visible after a failed refresh.
        if (fragment.catalogItems.size() == 0 && fragment.errorView != null) {
            fragment.errorView.setVisibility(View.VISIBLE);
        }
        if (fragment.errorProgressBar != null) {
            fragment.errorProgressBar.setVisibility(View.GONE);
        }
        // An ApiError's own message is shown when it has one; anything else gets the logger's
        // message for the error.
        fragment.onLoadFailed(error instanceof ApiError && error.getMessage() != null
                ? error.getMessage() : AnalyticsLogger.getErrorMessage(error));
    }
}
