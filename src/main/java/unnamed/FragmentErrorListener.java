/*
 * Handles a failed network request for the games fragment: it stops both loading indicators, shows
 * the error text in a long snackbar when the fragment can still display it, and then has the
 * fragment recompute which views are visible.
 */
package unnamed;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.snackbar.Snackbar;

public final class FragmentErrorListener implements Response.ErrorListener {
    public final AdsGamesFragment fragment;

    public FragmentErrorListener(AdsGamesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        volleyError.getMessage();
        DebugLog.log();
        AdsGamesFragment adsGamesFragment = this.fragment;
        View view = adsGamesFragment.progressBar;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        SwipeRefreshLayout swipeRefreshLayout = adsGamesFragment.swipeRefresh;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // The snackbar needs a live activity and an attached fragment; otherwise only the
        // indicator reset and the visibility update run.
        if (ActivityUtils.isActivityValid(adsGamesFragment.activity2) && adsGamesFragment.isAdded()) {
            String message = AnalyticsLogger.getErrorMessage(volleyError);
            Snackbar.make(adsGamesFragment.firstItemsList, message, Snackbar.LENGTH_LONG).show();
        }
        AdsGamesFragment.updateVisibility(adsGamesFragment);
    }
}
