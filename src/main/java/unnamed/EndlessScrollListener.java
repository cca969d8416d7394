/*
 * Triggers paging for five kinds of list adapters from RecyclerView scroll events. The type chosen
 * at construction picks which adapter class the stored target is cast to and which thresholds
 * apply. On each scroll it reads the layout manager's child count and visible positions, and
 * copies the item total and last visible position into the adapter's public fields. When the list
 * end is near and the adapter's loading flag is clear, it sets that flag, and in four of the five
 * branches it also calls the adapter's load-more listener with its page fields. The flag is only
 * ever set here, so no further load fires until code elsewhere clears it.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class EndlessScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Selects the branch in onScrolled: 0 FeaturedCardAdapter, 1 ShapeAdapter2, 2
     * FontSearchFamilyAdapter, 3 FontTagAdapter, and any other value TagHistoryAdapter. The target
     * must be of the matching class, or the cast throws ClassCastException.
     */
    public final int type;
    public final androidx.recyclerview.widget.RecyclerView.Adapter target;
    /**
     * Types 1 and 2 cast this to GridLayoutManager, so those types need a grid manager.
     */
    public final LinearLayoutManager layoutManager;

    public EndlessScrollListener(androidx.recyclerview.widget.RecyclerView.Adapter target, LinearLayoutManager layoutManager, int type) {
        super();
        this.type = type;
        this.target = target;
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (this.type) {
            case 0:
                LinearLayoutManager layoutManager = this.layoutManager;
                FeaturedCardAdapter target = (FeaturedCardAdapter) this.target;

                int visibleItemCount = layoutManager.getChildCount();
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                // Gives the position just past the last visible row. Example: first visible 6 with
                // 5 children gives 11, so the loading view is shown. With no children,
                // findFirstVisibleItemPosition returns RecyclerView.NO_POSITION, giving -1, which
                // stays below the threshold.
                int totalItemCount = visibleItemCount + firstVisibleItem;
                if (totalItemCount >= 10) {
                    if (target.loadingView != null) {
                        target.loadingView.setViewVisible(true);
                    }
                } else if (target.loadingView != null) {
                    target.loadingView.setViewVisible(false);
                }

                // The near-end test below works like this: with 40 items and last visible position
                // 30, 40 <= 30 + 10 holds, so the next page is requested; with last visible 29 it
                // does not.
                target.itemCount = layoutManager.getItemCount();
                //lastVisiblePosition
                target.lastVisiblePosition = layoutManager.findLastVisibleItemPosition();

                //loadMoreListener
                if (!target.isLoading && target.itemCount <= target.lastVisiblePosition + 10) {
                    if (target.loadMoreListener != null) {
                        target.loadMoreListener.onLoadMore(target.nextPage, target.hasNextPage);
                    }
                    // Set even when no listener is attached, so a missing listener still blocks
                    // later requests until the flag is cleared elsewhere.
                    target.isLoading = true;
                }
                break;
            case 1:
                GridLayoutManager gridLayoutManager = (GridLayoutManager) this.layoutManager;
                ShapeAdapter2 target_2 = (ShapeAdapter2) this.target;

                visibleItemCount = gridLayoutManager.getChildCount();
                firstVisibleItem = gridLayoutManager.findFirstVisibleItemPosition();
                totalItemCount = visibleItemCount + firstVisibleItem;
                StateListener stateListener;

                // This branch reports the threshold crossing through
                // stateListener.onEnabledChanged and uses 20 instead of 10.
                if (totalItemCount >= 20) {
                    stateListener = target_2.stateListener;
                    if (stateListener != null) {
                        stateListener.onEnabledChanged(true);
                    }
                } else {
                    stateListener = target_2.stateListener;
                    if (stateListener != null) {
                        stateListener.onEnabledChanged(false);
                    }
                }

                //ShapeAdapter
                target_2.itemCount = gridLayoutManager.getItemCount();

                //ShapeAdapter
                target_2.lastVisiblePosition = gridLayoutManager.findLastVisibleItemPosition();

                //ShapeAdapter LoadMore
                if (!target_2.isLoadingMore && target_2.itemCount <= target_2.lastVisiblePosition + 5) {
                    // Here the near-end margin is 5 positions, and the listener receives nextPage
                    // and pageSize rather than a has-next flag.
                    LoadMoreListener loadMoreListener = target_2.loadMoreListener;
                    if (loadMoreListener != null) {
                        loadMoreListener.onLoadMore(target_2.nextPage, target_2.pageSize);
                    }
                    target_2.isLoadingMore = true;
                }
                break;
            case 2:
                GridLayoutManager gridLayoutManager_2 = (GridLayoutManager) this.layoutManager;
                FontSearchFamilyAdapter target_3 = (FontSearchFamilyAdapter) this.target;

                //visibleItemCount
                visibleItemCount = gridLayoutManager_2.getChildCount();
                //firstVisibleItem
                firstVisibleItem = gridLayoutManager_2.findFirstVisibleItemPosition();
                //totalItemCount
                totalItemCount = visibleItemCount + firstVisibleItem;

                if (totalItemCount >= 10) {
                    StateListener pagingCallback = target_3.pagingCallback;
                } else {
                    StateListener pagingCallback = target_3.pagingCallback;
                }

                //itemCount
                target_3.itemCount = gridLayoutManager_2.getItemCount();
                //lastVisiblePosition
                target_3.lastVisiblePosition = gridLayoutManager_2.findLastVisibleItemPosition();
                //loadMore
                if (!target_3.isLoading && target_3.itemCount <= target_3.lastVisiblePosition + 5) {
                    if (target_3.loadMoreListener != null) {
                        target_3.loadMoreListener.onLoadMore(target_3.currentPage, target_3.hasNextPage);
                    }
                    target_3.isLoading = true;
                }
                break;
            case 3:
                LinearLayoutManager layoutManager_3 = this.layoutManager;
                FontTagAdapter target_4 = (FontTagAdapter) this.target;


                //visibleItemCount
                visibleItemCount = layoutManager_3.getChildCount();
                //firstVisibleItem
                firstVisibleItem = layoutManager_3.findFirstVisibleItemPosition();
                //totalItemCount
                totalItemCount = visibleItemCount + firstVisibleItem;

                if (totalItemCount >= 10) {
                    StateListener pagingCallback_2 = target_4.pagingCallback;
                } else {
                    StateListener pagingCallback_2 = target_4.pagingCallback;
                }

                //totalCount
                target_4.totalCount = layoutManager_3.getItemCount();

                // visibleCount holds the last visible adapter position, not a count, and feeds the
                // same +5 near-end test.
                target_4.visibleCount = layoutManager_3.findLastVisibleItemPosition();

                if (!target_4.isLoading && target_4.totalCount <= target_4.visibleCount + 5) {
                    if (target_4.loadMoreHandler != null) {
                        target_4.loadMoreHandler.onLoadMore(target_4.currentPage, target_4.hasMore);
                    }
                    target_4.isLoading = true;
                }
                break;
            default:
                LinearLayoutManager layoutManager_4 = this.layoutManager;
                TagHistoryAdapter target_5 = (TagHistoryAdapter) this.target;


                //visibleItemCount
                visibleItemCount = layoutManager_4.getChildCount();
                //firstVisibleItem
                firstVisibleItem = layoutManager_4.findFirstVisibleItemPosition();
                //totalItemCount
                totalItemCount = visibleItemCount + firstVisibleItem;

                if (totalItemCount >= 10) {
                    TagHistoryAdapter simplePagingState = target_5;
                } else {
                    TagHistoryAdapter simplePagingState = target_5;
                }

                //itemCount
                target_5.itemCount = layoutManager_4.getItemCount();
                //lastVisiblePosition
                target_5.lastVisiblePosition = layoutManager_4.findLastVisibleItemPosition();
                //loadMore
                if (!target_5.isLoading && target_5.itemCount <= target_5.lastVisiblePosition + 5) {
                    // This branch only sets the flag; no listener is called from here.
                    target_5.isLoading = true;
                }
        }
    }
}
