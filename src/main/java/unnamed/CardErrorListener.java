/*
 * Runs on Volley's error callback and first checks that the activity is still alive, so no UI is
 * touched once it is gone. Only ApiError codes are inspected; other Volley errors go straight to
 * logging. The jsonId is passed on unchanged to whichever request is repeated.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.ui.activity.EditActivity;

/**
 * Error of EditActivity's template request: a 400 gets a new guest session (which repeats the
 * request), a 401 with a cause stores it as the session token and repeats the request; any
 * other failure puts the screen in its retry state.
 */
public final class CardErrorListener implements Response.ErrorListener {
    public final EditActivity activity;
    public final int jsonId;

    public CardErrorListener(EditActivity activity, int jsonId) {
        this.activity = activity;
        this.jsonId = jsonId;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        EditActivity activity = this.activity;
        if (!ActivityStateUtils.isActivityAlive(activity)) {
            return;
        }
        if (error instanceof ApiError) {
            ApiError apiError = (ApiError) error;
            int code = apiError.getCode();
            if (code == 400) {
                activity.fetchPublicJson(this.jsonId);
                return;
            }
            // A 401 without a cause falls through to logging and the retry state. An empty cause
            // counts as no cause, so an empty token is never stored.
            if (code == 401) {
                String errCause = apiError.getErrCause();
                if (errCause != null && !errCause.isEmpty()) {
                    PrefsManager2.getInstance().setSessionToken(errCause);
                    activity.fetchCardJson(this.jsonId);
                    return;
                }
            }
        }
        // Reached for every case not retried above, so each failure that is not retried is logged
        // once before the retry state appears.
        AnalyticsLogger.logError(error);
        activity.showEditState();
    }
}
