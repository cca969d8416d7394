/*
 * Shows a vertically scrolling list of catalog items that are loaded page by page from the
 * network. onViewCreated sets up the views and adapter and then calls refresh, which clears the
 * list and asks for page 1. loadPage sends an authorized request when a token is stored; without
 * one, it asks for a token first and hands the page index and progress flag on to the token
 * listeners. The listeners, the adapter and posted runnables share the items list with this
 * fragment, and placeholder rows in it are removed by hideLoading and removeLoadingItemAtEnd.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.DefaultRetryPolicy;
import com.bg.resumemaker.R;
import com.google.gson.Gson;
import com.ui.activity.EditActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class SampleImageListFragment extends BaseFragment2
        implements LoadMoreListener {
    public static final int FIRST_PAGE_INDEX = 0;
    /**
     * This list object is also passed to the adapter, so changes here must be followed by adapter
     * notifications. A null last entry or an entry with jsonId -11 marks a placeholder row.
     */
    public final ArrayList<CatalogItem> items = new ArrayList<>();
    public int orientation = 0;
    public CatalogItem pendingItem;
    public FeaturedCardAdapter adapter;
    public RecyclerView recyclerView;
    public RelativeLayout rootView;
    public SwipeRefreshLayout swipeRefresh;
    public ImageView scrollTopButton;
    public RelativeLayout errorView;
    public ProgressBar errorProgress;
    /**
     * Reset by refresh and set true in updateList when first-page items are inserted.
     */
    public boolean hasReachedEnd;
    /**
     * Parsed from a string resource in onAttach; Integer.valueOf throws NumberFormatException if
     * that text is not an integer.
     */
    public int subCategoryId;
    public Handler handler;
    /**
     * Created in onCreate and removed from the handler in onDestroy, so once the fragment is
     * destroyed it can no longer run from that handler.
     */
    public SampleListRunnable pendingRunnable;
    // bundle
    public int catalogId;
    public Gson gson;
    public String backgroundImage;
    public Activity activity;
    /**
     * Purchase state saved in onCreate; onResume compares it with the current state to decide
     * whether to redraw.
     */
    public boolean isCacheEnabled;
    public boolean isLoading;


    public SampleImageListFragment() {
        String tag = Constants.TAG;
        hasReachedEnd = false;
        subCategoryId = 0;
        isCacheEnabled = false;
    }

    /**
     * The argument keys here must match those read in onCreate; is_featured is always 0 and is
     * read there without being used.
     */
    public static SampleImageListFragment newInstance(int orientation, int catalogId, String backgroundImage) {
        SampleImageListFragment fragment = new SampleImageListFragment();
        Bundle args = new Bundle();
        args.putString("bg_image_res", backgroundImage);
        args.putInt("orientation", orientation);
        args.putInt("catalog_id", catalogId);
        args.putInt("is_featured", 0);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.activity = baseActivity;
        subCategoryId = Integer.valueOf(getString(R.string.sticker_sub_cat_id));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken before the arguments are read, so onResume can later detect a purchase made while
        // the fragment was paused.
        isCacheEnabled = PurchaseManager.getInstance().isPurchased();
        gson = new Gson();
        Bundle bundleArgs = getArguments();
        if (bundleArgs != null) {
            this.backgroundImage = bundleArgs.getString("bg_image_res");
            String tag = Constants.TAG;
            orientation = bundleArgs.getInt("orientation", 0);
            catalogId = bundleArgs.getInt("catalog_id");
            bundleArgs.getInt("is_featured");
        }
        // The no-argument Handler binds to the looper of the current thread, which is the main
        // thread during onCreate.
        handler = new Handler();
        pendingRunnable = new SampleListRunnable(this, 1);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container adds the returned view itself.
        View rootView = inflater.inflate(R.layout.fragment_sample_img_list, container, false);
        this.rootView = rootView.findViewById(R.id.rootView);
        recyclerView = rootView.findViewById(R.id.listAllImgByCat);
        swipeRefresh = rootView.findViewById(R.id.swipeRefresh);
        // Pull-to-refresh is turned off for the user; the spinner is still shown from code through
        // setRefreshing.
        swipeRefresh.setEnabled(false);
        scrollTopButton = rootView.findViewById(R.id.btnBottomTop);
        errorView = rootView.findViewById(R.id.errorView);
        TextView labelError = rootView.findViewById(R.id.labelError);
        errorProgress = rootView.findViewById(R.id.errorProgressBar);
        // Fills the error text's format argument with the app name.
        labelError.setText(
                String.format(
                        getString(R.string.err_error_list), getString(com.bg.resumemaker.R.string.app_name)));
        return rootView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        swipeRefresh.setColorSchemeColors(
                ColorUtils.getColor(activity, R.color.colorStart),
                ColorUtils.getColor(activity, R.color.colorAccent),
                ColorUtils.getColor(activity, R.color.colorEnd));
        swipeRefresh.setOnRefreshListener(
                () ->
                        {refresh();});
        scrollTopButton.setOnClickListener(view14 ->
                recyclerView.scrollToPosition(0));
        // Tapping the error view asks for page 1 again with the spinner forced on.
        errorView.setOnClickListener(
                (view15) ->
                        loadPage(1, true));
        // Cleared before the adapter is built on this same list, so a recreated view does not
        // start with stale rows.
        items.clear();
        LinearLayoutManager layout = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layout);
        adapter =
                new FeaturedCardAdapter(
                        new ImageLoader(activity.getApplicationContext()), activity, recyclerView, items);

        recyclerView.setAdapter(adapter);

        adapter.itemClickListener = new Dispatcher(this, 7);

        adapter.itemActionListener = new BlobData(this, 8);
        // The adapter calls onLoadMore on this fragment when it needs another page.
        adapter.loadMoreListener = this;
        // Loads the first page as soon as the views are ready.
        refresh();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removes any queued run of the pending runnable before dropping the handler and runnable
        // references.
        if (handler != null && pendingRunnable != null) {
            handler.removeCallbacks(pendingRunnable);
            handler = null;
            pendingRunnable = null;
        }
        if (activity != null) activity = null;
        if (gson != null) gson = null;
        if (backgroundImage != null) backgroundImage = null;
    }

    @Override
    public final void onDestroyView() {
        // Detaches the adapter and clears listeners and view fields so the old views can be
        // released while the fragment object lives on; the next onCreateView and onViewCreated
        // rebuild them.
        super.onDestroyView();
        if (recyclerView != null) {
            recyclerView.setAdapter(null);
            recyclerView = null;
        }
        if (adapter != null) {
            adapter.itemClickListener = null;
            adapter.loadMoreListener = null;
            adapter = null;
        }
        if (swipeRefresh != null) {
            swipeRefresh.setOnRefreshListener(null);
            swipeRefresh = null;
        }
        if (scrollTopButton != null) {
            scrollTopButton.setOnClickListener(null);
            scrollTopButton = null;
        }
        if (errorView != null) {
            errorView.setOnClickListener(null);
            errorView = null;
        }
        if (errorProgress != null) errorProgress = null;
        if (pendingItem != null) pendingItem = null;
        if (items != null) items.clear();
        if (rootView != null) {
            // Empties the root layout before the reference is dropped.
            rootView.removeAllViews();
            rootView = null;
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }

    public final void refresh() {
        // The list is cleared and the adapter notified before the request is sent, so the view
        // never shows rows that are no longer in the list.
        items.clear();
        hasReachedEnd = false;
        if (adapter != null) adapter.notifyDataSetChanged();
        loadPage(1, false);
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    public final void loadPage(Integer pageIndex, Boolean showProgress) {
        // Placeholder rows are removed before a new request, so the end of the list never holds
        // two of them.
        removeLoadingItemAtEnd();
        String token = PurchaseManager.getInstance().getToken();
        // A null or empty token sends the token request instead, and this method returns without
        // building a catalog request.
        if (token == null || token.length() == 0) {
            loadDefaultData(pageIndex, showProgress);
            return;
        }
        // The request body asks for page pageIndex, 10 items per page, with last sync time "0" and
        // a cache flag of 1 or 0 from PurchaseManager.
        CatalogInfo catalogInfo = new CatalogInfo();
        catalogInfo.setPage(pageIndex);
        catalogInfo.setCatalogId(catalogId);
        catalogInfo.setItemCount(10);
        catalogInfo.setSubCategoryId(subCategoryId);
        catalogInfo.setLastSyncTime("0");
        catalogInfo.setIsCacheEnable(
                PurchaseManager.getInstance().isCacheEnabled() ? 1 : 0);

        String data = gson.toJson(catalogInfo, CatalogInfo.class);
        // The spinner appears when asked for, or on page 1 with an empty list; loadPage(2, false)
        // with items already shown leaves it off.
        if (showProgress || (pageIndex == 1 && items.size() == 0)) {
            if (swipeRefresh != null) swipeRefresh.setRefreshing(true);
        }
        if (adapter != null) {
            // The adapter is told another page may follow before each request goes out.
            adapter.hasNextPage = true;
        }
        HashMap<String, String> header = new HashMap<>();
        // The stored token is sent as a Bearer Authorization header.
        header.put("Authorization", "Bearer ".concat(token));
        AdsRequest jsonObjectRequestNew =
                new AdsRequest(
                        Constants.catalogUrl,
                        data,
                        TemplateListResponse.class,
                        header,
                        new TemplateResponseListener(this, pageIndex),
                        new TemplateErrorListener(this, pageIndex, showProgress));

        jsonObjectRequestNew.putParam("api_name", Constants.catalogUrl);
        jsonObjectRequestNew.putParam("request_json", data);
        jsonObjectRequestNew.setShouldCache(true);

        // With caching on, the request enables its cache; otherwise Volley's invalidate with
        // fullExpire false only soft-expires any stored response for this request's cache key.
        if (PurchaseManager.getInstance().isCacheEnabled()) {
            jsonObjectRequestNew.enableCaching();
        } else {
            TypedHolder.getInstance(activity.getApplicationContext()).getRequestQueue().getCache().invalidate(jsonObjectRequestNew.getCacheKey(), false);
        }

        // DefaultRetryPolicy with one retry and a backoff multiplier of 1.0 makes at most two
        // attempts, both with the same timeout.
        jsonObjectRequestNew.setRetryPolicy(
                new DefaultRetryPolicy(
                        Constants.TIMEOUT.intValue(),
                        1,
                        1.0F));

        TypedHolder.getInstance(activity).addRequest(jsonObjectRequestNew);
    }

    /**
     * Sends an empty JSON body with no headers to the token URL, with caching off. The request is
     * queued only when the activity is valid and the fragment is added; otherwise nothing is sent
     * and no listener runs.
     */
    public final void loadDefaultData(int pageIndex, final Boolean showProgress) {
        final String url = Constants.TOKEN_URL;
        AdsRequest jsonObjectRequestNew =
                new AdsRequest(
                        url,
                        "{}",
                        TokenResponse.class,
                        null,
                        new TokenResponseListener(this, pageIndex, showProgress),
                        new TokenErrorListener(this, pageIndex));

        if (AppUtils3.isContextValid(activity) && isAdded()) {
            jsonObjectRequestNew.setShouldCache(false);
            jsonObjectRequestNew.setRetryPolicy(
                    new DefaultRetryPolicy(
                            Constants.TIMEOUT.intValue(),
                            1,
                            1.0F));
            TypedHolder.getInstance(activity).addRequest(jsonObjectRequestNew);
        }
    }

    /**
     * Static so listener classes can drive it with a fragment reference. It hides the spinner and
     * removes placeholders; for page 1 with an empty list it shows the error view with its spinner
     * hidden, so a tap retries. When finishLoading is true, it clears the adapter's loading flag
     * and posts runnable mode 0 to the recycler.
     */
    public static void updateList(SampleImageListFragment fragment, int pageIndex, boolean finishLoading) {
        fragment.hideLoading();
        fragment.removeLoadingItemAtEnd();

        if (pageIndex == 1) {
            ArrayList<CatalogItem> items = fragment.items;
            if (items == null || items.size() == 0) {
                ArrayList<CatalogItem> itemsModels = new ArrayList<>();
                ImageListWrapper imgList = fragment.gson.fromJson(fragment.backgroundImage, ImageListWrapper.class);
                // The image list is only read here; no items are taken from it.
                if (null != imgList && imgList.getImageList() != null) {
                    imgList.getImageList().size();
                }
                if (itemsModels.size() > 0) {
                    items.addAll(itemsModels);
                    FeaturedCardAdapter adapter = fragment.adapter;
                    // Notifies at the adapter list's current size.
                    adapter.notifyItemInserted(adapter.items.size());
                    fragment.hasReachedEnd = true;
                } else {
                    if (items != null && items.size() != 0) {
                        if (fragment.errorView != null && fragment.errorProgress != null) {
                            fragment.errorView.setVisibility(View.GONE);
                            fragment.errorProgress.setVisibility(View.GONE);
                        }
                    } else {
                        if (fragment.errorView != null && fragment.errorProgress != null) {
                            fragment.errorView.setVisibility(View.VISIBLE);
                            fragment.errorProgress.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
        if (finishLoading) {
            fragment.adapter.isLoading = Boolean.FALSE;
            // Posting runs the runnable on a later pass of the main looper, outside the current
            // call.
            fragment.recyclerView.post(new SampleListRunnable(fragment, 0));
        }
    }

    /**
     * Stops the spinner, then drops a trailing null placeholder. With five items and a null last
     * one, index 4 is removed and notifyItemRemoved(4) is sent, since the new size equals the old
     * index.
     */
    public final void hideLoading() {
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }
        if (items.size() > 0 && ListFactory.getFromEnd(items, 1) == null) {
            try {
                items.remove(items.size() - 1);
                adapter.notifyItemRemoved(items.size());
            } catch (Throwable e) {
                // Errors from the removal or the notification are printed, not thrown, so a failed
                // removal does not stop the load flow.
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onLoadMore(int pageIndex, Boolean isTemplate) {
        // Runnable mode 2 is posted first in every case; mode 3 is posted only when no template
        // page is loaded.
        recyclerView.post(new SampleListRunnable(this, 2));

        if (isTemplate) {
            // Template pages use the normal loader with the spinner off, since the list already
            // has rows.
            loadPage(pageIndex, false);
        } else {
            recyclerView.post(new SampleListRunnable(this, 3));
        }
    }

    /**
     * Checks the last row first, then the row before it, for jsonId -11, and removes at most one
     * such row per call.
     */
    public final void removeLoadingItemAtEnd() {
        final ArrayList<CatalogItem> items = this.items;
        try {

            // getJsonId is compared only after a null check, since == -11 unboxes the value. With
            // six items and the last at -11, index 5 is removed and notifyItemRemoved(5) is sent.
            if (items.size() > 0 && items.get(items.size() - 1) != null && items.get(items.size() - 1).getJsonId() != null && items.get(items.size() - 1).getJsonId() == -11) {
                items.remove(items.size() - 1);
                adapter.notifyItemRemoved(items.size());
            } else if (items.size() > 1 && items.get(items.size() - 2) != null && items.get(items.size() - 2).getJsonId() != null && items.get(items.size() - 2).getJsonId() == -11) {
                // With six items and index 4 at -11, index 4 is removed; the size becomes 5 and
                // notifyItemRemoved(4) points at the removed row.
                items.remove(items.size() - 2);
                adapter.notifyItemRemoved(items.size() - 1);
            }
        } catch (Throwable thr) {
            thr.printStackTrace();
        }
    }

    /**
     * Opens EditActivity with the sample's JSON, image, size and multi-image data, plus this
     * fragment's orientation, as extras. Nothing opens when the activity is not valid, and any
     * exception is printed instead of thrown.
     */
    public final void openEditor(
            int isOfflineData, int cid, String json, String imagePath, float jsonWidth, float jsonHeight, String multipleImagesObj, ArrayList multipleImagesItem) {
        try {
            if (AppUtils3.isContextValid(activity)) {
                Intent intent = new Intent(activity, EditActivity.class);
                intent.putExtra("orientation", orientation);
                intent.putExtra("json_obj", json);
                intent.putExtra("is_offline", isOfflineData);
                intent.putExtra("json_id", cid);
                intent.putExtra("sample_img", imagePath);
                intent.putExtra("sample_width", jsonWidth);
                intent.putExtra("sample_height", jsonHeight);
                intent.putExtra("multiple_images_obj", multipleImagesObj);
                intent.putExtra("multiple_img_sequence", multipleImagesItem);
                startActivity(intent);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        PurchaseManager.getInstance().isPurchased();
        // Redraws all rows only when the purchase state differs from the saved value, and then
        // saves the new value.
        if (PurchaseManager.getInstance().isPurchased() != isCacheEnabled) {
            isCacheEnabled = PurchaseManager.getInstance().isPurchased();
            if ((adapter != null))
                adapter.notifyDataSetChanged();
        }
    }
}
