package unnamed;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.snackbar.Snackbar;

/**
 * Error side of the featured ads request of AdsFeaturedFragment: stops the spinners, shows the
 * error message while the screen is usable, and always updates the error view.
 */
public final class FeaturedAdsErrorListener implements Response.ErrorListener {
    public final AdsFeaturedFragment fragment;

    public FeaturedAdsErrorListener(AdsFeaturedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        AdsFeaturedFragment fragment = this.fragment;
        if (fragment.errorProgress != null) {
            fragment.errorProgress.setVisibility(View.GONE);
        }
        if (fragment.refreshLayout != null) {
            fragment.refreshLayout.setRefreshing(false);
        }
        if (ActivityUtils.isActivityValid(fragment.activity6) && fragment.isAdded() && fragment.firstFiveList != null) {
            Snackbar.make(fragment.firstFiveList, AnalyticsLogger.getErrorMessage(volleyError), Snackbar.LENGTH_LONG).show();
        }
        AdsFeaturedFragment.updateErrorVisibility(fragment);
    }
}
