package unnamed;

import android.view.View;

import com.android.volley.Response;

import java.util.ArrayList;

/**
 * Response.Listener for image list API responses.
 */
public final class ImageListResponseListener implements Response.Listener<DataResponse> {

    public final PatternListFragment fragment;

    public ImageListResponseListener(PatternListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Appends one page of images to the fragment's list, skipping any image whose id is already
     * there.
     */
    @Override
    public final void onResponse(DataResponse response) {
        PatternListFragment f = this.fragment;
        f.hideAllViews();
        View view = f.progressText;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        // Stops when the fragment is detached or its activity is gone, so views are not touched
        // after teardown.
        if (!ActivityStateUtils.isActivityAlive(f.activity) || !f.isAdded()) {
            return;
        }

        if (response != null && response.getData() != null
                && response.getData().getImageList() != null
                && response.getData().getImageList().size() != 0) {
            response.getData().getImageList().size();
            ArrayList<ImageListModel.ImageItem> newImages = response.getData().getImageList();
            ArrayList arrayList = new ArrayList();

            // With an empty list every incoming item is taken as is, so duplicates inside the
            // first page are kept.
            if (f.items.size() == 0) {
                arrayList.addAll(newImages);
            } else if (newImages != null && newImages.size() != 0) {
                for (ImageListModel.ImageItem item : newImages) {
                    // This unboxes the id, so an incoming item with a null id throws here.
                    int itemId = item.getImgId();
                    boolean isDuplicate = false;
                    // Dedup is a nested scan, costing new items times existing items; null entries
                    // and null ids never count as matches.
                    for (ImageListModel.ImageItem existingItem : (ArrayList<ImageListModel.ImageItem>) f.items) {
                        if (existingItem != null && existingItem.getImgId() != null
                                && existingItem.getImgId().intValue() == itemId) {
                            isDuplicate = true;
                        }
                    }
                    if (!isDuplicate) {
                        arrayList.add(item);
                    }
                }
            }

            ArrayList applicationList = new ArrayList(arrayList);
            if (applicationList.size() > 0) {
                applicationList.size();

                if (f.items != null && f.adapter != null) {
                    int start = f.items.size();
                    f.items.addAll(applicationList);
                    CatalogAdapter adapter = f.adapter;
                    // The whole range of added items is signalled, starting at the old end.
                    adapter.notifyItemRangeInserted(start, applicationList.size());
                }
            }
        }

        // Items present gives showErrorView, none gives the empty view; these calls run even when
        // the response had no images.
        if (f.items != null) {
            if (f.items.size() > 0) {
                PatternListFragment.showErrorView(f);
            } else {
                PatternListFragment.showEmptyView(f);
            }
        } else {
            PatternListFragment.showEmptyView(f);
        }
    }
}
