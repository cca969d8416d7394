/*
 * Routes a failed image request of StickerListFragment by status code, using only the fragment's
 * own members. Session recovery calls back into the fragment, which issues new requests, so this
 * listener can run again for the retried request. Every path that reports a failure calls
 * refreshErrorView before refreshItems with a message text.
 */
package unnamed;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error of StickerListFragment's image request. A 400 asks for a new session (the token request,
 * which then repeats the image request); a 401 with a cause stores the cause as the session token
 * and repeats the request. Any other failure shows the error view (while the list is empty) and
 * a message.
 */
public final class StickerListErrorListener implements Response.ErrorListener {
    public final StickerListFragment fragment;

    public StickerListErrorListener(StickerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        StickerListFragment fragment = this.fragment;
        // Does nothing once the activity is gone or the fragment is detached, so no view is
        // touched after that; the progress indicator is then left as it was.
        if (!AppUtils3.isActivityAlive(fragment.activity) || !fragment.isAdded()) {
            return;
        }
        if (fragment.progressIndicator != null) {
            fragment.progressIndicator.setVisibility(View.GONE);
        }
        if (error instanceof ApiError) {
            ApiError apiError = (ApiError) error;
            Integer code = apiError.getCode();
            // The Integer is unboxed only after the null check, so an ApiError with no code skips
            // both branches.
            if (code != null && code == 400) {
                fragment.loadStickerCatalog();
                return;
            }
            if (code != null && code == 401) {
                String errCause = apiError.getErrCause();
                // A 401 with a null or empty cause is not retried and falls through to the error
                // view.
                if (errCause != null && !errCause.isEmpty()) {
                    PrefsManager2.getInstance().setSessionToken(errCause);
                    fragment.loadStickers();
                    return;
                }
            }
            StickerListFragment.refreshErrorView(fragment);
            fragment.refreshItems(apiError.getMessage());
            return;
        }
        // Errors that are not ApiError, such as Volley's network or parse failures, are logged
        // before the message from AnalyticsLogger is shown.
        AnalyticsLogger.logError(error);
        StickerListFragment.refreshErrorView(fragment);
        fragment.refreshItems(AnalyticsLogger.getErrorMessage(error));
    }
}
