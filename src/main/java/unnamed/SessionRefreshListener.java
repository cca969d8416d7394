/*
 * Handles a login response. It acts only when the context is valid, the response carries a
 * non-empty session token and the FontConfig singleton has a listener. It then stores the token on
 * the singleton and in preferences and asks the helper to sync deleted fonts.
 */
package unnamed;

import com.android.volley.Response;

public final class SessionRefreshListener
        implements Response.Listener {
    public final FontConfig host;

    public SessionRefreshListener(FontConfig helper) {
        this.host = helper;
    }

    @Override
    public final void onResponse(
            Object o) {
        LoginResponse response = (LoginResponse) o;
        FontConfig helper = this.host;

        if (AnalyticsLogger.isActivityValid(helper.context) &&
                (response != null) &&
                (response.getResponse() != null) &&
                (response.getResponse().getSessionToken() != null)) {
            String token = response.getResponse().getSessionToken();
            DebugLog.isEnabled();
            if (token != null && !token.isEmpty()) {
                // With no registered listener the token is dropped: it is neither kept on the
                // singleton nor saved.
                if ((FontConfig.getInstance().listener != null)) {
                    FontConfig.getInstance().authToken = token;
                    ((FontFragment) FontConfig.getInstance().listener).getClass();
                    PrefsManager2.getInstance().setSessionToken(token);
                    helper.syncDeletedFonts();
                }
            }
        }
    }
}
