/*
 * Takes a LoginResponse2 and either stores its session token and reloads the page, or hides the
 * progress indicator and shows the empty-or-error state. Nothing happens while the activity is
 * inactive or the fragment is detached.
 */
package unnamed;

import android.view.View;

import com.android.volley.Response;

/**
 * Handles the session token reply for DocumentFragment and, once a token is stored, reloads the
 * page with the saved loader flag and size.
 */
public final class SessionTokenListener2 implements Response.Listener<LoginResponse2> {

    /**
     * Stored at construction together with mSize and passed unchanged to loadPage once a token
     * arrives.
     */
    public final boolean showLoader;
    public final int mSize;
    public final DocumentFragment fragment;

    public SessionTokenListener2(
            DocumentFragment fragment,
            int mSize,
            boolean showLoader
    ) {
        this.fragment = fragment;
        this.mSize = mSize;
        this.showLoader = showLoader;
    }

    @Override
    public final void onResponse(LoginResponse2 response) {
        DocumentFragment fragment = this.fragment;
        if (ActivityStateUtils.isActive(fragment.activity) && fragment.isAdded()) {
            // A null response, inner response or token takes the same failure path as an empty
            // token below.
            if (response == null ||
                    response.getResponse() == null ||
                    response.getResponse().getSessionToken() == null) {
                if (fragment.progressIndicator != null) {
                    fragment.progressIndicator.setVisibility(View.GONE);
                }
                fragment.showEmptyOrError();
                return;
            }
            String sessionToken = response.getResponse().getSessionToken();
            if (sessionToken != null && sessionToken.length() > 0) {
                // PurchaseManager receives the token only when userSettings is non-null, but
                // ShapeCropManager always does before the page reloads.
                if (fragment.userSettings != null) {
                    PurchaseManager.getInstance().setSessionToken(sessionToken);
                }
                ShapeCropManager.getInstance().sessionToken = sessionToken;
                fragment.loadPage(showLoader, mSize);
            } else {
                if (fragment.progressIndicator != null) {
                    fragment.progressIndicator.setVisibility(View.GONE);
                }
                fragment.showEmptyOrError();
            }
        }
    }
}
