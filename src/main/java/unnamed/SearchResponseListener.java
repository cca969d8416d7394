/*
 * Volley delivers the response here. The loading footer, loading item and error view are removed
 * first, before the screen check, so they go even when the page is dropped; the fragment holds the
 * fontFamilies list and the adapter holds the paging state.
 */
package unnamed;

import android.util.Log;

import com.android.volley.Response;

import java.util.ArrayList;

/**
 * Answer to a font search (FamilyListResponse) for one page and query: takes away the loading
 * rows, appends the families not shown yet to the result grid and records whether a next page
 * exists, then updates the empty view. Nothing is applied once the screen is gone.
 */
public final class SearchResponseListener implements Response.Listener {
    public final FontSearchFragment fragment;
    public final int page;
    public final String query;

    public SearchResponseListener(FontSearchFragment fragment, int page, String query) {
        this.fragment = fragment;
        this.page = page;
        this.query = query;
    }

    @Override
    public void onResponse(Object obj) {
        FamilyListResponse response = (FamilyListResponse) obj;
        FontSearchFragment fragment = this.fragment;
        fragment.removeFontLoadingFooter();
        fragment.removeFontLoadingItem();
        FontSearchFragment.hideCatalogErrorView(fragment);
        FontSearchFamilyAdapter adapter = fragment.obFontSearchFamilyAdapter;
        if (!AnalyticsLogger.isActivityValid(fragment.activity) || !fragment.isAdded()
                || adapter == null || fragment.fontFamilies == null) {
            Log.e(FontSearchFragment.getLogTag(), "Search response for \"" + query + "\" dropped.");
            return;
        }
        if (response != null && response.getData() != null) {
            ArrayList<FontFamily> families = response.getData().getFontFamily();
            // An empty or missing family list adds nothing and leaves isLoading unchanged, but the
            // next-page flag below is still read.
            if (families != null && families.size() > 0) {
                adapter.isLoading = false;
                // Families already in the grid are filtered out, so a repeated page adds only new
                // ones.
                ArrayList<FontFamily> newFamilies = FontSearchFragment.filterNewFontFamilies(fragment, families);
                if (newFamilies.size() > 0) {
                    // Example: with 20 families shown and 8 new ones, the inserted range starts at
                    // 20 with a count of 8.
                    int start = fragment.fontFamilies.size();
                    fragment.fontFamilies.addAll(newFamilies);
                    adapter.notifyItemRangeInserted(start, newFamilies.size());
                }
            }
            // The next load-more asks for the page after this one while the server has more.
            boolean hasNext = Boolean.TRUE.equals(response.getData().getIsNextPage());
            adapter.hasNextPage = hasNext;
            // A null flag counts as false; with no next page, currentPage keeps its old value.
            if (hasNext) {
                adapter.currentPage = page + 1;
            }
        }
        FontSearchFragment.updateCatalogEmptyView(fragment);
    }
}
