/*
 * The constructor fixes the mode. The context constructor leaves divider null, the drawable
 * constructor leaves spacePx at zero, and both overrides branch on whether divider is null.
 * getItemOffsets reserves space during layout and onDraw paints into that space before the item
 * views are drawn, so the line sits beneath the rows. Both methods size the line by the drawable's
 * intrinsic height.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Item decoration of two kinds of lists. Made with a context (kind 1: EditActivity, 2:
 * FullScreenActivity) it spaces the page thumbnails of a horizontal strip 4 dp apart on each
 * side. Made with a drawable (kind 0) it draws that drawable as a line under every row of a
 * vertical list except the last.
 */
public final class DividerDecoration extends RecyclerView.ItemDecoration {
    public final Drawable divider;
    public final int spacePx;
    public final int kind;

    public DividerDecoration(Context context, int kind) {
        this.kind = kind;
        this.divider = null;
        // Converts 4 dp to pixels for this display. At density 2.0 it is 8 px on each side, so
        // neighbouring thumbnails end up 16 px apart. The int cast truncates, so at density 1.33
        // the 5.32 px becomes 5.
        this.spacePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, context.getResources().getDisplayMetrics());
    }

    public DividerDecoration(Drawable divider, int kind) {
        this.kind = kind;
        this.divider = divider;
        this.spacePx = 0;
    }

    @Override
    public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Spacing mode pads every item left and right by the same amount, whatever its position,
        // and adds no vertical gap.
        if (this.divider == null) {
            outRect.set(this.spacePx, 0, this.spacePx, 0);
            return;
        }
        // NO_POSITION comes back for a view no longer tied to an adapter item, such as one being
        // removed. That view gets no gap, and neither does the last item. With 5 items, positions
        // 0 to 3 get the divider height below them and position 4 gets none.
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        if (position != RecyclerView.NO_POSITION && position < count - 1) {
            outRect.set(0, 0, 0, this.divider.getIntrinsicHeight());
        } else {
            outRect.setEmpty();
        }
    }

    @Override
    public final void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (this.divider == null) {
            return;
        }
        // The line spans the list's width inside its left and right padding.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        // The loop stops one short of the child count, so the last visible child gets no line.
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The top edge is the child's bottom plus its bottom margin. The height is the same
            // intrinsic height that getItemOffsets reserves.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + this.divider.getIntrinsicHeight();
            this.divider.setBounds(left, top, right, bottom);
            this.divider.draw(canvas);
        }
    }
}
