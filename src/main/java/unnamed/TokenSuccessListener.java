package unnamed;

import com.android.volley.Response;
import com.ui.activity.EditActivity;

/**
 * Answer of EditActivity's guest login: the session token is stored and the template request is
 * sent again with it. Without a token the screen shows its retry state.
 */
public final class TokenSuccessListener implements Response.Listener {
    public final EditActivity activity;
    public final int jsonId;

    public TokenSuccessListener(EditActivity activity, int jsonId) {
        this.activity = activity;
        this.jsonId = jsonId;
    }

    @Override
    public final void onResponse(Object result) {
        TokenResponse response = (TokenResponse) result;
        EditActivity activity = this.activity;
        if (!ActivityStateUtils.isActivityAlive(activity)) {
            return;
        }
        String token = response != null && response.getResponse() != null ? response.getResponse().getSessionToken() : null;
        if (token == null || token.isEmpty()) {
            activity.showEditState();
            return;
        }
        PrefsManager2.getInstance().setSessionToken(token);
        activity.fetchCardJson(this.jsonId);
    }
}
