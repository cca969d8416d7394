/*
 * Handles one page of shapes returned for ObCShapeListActivity. It always clears the loading
 * placeholders first. Then, while the activity is alive, it filters the returned items against
 * those already shown, appends the rest and notifies the adapter of the inserted range. The
 * response's next-page flag sets the adapter's nextPage and pageSize, and the empty or error state
 * is refreshed from the final list size.
 */
package unnamed;

import com.android.volley.Response;
import com.talrono.obshapecrop.ui.activity.ObCShapeListActivity;

import java.util.ArrayList;

public final class ShapeListResponse implements Response.Listener {

    public final ObCShapeListActivity activity;

    /**
     * The page this response answers. Page 1 is handled differently when nothing new arrives, and
     * page + 1 becomes the next page to request.
     */
    public final Integer page;

    public ShapeListResponse(
            ObCShapeListActivity activity,
            Integer page
    ) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public final void onResponse(Object response) {

        ContentResponse responseObj = (ContentResponse) response;

        int defaultOffset = ObCShapeListActivity.DEFAULT_OFFSET;
        ObCShapeListActivity activity = this.activity;
        // The placeholders are removed before the liveness check, so they disappear even when the
        // rest of the response is ignored.
        activity.removeLoadingItem();
        activity.removeLoadMoreFooter();
        activity.hideStatusViews();

        if (AppUtils3.isActivityAlive(activity)) {

            // Requiring a non-null isNextPage here means unboxing it further down cannot throw.
            boolean resultExists = responseObj != null
                    && responseObj.getData() != null
                    && responseObj.getData().getIsNextPage() != null;

            if (resultExists) {

                ArrayList<SearchResponse.ImageItem> remoteDataList = responseObj.getData().getResult();
                Integer currentPage = page;


                boolean hasNewData = remoteDataList != null
                        && responseObj.getData().getResult().size() > 0;

                if (hasNewData) {
                    ShapeAdapter2 adapter = activity.adapter;
                    if (adapter != null) {
                        adapter.isLoadingMore = false;
                    }

                    int remoteItemCount = responseObj.getData().getResult().size();
                    remoteDataList = responseObj.getData().getResult();

                    ArrayList<SearchResponse.ImageItem> newItems = new ArrayList<>();
                    // When nothing is shown yet, all returned items are taken; otherwise a
                    // returned item is kept only if no shown item has the same image id. Example:
                    // with shown ids 5 and 6 and returned ids 6 and 7, newItems holds only 7, so
                    // insertStart is 2 and one row is reported at position 2.
                    if (activity.shapes.size() == 0) {
                        newItems.addAll(remoteDataList);
                    } else if (remoteDataList != null && remoteDataList.size() != 0) {
                        for (SearchResponse.ImageItem remoteItem : remoteDataList) {
                            int remoteItemId = remoteItem.getImgId();
                            boolean exists = false;

                            for (SearchResponse.ImageItem shapeItem : (ArrayList<SearchResponse.ImageItem>) activity.shapes) {
                                if (shapeItem != null && shapeItem.getImgId() != null && shapeItem.getImgId().intValue() == remoteItemId) {
                                    exists = true;
                                }
                            }

                            if (!exists) {
                                newItems.add(remoteItem);
                            }
                        }
                    }

                    newItems = new ArrayList<>(newItems);
                    // On page 1 with nothing new, onLoadFinished is called with the page and the
                    // next-page flag instead of inserting; later pages append even an empty
                    // result.
                    if (currentPage == 1) {
                        if (newItems.size() > 0) {
                            int newItemCount = newItems.size();

                            ArrayList shapes = activity.shapes;
                            if (shapes != null && activity.adapter != null) {
                                int insertStart = shapes.size();
                                shapes.addAll(newItems);
                                ShapeAdapter2 linearAdapter = activity.adapter;
                                // Notifies the range of the newly added items.
                                linearAdapter.notifyItemRangeInserted(insertStart, newItemCount);
                            }
                        } else {
                            ObCShapeListActivity.onLoadFinished(activity, currentPage, responseObj.getData().getIsNextPage());
                        }
                    } else {
                        ArrayList shapes = activity.shapes;
                        if (shapes != null && activity.adapter != null) {
                            int insertStart = shapes.size();
                            shapes.addAll(newItems);
                            ShapeAdapter2 linearAdapter = activity.adapter;
                            linearAdapter.notifyItemRangeInserted(insertStart, newItems.size());
                        }
                    }
                } else {

                    // A null or empty result list also ends in onLoadFinished.
                    ObCShapeListActivity.onLoadFinished(activity, currentPage, responseObj.getData().getIsNextPage());
                }

                if (activity.adapter != null) {
                    // pageSize stores the next-page flag as a Boolean, and nextPage advances only
                    // when more pages exist: a response for page 3 sets nextPage to 4.
                    if (responseObj.getData().getIsNextPage()) {
                        int pageOffset = ObCShapeListActivity.DEFAULT_OFFSET;
                        activity.adapter.nextPage = currentPage + 1;
                        activity.adapter.pageSize = Boolean.TRUE;
                    } else {
                        activity.adapter.pageSize = Boolean.FALSE;
                    }
                }
            }

            // Runs even when the response had no data: a non-empty list calls showEmptyOrError,
            // and an empty or null one calls updateEmptyState.
            ArrayList shapes = activity.shapes;
            if (shapes != null) {
                if (shapes.size() > 0) {
                    activity.showEmptyOrError();
                } else {
                    ObCShapeListActivity.updateEmptyState(activity);
                }
            } else {
                ObCShapeListActivity.updateEmptyState(activity);
            }
        }
    }
}
