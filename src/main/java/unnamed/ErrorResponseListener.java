/*
 * Handles a network error for a DocumentFragment's request. It ends the loading-more state for the
 * given mode, logs the error and shows a short snackbar. All of this is skipped once the
 * fragment's activity is invalid or the fragment is detached.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.snackbar.Snackbar;

public final class ErrorResponseListener
        implements Response.ErrorListener {
    public final DocumentFragment fragment;
    public final int mode;

    public ErrorResponseListener(DocumentFragment gradientFragment, int mode) {
        this.fragment = gradientFragment;
        this.mode = mode;
    }

    @Override
    public final void onErrorResponse(
            VolleyError volleyError) {
        volleyError.getMessage();
        DocumentFragment fragment = this.fragment;
        if (AppUtils3.isValidActivity(fragment.activity) && fragment.isAdded()) {
            fragment.hideLoadingMore();


            DocumentFragment.onLoadFinished(fragment, this.mode, true);
            AnalyticsLogger.logError(volleyError);

            // The message is always the no-internet string, whatever kind of VolleyError arrived.
            int messageResId = StringIds3.ob_cs_err_no_internet;

            // The snackbar needs a view to attach to, so it is skipped while recyclerView is null.
            if (fragment.recyclerView != null && AppUtils3.isValidActivity(fragment.activity)) {
                Snackbar.make(fragment.recyclerView, messageResId, Snackbar.LENGTH_SHORT).show();
            }
        }
    }
}
