/*
 * Shows advertised apps in a pager slider, a horizontal list of the first five items and a
 * vertical list of the rest, and requests them with a Volley POST built from category and platform
 * IDs in string resources. The result listeners receive the fragment, and the static
 * updateVisibility switches between the slider, the lists and the error view based on sliderItems
 * and firstFiveItems. A TaskScheduler runs refreshTask, which is scheduled on resume and cancelled
 * on pause and on view destruction. onDestroyView unbinds adapters and listeners while keeping the
 * item lists, and clearState, reached from both onDestroy and onDetach, drops the remaining
 * references.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.DefaultRetryPolicy;
import com.google.gson.Gson;
import com.talrono.obinhouseads.ui.view.ObAdsMyCardView;
import com.talrono.obinhouseads.ui.view.ObAdsMyViewPager;

import java.util.ArrayList;

public class ObAdsAppsFragment extends ActivityAwareFragment {
    /**
     * Static, so when clearState sets it to null it is null for every instance.
     */
    public static String TAG = "ObAdsAppsFragment";
    /**
     * Copied in onAttach from the activity field of ActivityAwareFragment, which this field hides.
     */
    public Activity activity;
    public AdsCardAdapter firstAdapter;
    public RecyclerView firstFiveList;
    public AdsCardAdapter otherAdapter;
    public RecyclerView otherList;
    public ObAdsMyCardView cardView;
    public ObAdsMyViewPager pager;
    public MultiTypePagerAdapter adsHelper;
    public RelativeLayout sliderContainer;
    public LinearLayout listLayer;
    public RelativeLayout errorView;
    public RelativeLayout emptyView;
    public ProgressBar progressBar;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * These three lists are not filled in this class; the adapters are built on these same list
     * objects.
     */
    public ArrayList sliderItems = new ArrayList();
    public ArrayList firstFiveItems = new ArrayList();
    public ArrayList otherItems = new ArrayList();
    /**
     * Starts at -1, and clearState sets it to 0.
     */
    public int selectedPosition = -1;
    public TaskScheduler scheduler = new TaskScheduler(1);
    /**
     * Created on the first scheduleRefresh call and reused after that.
     */
    public ActionRunnable refreshTask;
    /**
     * 0 until refreshTask is first scheduled, 1 afterwards; clearState sets it back to 0.
     */
    public int taskState = 0;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.activity = super.activity;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(LayoutIds2.ob_ads_fragment_apps, viewGroup, false);
        this.cardView = (ObAdsMyCardView) inflate.findViewById(ViewIds.layoutFHostFront);
        this.pager = (ObAdsMyViewPager) inflate.findViewById(ViewIds.pagerAdvertise);
        this.sliderContainer = (RelativeLayout) inflate.findViewById(ViewIds.sliderView);
        this.listLayer = (LinearLayout) inflate.findViewById(ViewIds.listItemLayer);
        this.otherList = (RecyclerView) inflate.findViewById(ViewIds.listOtherItemFeatured);
        this.firstFiveList = (RecyclerView) inflate.findViewById(ViewIds.listFirstFiveItemFeatured);
        this.progressBar = (ProgressBar) inflate.findViewById(ViewIds.errorProgressBar);
        this.errorView = (RelativeLayout) inflate.findViewById(ViewIds.errorView);
        this.emptyView = (RelativeLayout) inflate.findViewById(ViewIds.emptyView);
        this.swipeRefresh = (SwipeRefreshLayout) inflate.findViewById(ViewIds.swipeRefresh);
        // Swipe gestures are off; the layout serves only as a loading spinner driven by fetchAds.
        this.swipeRefresh.setEnabled(false);
        TextView textView = (TextView) inflate.findViewById(ViewIds.labelError);
        // The error message template receives the app name as its argument.
        String format = String.format(getString(ActivityStringIds.err_error_list), getString(ActivityStringIds.app_name));
        textView.setText(format);
        // Orientation 0 is horizontal for the first five items, and 1 is vertical for the rest.
        // Disabling nested scrolling leaves scrolling to the outer container.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.activity, 0, false);
        this.firstFiveList.setLayoutManager(linearLayoutManager);
        this.firstFiveList.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this.activity, 1, false);
        this.otherList.setLayoutManager(linearLayoutManager2);
        this.otherList.setNestedScrollingEnabled(false);
        // Lets neighboring pages draw outside the pager bounds.
        this.pager.setClipChildren(false);
        return inflate;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ObAdsMyCardView obAdsMyCardView = this.cardView;
        if (obAdsMyCardView != null) {
            obAdsMyCardView.applyDefaultAspectRatio();
        }
        this.swipeRefresh.setColorSchemeColors(ColorUtils.getColor(this.activity, ColorResIds.obAdsColorStart), ColorUtils.getColor(this.activity, ColorResIds.colorAccent), ColorUtils.getColor(this.activity, ColorResIds.obAdsColorEnd));
        // Adapters are built only when the activity is available and the lists exist. The third
        // constructor argument, 0 or 1, distinguishes the two lists, and each adapter gets its own
        // dispatcher with its own numeric code.
        if (ActivityUtils.isActivityAvailable(this.activity)) {
            RecyclerView recyclerView = this.firstFiveList;
            if (!(recyclerView == null || this.firstFiveItems == null)) {
                this.firstAdapter = new AdsCardAdapter(new ImageLoader(this.activity), this.firstFiveItems, 0);
                this.firstFiveList.setAdapter(this.firstAdapter);
                this.firstAdapter.adConfig = new Dispatcher(this, 23);
            }
            RecyclerView recyclerView2 = this.otherList;
            if (!(recyclerView2 == null || this.otherItems == null)) {
                this.otherAdapter = new AdsCardAdapter(new ImageLoader(this.activity), this.otherItems, 1);
                this.otherList.setAdapter(this.otherAdapter);
                this.otherAdapter.adConfig = new ClickDispatcher(this, 22);
            }
        }
        // The first load passes false, so it shows the swipe spinner rather than the progress bar.
        fetchAds(false);
        this.errorView.setOnClickListener(new ClickDispatcher(this, 14));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        // Restarts the periodic task each time the fragment returns to the foreground.
        scheduleRefresh();
    }

    /**
     * If the task already exists it is cancelled and rescheduled, which restarts it. Otherwise a
     * mode-5 ActionRunnable is created and scheduled only while taskState is 0. After clearState
     * the scheduler is null, so nothing is scheduled. Any exception is printed and swallowed.
     */
    public final void scheduleRefresh() {
        AppUtils2.log();
        try {
            if (this.refreshTask != null && this.scheduler != null) {
                AppUtils2.log();
                this.scheduler.cancel(this.refreshTask);
                this.scheduler.schedule(this.refreshTask);
                return;
            }
            // The field is assigned before the state check, so later calls take the reschedule
            // branch above.
            ActionRunnable actionRunnable = this.refreshTask = new ActionRunnable(this, 5);
            TaskScheduler taskScheduler2 = this.scheduler;
            if (taskScheduler2 != null && this.taskState == 0) {
                taskScheduler2.schedule(actionRunnable);
                this.taskState = 1;
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onPause() {
        super.onPause();
        TaskScheduler taskScheduler = this.scheduler;
        if (taskScheduler != null) {
            ActionRunnable actionRunnable = this.refreshTask;
            if (actionRunnable != null) {
                // refreshTask is kept, so the next onResume goes through the cancel-and-reschedule
                // branch.
                taskScheduler.cancel(actionRunnable);
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroy() {
        super.onDestroy();
        AppUtils2.log();
        // Also called from onDetach; the null checks in clearState make running it twice harmless.
        clearState();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDetach() {
        super.onDetach();
        AppUtils2.log();
        clearState();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        AppUtils2.log();
        ObAdsMyViewPager obAdsMyViewPager = this.pager;
        if (obAdsMyViewPager != null) {
            // Removing the pager and list adapters lets those views release the adapters.
            obAdsMyViewPager.setAdapter(null);
        }
        if (this.adsHelper != null) {
            this.adsHelper = null;
        }
        RecyclerView recyclerView = this.firstFiveList;
        if (recyclerView != null) {
            recyclerView.setAdapter(null);
        }
        AdsCardAdapter adsCardAdapter = this.firstAdapter;
        if (adsCardAdapter != null) {
            // Clearing adConfig drops the dispatcher, which holds a reference to this fragment.
            adsCardAdapter.adConfig = null;
            this.firstAdapter = null;
        }
        RecyclerView recyclerView2 = this.otherList;
        if (recyclerView2 != null) {
            recyclerView2.setAdapter(null);
        }
        AdsCardAdapter adsCardAdapter2 = this.otherAdapter;
        if (adsCardAdapter2 != null) {
            adsCardAdapter2.adConfig = null;
            this.otherAdapter = null;
        }
        ActionRunnable actionRunnable = this.refreshTask;
        if (actionRunnable != null) {
            TaskScheduler taskScheduler = this.scheduler;
            if (taskScheduler != null) {
                // Cancelled so the task does not run after the views it uses are gone.
                taskScheduler.cancel(actionRunnable);
            }
        }
        RelativeLayout relativeLayout = this.sliderContainer;
        if (relativeLayout != null) {
            relativeLayout.removeAllViews();
            this.sliderContainer = null;
        }
        ObAdsMyCardView obAdsMyCardView = this.cardView;
        if (obAdsMyCardView != null) {
            this.cardView = null;
        }
        RelativeLayout relativeLayout2 = this.emptyView;
        if (relativeLayout2 != null) {
            this.emptyView = null;
        }
        RelativeLayout relativeLayout3 = this.errorView;
        if (relativeLayout3 != null) {
            relativeLayout3.setOnClickListener(null);
            this.errorView = null;
        }
        ProgressBar progressBar = this.progressBar;
        if (progressBar != null) {
            this.progressBar = null;
        }
        LinearLayout linearLayout = this.listLayer;
        if (linearLayout != null) {
            linearLayout.removeAllViews();
            this.listLayer = null;
        }
        SwipeRefreshLayout swipeRefreshLayout = this.swipeRefresh;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.removeAllViews();
            // The refresh listener is removed before the field is dropped.
            this.swipeRefresh.setOnRefreshListener(null);
            this.swipeRefresh = null;
        }
        // The lists are emptied but kept non-null so a recreated view can bind new adapters to
        // them; clearState nulls them.
        ArrayList arrayList = this.sliderItems;
        if (arrayList != null) {
            arrayList.clear();
        }
        ArrayList arrayList2 = this.firstFiveItems;
        if (arrayList2 != null) {
            arrayList2.clear();
        }
        ArrayList arrayList3 = this.otherItems;
        if (arrayList3 != null) {
            arrayList3.clear();
        }
    }

    /**
     * Resets every field to null or its idle value. Once the lists are null, onViewCreated skips
     * adapter creation, and scheduleRefresh finds no scheduler.
     */
    public final void clearState() {
        if (this.activity != null) {
            this.activity = null;
        }
        if (TAG != null) {
            TAG = null;
        }
        ArrayList arrayList = this.sliderItems;
        if (arrayList != null) {
            arrayList.clear();
            this.sliderItems = null;
        }
        ArrayList arrayList2 = this.firstFiveItems;
        if (arrayList2 != null) {
            arrayList2.clear();
            this.firstFiveItems = null;
        }
        ArrayList arrayList3 = this.otherItems;
        if (arrayList3 != null) {
            arrayList3.clear();
            this.otherItems = null;
        }
        if (this.selectedPosition != 0) {
            this.selectedPosition = 0;
        }
        TaskScheduler taskScheduler = this.scheduler;
        if (taskScheduler != null) {
            this.scheduler = null;
        }
        ActionRunnable actionRunnable = this.refreshTask;
        if (actionRunnable != null) {
            this.refreshTask = null;
        }
        if (this.taskState != 0) {
            this.taskState = 0;
        }
    }

    /**
     * z true shows the progress bar and z false shows the swipe spinner. The request is built
     * regardless, but it is queued only while the activity is available and the fragment is added.
     */
    public final void fetchAds(boolean z) {
        if (z) {
            ProgressBar progressBar = this.progressBar;
            if (progressBar != null) {
                progressBar.setVisibility(0);
            }
        } else {
            SwipeRefreshLayout swipeRefreshLayout = this.swipeRefresh;
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(true);
            }
        }
        AdsCategoryRequest adsCategoryRequest = new AdsCategoryRequest();
        // Integer.valueOf throws NumberFormatException if the resource string is not numeric.
        adsCategoryRequest.setCategoryId(Integer.valueOf(getResources().getString(ActivityStringIds.category_app_id)));
        adsCategoryRequest.setPlatform(Integer.valueOf(getResources().getString(ActivityStringIds.plateform_id)));
        String json = new Gson().toJson(adsCategoryRequest, AdsCategoryRequest.class);
        AppUtils2.log();
        // Both listeners receive this fragment, which is how results reach the item lists and
        // updateVisibility.
        AdsRequest adsRequest = new AdsRequest(AppConstants.advBaseUrl + "getAllAdvertiseByCategoryForMobile", json, AdsResponse.class, null, new AdsSuccessListener(this), new AdsErrorListener(this));
        if (ActivityUtils.isActivityAvailable(this.activity) && isAdded()) {
            adsRequest.addParam("api_name", "https://ads.example/api/public/api/getAllAdvertiseByCategoryForMobile");
            adsRequest.addParam("request_json", json);
            adsRequest.setShouldCache(true);
            // With fullExpire set to false, Volley soft-expires the cached entry: a cached
            // response can still be delivered first, and the network request then refreshes it.
            TypedHolder.getInstance(this.activity).getRequestQueue().getCache().invalidate(adsRequest.getCacheKey(), false);
            // 60000 ms timeout, one retry and a backoff multiplier of 1.0, so the retry uses the
            // same timeout.
            adsRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
            TypedHolder.getInstance(this.activity).addRequest(adsRequest);
        }
    }

    /**
     * A null listLayer means the view is gone, so nothing is touched and only a log call runs. The
     * final visibility of listLayer depends only on firstFiveItems. For example, an empty slider
     * with three first-five items hides listLayer at the first check and then shows it again.
     * otherItems plays no part here.
     */
    public static void updateVisibility(ObAdsAppsFragment obAdsAppsFragment) {
        LinearLayout linearLayout = obAdsAppsFragment.listLayer;
        if (linearLayout != null) {
            ArrayList arrayList = obAdsAppsFragment.sliderItems;
            // Empty slider: show the error view and hide the pager and the slider container.
            if (arrayList == null || arrayList.size() == 0) {
                obAdsAppsFragment.listLayer.setVisibility(8);
                obAdsAppsFragment.errorView.setVisibility(0);
                obAdsAppsFragment.pager.setVisibility(8);
                RelativeLayout relativeLayout = obAdsAppsFragment.sliderContainer;
                if (relativeLayout != null) {
                    relativeLayout.setVisibility(8);
                }
            } else {
                // Slider has items: show the pager and its container and hide the error view and
                // progress bar.
                obAdsAppsFragment.pager.setVisibility(0);
                obAdsAppsFragment.errorView.setVisibility(8);
                obAdsAppsFragment.progressBar.setVisibility(8);
                RelativeLayout relativeLayout2 = obAdsAppsFragment.sliderContainer;
                if (relativeLayout2 != null) {
                    relativeLayout2.setVisibility(0);
                }
            }
            ArrayList arrayList2 = obAdsAppsFragment.firstFiveItems;
            if (arrayList2 == null || arrayList2.size() == 0) {
                obAdsAppsFragment.listLayer.setVisibility(8);
            } else {
                obAdsAppsFragment.listLayer.setVisibility(0);
            }
        } else {
            AppUtils2.log();
        }
    }
}
