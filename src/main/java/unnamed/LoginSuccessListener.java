/*
 * Runs on the guest-login reply for the pattern list. It first checks that the activity and
 * fragment are still usable, then either stores the session token and reloads images or falls back
 * to the error view.
 */
package unnamed;

import android.view.View;

import com.android.volley.Response;

/**
 * Handles the guest login reply of the pattern list: a received session token is stored in
 * ShapeCropManager and the images are loaded again; a reply without a token shows the error view.
 */
public final class LoginSuccessListener implements Response.Listener<LoginResponse2> {
    public final PatternListFragment fragment;

    public LoginSuccessListener(PatternListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(LoginResponse2 response) {
        PatternListFragment fragment = this.fragment;
        // Nothing is touched once the activity is gone or the fragment is detached.
        if (!AppUtils3.isActivityValid(fragment.activity) || !fragment.isAdded()) {
            return;
        }
        // Null-safe at each level: a missing response or missing inner response counts as no
        // token.
        String sessionToken = response != null && response.getResponse() != null
                ? response.getResponse().getSessionToken() : null;
        // An empty token is handled like a missing one.
        if (sessionToken != null && sessionToken.length() > 0) {
            // Stored first, so the token is in place when loadImages runs.
            ShapeCropManager.getInstance().sessionToken = sessionToken;
            fragment.loadImages();
        } else {
            if (fragment.progressText != null) {
                fragment.progressText.setVisibility(View.GONE);
            }
            PatternListFragment.showErrorView(fragment);
        }
    }
}
