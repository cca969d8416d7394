/*
 * Runs on a failed guest-login request for the pattern list. The progress text is hidden in every
 * case; the snackbar and error view follow only while the host activity is valid and the fragment
 * is attached.
 */
package unnamed;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.snackbar.Snackbar;

/**
 * Handles a failed guest login of the pattern list: hides the progress text, shows the error view
 * and, while the list is visible, a snackbar with the error's message.
 */
public final class LoginErrorListener implements Response.ErrorListener {
    public final PatternListFragment fragment;

    public LoginErrorListener(PatternListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        PatternListFragment fragment = this.fragment;
        if (fragment.progressText != null) {
            fragment.progressText.setVisibility(View.GONE);
        }
        // A detached fragment or a finished activity gets no snackbar and no error view.
        if (AppUtils3.isActivityValid(fragment.activity) && fragment.isAdded()) {
            String msg = AnalyticsLogger.extractMessage(error);
            // The snackbar needs the list as its anchor, a visible list and a non-null message;
            // without these the error view still appears.
            if (fragment.patternList != null && fragment.userVisible && msg != null) {
                Snackbar.make(fragment.patternList, msg, Snackbar.LENGTH_SHORT).show();
            }
            PatternListFragment.showErrorView(fragment);
        }
    }
}
