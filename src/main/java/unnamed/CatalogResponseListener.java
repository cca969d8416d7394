package unnamed;

import android.view.View;

import com.android.volley.Response;

import java.util.ArrayList;

/**
 * Volley callback that merges newly fetched non-featured catalog items into the fragment's list.
 * Built for a BackgroundListFragment, it takes the images of that list's catalog (image_list)
 * instead.
 */
public final class CatalogResponseListener implements Response.Listener<CatalogResponse> {
    public final BackgroundFragment fragment;
    public final BackgroundListFragment listFragment;

    public CatalogResponseListener(BackgroundFragment bg) {
        this.fragment = bg;
        this.listFragment = null;
    }

    public CatalogResponseListener(BackgroundListFragment listFragment) {
        this.fragment = null;
        this.listFragment = listFragment;
    }

    /**
     * Adds the images whose id the list does not hold yet (a cached answer can come before the
     * network one), then shows the list or its empty view.
     */
    public final void onImages(CatalogResponse response) {
        BackgroundListFragment fragment = this.listFragment;
        if (fragment.progressIndicator != null) {
            fragment.progressIndicator.setVisibility(View.GONE);
        }
        if (!AppUtils3.isValidContext(fragment.activity) || !fragment.isAdded()) {
            return;
        }
        ArrayList<SearchResponse.ImageItem> images = response.getResponse() != null ? response.getResponse().getImageList() : null;
        if (images != null && images.size() > 0) {
            ArrayList<SearchResponse.ImageItem> added = new ArrayList<>();
            for (SearchResponse.ImageItem image : images) {
                boolean known = false;
                for (Object shown : fragment.items) {
                    if (shown instanceof SearchResponse.ImageItem && image.getImgId() != null
                            && image.getImgId().equals(((SearchResponse.ImageItem) shown).getImgId())) {
                        known = true;
                        break;
                    }
                }
                if (!known) {
                    added.add(image);
                }
            }
            if (added.size() > 0) {
                fragment.items.addAll(added);
                if (fragment.adapter != null) {
                    fragment.adapter.notifyDataSetChanged();
                }
            }
        }
        BackgroundListFragment.updateEmptyView(fragment);
    }

    @Override
    public final void onResponse(CatalogResponse object) {
        CatalogResponse catalogApiResponse = object;
        if (this.listFragment != null) {
            onImages(catalogApiResponse);
            return;
        }
        BackgroundFragment backgroundFragment = this.fragment;
        // The loader is hidden before the validity check, so it goes away even if the fragment is
        // detached.
        View loader = backgroundFragment.progressIndicator;
        if (loader != null) {
            loader.setVisibility(View.GONE);
        }
        // The fragment's state is touched only while its activity is valid and it is still added.
        if (AppUtils3.isValid(backgroundFragment.activity) && backgroundFragment.isAdded()) {
            ArrayList<CatalogItem> filteredList = new ArrayList();
            if (catalogApiResponse.getResponse() != null && catalogApiResponse.getResponse().getCatalogList() != null && catalogApiResponse.getResponse().getCatalogList().size() != 0) {
                catalogApiResponse.getResponse().getCatalogList().size();
                filteredList.clear();
                for (CatalogItem catalogItem : catalogApiResponse.getResponse().getCatalogList()) {
                    // Only items with isFeatured equal to 0 are kept; a null flag throws.
                    if (catalogItem.getIsFeatured().intValue() == 0) {
                        filteredList.add(catalogItem);
                    }
                }
            }
            if (filteredList.size() > 0) {
                ArrayList<CatalogItem> alreadyAddedList = new ArrayList<>();
                ArrayList<CatalogItem> tempList = new ArrayList<>();
                alreadyAddedList.addAll(backgroundFragment.catalogList);
                backgroundFragment.catalogList.size();
                for (CatalogItem catalogItem : filteredList) {
                    int id = catalogItem.getCatalogId();
                    boolean isNew = false;
                    for (CatalogItem addedItem : alreadyAddedList) {
                        // Despite its name, isNew is true when an online item with the same id is
                        // already in the list; offline entries do not block a fetched item with a
                        // matching id.
                        if (addedItem != null && !addedItem.isOffline() && addedItem.getCatalogId().intValue() == id) {
                            isNew = true;
                        }
                    }
                    catalogItem.getCatalogId();
                    if (!isNew) {
                        backgroundFragment.catalogList.add(catalogItem);
                        tempList.add(catalogItem);
                    }
                }
                // The list is refreshed when something was added or the list is empty. With an
                // empty response it refreshes in both branches.
                if (tempList.size() > 0) {
                    backgroundFragment.refreshCatalogList();
                }
                if (backgroundFragment.catalogList.size() == 0) {
                    backgroundFragment.refreshCatalogList();
                }
                if (backgroundFragment.catalogList.size() == 0) {
                    backgroundFragment.refreshCatalogList();
                    return;
                }
                return;
            }
            if (backgroundFragment.catalogList.size() == 0) {
                if (backgroundFragment.catalogList.size() == 0) {
                    backgroundFragment.refreshCatalogList();
                    return;
                }
                return;
            }
            backgroundFragment.refreshCatalogList();
        }
    }
}
