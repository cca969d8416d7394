/*
 * Serves two targets by type. Type 0 recomputes scrollbar need and thumb geometry on a
 * ScrollbarController after each scroll. Type 1 removes a PurchaseFragment's pending runnable when
 * the list rests at its horizontal end.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollDispatcher extends RecyclerView.OnScrollListener {
	public final int type;
	public final Object target;

	public ScrollDispatcher(Object target, int type) {
		this.type = type;
		this.target = target;
	}

	@Override
	public void onScrolled(RecyclerView rv, int dx, int dy) {
		switch (this.type) {
			case 0: {
				int offsetX = rv.computeHorizontalScrollOffset();
				int offsetY = rv.computeVerticalScrollOffset();
				ScrollbarController ps = (ScrollbarController) target;
				int extentY = ps.recyclerView.computeVerticalScrollRange();
				int rangeY = ps.viewHeight;
				// A bar is needed only when content exceeds the view and the view is at least
				// minimumRange long; the horizontal test matches.
				ps.needVertical = extentY - rangeY > 0 && rangeY >= ps.minimumRange;
				int extentX = ps.recyclerView.computeHorizontalScrollRange();
				int rangeX = ps.viewWidth;
				ps.needHorizontal = extentX - rangeX > 0 && rangeX >= ps.minimumRange;
				if (ps.needVertical || ps.needHorizontal) {
					if (ps.needVertical) {
						float middleScreenY = (float) rangeY / 2.0F;
						// Content 3000, view 1000 and offset 500 give a thumb center of 333 and a
						// length of 333.
						ps.verticalThumbCenter = (int) ((float) rangeY * (offsetY + middleScreenY) / extentY);
						ps.verticalThumbHeight = Math.min(rangeY, rangeY * rangeY / extentY);
					}
					if (ps.needHorizontal) {
						float middleScreenX = (float) rangeX / 2.0F;
						ps.horizontalThumbCenter = (int) ((float) rangeX * (offsetX + middleScreenX) / extentX);
						ps.horizontalThumbWidth = Math.min(rangeX, rangeX * rangeX / extentX);
					}
					// Only states 0 and 1 move to 1; other states are left alone.
					if (ps.state == 0 || ps.state == 1) {
						ps.setState(1);
					}
				} else if (ps.state != 0) {
					ps.setState(0);
				}
			}
		}
	}

	@Override
	public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
		switch (this.type) {
			case 1: {
				PurchaseFragment.getLogTag();
				// newState 0 is SCROLL_STATE_IDLE, and canScrollHorizontally(1) false means no
				// further scrolling toward positive x.
				if (!recyclerView.canScrollHorizontally(1) && newState == 0) {
					PurchaseFragment.getLogTag();
					PurchaseFragment consumeHandler = (PurchaseFragment) target;
					if (consumeHandler.handler != null && consumeHandler.runnable != null) {
						PurchaseFragment.getLogTag();
						consumeHandler.handler.removeCallbacks(consumeHandler.runnable);
					}
				}

			}
		}
	}
}
