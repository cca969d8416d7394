/*
 * ItemTouchHelper drives this callback: it asks getMovementFlags which directions a row may be
 * dragged, calls onMove for every slot the dragged row passes, and calls clearView once the row is
 * dropped. holder is used only when it is an ItemTouchAdapter; any other object gets no movement
 * flags and refuses every move.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag-to-reorder for lists whose adapter is an ItemTouchAdapter (the editor's pages and layers):
 * each move is passed to the adapter, and when the row is let go the adapter applies the final
 * order. Rows of a grid move in all four directions, rows of a list up and down. Drags start from
 * a long press only for kind 0; kind 1 lists start them themselves (startDrag). Lists whose
 * adapter is not an ItemTouchAdapter cannot be reordered.
 */
public final class FontViewHolderFactory extends ItemTouchHelper.Callback {
    public final Object holder;
    public final int kind;

    public FontViewHolderFactory(Object holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (!(holder instanceof ItemTouchAdapter)) {
            return makeMovementFlags(0, 0);
        }
        // Swipe flags stay 0, so rows are never swiped away.
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        // A GridLayoutManager lays rows side by side, so sideways moves are needed to reach a
        // neighbouring cell.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            dragFlags |= ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        }
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return kind == 0;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
        if (!(holder instanceof ItemTouchAdapter)) {
            return false;
        }
        ((ItemTouchAdapter) holder).moveItem(from.getBindingAdapterPosition(), to.getBindingAdapterPosition());
        // Returning true tells ItemTouchHelper the move was made, so it keeps tracking the row in
        // its new slot.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        if (holder instanceof ItemTouchAdapter) {
            ((ItemTouchAdapter) holder).removeItem(viewHolder.getBindingAdapterPosition());
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The base call resets the view's drag translation and elevation; the adapter then applies
        // the order once per drag rather than once per step.
        super.clearView(recyclerView, viewHolder);
        if (holder instanceof ItemTouchAdapter) {
            ((ItemTouchAdapter) holder).syncLayerPositions();
        }
    }
}
