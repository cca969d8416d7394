/*
 * Handles a failed background-list request for a BackgroundListFragment, and acts only while the
 * fragment's activity is valid and the fragment is added. It hides the progress indicator, then
 * branches on the error. A 401 stores the error cause as the new session token and refetches
 * catalog backgrounds. A 400 refetches all backgrounds and still shows the error. Other ApiError
 * codes show the server message, and any other error is logged and shows the no-internet text.
 */
package unnamed;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bg.resumemaker.R;

public final class FragmentErrorListener2 implements Response.ErrorListener {
    public final BackgroundListFragment fragment;

    public FragmentErrorListener2(BackgroundListFragment backgroundListFragment) {
        this.fragment = backgroundListFragment;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        volleyError.getMessage();
        BackgroundListFragment backgroundListFragment = this.fragment;
        if (AppUtils3.isActivityValid(backgroundListFragment.activity) && backgroundListFragment.isAdded()) {
            View view = backgroundListFragment.progressIndicator;
            if (view != null) {
                // 8 is View.GONE, so the indicator disappears on every error path.
                view.setVisibility(8);
            }
            if (volleyError instanceof ApiError) {
                ApiError apiError = (ApiError) volleyError;
                apiError.getCode();
                int code = apiError.getCode();
                if (code != 400) {
                    if (code == 401) {
                        String errCause = apiError.getErrCause();
                        if (errCause != null && !errCause.isEmpty()) {
                            PrefsManager2.getInstance().setSessionToken(errCause);
                        }
                        // Returning here skips the error view, so a 401 shows no message while the
                        // retry runs.
                        backgroundListFragment.fetchCatalogBackgrounds();
                        return;
                    }
                } else {
                    backgroundListFragment.fetchAllBackgrounds();
                }
                apiError.getMessage();
                BackgroundListFragment.updateErrorView(backgroundListFragment);
                backgroundListFragment.showStatusMessage(volleyError.getMessage());
                return;
            }
            AnalyticsLogger.logError(volleyError);
            backgroundListFragment.showStatusMessage(backgroundListFragment.getString(R.string.err_no_internet_backgrounds));
            BackgroundListFragment.updateErrorView(backgroundListFragment);
        }
    }
}
