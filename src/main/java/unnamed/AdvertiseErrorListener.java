/*
 * Only logs a failed advertise sync: once as a warning with the message, and once through
 * AnalyticsLogger with the HTTP status. It changes no state.
 */
package unnamed;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Failure of the advertise-list sync: the cached list stays as it is and the error is logged.
 */
public final class AdvertiseErrorListener implements Response.ErrorListener {
    public final CategoryDao categoryDao;

    public AdvertiseErrorListener(CategoryDao categoryDao) {
        this.categoryDao = categoryDao;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // A null error logs the text null instead of throwing.
        Log.w("CategoryDao", "advertise sync failed: " + (error != null ? error.getMessage() : null));
        if (error != null) {
            AnalyticsLogger.logError(error);
        }
    }
}
