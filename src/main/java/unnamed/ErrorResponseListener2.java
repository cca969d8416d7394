/*
 * Handles a failed page request for a DocumentFragment, but only while the fragment's activity is
 * alive and the fragment is added. An ApiError is dispatched by its code. Any other Volley error
 * is logged and reported as a no-internet message. Every path except the 401 token refresh ends
 * with DocumentFragment.onLoadFinished for the same position with true.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.snackbar.Snackbar;

public final class ErrorResponseListener2 implements Response.ErrorListener {

    public final DocumentFragment fragment;
    public final Integer position;
    public final boolean retry;

    public ErrorResponseListener2(DocumentFragment freeFontFragment, Integer num, boolean z) {
        this.fragment = freeFontFragment;
        this.position = num;
        this.retry = z;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        DocumentFragment freeFontFragment = this.fragment;
        // When the activity is gone or the fragment is detached, the error is dropped with no
        // snackbar and no load-finished call.
        if (ActivityStateUtils.isActivityAlive(freeFontFragment.activity) && freeFontFragment.isAdded()) {
            boolean z = volleyError instanceof ApiError;
            Integer num = this.position;
            if (z) {
                ApiError apiError = (ApiError) volleyError;
                apiError.getCode();
                int code = apiError.getCode();
                boolean z2 = this.retry;
                // 400 is handled by the fragment, then the message is shown; 401 with a cause
                // stores it as the new session token and retries without showing an error; any
                // other code, and a 401 without a cause, only shows the message.
                if (code != 400) {
                    if (code == 401) {
                        String errCause = apiError.getErrCause();
                        if (errCause != null && !errCause.isEmpty()) {
                            // The token is saved to preferences only when the fragment has user
                            // settings, while the in-memory session token below is updated either
                            // way.
                            if (freeFontFragment.userSettings != null) {
                                PrefsManager2.getInstance().setSessionToken(errCause);
                            }
                            ShapeCropManager.getInstance().sessionToken = errCause;
                            // Reloads with the same retry flag and position and returns, so this
                            // path neither shows a message nor calls onLoadFinished.
                            freeFontFragment.loadPage(z2, num);
                            return;
                        }
                    }
                } else {
                    freeFontFragment.callGuestLogin(num, z2);
                }
                apiError.getMessage();
                String message = volleyError.getMessage();
                // A snackbar with duration -1 (Snackbar.LENGTH_SHORT) needs the list as its anchor
                // and a live activity; without them the load is still marked finished.
                if (freeFontFragment.recyclerView != null && ActivityStateUtils.isActivityAlive(freeFontFragment.activity)) {
                    Snackbar.make(freeFontFragment.recyclerView, message, -1).show();
                }
                DocumentFragment.onLoadFinished(freeFontFragment, num, true);
                return;
            }
            // Errors that are not ApiError get the same no-internet string resource whatever their
            // cause.
            AnalyticsLogger.logVolleyError(volleyError);
            int i = FontStringIds.ob_cs_err_no_internet;
            if (freeFontFragment.recyclerView != null && ActivityStateUtils.isActivityAlive(freeFontFragment.activity)) {
                Snackbar.make(freeFontFragment.recyclerView, i, -1).show();
            }
            DocumentFragment.onLoadFinished(freeFontFragment, num, true);
        }
    }
}
