/*
 * Passes each shape picked in the list to the shape list activity it holds, which opens that
 * shape.
 */
package unnamed;

import com.talrono.obshapecrop.ui.activity.ObCShapeListActivity;

public final class ShapeListPresenter implements ShapeListCallback{
    public final ObCShapeListActivity activity;

    public ShapeListPresenter(ObCShapeListActivity obCShapeListActivity) {
        activity = obCShapeListActivity;
    }

    /** The picked shape opens in the crop editor. */
    @Override
    public void onItemSelected(SearchResponse.ImageItem item) {
        activity.openShape(item);
    }

}
