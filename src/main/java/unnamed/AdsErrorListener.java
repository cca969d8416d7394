/*
 * Handles a failed Volley request for an ObAdsAppsFragment. It hides the progress bar and stops
 * the refresh spinner when those views exist, and shows the error text in a Snackbar only while
 * the host activity is valid and the fragment is attached. In every case it ends by letting the
 * fragment recompute its visibility state.
 */
package unnamed;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.snackbar.Snackbar;

public final class AdsErrorListener implements Response.ErrorListener {
    public final ObAdsAppsFragment fragment;

    public AdsErrorListener(ObAdsAppsFragment obAdsAppsFragment) {
        fragment = obAdsAppsFragment;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        ObAdsAppsFragment fragment = this.fragment;
        View view = fragment.progressBar;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        SwipeRefreshLayout swipeRefreshLayout = fragment.swipeRefresh;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (ActivityUtils.isActivityValid(fragment.activity) && fragment.isAdded()) {
            String message = AnalyticsLogger.getErrorMessage(volleyError);
            // Duration 0 is Snackbar.LENGTH_LONG, and the bar is anchored to the fragment's
            // firstFiveList view.
            Snackbar.make(fragment.firstFiveList, message, 0).show();
        }
        ObAdsAppsFragment.updateVisibility(fragment);
    }
}
