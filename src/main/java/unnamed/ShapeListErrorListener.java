/*
 * Handles a failed shape-list request for one list position: if the activity is still alive, it
 * hides its status views, marks the load at that position as finished with the flag true, and
 * shows a no-internet snackbar.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talrono.obshapecrop.ui.activity.ObCShapeListActivity;

public final class ShapeListErrorListener implements Response.ErrorListener {
    public final ObCShapeListActivity activity;
    public final int position;

    public ShapeListErrorListener(ObCShapeListActivity obCShapeListActivity, int position) {
        this.activity = obCShapeListActivity;
        this.position = position;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        int offset = ObCShapeListActivity.DEFAULT_OFFSET;
        volleyError.getMessage();
        ObCShapeListActivity obCShapeListActivity = this.activity;
        // When the activity is not alive, nothing else runs.
        if (AppUtils3.isAlive(obCShapeListActivity)) {
            obCShapeListActivity.hideStatusViews();
            ObCShapeListActivity.onLoadFinished(obCShapeListActivity, this.position, true);
            AnalyticsLogger.getErrorMessage(volleyError);
            // The same no-internet text is shown for every error type.
            AppUtils3.showSnackbar(obCShapeListActivity, obCShapeListActivity.cancelButton, obCShapeListActivity.anchorContainer, obCShapeListActivity.getString(StringIds3.ob_cs_err_no_internet));
        }
    }
}
