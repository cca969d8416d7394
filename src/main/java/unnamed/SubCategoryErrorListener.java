/*
 * Handles a failed request in one of two modes, chosen by the constructor. With an owner it
 * answers the helper's sub-category request; with a fragment it answers that screen's catalog
 * request. Both modes stop early if the host is no longer usable. Both write a 401 cause to
 * PrefsManager2 before the request is repeated.
 */
package unnamed;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error of the sub-category request (requestSubCategories): a 400 asks for a new session (requestConfig(0)), which repeats the request;
 * a 401 with a cause stores the cause as the session token and repeats it at once; other
 * failures are logged. Built for a BackgroundFragment, it handles that screen's catalog request
 * (fetchSubCategories) in the same way and, while no catalog is loaded, builds the tabs so the
 * "Pick Your Own" page is still there.
 */
public final class SubCategoryErrorListener implements Response.ErrorListener {
    public final ApiRequestHelper owner;
    public final BackgroundFragment backgroundFragment;
    /**
     * Passed back unchanged when the fragment's catalog request is repeated, so the retry shows
     * progress the same way the first request did. It is FALSE in owner mode, where it is never
     * read.
     */
    public final Boolean isProgressShow;

    public SubCategoryErrorListener(ApiRequestHelper owner) {
        this.owner = owner;
        this.backgroundFragment = null;
        this.isProgressShow = Boolean.FALSE;
    }

    public SubCategoryErrorListener(BackgroundFragment fragment, Boolean isProgressShow) {
        this.owner = null;
        this.backgroundFragment = fragment;
        this.isProgressShow = isProgressShow;
    }

    private void onBackgroundCatalogError(VolleyError error) {
        BackgroundFragment fragment = this.backgroundFragment;
        // A detached fragment or finished activity gets nothing, so no views are touched and no
        // retry runs after the screen has gone.
        if (!AppUtils3.isContextValid(fragment.activity) || !fragment.isAdded()) {
            return;
        }
        // Both indicators are hidden before any branch, so no spinner is left behind whether the
        // request is retried or has finally failed.
        if (fragment.progressIndicator != null) {
            fragment.progressIndicator.setVisibility(View.GONE);
        }
        if (fragment.errorProgressBar != null) {
            fragment.errorProgressBar.setVisibility(View.GONE);
        }
        if (error instanceof ApiError) {
            ApiError apiError = (ApiError) error;
            if (apiError.getCode() == 400) {
                fragment.requestCategories();
                return;
            }
            if (apiError.getCode() == 401) {
                String errCause = apiError.getErrCause();
                if (errCause != null && !errCause.isEmpty()) {
                    PrefsManager2.getInstance().setSessionToken(errCause);
                    fragment.fetchSubCategories(isProgressShow);
                    return;
                }
            }
        } else {
            AnalyticsLogger.logError(error);
        }
        // Reached for other ApiError codes, for a 401 without a cause, and after logging. Tabs are
        // built only when no catalog has arrived, so an existing list is left as it is.
        if (fragment.catalogs.size() == 0) {
            fragment.setupTabs();
        }
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // The mode is fixed at construction. A non-null fragment always takes the fragment path,
        // and owner is then null.
        if (this.backgroundFragment != null) {
            onBackgroundCatalogError(error);
            return;
        }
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
