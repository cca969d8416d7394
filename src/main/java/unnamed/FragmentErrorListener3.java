/*
 * Handles a failed font request for a FreeFontFragment by stopping the pull-to-refresh spinner and
 * choosing a recovery from the error. An ApiError with code 401 and a cause stores that cause as
 * the FontConfig auth token and refetches all families instead of showing an error. Code 400
 * starts a public font fetch and then shows the error like any other code. Other errors get their
 * text from AnalyticsLogger, and nothing happens once the activity is invalid or the fragment is
 * detached.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class FragmentErrorListener3 implements Response.ErrorListener {
    public final FreeFontFragment fragment;

    public FragmentErrorListener3(FreeFontFragment freeFontFragment) {
        this.fragment = freeFontFragment;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        String string = null;
        volleyError.getMessage();
        DebugLog.log();
        FreeFontFragment freeFontFragment = this.fragment;
        if (AnalyticsLogger.isValidActivity(freeFontFragment.activity)) {
            if (!freeFontFragment.isAdded()) {
                return;
            }
            SwipeRefreshLayout swipeRefreshLayout = freeFontFragment.swipeRefreshLayout;
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false);
            }
            if (volleyError instanceof ApiError) {
                int code;
                ApiError apiError = (ApiError) volleyError;
                apiError.getCode();
                DebugLog.log();
                code = apiError.getCode();
                if (code != 400) {
                    if (code == 401) {
                        string = apiError.getErrCause();
                        // A 401 without a cause returns here, so no error view or toast appears.
                        if (string == null || string.isEmpty()) {
                            return;
                        }
                        FontConfig appPreferences = FontConfig.getInstance();
                        appPreferences.authToken = string;
                        freeFontFragment.fetchAllFamilies();
                        return;
                    }
                } else {
                    // Code 400 falls through after this call, so the error view and toast still
                    // follow.
                    freeFontFragment.fetchPublicFonts(1, 0);
                }
                apiError.getMessage();
                DebugLog.log();
                FreeFontFragment.updateErrorView(freeFontFragment);
                // A null or empty message still updates the error view but shows no toast.
                if (apiError.getMessage() == null || apiError.getMessage().isEmpty()) return;
                freeFontFragment.showToast(apiError.getMessage());
            } else {
                string = AnalyticsLogger.getErrorMessage(volleyError);
                DebugLog.log();
                FreeFontFragment.updateErrorView(freeFontFragment);
                if (string == null || string.isEmpty()) return;
                freeFontFragment.showToast(string);
            }
        }
    }
}
