/*
 * Handles a token response for a BackgroundFragment by saving a non-empty session token to
 * preferences and, in mode 1, refetching subcategories. Nothing happens when the activity is
 * invalid, the fragment is detached or no token is present.
 */
package unnamed;

import com.android.volley.Response;

public final class SessionTokenListener3
        implements Response.Listener {
    public final BackgroundFragment fragment;
    public final int mode;

    public SessionTokenListener3(BackgroundFragment gradientFragment) {
        // This is the only constructor and mode is final, so every saved token is followed by the
        // fetch.
        this.mode = 1;
        this.fragment = gradientFragment;
    }

    @Override
    public final void onResponse(
            Object o) {
        TokenResponse response = (TokenResponse) o;
        BackgroundFragment fragment = this.fragment;

        if (AppUtils3.isValidContext(fragment.activity) && fragment.isAdded()
                && response.getResponse() != null) {
            String token = response.getResponse().getSessionToken();
            if (token != null && token.length() > 0) {

                PrefsManager2.getInstance().setSessionToken(response.getResponse().getSessionToken());
                if (mode == 1) {
                    fragment.fetchSubCategories(Boolean.FALSE);
                }
            }
        }
    }
}
