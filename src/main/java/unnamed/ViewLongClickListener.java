/*
 * Long-click handler whose kind picks the action. Kind 0 forwards the long click to the
 * StickerViewHolder's item view. Every kind returns false, so the event is reported as not
 * consumed.
 */
package unnamed;

import android.view.View;

public final class ViewLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final Object target;

    public ViewLongClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 0:
                StickerViewHolder viewHolder = (StickerViewHolder) this.target;
                // performLongClick runs the item view's own long-click listener, if one is set.
                viewHolder.itemView.performLongClick();
                return false;
            default:
                return false;
        }
    }
}
