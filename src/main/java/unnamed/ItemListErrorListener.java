/*
 * Reacts to a failed item-list request only if the BackgroundFragment's activity is valid and the
 * fragment is added. It logs the error, and if no catalogs have loaded it still builds the tabs.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ItemListErrorListener implements Response.ErrorListener {
    public final BackgroundFragment fragment;

    public ItemListErrorListener(BackgroundFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.getMessage();
        BackgroundFragment fragment = this.fragment;
        if (AppUtils3.isContextValid(fragment.activity) && fragment.isAdded()) {
            AnalyticsLogger.logError(error);
            if (fragment.catalogs.size() == 0) {
                fragment.setupTabs();
            }
        }
    }
}
