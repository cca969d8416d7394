/*
 * Volley listener that takes a LoginResponse2 for the shape list activity and extracts its session
 * token. When a token is present it reloads the requested page; otherwise it stops the refresh and
 * shows the empty or error state.
 */
package unnamed;

import com.android.volley.Response;
import com.talrono.obshapecrop.ui.activity.ObCShapeListActivity;

public final class ShapeResponseListener implements Response.Listener {

    public final boolean reload;
    public final int position;

    public final ObCShapeListActivity activity;

    public ShapeResponseListener(ObCShapeListActivity obCShapeListActivity, int position, boolean reload)
    {
        this.activity = obCShapeListActivity;
        this.position = position;
        this.reload = reload;
    }

    @Override
    public final void onResponse(Object response) {
        LoginResponse2 loginResponse = (LoginResponse2) response;
        ObCShapeListActivity activity = this.activity;
        // When the activity check fails, the response is ignored entirely, with no refresh stop
        // and no error shown.
        if (AppUtils3.isContextUsable(activity)) {
            if (loginResponse == null || loginResponse.getResponse() == null || loginResponse.getResponse().getSessionToken() == null) {
                activity.stopRefreshing();
                activity.showEmptyOrError();
                return;
            }
            String sessionToken = loginResponse.getResponse().getSessionToken();
            if (sessionToken != null && sessionToken.length() > 0) {
                // The token is stored in the manager and preferences only while cropFragment is
                // set, but the page load below runs either way.
                if (ShapeCropManager.getInstance().cropFragment != null) {
                    ShapeCropManager.getInstance().sessionToken = sessionToken;
                    PrefsManager2.getInstance().setSessionToken(sessionToken);
                }
                Integer position = this.position;
                activity.loadPage(this.reload, position);
                return;
            }
            activity.stopRefreshing();
            activity.showEmptyOrError();
        }
    }
}
