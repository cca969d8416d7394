/*
 * Reacts to a failed font search request. After logging, and only while the activity is usable and
 * the fragment attached, it updates the error view that matches the request's action. It then
 * shows the error message near the search button.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ErrorResponseListener5 implements Response.ErrorListener {

	public final FontSearchFragment fragment;
	public final int action;
	public final int retryAction;

	public ErrorResponseListener5(FontSearchFragment frag, int action, int retryAction) {
		this.fragment = frag;
		this.action = action;
		this.retryAction = retryAction;
	}

	@Override
	public final void onErrorResponse(final VolleyError error) {
		FontSearchFragment.getLogTag();
		error.getMessage();
		DebugLog.log();
		final FontSearchFragment fragment = this.fragment;

		if (AnalyticsLogger.isActivityUsable(fragment.activity) && fragment.isAdded()) {
			int currentAction = this.action;
			// Action 1 updates the tag error view. Action 2 updates the catalog view and passes
			// retryAction to handleFontSearchError. Action 3 only updates the catalog view. Any
			// other value goes straight to the message.
			if (currentAction != 1) {
				if (currentAction == 2) {
					fragment.updateCatalogErrorView();
					FontSearchFragment.handleFontSearchError(fragment, this.retryAction, true);
				} else if (currentAction == 3) {
					fragment.updateCatalogErrorView();
				}
			} else {
				fragment.updateTagErrorView();
			}

			String errorMsg = AnalyticsLogger.getErrorMessage(error);
			AnalyticsLogger.showErrorMessage(fragment.baseActivity, fragment.btnSearchFont, fragment.anchorView, errorMsg);
		}

	}
}
