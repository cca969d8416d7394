/*
 * Appends one placeholder item, an ImageItem with id -11, to the end of the activity's shape list
 * and tells the adapter about the new row. It adds nothing when the list is null, when its last
 * entry is null, or when the last entry already is the placeholder, so repeated runs add at most
 * one.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.talrono.obshapecrop.ui.activity.ObCShapeListActivity;

public final class AddPlaceholderTask implements Runnable {
    public final ObCShapeListActivity activity;

    public AddPlaceholderTask(ObCShapeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ObCShapeListActivity activity = this.activity;
        try {
            if (activity.shapes != null) {
                if (activity.shapes.size() != 0) {
                    // Returning on a null last entry also keeps the cast and getImgId call below
                    // from being reached with null.
                    if (activity.shapes.get(activity.shapes.size() - 1) == null) {
                        return;
                    }
                    // -11 marks the placeholder item; don't add it twice
                    if (((SearchResponse.ImageItem) activity.shapes.get(activity.shapes.size() - 1)).getImgId().intValue() == -11) {
                        return;
                    }
                }
                activity.shapes.add(new SearchResponse.ImageItem(-11));
                RecyclerView.Adapter adapter = activity.adapter;
                if (adapter != null) {
                    // Position is size minus one after the add; for a list of 5 items the
                    // placeholder lands at index 5.
                    adapter.notifyItemInserted(activity.shapes.size() - 1);
                }
            }
        } catch (Throwable throwable) {
            // Any Throwable, such as a ClassCastException when the last entry is not an ImageItem,
            // is printed and swallowed.
            throwable.printStackTrace();
        }
    }
}
