/*
 * Completes a guest login for one of two owners. The constructor used decides which, and
 * onResponse sends the answer to the sticker path or the editor path.
 */
package unnamed;

import com.android.volley.Response;
import com.ui.activity.EditActivity;

/**
 * Answer of EditActivity's guest login: the session token is stored and the template request is
 * sent again with it. Without a token the screen shows its retry state. Built for a
 * StickerMainFragment, it stores the token and requests that screen's catalogs again.
 */
public final class TokenSuccessListener implements Response.Listener {
    public final EditActivity activity;
    public final int jsonId;

    /**
     * Exactly one of activity and stickerFragment is set; a non-null stickerFragment selects the
     * sticker path.
     */
    public final StickerMainFragment stickerFragment;

    public TokenSuccessListener(EditActivity activity, int jsonId) {
        this.activity = activity;
        this.jsonId = jsonId;
        this.stickerFragment = null;
    }

    public TokenSuccessListener(StickerMainFragment fragment) {
        this.activity = null;
        this.jsonId = 0;
        this.stickerFragment = fragment;
    }

    private void onStickerToken(TokenResponse response) {
        StickerMainFragment fragment = this.stickerFragment;
        if (!AppUtils3.isActivityAlive(fragment.activity) || !fragment.isAdded()) {
            return;
        }
        String token = response != null && response.getResponse() != null ? response.getResponse().getSessionToken() : null;
        // Unlike the editor path, a missing token here changes nothing on screen.
        if (token != null && token.length() > 0) {
            PrefsManager2.getInstance().setSessionToken(token);
            fragment.fetchStickerCatalog(false);
        }
    }

    @Override
    public final void onResponse(Object result) {
        TokenResponse response = (TokenResponse) result;
        if (this.stickerFragment != null) {
            onStickerToken(response);
            return;
        }
        EditActivity activity = this.activity;
        // A finished editor ignores the answer, token or not.
        if (!ActivityStateUtils.isActivityAlive(activity)) {
            return;
        }
        String token = response != null && response.getResponse() != null ? response.getResponse().getSessionToken() : null;
        if (token == null || token.isEmpty()) {
            activity.showEditState();
            return;
        }
        PrefsManager2.getInstance().setSessionToken(token);
        // Repeats the card request for the json id given at construction.
        activity.fetchCardJson(this.jsonId);
    }
}
