/*
 * Runs on Volley's success callback and does nothing once the activity is gone. The raw result is
 * cast to CardResponse, so the request must deliver that type.
 */
package unnamed;

import com.android.volley.Response;
import com.ui.activity.EditActivity;

/**
 * Answer of EditActivity's template request: a template without pages of its own takes the
 * fetched design as its page; then the fonts and images are downloaded. Without a design the
 * screen shows its retry state.
 */
public final class CardSuccessListener implements Response.Listener {
    public final EditActivity activity;

    public CardSuccessListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object result) {
        CardResponse response = (CardResponse) result;
        EditActivity activity = this.activity;
        if (!ActivityStateUtils.isActivityAlive(activity)) {
            return;
        }
        CardData card = response != null ? response.getData() : null;
        // A fetched design is added only when the page list exists and is empty, so pages the
        // template already has are never replaced or doubled.
        if (card != null && activity.cardPages != null && activity.cardPages.isEmpty()) {
            activity.cardPages.add(card);
        }
        // Checked after the add, so a null response still goes on to the downloads when the
        // template had pages of its own.
        if (activity.cardPages == null || activity.cardPages.isEmpty()) {
            activity.showEditState();
            return;
        }
        activity.downloadFontsAndAssets();
    }
}
