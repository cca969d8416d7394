/*
 * Handles Volley errors for a FontSearchFragment's font requests. It reloads on some HTTP codes,
 * stores a new auth token on others, and otherwise shows the error and marks the tag list as
 * failed.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class FetchErrorListener implements Response.ErrorListener {
  public final FontSearchFragment owner;

  public final int requestCode;

  public final boolean forceRefresh;

  public FetchErrorListener(FontSearchFragment caller, int i, boolean z) {
    this.owner = caller;
    this.requestCode = i;
    this.forceRefresh = z;
  }

  @Override
  public final void onErrorResponse(VolleyError error) {
    FontSearchFragment self = this.owner;
    // Errors are ignored once the activity is invalid or the fragment is detached, because every
    // branch below touches the fragment's views.
    if (AnalyticsLogger.isValid(self.activity) && self.isAdded()) {
      if (error instanceof ApiError) {
        ApiError apiError = (ApiError) error;
        Log.e(FontSearchFragment.getLogTag(), "Status Code: " + apiError.getCode());
        int code = apiError.getCode();
        int i = this.requestCode;
        boolean z = this.forceRefresh;
        // A 400 requests catalog page 1 with the same request code and refresh flag, then still
        // falls through to the error display below.
        if (code == 400) {
          self.requestFontCatalogPage(1, i, z);
        } else if (code == 401) {
          // On 401 the error cause is taken as a new auth token and the tag page is reloaded. An
          // empty cause shows the error as other codes do.
          String trim = apiError.getErrCause();
          if (trim != null && !trim.isEmpty()) {
            FontConfig instance = FontConfig.getInstance();
            instance.authToken = trim;
            self.loadTagPage(i, z);
            return;
          }
        }
        // Reached by a 400, by a 401 without a cause, and by every other ApiError code.
        AnalyticsLogger.showError(self.baseActivity, self.btnSearchFont, self.anchorView, apiError.getMessage());
        self.updateTagErrorView();
        FontSearchFragment.handleTagListError(self, i, true);
      } else {
        Activity activity = self.activity;
        String describe = AnalyticsLogger.describe(error);
        // Errors other than ApiError are turned into text by AnalyticsLogger.describe, then logged
        // and shown the same way.
        Log.e(FontSearchFragment.getLogTag(), "getAllSample Response:" + describe);
        AnalyticsLogger.showError(self.baseActivity, self.btnSearchFont, self.anchorView, describe);
        self.updateTagErrorView();
        FontSearchFragment.handleTagListError(self, this.requestCode, true);
      }
    }
  }
}
