/*
 * Appends a placeholder SearchResponse.ImageItem with id -11 to the owning fragment's list and
 * notifies its adapter of the new last row.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class AddLoadingItemTask implements Runnable {
    public final DocumentFragment owner;

    public AddLoadingItemTask(DocumentFragment fragment) {
        this.owner = fragment;
    }

    public final void run() {
        DocumentFragment fragment = this.owner;
        try {
            ArrayList items = fragment.items;
            if (items != null) {
                // An empty list always gets the marker; otherwise it is added only when the last
                // entry is non-null and not already a -11 item, so a null last entry also blocks
                // it.
                if (items.size() == 0 ||
                        (fragment.items.get(fragment.items.size()-1) != null
                                && ((SearchResponse.ImageItem) fragment.items.get(fragment.items.size() - 1)).getImgId() != -11)) {
                    fragment.items.add(new SearchResponse.ImageItem(-11));
                    RecyclerView.Adapter adapter = fragment.adapter;
                    if (adapter != null) {
                        adapter.notifyItemInserted(fragment.items.size()-1);
                    }
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
