/*
 * Volley error callback for the free-font screen. After a debug trace, it checks that the
 * fragment's activity is valid and that the fragment is added. It then shows the error view and a
 * toast with a message derived from the error.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class MarketingErrorListener implements Response.ErrorListener {
    public final FreeFontFragment fragment;

    public MarketingErrorListener(FreeFontFragment freeFontFragment) {
        this.fragment = freeFontFragment;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        volleyError.getMessage();
        DebugLog.trace();
        FreeFontFragment freeFontFragment = this.fragment;
        // Responses can arrive after the fragment has left its activity, so views are touched only
        // while both checks pass.
        if (AnalyticsLogger.isValidContext(freeFontFragment.activity) && freeFontFragment.isAdded()) {
            FreeFontFragment.updateErrorView(freeFontFragment);
            freeFontFragment.showToast(AnalyticsLogger.getErrorMessage(volleyError));
        }
    }
}
