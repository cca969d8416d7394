/*
 * Handles one page of tag search results for a FontSearchFragment. It first clears the loading
 * footer, loading item and error view, then appends the tags kept by filterNewTags and notifies
 * the adapter of the inserted range, provided the fragment is still usable. loadType is used as
 * the page number: if the response says another page exists, currentPage becomes loadType + 1 and
 * hasMore is set; otherwise hasMore is cleared. Empty pages, and a first page with no new tags, go
 * to handleTagListError.
 */
package unnamed;

import android.util.Log;

import com.android.volley.Response;

import java.util.ArrayList;

public final class TagListResponseListener
        implements Response.Listener {
    public final FontSearchFragment fragment;
    public final int loadType;

    public TagListResponseListener(FontSearchFragment fontSearchFragment, int loadType) {
        this.fragment = fontSearchFragment;
        this.loadType = loadType;
    }

    @Override
    public final void onResponse(Object obj) {
        TagListResponse tagListResponse = (TagListResponse) obj;
        FontSearchFragment fragment = this.fragment;
        // Runs before the validity check, so the loading UI is cleared even when the response is
        // then ignored.
        fragment.removeTagLoadingFooter();
        fragment.removeTagLoadingItem();
        FontSearchFragment.hideSearchErrorView(fragment);
        if (AnalyticsLogger.isActivityValid(fragment.activity) && fragment.isAdded() && fragment.adapter != null) {
            if (tagListResponse != null) {
                if (tagListResponse.getData() != null) {
                    ArrayList<Tag> tagList = tagListResponse.getData().getTagList();
                    FontSearchFragment fontSearchFragment = this.fragment;

                    if (tagList != null && tagListResponse.getData().getTagList().size() > 0) {
                        // isLoading is cleared only when the page actually holds tags.
                        fontSearchFragment.adapter.isLoading = false;
                        ArrayList tempList = new ArrayList<>(FontSearchFragment.filterNewTags(fontSearchFragment, tagListResponse.getData().getTagList()));
                        if (this.loadType == 1) {
                            if (tempList.size() > 0) {
                                Log.i(FontSearchFragment.getLogTag(), "First Page Load : " + tempList.size());
                                if (!(fontSearchFragment.tagList == null || fontSearchFragment.adapter == null)) {
                                    fontSearchFragment.tagList.addAll(tempList);
                                    // Notifies the whole range of appended tags from the old end.
                                    fontSearchFragment.adapter.notifyItemRangeInserted(fontSearchFragment.adapter.tags.size() - tempList.size(), tempList.size());
                                }
                            } else {
                                // On the first page, a non-empty response that yields no new tags
                                // is treated like an offline load.
                                Log.i(FontSearchFragment.getLogTag(), "Offline Page Load. ");
                                FontSearchFragment.handleTagListError(fontSearchFragment, this.loadType, tagListResponse.getData().isIsNextPage());
                            }
                        } else if (!(fontSearchFragment.tagList == null || fontSearchFragment.adapter == null)) {
                            fontSearchFragment.tagList.addAll(tempList);
                            // Later pages are appended even when no tags are new, which notifies a
                            // range of length 0. For example, if adapter.tags holds 14 entries
                            // after 4 were appended, rows 10 to 13 are notified.
                            fontSearchFragment.adapter.notifyItemRangeInserted(fontSearchFragment.adapter.tags.size() - tempList.size(), tempList.size());
                        }
                    } else {
                        FontSearchFragment.handleTagListError(fontSearchFragment, this.loadType, tagListResponse.getData().isIsNextPage());
                    }
                    // Paging state is updated on the error path as well as after a successful
                    // append.
                    if (this.fragment.adapter != null) {
                        if (tagListResponse.getData().isIsNextPage()) {
                            Log.i(FontSearchFragment.getLogTag(), "Has more data");
                            this.fragment.adapter.currentPage = this.loadType + 1;
                            this.fragment.adapter.hasMore = true;
                            return;
                        }
                        this.fragment.adapter.hasMore = false;
                        return;
                    }
                    return;
                }
                // A null response or null data returns silently without touching paging state.
                return;
            }
            return;
        }
        // Reached only when the activity is invalid, the fragment is detached or the adapter is
        // null.
        Log.e(FontSearchFragment.getLogTag(), "Activity Getting Null. ");
    }
}
