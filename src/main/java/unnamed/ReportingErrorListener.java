/*
 * Volley error listener for FontConfig that logs the failure. While the owner's context is valid,
 * it also passes the error to AnalyticsLogger.describe.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ReportingErrorListener implements Response.ErrorListener {
  public final FontConfig owner;

  public ReportingErrorListener(FontConfig caller) {
    this.owner = caller;
  }

  @Override
  public final void onErrorResponse(VolleyError error) {
    error.getMessage();
    DebugLog.log();
    if (AnalyticsLogger.isValid(this.owner.context)) {
      AnalyticsLogger.describe(error);
    }
  }
}
