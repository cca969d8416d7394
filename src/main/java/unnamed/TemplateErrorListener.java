package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.snackbar.Snackbar;

/**
 * Failed page request of SampleImageListFragment. A 400 answer asks for a new guest token (the
 * same page follows); a 401 answer carries a new token as its error cause, which is stored before
 * the page is asked again. Any other failure is shown and ends the load through
 * SampleImageListFragment.updateList.
 */
public final class TemplateErrorListener implements Response.ErrorListener {
    public final SampleImageListFragment fragment;
    public final Integer page;
    public final Boolean showProgress;

    public TemplateErrorListener(SampleImageListFragment fragment, Integer page, Boolean showProgress) {
        this.fragment = fragment;
        this.page = page;
        this.showProgress = showProgress;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        SampleImageListFragment fragment = this.fragment;
        if (!AppUtils3.isContextValid(fragment.activity) || !fragment.isAdded()) {
            return;
        }
        String message;
        if (error instanceof ApiError) {
            ApiError apiError = (ApiError) error;
            Integer code = apiError.getCode();
            if (code != null && code == 400) {
                fragment.loadDefaultData(page, showProgress);
                return;
            }
            if (code != null && code == 401) {
                String errCause = apiError.getErrCause();
                if (errCause != null && !errCause.isEmpty()) {
                    PrefsManager2.getInstance().setSessionToken(errCause);
                    fragment.loadPage(page, showProgress);
                    return;
                }
            }
            message = apiError.getMessage();
        } else {
            AnalyticsLogger.logVolleyError(error);
            message = fragment.getString(com.bg.resumemaker.R.string.err_no_unable_to_connect);
        }
        if (fragment.rootView != null && message != null) {
            Snackbar.make(fragment.rootView, message, Snackbar.LENGTH_SHORT).show();
        }
        SampleImageListFragment.updateList(fragment, page, true);
    }
}
