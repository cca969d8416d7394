/*
 * Fragment that shows a horizontal, paged list of catalog items fetched through a request queue.
 * loadPage sends a content request that carries the ShapeCropManager session token; without a
 * token it calls callGuestLogin instead. The listener objects built there report back, and
 * onLoadFinished removes loading placeholders and shows the error view when page 1 stays empty.
 * refreshList empties the list and reloads from page 1, while onLoadMore fetches later pages.
 * Views are bound in onCreateView and onViewCreated, and both onDestroy and onDetach drop the
 * adapter, helpers and view references.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DocumentFragment extends Fragment implements View.OnClickListener, LoadMoreListener {

    public static final int DEFAULT_TYPE = 0;
    public Activity activity;
    public RelativeLayout errorView;
    public ProgressBar errorProgressBar;
    public RelativeLayout emptyView;
    public RecyclerView recyclerView;
    public AppListAdapter adapter;
    /**
     * Backing list shared with the adapter. Its loading placeholders are null entries or items
     * whose image id is -11.
     */
    public ArrayList items;
    public TextView progressIndicator;
    public Gson gson;
    public CatalogSource presenter;
    public CropFragment userSettings;
    /**
     * Original image URL that onViewCreated compares against each item to preselect a match.
     */
    public String selectedImage;
    /**
     * Purchase state taken in onCreate. onResume compares it with the manager's current value and
     * redraws the list when it changed.
     */
    public boolean isPro;

    /**
     * Runs after a page loads or fails. It drops a trailing null placeholder, then an item with id
     * -11, and shows the error view if page 1 left the list empty. When refresh is set, it
     * re-enables the adapter's loading flag and posts AddLoadingItemTask to the RecyclerView's
     * queue.
     */
    public static void onLoadFinished(DocumentFragment documentFragment, int page, boolean refresh) {
        documentFragment.hideLoadingMore();
        documentFragment.removeLoadingItems();
        if (page == 1 && (documentFragment.items == null || documentFragment.items.size() == 0)) {
            documentFragment.showEmptyOrError();
        }
        if (refresh && documentFragment.recyclerView != null && documentFragment.adapter != null) {
            documentFragment.adapter.isLoading = Boolean.FALSE;
            documentFragment.recyclerView.post(new AddLoadingItemTask(documentFragment));
        }
    }

    /**
     * Clearing the adapter's listeners removes its references back to this fragment. A second call
     * does nothing more, because every step checks for null.
     */
    public final void releaseResources() { //Release all resources
        if (adapter != null) {
            adapter.itemListener = null;
            adapter.loadMoreListener = null;
            adapter = null;
        }
        if (presenter != null) {
            presenter = null;
        }
        if (userSettings != null) {
            userSettings = null;
        }
        if (gson != null) {
            gson = null;
        }
        if (items != null) {
            items.clear();
            items = null;
        }
    }

    /**
     * Requests a guest session with an empty JSON body. SessionTokenListener2 receives the same
     * page and refresh values the caller passed, and ErrorResponseListener receives the page.
     */
    public final void callGuestLogin(final int page, final boolean refresh) {

        try {
            String API_TO_CALL = "https://api.service.example/api/public/api/doLoginForGuest";
            // A non-empty guestLoginUrl from the manager replaces the built-in endpoint.
            if (ShapeCropManager.getInstance().guestLoginUrl != null && !ShapeCropManager.getInstance().guestLoginUrl.isEmpty()) {
                API_TO_CALL = ShapeCropManager.getInstance().guestLoginUrl;
            }
            String REQUEST_JSON = "{}";
            Log.i("fI", "API_TO_CALL: " + API_TO_CALL + "\nRequest:" + REQUEST_JSON);

            AdsRequest newApiRequest = new AdsRequest(
                    API_TO_CALL,
                    REQUEST_JSON,
                    LoginResponse2.class, null,
                    new SessionTokenListener2(this, page, refresh),
                    new ErrorResponseListener(this, page));
            // The request is queued only when the activity is usable and the fragment is attached.
            // Otherwise it is dropped without notice.
            if (AppUtils3.isContextUsable(activity) && isAdded()) {
                newApiRequest.setShouldCache(false);
                // Volley's DefaultRetryPolicy(60000, 1, 1f) means a 60 s timeout, one retry and a
                // backoff multiplier of 1, so the retry also waits 60 s.
                newApiRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1f));
                TypedHolder.getInstance(activity.getApplicationContext()).addRequest(newApiRequest);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * page is an Integer compared with 1 by unboxing, so a null page throws NullPointerException.
     * The progress text appears for refreshes or when page 1 is requested for an empty list.
     */
    public final void loadPage(boolean refresh, final Integer page) {
        if ((refresh || (page == 1 && items != null && items.size() == 0)) && progressIndicator != null)
            progressIndicator.setVisibility(View.VISIBLE);

        String token = ShapeCropManager.getInstance().sessionToken;
        if (token != null && token.length() != 0) {
            String API_TO_CALL = "https://api.service.example/api/public/api/getContentByCatalogId";
            String REQUEST_JSON;

            CatalogInfo2 catalogInfo = new CatalogInfo2();
            catalogInfo.setCatalogId(ShapeCropManager.getInstance().shapeSubCatId);
            // Each page asks for 20 items from the catalog whose id is shapeSubCatId.
            catalogInfo.setItemCount(20);
            catalogInfo.setPage(page);
            if (gson == null)
                gson = new Gson();
            REQUEST_JSON = gson.toJson(catalogInfo, CatalogInfo2.class);
            if (ShapeCropManager.getInstance().contentUrl != null && !ShapeCropManager.getInstance().contentUrl.isEmpty()) {
                API_TO_CALL = ShapeCropManager.getInstance().contentUrl;
            }

            Map<String, String> h = new HashMap<>();
            h.put("Authorization", "Bearer " + token);
            // hasMoreData is set to false before the request goes out.
            if (adapter != null) {
                adapter.hasMoreData = Boolean.FALSE;
            }
            AdsRequest newApiRequest = new AdsRequest(
                    API_TO_CALL,
                    REQUEST_JSON,
                    ContentResponse.class, h,
                    new AppListResponseListener(this, page),
                    new ErrorResponseListener2(this, page, refresh));
            if (AppUtils3.isContextUsable(activity)) {
                newApiRequest.addExtra("api_name", API_TO_CALL);
                newApiRequest.addExtra("request_json", REQUEST_JSON);
                newApiRequest.setShouldCache(true);
                // The cached entry for this request's key is soft-expired (second argument false),
                // so Volley refreshes it from the network. Because setShouldCache is true, the new
                // reply can still be stored.
                TypedHolder.getInstance(activity.getApplicationContext()).getRequestQueue().getCache().invalidate(newApiRequest.getCacheKey(), false);
                newApiRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1f));
                TypedHolder.getInstance(activity.getApplicationContext()).addRequest(newApiRequest);
            }
        } else callGuestLogin(page, refresh);
    }

    /**
     * Hides the error and empty views and the progress bar. It does nothing unless all three views
     * are bound.
     */
    public final void showErrorView() {
        if (errorView != null && emptyView != null && errorProgressBar != null) {
            errorView.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
            errorProgressBar.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Removes one loading item with image id -11 from the last or second-to-last position. For
     * example, with 5 items where index 3 has id -11 and index 4 does not, index 3 is removed and
     * the adapter is notified at 3. Any exception, such as one from a null adapter, is printed and
     * ignored.
     */
    public final void removeLoadingItems() {
        try {
            if (items != null) {
                int s = items.size();
                if (s > 0 && items.get(s - 1) != null && ((SearchResponse.ImageItem) items.get(s - 1)).getImgId() != null && ((SearchResponse.ImageItem) items.get(s - 1)).getImgId() == -11) {
                    items.remove(s - 1);
                    // After the removal, the new size equals the removed index, so it is the
                    // position to report.
                    adapter.notifyItemRemoved(items.size());
                } else if (s > 1 && items.get(s - 2) != null && ((SearchResponse.ImageItem) items.get(s - 2)).getImgId() != null && ((SearchResponse.ImageItem) items.get(s - 2)).getImgId() == -11) {
                    items.remove(s - 2);
                    adapter.notifyItemRemoved(s - 2);
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Hides the progress text. When BundleUtils.getFromEnd(items, 1) returns null, it removes the
     * last entry and notifies the adapter at that former index.
     */
    public final void hideLoadingMore() {
        if (progressIndicator != null)
            progressIndicator.setVisibility(View.GONE);
        if (items != null && items.size() > 0 && BundleUtils.getFromEnd(items, 1) == null && adapter != null) {
            try {
                items.remove(items.size() - 1);
                adapter.notifyItemRemoved(items.size());
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    /**
     * Empties the list, sets the adapter back to page 1, scrolls to the start and loads page 1
     * with refresh set. The size is read before clear() so the removal notice covers every row;
     * for example, 40 items give the range (0, 40).
     */
    public final void refreshList() {
        int page = 1;
        if (items != null) {
            int size = items.size();
            items.clear();
            if (adapter != null) {
                adapter.currentPage = page;
                adapter.notifyItemRangeRemoved(0, size);
            }
        } else {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        if (recyclerView != null)
            recyclerView.smoothScrollToPosition(0);
        loadPage(true, page);
    }

    /**
     * The click listener and the adapter are detached from their views before the references are
     * dropped. This keeps those views from still pointing at this fragment or the adapter.
     */
    public final void clearViews() {
        if (emptyView != null) {
            emptyView = null;
        }
        if (errorView != null) {
            errorView.setOnClickListener(null);
            errorView = null;
        }
        if (errorProgressBar != null) {
            errorProgressBar = null;
        }
        if (recyclerView != null) {
            recyclerView.setAdapter(null);
            recyclerView = null;
        }
        if (progressIndicator != null) {
            progressIndicator = null;
        }
    }

    /**
     * With a null or empty list, it shows the error view and keeps the empty view hidden. With
     * items present, it hides both.
     */
    public final void showEmptyOrError() {
        if (items == null || items.size() == 0) {
            if (errorView != null && errorProgressBar != null && emptyView != null) {
                errorView.setVisibility(View.VISIBLE);
                errorProgressBar.setVisibility(View.INVISIBLE);
                emptyView.setVisibility(View.GONE);
            }
        } else {
            showErrorView();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host context to be an Activity; any other Context throws
        // ClassCastException.
        this.activity = (Activity) context;
    }

    @Override
    public void onClick(View v) {
        // Tapping the error view shows its spinner and reloads from page 1.
        if (v.getId() == ViewIds3.errorView) {
            if (errorProgressBar != null)
                errorProgressBar.setVisibility(View.VISIBLE);
            refreshList();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isPro = ShapeCropManager.getInstance().isPurchased;
        userSettings = ShapeCropManager.getInstance().cropFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.ob_cs_fragment_shape, container, false);
        recyclerView = view.findViewById(ViewIds3.horiShapeListView);
        errorView = view.findViewById(ViewIds3.errorView);
        emptyView = view.findViewById(ViewIds3.emptyView);
        progressIndicator = view.findViewById(ViewIds3.txtProgressIndicator);
        // A new list is created for each view. onViewCreated passes this same list to the adapter.
        items = new ArrayList<>();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onDetach runs the same two steps. Their null checks make the second pass do nothing.
        releaseResources();
        clearViews();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        releaseResources();
        clearViews();
    }

    @Override
    public void onLoadMore(int page, Boolean isRemoteData) {
        if (recyclerView != null)
            recyclerView.post(new LoadMoreRunnable(this, 0));

        if (isRemoteData) {
            Log.e("fI", "Load More -> ");
            // Remote data loads the next page without refresh. Otherwise LoadMoreRunnable mode 1
            // is posted instead.
            loadPage(false, page);
        } else {
            Log.i("fI", "Do nothing");
            if (recyclerView != null)
                recyclerView.post(new LoadMoreRunnable(this, 1));
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (isPro != ShapeCropManager.getInstance().isPurchased) {
            isPro = ShapeCropManager.getInstance().isPurchased;
            if (adapter != null)
                adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView labelError = view.findViewById(ViewIds3.labelError);
        errorProgressBar = view.findViewById(ViewIds3.errorProgressBar);
        if (labelError != null)
            labelError.setText(String.format(getString(StringIds3.ob_cs_err_error_list), getString(StringIds3.app_name)));
        if (errorView != null)
            errorView.setOnClickListener(this);

        if (AppUtils3.isContextUsable(activity) && recyclerView != null && items != null) {
            // 0 = horizontal orientation
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity, 0, false);
            recyclerView.setLayoutManager(layoutManager);
            adapter = new AppListAdapter(new ImageLoader(activity), activity, recyclerView, items);
            String selectedImage = this.selectedImage;
            // -1 means nothing is selected, and the scan keeps only the first match.
            adapter.selectedPosition = -1;
            if (selectedImage != null && !selectedImage.isEmpty() && adapter.items != null && adapter.items.size() > 0) {
                for (int i = 0; i < adapter.items.size(); i++) {
                    SearchResponse.ImageItem imageItem = (SearchResponse.ImageItem) adapter.items.get(i);
                    if (imageItem != null && imageItem.getOriginalImg() != null && !imageItem.getOriginalImg().isEmpty() && imageItem.getOriginalImg().equals(selectedImage)) {
                        adapter.selectedPosition = i;
                        break;
                    }
                }
            }
            recyclerView.setAdapter(adapter);
            if (adapter != null) {
                adapter.clickListener = new TypedHolder(this, 25);
                adapter.itemListener = new BlobData(this, 24);
                adapter.loadMoreListener = this;
            }
        }

        refreshList();
    }


}
