/*
 * Merges an image list into StickerListFragment's shared stickers list, skipping ids already
 * present. It refreshes the adapter only when the list grew. The same list backs the adapter, so
 * adding to it here and then notifying is what makes new rows appear.
 */
package unnamed;

import android.view.View;

import com.android.volley.Response;

import java.util.ArrayList;

/**
 * Answer of StickerListFragment's image request (getImagesByCatalogId, image_list): the images
 * whose id the list does not hold yet (a cached answer can come before the network one) are added
 * to the list, which then shows them or its empty view.
 */
public final class StickerListResponseListener implements Response.Listener<CatalogResponse> {
    public final StickerListFragment fragment;

    public StickerListResponseListener(StickerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(CatalogResponse response) {
        StickerListFragment fragment = this.fragment;
        // The progress indicator is hidden even when the fragment turns out to be gone.
        if (fragment.progressIndicator != null) {
            fragment.progressIndicator.setVisibility(View.GONE);
        }
        if (!AppUtils3.isActivityAlive(fragment.activity) || !fragment.isAdded()) {
            return;
        }
        // A missing response body or image list leaves the list unchanged, and only the empty view
        // is refreshed.
        ArrayList<SearchResponse.ImageItem> images = response.getResponse() != null ? response.getResponse().getImageList() : null;
        if (images != null) {
            int added = 0;
            for (SearchResponse.ImageItem image : images) {
                boolean known = false;
                // A linear scan for each image. Every item in stickers is cast to ImageItem, so
                // the list must hold only those. An image with a null id never matches and is
                // always added.
                for (Object shown : fragment.stickers) {
                    if (image.getImgId() != null && image.getImgId().equals(((SearchResponse.ImageItem) shown).getImgId())) {
                        known = true;
                        break;
                    }
                }
                if (!known) {
                    fragment.stickers.add(image);
                    added++;
                }
            }
            // No notify happens when every image was already shown, e.g. a repeat answer with the
            // same ids.
            if (added > 0 && fragment.adapter != null) {
                fragment.adapter.notifyDataSetChanged();
            }
        }
        StickerListFragment.refreshEmptyView(fragment);
    }
}
