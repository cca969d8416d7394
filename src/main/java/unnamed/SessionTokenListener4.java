/*
 * Handles a Volley login response for the font search fragment. When the fragment is still
 * attached and the response carries a session token, it stores the token and retries the action
 * that needed it. Action 1 reloads a tag page, 2 reruns the text search and 3 downloads a font
 * family, each using the saved position and refresh flag.
 */
package unnamed;

import com.android.volley.Response;

public final class SessionTokenListener4 implements Response.Listener {
    public final FontSearchFragment fragment;
    public final int action;
    public final int position;
    public final boolean refresh;

    public SessionTokenListener4(FontSearchFragment fragment, int action, int position, boolean refresh) {
        this.fragment = fragment;
        this.action = action;
        this.position = position;
        this.refresh = refresh;
    }

    @Override
    public final void onResponse(Object obj) {
        LoginResponse loginResponse = (LoginResponse) obj;
        FontSearchFragment fragment = this.fragment;
        // If the activity is dead, the fragment is detached, or the response, inner response or
        // token is null, the response is dropped silently.
        if (AnalyticsLogger.isActivityAlive(fragment.activity) && fragment.isAdded() && loginResponse != null && loginResponse.getResponse() != null && loginResponse.getResponse().getSessionToken() != null) {
            String sessionToken = loginResponse.getResponse().getSessionToken();
            FontSearchFragment.getLogTag();
            DebugLog.log();
            // The token is known to be non-null here, so only an empty string shows the tag error
            // view.
            if (sessionToken == null || sessionToken.length() <= 0) {
                fragment.updateTagErrorView();
            } else {
                FontConfig.getInstance().authToken = sessionToken;
                // The token is saved to preferences and the action retried only when FontConfig
                // has a listener; otherwise it stays only in FontConfig.authToken.
                if (FontConfig.getInstance().listener != null) {
                    ((FontFragment) FontConfig.getInstance().listener).getClass();
                    PrefsManager2.getInstance().setSessionToken(sessionToken);
                    boolean refresh = this.refresh;
                    int position = this.position;
                    int action = this.action;
                    if (action == 1) {
                        fragment.loadTagPage(position, refresh);
                    } else if (action == 2) {
                        // Searches with the trimmed field text. If the field or its text is null,
                        // the retry is skipped.
                        if (fragment.searchTagText != null && fragment.searchTagText.getText() != null) {
                            fragment.searchFonts(fragment.searchTagText.getText().toString().trim(), position, refresh);
                        }
                    } else if (action == 3) {
                        fragment.downloadFontFamily(position);
                    }
                }
            }
        }
    }
}
