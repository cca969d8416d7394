/*
 * Starts a drag of the pressed page row only when the adapter's touch helper is the add-page
 * dialog and that dialog already has an ItemTouchHelper; otherwise the press is left alone.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Long press on a page of the add-page dialog's page list (kind 0): starts dragging the page to a
 * new place in the list.
 */
public final class PageLongClickListener implements View.OnLongClickListener {
    public final MultiplePageAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final CardData page;
    public final int kind;

    public PageLongClickListener(MultiplePageAdapter adapter, RecyclerView.ViewHolder holder, CardData page, int kind) {
        this.adapter = adapter;
        this.holder = holder;
        this.page = page;
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View view) {
        if (adapter.touchHelper instanceof AddPageDialog) {
            AddPageDialog dialog = (AddPageDialog) adapter.touchHelper;
            // NO_POSITION means the holder is not bound to an adapter item at the moment, for
            // example while it is being removed, so a drag would have nothing to move.
            if (dialog.itemTouchHelper != null && holder.getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                dialog.itemTouchHelper.startDrag(holder);
                return true;
            }
        }
        // Returning false leaves the long press unconsumed, so the view's default handling still
        // runs.
        return false;
    }
}
