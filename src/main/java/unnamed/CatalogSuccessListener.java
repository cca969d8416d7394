/*
 * Merges a catalog answer into the fragment's catalogItems without duplicates and rebuilds the
 * tabs only when the list changed or is still empty. The loading spinner is hidden before the
 * liveness check, so it also stops for a screen that is going away.
 */
package unnamed;

import android.view.View;

import com.android.volley.Response;

import java.util.ArrayList;

/**
 * Answer of StickerMainFragment's catalog request (getCatalogBySubCategoryId): the catalogs the
 * screen does not hold yet (by catalog id; a cached answer can come before the network one) are
 * added to catalogItems and the tabs are rebuilt, as they are when no catalog is held at all.
 */
public final class CatalogSuccessListener implements Response.Listener<CatalogResponse> {
    public final StickerMainFragment fragment;

    public CatalogSuccessListener(StickerMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(CatalogResponse response) {
        StickerMainFragment fragment = this.fragment;
        if (fragment.progressIndicator != null) {
            fragment.progressIndicator.setVisibility(View.GONE);
        }
        if (!AppUtils3.isActivityAlive(fragment.activity) || !fragment.isAdded()) {
            return;
        }
        if (fragment.errorView != null) {
            fragment.errorView.setVisibility(View.GONE);
        }
        if (fragment.errorProgressBar != null) {
            fragment.errorProgressBar.setVisibility(View.GONE);
        }
        // A missing data object or catalog list counts as no new catalogs.
        ArrayList<CatalogItem> fetched = response.getResponse() != null ? response.getResponse().getCatalogList() : null;
        int added = 0;
        if (fetched != null) {
            for (CatalogItem catalog : fetched) {
                if (catalog == null || catalog.getCatalogId() == null) {
                    continue;
                }
                boolean known = false;
                // Held catalogs marked offline never count as a match. A server catalog with the
                // same id as an offline one is therefore added beside it.
                for (Object held : fragment.catalogItems) {
                    CatalogItem heldCatalog = (CatalogItem) held;
                    if (heldCatalog != null && !heldCatalog.isOffline()
                            && catalog.getCatalogId().equals(heldCatalog.getCatalogId())) {
                        known = true;
                        break;
                    }
                }
                if (!known) {
                    fragment.catalogItems.add(catalog);
                    added++;
                }
            }
        }
        // Example: 5 held and 2 new gives added 2, so the tabs are rebuilt. 5 held and 0 new
        // leaves them alone. 0 held and 0 new still rebuilds, so the empty screen is drawn.
        if (added > 0 || fragment.catalogItems.size() == 0) {
            fragment.populateTabs();
        }
    }
}
