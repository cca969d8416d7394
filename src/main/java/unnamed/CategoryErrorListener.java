/*
 * Drives the category fragment's recovery from a failed request. It passes isFirstTime back into
 * the retry, so the repeated request behaves like the original one.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Failure of the category catalog request. A 401 stores the new session token sent with it and
 * asks again; any other failure stops the spinners and shows the error view when no catalog is
 * listed yet.
 */
public final class CategoryErrorListener implements Response.ErrorListener {
    public final CategoryListFragment fragment;
    public final boolean isFirstTime;

    public CategoryErrorListener(CategoryListFragment fragment, boolean isFirstTime) {
        this.fragment = fragment;
        this.isFirstTime = isFirstTime;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        CategoryListFragment fragment = this.fragment;
        if (!AppUtils3.isContextValid(fragment.activity) || !fragment.isAdded()) {
            return;
        }
        if (fragment.swipeRefresh != null) {
            fragment.swipeRefresh.setRefreshing(false);
        }
        // Any other ApiError code goes straight to the empty state without being logged.
        if (error instanceof ApiError) {
            ApiError apiError = (ApiError) error;
            Integer code = apiError.getCode();
            if (code != null && code == 401) {
                String token = apiError.getErrCause();
                if (token != null && !token.isEmpty()) {
                    PrefsManager2.getInstance().setSessionToken(token);
                    fragment.fetchCategories(isFirstTime);
                } else {
                    // A 401 without a token falls back to the public request instead of the
                    // session one.
                    fragment.fetchPublicCategories(isFirstTime);
                }
                // Both 401 paths skip the empty state, since a new request is already under way.
                return;
            }
        } else {
            AnalyticsLogger.logError(error);
        }
        fragment.showEmptyState();
    }
}
