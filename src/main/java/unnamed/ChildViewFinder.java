/*
 * Holds the cursor state for placing RecyclerView children. When scrapList is set, getNextView
 * looks only in that list for a non-removed view at position and then moves position to the
 * nearest remaining scrap view ahead, or to -1. Without a list, it takes the view from recycler.m
 * for position and steps position by itemDirection.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class ChildViewFinder {
    public int count;

    public boolean hasMore;
    public int itemDirection;
    public int lastIndex;
    public int position;
    public List scrapList;
    public int layoutDirection;
    public int scrollOffset;
    public int extraSpace;
    public int reservedSpace;
    public int lastScrollDelta;
    public boolean isInfinite;

    public final View getNextView(RecyclerView.Recycler recycler) {
        View view;
        List list = this.scrapList;
        if (list != null) {
            int size = list.size();
            for (int index = 0; index < size; index++) {
                view = ((RecyclerView.ViewHolder) this.scrapList.get(index)).itemView;
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                if (!layoutParams.isItemRemoved() && this.position == layoutParams.getViewLayoutPosition()) {
                    updateNearestPosition(view);
                    return view;
                }
            }
            // If no scrap view matches, the method returns null and position is left unchanged.
            view = null;
        } else {
            view = recycler.m(this.position, Long.MAX_VALUE).itemView;
            // Steps in the item direction; for example, position 4 with itemDirection -1 becomes
            // 3.
            this.position += this.itemDirection;
        }
        return view;
    }

    // Moves position to the closest not removed scrap view ahead in the item direction, or -1 if none.
    public final void updateNearestPosition(View view) {
        int distance;
        List list = this.scrapList;
        int size = list.size();
        View nearestView = null;
        int minDistance = Integer.MAX_VALUE;
        for (int index = 0; index < size; index++) {
            View itemView = ((RecyclerView.ViewHolder) list.get(index)).itemView;
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            // Multiplying by itemDirection makes views behind position negative so they are
            // skipped. For example, position 5 with direction -1 and a view at 3 gives (3-5)*-1 =
            // 2. The view just returned is excluded.
            if (itemView != view && !layoutParams.isItemRemoved() && (distance = (layoutParams.getViewLayoutPosition() - this.position) * this.itemDirection) >= 0 && distance < minDistance) {
                nearestView = itemView;
                minDistance = distance;
                // Zero is the smallest distance possible, so the scan can stop here.
                if (distance == 0) {
                    break;
                }
            }
        }
        if (nearestView == null) {
            this.position = -1;
        } else {
            this.position = ((RecyclerView.LayoutParams) nearestView.getLayoutParams()).getViewLayoutPosition();
        }
    }
}
