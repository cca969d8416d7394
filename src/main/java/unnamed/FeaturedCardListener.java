/*
 * Handles one page of featured-card results for a FeaturedFragment. It first hides the progress,
 * error and empty views and checks that the fragment is still attached. It then saves the
 * response's prefix URL to preferences or reports a missing one to Crashlytics, and appends cards
 * not already shown to the fragment's cardList. Finally it reports the inserted range to the
 * adapter and records whether another page exists. The page number passed at construction decides
 * how an empty result is handled and sets the next page number stored on the adapter.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Log;

import com.android.volley.Response;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import java.util.ArrayList;

public final class FeaturedCardListener implements Response.Listener {
    public final FeaturedFragment fragment;
    public final String tag;
    public final Integer page;

    public FeaturedCardListener(FeaturedFragment fragment, String tag, Integer page) {
        this.fragment = fragment;
        this.tag = tag;
        this.page = page;
    }

    @Override
    public final void onResponse(Object o) {
        TemplateListResponse response = (TemplateListResponse) o;
        Log.e("ev", "onResponse:featured card response " + response.toString());
        // These views are hidden before the attach check, so they are cleared even when the
        // response is then dropped.
        fragment.hideProgressBar();
        fragment.hideErrorView();
        fragment.hideEmptyView();
        // If the activity is invalid or the fragment is detached, nothing else changes.
        if (!AppUtils3.isContextValid(fragment.activity) || !fragment.isAdded()) {
            return;
        }
        // A response without data or without the isNextPage flag is ignored entirely. The flag is
        // unboxed near the end, so it must be non-null to go on.
        if (response.getData() != null && response.getData().getIsNextPage() != null) {

            // A non-empty prefix is stored under prefix_url and committed synchronously.
            if (response.getData().getPrefixUrl() != null && !response.getData().getPrefixUrl().isEmpty()) {
                PrefsManager2 prefs = PrefsManager2.getInstance();
                String prefixUrl = response.getData().getPrefixUrl();
                ((SharedPreferences.Editor) prefs.editor).putString("prefix_url", prefixUrl);
                ((SharedPreferences.Editor) prefs.editor).commit();
            } else {
                // The report records whether the prefix was present at all and whether it was
                // present but empty, so null and empty can be told apart. The whole response is
                // attached as Gson JSON.
                String isPrefixAvailable = response.getData().getPrefixUrl() != null ? "true" : "false";
                String responseNull = (response.getData().getPrefixUrl() != null && response.getData().getPrefixUrl().isEmpty()) ? "true" : "false";
                Gson gson = new Gson();
                String jsonResponse = gson.toJson(response, TemplateListResponse.class);
                String errorLog = AppUtils3.buildPrefixErrorReport(Constants.PREFIX_URL_ERROR, tag,
                        isPrefixAvailable, responseNull, jsonResponse);

                if (FirebaseCrashlytics.getInstance() != null) {
                    FirebaseCrashlytics.getInstance().recordException(new Exception(errorLog));
                }

            }
            ArrayList<CatalogItem> items = response.getData().getData();
            // A null or empty card list is passed straight to handleNoNewItems.
            if (items != null && response.getData().getData().size() > 0) {
                // The adapter's loading flag is cleared only when cards actually arrive.
                fragment.adapter.isLoading = false;
                response.getData().getData().size();
                ArrayList<CatalogItem> fetched = response.getData().getData();
                ArrayList<CatalogItem> list = new ArrayList<>();
                ArrayList<CatalogItem> currList = fragment.cardList;
                // When nothing is shown yet, every fetched card is taken without a duplicate check
                // or image preload.
                if (currList.size() == 0) {
                    list.clear();
                    list.addAll(fetched);
                } else if (fetched != null && fetched.size() != 0) {
                    // keep only cards that are not shown yet and preload their sample images
                    for (CatalogItem next : fetched) {
                        // A fetched card is skipped if any shown card has an equal non-null JSON
                        // id. For example, with ids 3 and 5 shown, a fetched page of 5 and 7 keeps
                        // only 7. A card whose id is null never matches, so it is always added.
                        Integer nextId = next.getJsonId();
                        int exists = 0;
                        for (CatalogItem next2 : currList) {
                            if (next2 != null && next2.getJsonId() != null && next2.getJsonId().equals(nextId)) {
                                exists = 1;
                            }
                        }
                        if (exists == 0) {
                            list.add(next);
                            String sampleImage = next.getSampleImage();
                            // The image loader is created lazily on the fragment and reused for
                            // later pages. Only the sample images of newly kept cards are
                            // preloaded.
                            if (fragment.imageLoader == null) {
                                fragment.imageLoader = new ImageLoader(fragment.activity);
                            }
                            fragment.imageLoader.preloadImage(sampleImage, new ImageOptions(0), new ErrorHandler(0), LoadPriority.NORMAL);
                        }
                    }
                }
                ArrayList<CatalogItem> dataList2 = new ArrayList<>(list);
                // On page 1, an empty set of new cards goes to handleNoNewItems. On other pages,
                // the range is reported even when it holds zero cards.
                if (page.intValue() == 1) {
                    if (dataList2.size() > 0) {
                        dataList2.size();
                        // The start position is read before addAll. For example, 10 shown cards
                        // plus 4 new ones reports 4 inserted items starting at position 10.
                        int start = currList.size();
                        currList.addAll(dataList2);
                        FeaturedCardAdapter cardAdapter = fragment.adapter;
                        // The whole range of added cards is reported, starting at the old size.
                        cardAdapter.notifyItemRangeInserted(start, dataList2.size());
                    } else {
                        FeaturedFragment.handleNoNewItems(fragment, page, response.getData().getIsNextPage());
                    }
                } else {
                    int start = currList.size();
                    currList.addAll(dataList2);
                    FeaturedCardAdapter cardAdapter2 = fragment.adapter;
                    cardAdapter2.notifyItemRangeInserted(start, dataList2.size());
                }
            } else {
                FeaturedFragment.handleNoNewItems(fragment, page, response.getData().getIsNextPage());
            }
            // When another page exists, the next page is the current one plus one, so page 2
            // stores 3. Otherwise hasNextPage is cleared and nextPage keeps its old value.
            if (response.getData().getIsNextPage()) {
                fragment.adapter.nextPage = page.intValue() + 1;
                fragment.adapter.hasNextPage = true;
            } else {
                fragment.adapter.hasNextPage = false;
            }
        }
    }
}
