/*
 * Handles one successful page request for the template grid of SampleImageListFragment. The
 * spinner is hidden first, even when the fragment has since left its activity; after that, nothing
 * else runs for a detached fragment. A missing body ends the load at once. Otherwise the image
 * prefix is saved, unseen cards are appended and announced to the adapter, and the adapter's
 * nextPage and hasNextPage are set from the server flag, so the next scroll asks for page + 1.
 */
package unnamed;

import android.content.SharedPreferences;

import com.android.volley.Response;

import java.util.ArrayList;

/**
 * Takes one page of a catalog's templates for SampleImageListFragment: cards not listed yet (by
 * json id) are appended, the server's image prefix is stored under "prefix_url", and the
 * adapter's paging state follows the server's next-page flag. A page with nothing new ends the
 * load through SampleImageListFragment.updateList.
 */
public final class TemplateResponseListener implements Response.Listener {
    public final SampleImageListFragment fragment;
    public final Integer page;

    public TemplateResponseListener(SampleImageListFragment fragment, Integer page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public final void onResponse(Object o) {
        TemplateListResponse response = (TemplateListResponse) o;
        SampleImageListFragment fragment = this.fragment;
        fragment.hideLoading();
        if (!AppUtils3.isContextValid(fragment.activity) || !fragment.isAdded()) {
            return;
        }
        if (response == null || response.getData() == null) {
            SampleImageListFragment.updateList(fragment, page, false);
            return;
        }
        String prefixUrl = response.getData().getPrefixUrl();
        if (prefixUrl != null && !prefixUrl.isEmpty()) {
            PrefsManager2 prefs = PrefsManager2.getInstance();
            ((SharedPreferences.Editor) prefs.editor).putString("prefix_url", prefixUrl);
            ((SharedPreferences.Editor) prefs.editor).commit();
        }
        ArrayList<CatalogItem> fetched = response.getData().getData();
        ArrayList<CatalogItem> items = fragment.items;
        // The adapter's loading flag is cleared only when the page holds cards; an empty page
        // leaves it as it was and goes through updateList instead.
        if (fetched != null && fetched.size() > 0) {
            if (fragment.adapter != null) {
                fragment.adapter.isLoading = Boolean.FALSE;
            }
            ArrayList<CatalogItem> newItems = new ArrayList<>();
            for (CatalogItem next : fetched) {
                if (next == null) {
                    continue;
                }
                boolean exists = false;
                // Linear scan of every listed card, so each page costs fetched times listed
                // comparisons; a card with a null json id never counts as a duplicate and is
                // always appended.
                for (CatalogItem shown : items) {
                    if (shown != null && shown.getJsonId() != null && next.getJsonId() != null
                            && shown.getJsonId().intValue() == next.getJsonId().intValue()) {
                        exists = true;
                        break;
                    }
                }
                if (!exists) {
                    newItems.add(next);
                }
            }
            // On a later page where every card is already listed, nothing is added and updateList
            // is not called; only the paging fields below change.
            if (newItems.size() > 0) {
                items.addAll(newItems);
                if (fragment.adapter != null) {
                    // New cards sit at the end: with 10 listed and 3 added, the list holds 13 and
                    // the range starts at 13 - 3 = 10 with count 3.
                    fragment.adapter.notifyItemRangeInserted(items.size() - newItems.size(), newItems.size());
                }
            } else if (page == 1) {
                // Page 1 with nothing new counts as an empty page.
                SampleImageListFragment.updateList(fragment, page, false);
            }
        } else {
            SampleImageListFragment.updateList(fragment, page, false);
        }
        Boolean isNextPage = response.getData().getIsNextPage();
        if (fragment.adapter != null) {
            // A null flag counts as no next page; on page 2 with the flag true, nextPage becomes
            // 3.
            if (isNextPage != null && isNextPage) {
                fragment.adapter.nextPage = page + 1;
                fragment.adapter.hasNextPage = true;
            } else {
                fragment.adapter.hasNextPage = false;
            }
        }
    }
}
