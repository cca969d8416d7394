/*
 * One listener is made per row with its adapter and kind. onLongClick reads the row's current
 * position, casts adapter to the type its kind needs, and forwards the position with Boolean.TRUE
 * to that adapter's callback.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Long press on a list row, chosen by kind: 2 a My Art image (asks the grid's callback to offer
 * deleting it), 3 a saved design (asks the list's page selector for its actions). For 1 (layer
 * rows, reordered by the list's own drag helper) and 4 (font rows) the press is left unhandled.
 */
public final class FontLongClickListener implements View.OnLongClickListener {
    public final Object adapter;
    public final RecyclerView.ViewHolder holder;
    public final int kind;

    public FontLongClickListener(Object adapter, RecyclerView.ViewHolder holder, int kind) {
        this.adapter = adapter;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View view) {
        // NO_POSITION, for a row being removed, leaves the press unhandled.
        int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        switch (kind) {
            case 2: {
                MyArtAdapter myArtAdapter = (MyArtAdapter) adapter;
                if (myArtAdapter.callback != null) {
                    myArtAdapter.callback.onItemChecked(position, Boolean.TRUE);
                    // Returning true consumes the press, so the row's click does not also fire on
                    // release; without a callback, the press falls through unhandled.
                    return true;
                }
                return false;
            }
            case 3: {
                ProjectListAdapter projectListAdapter = (ProjectListAdapter) adapter;
                if (projectListAdapter.pageSelector != null) {
                    projectListAdapter.pageSelector.onItemChecked(position, Boolean.TRUE);
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }
}
