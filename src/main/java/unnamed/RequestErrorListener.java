/*
 * Handles a failed network request for a PatternListFragment. When the fragment is added and its
 * activity is valid, an ApiError with code 401 supplies a new session token and retries
 * loadImages. Code 400 requests a guest token and then reports the error. Any other failure shows
 * a short Snackbar and the error view. The progress text is hidden in every case.
 */
package unnamed;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.snackbar.Snackbar;

public final class RequestErrorListener implements Response.ErrorListener {
    public final PatternListFragment fragment;

    public RequestErrorListener(PatternListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        PatternListFragment fgmt = fragment;
        String msg = null;

        if ((AppUtils3.isActivityValid(fgmt.activity)) && (fgmt.isAdded())) {
            if ((error instanceof ApiError)) {
                ApiError apiError = (ApiError) error;
                apiError.getCode();
                switch (apiError.getCode()) {
                    case 401:
                        // On 401 the error cause carries the replacement token; a null or empty
                        // cause leaves the session token and the list unchanged.
                        msg = apiError.getErrCause();
                        if ((msg != null) && (!msg.isEmpty())) {
                            ShapeCropManager.getInstance().sessionToken = msg;
                            fgmt.loadImages();
                        }
                        break;
                    case 400:
                        // No break follows, so after asking for a guest token the 400 case also
                        // runs the default reporting below.
                        fgmt.requestGuestToken();
                    default:
                        apiError.getMessage();
                        msg = error.getMessage();
                        if ((fgmt.patternList != null) && (AppUtils3.isActivityValid(fgmt.activity)) && (fgmt.userVisible)) {
                            Snackbar.make(fgmt.patternList, msg, Snackbar.LENGTH_SHORT).show();
                        }
                        PatternListFragment.showErrorView(fgmt);
                }
            } else {
                msg = AnalyticsLogger.extractMessage(error);
                if ((fgmt.patternList != null) && (AppUtils3.isActivityValid(fgmt.activity)) && (fgmt.userVisible)) {
                    Snackbar.make(fgmt.patternList, msg, Snackbar.LENGTH_SHORT).show();
                }
                PatternListFragment.showErrorView(fgmt);
            }
        }

        View progressText = fgmt.progressText;
        if (progressText != null) {
            progressText.setVisibility(8);
        }
    }
}
