/*
 * Volley error callback for FreeFontFragment2. After logging, it does nothing if the fragment's
 * activity is invalid or the fragment is detached; otherwise it updates the error view and shows a
 * message derived from the error.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ErrorResponseListener3 implements Response.ErrorListener {

    public final FreeFontFragment2 fragment;

    public ErrorResponseListener3(FreeFontFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        volleyError.getMessage();
        DebugLog.log();
        FreeFontFragment2 fragment = this.fragment;
        if (!AnalyticsLogger.isValidActivity(fragment.activity8) || !fragment.isAdded())
            return;
        FreeFontFragment2.updateErrorView(fragment);
        fragment.showMessage(AnalyticsLogger.getErrorMessage(volleyError));
    }
}
