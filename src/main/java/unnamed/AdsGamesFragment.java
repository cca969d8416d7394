/*
 * Loads advertisements for the category whose id is stored in the category_game_id string resource
 * and shows them in three parts: a pager slider, a horizontal row of cards and a vertical list of
 * cards. onCreateView binds the views and sets up the two list layouts. onViewCreated then
 * attaches card adapters over the fragment's item lists and calls loadAds, which posts a JSON
 * request whose success and error callbacks are given this fragment. The static updateVisibility
 * switches between content and error views based on the current lists. A listener is registered
 * with eventBus on resume and unregistered on pause and view destruction, while onDestroy and
 * onDetach both call releaseResources.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.DefaultRetryPolicy;
import com.google.gson.Gson;
import com.talrono.obinhouseads.ui.view.ObAdsMyCardView;
import com.talrono.obinhouseads.ui.view.ObAdsMyViewPager;

import java.util.ArrayList;

public class AdsGamesFragment extends ActivityAwareFragment {
    public static String TAG = "ObAdsGamesFragment";
    /**
     * Slider entries; a non-empty list makes updateVisibility show the pager, and an empty one
     * shows the error view.
     */
    public ArrayList sliderItems = new ArrayList<>();
    /**
     * Backs the horizontal card row (adapter type 0); whether it is empty decides whether
     * listLayer is shown.
     */
    public ArrayList firstItems = new ArrayList<>();
    /**
     * Backs the vertical card list (adapter type 1). The three lists are cleared in onDestroyView
     * but only set to null in releaseResources, so a recreated view reuses the same list objects.
     */
    public ArrayList otherItems = new ArrayList<>();
    public AdsCardAdapter firstItemsAdapter;
    public AdsCardAdapter otherItemsAdapter;
    public Activity activity2;
    public MultiTypePagerAdapter pagerAdapter;
    @Nullable
    public RelativeLayout sliderView;
    /**
     * Starts at -1 and is reset to 0 by releaseResources.
     */
    public int pageIndex = -1;
    @Nullable
    public LinearLayout listLayer;
    @Nullable
    public ObAdsMyCardView cardView;
    @Nullable
    public RelativeLayout errorView;
    public TaskScheduler eventBus = new TaskScheduler(1);
    /**
     * Flag, 0 or 1, set when registerListener first registers a newly created listener; it stops
     * that branch from registering a second time.
     */
    public int registered = 0;
    public RecyclerView firstItemsList;
    public RecyclerView otherItemsList;
    public SwipeRefreshLayout swipeRefresh;
    @Nullable
    public RelativeLayout emptyView;
    public ProgressBar progressBar;
    public ActionRunnable listener;
    @Nullable
    public ObAdsMyViewPager adPager;

    public AdsGamesFragment() {
    }

    /**
     * Only logs when listLayer is null, which is the case before onCreateView or after
     * onDestroyView. Otherwise the slider list chooses between pager and error view, and the
     * firstItems check below then sets listLayer on its own. That check overrides the GONE set in
     * the empty-slider branch: with no slides but two first items, the error view and listLayer
     * are both visible.
     */
    public static void updateVisibility(AdsGamesFragment fragment) {
        LinearLayout layer = fragment.listLayer;
        if (layer != null) {
            ArrayList slides = fragment.sliderItems;
            if (slides != null && slides.size() != 0) {
                fragment.adPager.setVisibility(View.VISIBLE);
                fragment.errorView.setVisibility(View.GONE);
                fragment.progressBar.setVisibility(View.GONE);
                View slider = fragment.sliderView;
                if (slider != null) {
                    slider.setVisibility(View.VISIBLE);
                }
            } else {
                fragment.adPager.setVisibility(View.GONE);
                fragment.listLayer.setVisibility(View.GONE);
                fragment.errorView.setVisibility(View.VISIBLE);
                View slider = fragment.sliderView;
                if (slider != null) {
                    slider.setVisibility(View.GONE);
                }
            }

            ArrayList first = fragment.firstItems;
            if (first != null && first.size() != 0) {
                fragment.listLayer.setVisibility(View.VISIBLE);
            } else {
                fragment.listLayer.setVisibility(View.GONE);
            }

        } else {
            AppUtils2.log();
        }
    }

    /**
     * Drops references kept beyond the view: the activity, data lists, listener and eventBus. Both
     * onDestroy and onDetach call it, and the null checks make the second call do nothing to the
     * lists. Once eventBus is null, registerListener can still create a listener but never
     * registers it.
     */
    public final void releaseResources() {

        if (activity2 != null)
            activity2 = null;

        if (TAG != null)
            TAG = null;

        if (sliderItems != null) {
            sliderItems.clear();
            sliderItems = null;
        }

        if (firstItems != null) {
            firstItems.clear();
            firstItems = null;
        }

        if (otherItems != null) {
            otherItems.clear();
            otherItems = null;
        }

        if (pageIndex != 0) {
            pageIndex = 0;
        }
        if (eventBus != null)
            eventBus = null;
        if (listener != null)
            listener = null;
        if (registered != 0)
            registered = 0;
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Copies the activity field inherited from ActivityAwareFragment after the base attach has
        // run. activity2 is the context later used for layout managers, image loaders, colors and
        // the request queue.
        this.activity2 = this.activity;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(ObAdsActivityLayoutIds.ob_ads_fragment_apps, container, false);

        cardView = view.findViewById(ObAdsViewIds.layoutFHostFront);
        adPager = view.findViewById(ObAdsViewIds.pagerAdvertise);
        sliderView = view.findViewById(ObAdsViewIds.sliderView);
        listLayer = view.findViewById(ObAdsViewIds.listItemLayer);
        otherItemsList = view.findViewById(ObAdsViewIds.listOtherItemFeatured);
        firstItemsList = view.findViewById(ObAdsViewIds.listFirstFiveItemFeatured);
        progressBar = view.findViewById(ObAdsViewIds.errorProgressBar);
        errorView = view.findViewById(ObAdsViewIds.errorView);
        emptyView = view.findViewById(ObAdsViewIds.emptyView);
        swipeRefresh = view.findViewById(ObAdsViewIds.swipeRefresh);
        // Pull-to-refresh is disabled; loadAds(false) still shows the spinner programmatically.
        swipeRefresh.setEnabled(false);
        TextView errorMessageLabel = view.findViewById(ObAdsViewIds.labelError);
        // The error text is a format string filled in with the app name.
        errorMessageLabel.setText(String.format(getString(ObAdsActivityStringIds.err_error_list), getString(ObAdsActivityStringIds.app_name)));
        // Orientation 0 is horizontal and 1 below is vertical; nested scrolling is disabled on
        // both lists.
        LinearLayoutManager firstItemsLayoutManager = new LinearLayoutManager(activity2, 0, false);
        firstItemsList.setLayoutManager(firstItemsLayoutManager);
        firstItemsList.setNestedScrollingEnabled(false);

        LinearLayoutManager otherItemLayoutManager = new LinearLayoutManager(activity2, 1, false);
        otherItemsList.setLayoutManager(otherItemLayoutManager);
        otherItemsList.setNestedScrollingEnabled(false);
        return view;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AppUtils2.log();
        this.releaseResources();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        AppUtils2.log();
        // Each adapter is detached from its view before it is dropped, and the adapters' adConfig
        // callbacks, which were built with this fragment, are cleared with them.
        if (this.adPager != null) {
            this.adPager.setAdapter(null);
        }

        if (this.pagerAdapter != null) {
            this.pagerAdapter = null;
        }

        if (this.firstItemsList != null) {
            this.firstItemsList.setAdapter(null);
        }


        if (this.firstItemsAdapter != null) {
            if (firstItemsAdapter.adConfig != null) {
                this.firstItemsAdapter.adConfig = null;
            }
            this.firstItemsAdapter = null;
        }

        if (this.otherItemsList != null) {
            this.otherItemsList.setAdapter(null);
        }

        if (this.otherItemsAdapter != null) {
            if (otherItemsAdapter.adConfig != null) {
                this.otherItemsAdapter.adConfig = null;
            }
            this.otherItemsAdapter = null;
        }

        // Unregisters without clearing listener, so a later registerListener re-registers this
        // same instance.
        if (this.listener != null && eventBus != null)
            this.eventBus.unregister(this.listener);

        if (this.sliderView != null) {
            sliderView.removeAllViews();
            this.sliderView = null;
        }

        if (this.cardView != null) {
            this.cardView = null;
        }

        if (this.emptyView != null) {
            this.emptyView = null;
        }

        if (this.errorView != null) {
            this.errorView.setOnClickListener((View.OnClickListener) null);
            this.errorView = null;
        }

        if (this.progressBar != null) {
            this.progressBar = null;
        }

        if (this.listLayer != null) {
            this.listLayer.removeAllViews();
            this.listLayer = null;
        }

        if (this.swipeRefresh != null) {
            this.swipeRefresh.removeAllViews();
            this.swipeRefresh.setOnRefreshListener((SwipeRefreshLayout.OnRefreshListener) null);
            this.swipeRefresh = null;
        }

        // The lists are emptied but kept, because onViewCreated builds adapters only when the
        // lists are non-null.
        if (this.sliderItems != null)
            sliderItems.clear();

        if (this.firstItems != null)
            firstItems.clear();

        if (this.otherItems != null)
            otherItems.clear();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        AppUtils2.log();
        this.releaseResources();
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (eventBus != null && listener != null) {
            this.eventBus.unregister(listener);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.registerListener();
    }

    /**
     * show true uses the progress bar and false uses the SwipeRefreshLayout spinner; onViewCreated
     * passes false.
     */
    public final void loadAds(boolean show) {
        AppUtils2.log();
        if (show) {
            if (progressBar != null)
                progressBar.setVisibility(View.VISIBLE);
        } else {
            if (swipeRefresh != null)
                swipeRefresh.setRefreshing(true);
        }
        AdsCategoryRequest request = new AdsCategoryRequest();
        // Both ids are parsed from string resources, and a non-numeric resource makes
        // Integer.valueOf throw NumberFormatException.
        request.setCategoryId(Integer.valueOf(getResources().getString(ObAdsActivityStringIds.category_game_id)));
        request.setPlatform(Integer.valueOf(getResources().getString(ObAdsActivityStringIds.plateform_id)));

        String jsonRequest = new Gson().toJson(request, AdsCategoryRequest.class);
        AppUtils2.log();
        // Success and error are delivered to AdsSuccessListener and FragmentErrorListener, each
        // built with this fragment.
        AdsRequest requestContent = new AdsRequest(
                AppConstants.advBaseUrl + "getAllAdvertiseByCategoryForMobile", jsonRequest, AdsResponse.class, null, new AdsSuccessListener(this), new FragmentErrorListener(this));
        // The request is enqueued only while the activity is valid and the fragment is added.
        if (ActivityUtils.isActivityValid(activity2) && this.isAdded()) {
            requestContent.addParam("api_name", "https://ads.example/api/public/api/getAllAdvertiseByCategoryForMobile");
            requestContent.addParam("request_json", jsonRequest);
            requestContent.setShouldCache(true);
            // Caching is on, but the existing entry for this request's key is invalidated with
            // fullExpire false, a soft expiry in Volley's cache, so the response is refreshed from
            // the network.
            TypedHolder.getInstance(activity2).getRequestQueue().getCache().invalidate(requestContent.getCacheKey(), false);
            // Volley adds timeout × multiplier on each retry, so the one retry waits 60000 + 60000
            // × 1.0 = 120000 ms.
            requestContent.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0F));
            TypedHolder.getInstance(activity2).addRequest(requestContent);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (this.cardView != null) {
            cardView.applyDefaultAspectRatio();
        }
        // The refresh spinner cycles through these three color resources.
        swipeRefresh.setColorSchemeColors(ColorUtils.getColor(activity2, ObAdsColorResIds.obAdsColorStart), ColorUtils.getColor(activity2, ObAdsColorResIds.colorAccent), ColorUtils.getColor(activity2, ObAdsColorResIds.obAdsColorEnd));

        // Adapters are created only while the activity is valid. Each gets an ImageLoader on
        // activity2 and a layout type (0 for the row, 1 for the list), and its adConfig callback
        // is set after it is attached.
        if (ActivityUtils.isActivityValid(this.activity2)) {

            if (firstItemsList != null && firstItems != null) {
                firstItemsAdapter = new AdsCardAdapter(new ImageLoader(this.activity2), this.firstItems, 0);
                this.firstItemsList.setAdapter(this.firstItemsAdapter);
                firstItemsAdapter.adConfig = new Dispatcher(this, 24);
            }

            if (otherItemsList != null && otherItems != null) {
                otherItemsAdapter = new AdsCardAdapter(new ImageLoader(activity2), this.otherItems, 1);
                this.otherItemsList.setAdapter(this.otherItemsAdapter);
                otherItemsAdapter.adConfig = new TaggedWrapper(this, 23);
            }
        }

        // Starts the first load with the swipe spinner rather than the progress bar.
        loadAds(false);
        errorView.setOnClickListener(new ClickDispatcher(this, 16));
    }

    /**
     * An existing listener is unregistered and then registered again so it is never registered
     * twice. A new ActionRunnable built with this fragment is registered only while registered is
     * 0 and eventBus exists. Any throwable is printed and swallowed.
     */
    public final void registerListener() {
        AppUtils2.log();
        try {
            if (this.listener != null && eventBus != null) {
                AppUtils2.log();
                this.eventBus.unregister(this.listener);
                this.eventBus.register(this.listener);
            } else {
                this.listener = new ActionRunnable(this, 7);
                if (this.eventBus != null && this.registered == 0) {
                    this.eventBus.register(this.listener);
                    this.registered = 1;
                }
            }
        } catch (Throwable throwable1) {
            throwable1.printStackTrace();
        }
    }
}
