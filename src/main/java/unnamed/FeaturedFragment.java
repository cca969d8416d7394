/*
 * Loads pages of templates into a vertical list and keeps the centre spinner, the swipe spinner,
 * the empty view and the error view in step with each request. loadPage builds a JSON body and
 * sends it with a bearer token. Failures go through onPageError, which may store a new token or
 * call requestToken, and then asks for the same page again. The adapter's isLoading flag is set
 * before each send and reset by showLoadError or handleNoNewItems, and onLoadMore drives the later
 * pages. cardList is shared with the adapter, so clearing it while an adapter is attached needs a
 * notifyDataSetChanged, as reload does.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.VolleyError;
import com.bg.resumemaker.R;
import com.google.gson.Gson;
import com.ui.activity.EditActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * FEATURED tab of the main screen: the server's featured templates (getContentByCatalogId with
 * catalog id 0 and the app's sub-category), ten a page, loaded over Volley with the guest session
 * token; without a token one is requested first. Pages are taken by FeaturedCardListener. A tap on
 * a card goes through Dispatcher kind 16 (pro cards open the premium screen, others the main
 * screen's interstitial), which stores the card in catalogItem; the main screen then calls
 * openTemplate.
 */
public class FeaturedFragment extends BaseFragment2 implements LoadMoreListener {
    public static final String TAG = "FeaturedFragment";
    /** Catalog id asked for: 0 stands for no single catalog, the featured templates. */
    public static final int FEATURED_CATALOG_ID = 0;
    public static final int PAGE_SIZE = 10;

    /**
     * Set in onAttach and nulled in onDestroy. Every load and reply checks it with
     * AppUtils3.isContextValid before using it.
     */
    public Activity activity;
    public Gson gson;
    public ImageLoader imageLoader;
    public FeaturedCardAdapter adapter;
    /** The cards shown; the adapter is built over this same list. */
    public final ArrayList<CatalogItem> cardList = new ArrayList<>();
    /** The card last tapped; the main screen opens it once the interstitial is done. */
    public CatalogItem catalogItem;

    /** Card taps are ignored while true; unblockRunnable clears it 500 ms after a tap. */
    public boolean clickBlocked = false;
    /**
     * Created in onCreate. In onDestroy any pending unblockRunnable is removed from it before both
     * are dropped.
     */
    public Handler handler;
    public Runnable unblockRunnable;

    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public RelativeLayout errorView;
    public RelativeLayout emptyView;
    public ProgressBar progressBar;

    /**
     * Read from a string resource in onAttach and sent as the sub-category of every page request.
     */
    public int subCategoryId = 0;
    /**
     * Passed unchanged to the editor as the "orientation" extra in openTemplate.
     */
    public int orientation = Constants.CATALOG_PAGE_TYPE;
    /** Purchase state seen last; onResume redraws the cards when it changes. */
    public boolean isPurchased = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Takes the base class's activity, which is the context used by every request, image
        // loader and intent below.
        this.activity = baseActivity;
        // The resource must hold a plain integer, or valueOf throws NumberFormatException.
        subCategoryId = Integer.valueOf(getString(R.string.sticker_sub_cat_id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A snapshot taken here lets onResume notice a purchase made while the fragment was out of
        // view.
        isPurchased = PrefsManager2.getInstance().isPurchased();
        gson = new Gson();
        handler = new Handler();
        // Only clears the flag. Whoever blocks taps must post this runnable on handler with the
        // 500 ms delay.
        unblockRunnable = () -> clickBlocked = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_featured_list, container, false);
        recyclerView = view.findViewById(R.id.listAllImgByCat);
        swipeRefresh = view.findViewById(R.id.swipeRefresh);
        // Pull-to-refresh is off; the spinner is only shown from code.
        swipeRefresh.setEnabled(false);
        errorView = view.findViewById(R.id.errorView);
        emptyView = view.findViewById(R.id.emptyView);
        progressBar = view.findViewById(R.id.progressBar);
        TextView labelError = view.findViewById(R.id.labelError);
        // The error text takes the app name as its only format argument.
        labelError.setText(String.format(getString(R.string.err_error_list), getString(R.string.app_name)));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        swipeRefresh.setColorSchemeColors(
                ColorUtils.getColor(activity, R.color.colorStart),
                ColorUtils.getColor(activity, R.color.colorAccent),
                ColorUtils.getColor(activity, R.color.colorEnd));
        // Tapping the error view loads the list again from page 1.
        errorView.setOnClickListener(v -> reload());

        // cardList outlives the view, so any cards left from an earlier view are dropped before a
        // new adapter reads the list.
        cardList.clear();
        imageLoader = new ImageLoader(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        adapter = new FeaturedCardAdapter(new ImageLoader(activity.getApplicationContext()), activity, recyclerView, cardList);
        recyclerView.setAdapter(adapter);
        // Both listeners keep this fragment so that taps and card actions can call back into it.
        // Kinds 16 and 9 select which handling they perform.
        adapter.itemClickListener = new Dispatcher(this, 16);
        adapter.itemActionListener = new BlobData(this, 9);
        adapter.loadMoreListener = this;
        // The first page is asked for as soon as the list exists, with the spinner forced on.
        loadPage(1, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Comparing against the stored snapshot means a purchase made elsewhere rebinds every card
        // once. An unchanged flag costs nothing.
        if (PrefsManager2.getInstance().isPurchased() != isPurchased) {
            isPurchased = PrefsManager2.getInstance().isPurchased();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the adapter and dropping its listeners keeps the recycler and adapter from
        // holding the old view tree, and keeps the adapter from holding this fragment, after the
        // view is destroyed.
        if (recyclerView != null) {
            recyclerView.setAdapter(null);
            recyclerView = null;
        }
        if (adapter != null) {
            adapter.itemClickListener = null;
            adapter.itemActionListener = null;
            adapter.loadMoreListener = null;
            adapter = null;
        }
        if (errorView != null) {
            errorView.setOnClickListener(null);
            errorView = null;
        }
        swipeRefresh = null;
        emptyView = null;
        progressBar = null;
        // The next onViewCreated loads from page 1 again.
        cardList.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null && unblockRunnable != null) {
            handler.removeCallbacks(unblockRunnable);
        }
        handler = null;
        unblockRunnable = null;
        activity = null;
    }

    /**
     * Clears the list and loads it again from page 1 with the spinner shown.
     */
    public final void reload() {
        cardList.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        hideErrorView();
        hideEmptyView();
        loadPage(1, true);
    }

    /**
     * Asks the server for one page of featured templates. Without a stored session token the token
     * is requested first, and the same page follows.
     */
    public final void loadPage(Integer page, Boolean showProgress) {
        // Nothing is sent once the fragment is detached or its activity can no longer be used.
        if (!AppUtils3.isContextValid(activity) || !isAdded()) {
            return;
        }
        String token = PrefsManager2.getInstance().getSessionToken();
        // An empty token counts as none. requestToken calls loadPage again with the same page and
        // flag once a token is stored.
        if (token == null || token.length() == 0) {
            requestToken(page, showProgress);
            return;
        }
        CatalogInfo catalogInfo = new CatalogInfo();
        catalogInfo.setPage(page);
        catalogInfo.setCatalogId(FEATURED_CATALOG_ID);
        catalogInfo.setItemCount(PAGE_SIZE);
        catalogInfo.setSubCategoryId(subCategoryId);
        catalogInfo.setLastSyncTime("0");
        // The cache preference is sent as 1 or 0.
        catalogInfo.setIsCacheEnable(PrefsManager2.getInstance().isCacheEnabled() ? 1 : 0);
        String data = gson.toJson(catalogInfo, CatalogInfo.class);

        // The spinner also shows for page 1 on an empty list, even when showProgress is false. For
        // example, loadPage(1, false) on an empty list shows it, while loadPage(3, false) does
        // not.
        if (showProgress || (page == 1 && cardList.isEmpty())) {
            showProgressBar();
        }
        if (adapter != null) {
            // Marks a request as in flight. showLoadError and handleNoNewItems reset it.
            adapter.isLoading = true;
        }
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer ".concat(token));
        // A success goes to FeaturedCardListener together with the page number. An error goes to
        // onPageError with the same page and flag, so a retry repeats the same request.
        AdsRequest request = new AdsRequest(Constants.catalogUrl, data, TemplateListResponse.class, headers,
                new FeaturedCardListener(this, Constants.catalogUrl, page),
                error -> onPageError(error, page, showProgress));
        request.putParam("api_name", Constants.catalogUrl);
        request.putParam("request_json", data);
        // Volley may store the answer in both branches below. The cache preference only decides
        // whether the stored answer is used or merely soft-expired.
        request.setShouldCache(true);
        if (PrefsManager2.getInstance().isCacheEnabled()) {
            request.enableCaching();
        } else {
            // Without caching the stored answer for this key is only soft-expired: Volley keeps it
            // but refreshes it from the network.
            TypedHolder.getInstance(activity.getApplicationContext()).getRequestQueue().getCache().invalidate(request.getCacheKey(), false);
        }
        // At most one retry. With a multiplier of 1.0, Volley doubles the timeout for that retry.
        request.setRetryPolicy(new DefaultRetryPolicy(Constants.TIMEOUT.intValue(), 1, 1.0f));
        TypedHolder.getInstance(activity).addRequest(request);
    }

    /**
     * Requests a guest session token; once stored, the given page is loaded.
     */
    public final void requestToken(Integer page, Boolean showProgress) {
        // The token request sends an empty JSON object and no headers.
        AdsRequest request = new AdsRequest(Constants.TOKEN_URL, "{}", TokenResponse.class, null,
                response -> {
                    TokenResponse tokenResponse = (TokenResponse) response;
                    // A missing response body or a missing token yields null, which is treated as
                    // a failed load.
                    String token = tokenResponse != null && tokenResponse.getResponse() != null
                            ? tokenResponse.getResponse().getSessionToken() : null;
                    // The fragment may have left while the request was out, so the UI is touched
                    // only if it is still attached.
                    if (AppUtils3.isContextValid(activity) && isAdded()) {
                        if (token != null && token.length() > 0) {
                            PrefsManager2.getInstance().setSessionToken(token);
                            loadPage(page, showProgress);
                        } else {
                            showLoadError();
                        }
                    }
                },
                error -> {
                    if (AppUtils3.isContextValid(activity) && isAdded()) {
                        showLoadError();
                    }
                });
        // If the fragment is already gone, the request is built but never sent.
        if (AppUtils3.isContextValid(activity) && isAdded()) {
            // The token answer is never cached, so each call reaches the server.
            request.setShouldCache(false);
            request.setRetryPolicy(new DefaultRetryPolicy(Constants.TIMEOUT.intValue(), 1, 1.0f));
            TypedHolder.getInstance(activity).addRequest(request);
        }
    }

    /**
     * A 401 answer carries a fresh token as its error cause: it is stored and the page asked again.
     * A 400 answer means the token is no longer accepted: a new one is requested. Any other error
     * ends the load.
     */
    public final void onPageError(VolleyError error, Integer page, Boolean showProgress) {
        if (!AppUtils3.isContextValid(activity) || !isAdded()) {
            return;
        }
        // Only an ApiError is examined for a code. Errors of any other class go straight to
        // showLoadError.
        if (error instanceof ApiError) {
            ApiError apiError = (ApiError) error;
            Integer code = apiError.getCode();
            // Example: a 401 whose cause is "abc" stores abc as the token and calls loadPage
            // again. A 401 with an empty cause falls through to showLoadError.
            if (code != null && code == 401) {
                String newToken = apiError.getErrCause();
                if (newToken != null && !newToken.isEmpty()) {
                    PrefsManager2.getInstance().setSessionToken(newToken);
                    loadPage(page, showProgress);
                    return;
                }
            } else if (code != null && code == 400) {
                requestToken(page, showProgress);
                return;
            }
        }
        showLoadError();
    }

    /**
     * Ends a failed load: the spinner stops, and the error view shows when no card is listed.
     */
    public final void showLoadError() {
        hideProgressBar();
        if (adapter != null) {
            adapter.isLoading = false;
        }
        // When cards are already listed, a failed later page leaves them in place and shows no
        // error view.
        if (cardList.isEmpty()) {
            hideEmptyView();
            if (errorView != null) {
                errorView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * A page brought no card that is not listed yet. On page 1 with nothing listed the empty view
     * shows; without a next page the adapter stops asking for more.
     */
    public static void handleNoNewItems(FeaturedFragment fragment, Integer page, Boolean isNextPage) {
        fragment.hideProgressBar();
        if (fragment.adapter != null) {
            fragment.adapter.isLoading = false;
            // A null flag counts as no next page. reload itself does not set hasNextPage back to
            // true.
            if (isNextPage == null || !isNextPage) {
                fragment.adapter.hasNextPage = false;
            }
        }
        // The empty view is meant for the first page only. An empty later page leaves the list as
        // it is.
        if (page != null && page == 1 && fragment.cardList.isEmpty() && fragment.emptyView != null) {
            fragment.emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadMore(int page, Boolean hasNextPage) {
        // The adapter asks for the next page as the user nears the end; nothing is asked once the
        // server has said there is no next page.
        if (Boolean.TRUE.equals(hasNextPage)) {
            // Later pages pass false, so loadPage shows no spinner for them.
            loadPage(page, false);
        }
    }

    public final void showProgressBar() {
        // The centre spinner is used only for an empty list. With cards shown, the swipe layout's
        // own spinner is used instead, so the cards stay visible.
        if (progressBar != null && cardList.isEmpty()) {
            progressBar.setVisibility(View.VISIBLE);
        } else if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(true);
        }
    }

    public final void hideProgressBar() {
        // Both spinners are stopped, because either one may have been started.
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }
    }

    public final void hideErrorView() {
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
    }

    public final void hideEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Starts the editor on a template with every argument as an extra. Nothing happens when the
     * activity is gone; failures are printed and swallowed.
     */
    public final void openTemplate(int isOffline, int jsonId, String json, String sampleImage, float width,
                                   float height, String multipleImages, ArrayList<String> pagesSequence) {
        try {
            if (AppUtils3.isContextValid(activity)) {
                Intent intent = new Intent(activity, EditActivity.class);
                intent.putExtra("orientation", orientation);
                intent.putExtra("json_obj", json);
                intent.putExtra("is_offline", isOffline);
                intent.putExtra("json_id", jsonId);
                intent.putExtra("sample_img", sampleImage);
                intent.putExtra("sample_width", width);
                intent.putExtra("sample_height", height);
                intent.putExtra("multiple_images_obj", multipleImages);
                // An ArrayList goes in through the Serializable overload of putExtra.
                intent.putExtra("multiple_img_sequence", pagesSequence);
                startActivity(intent);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
