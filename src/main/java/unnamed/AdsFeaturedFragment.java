/*
 * Shows a featured-ads screen made of a slider pager and two card lists (a horizontal one for the
 * first five items and a vertical one for the rest), plus error, empty and progress views. After
 * the view is created it wires the list adapters and calls fetchAds, which posts a JSON request
 * through a Volley request queue whose success and error listeners receive this fragment. loadAds
 * fills the slider from allItems and schedules updateListener on eventBus, or stores or clears
 * featured rows through featuredHandler when there is nothing to show. onPause cancels the
 * scheduled listener, onResume reloads when allItems is empty, onDestroyView detaches adapters and
 * drops view references, and both onDestroy and onDetach call releaseResources.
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
import java.util.Iterator;

public class AdsFeaturedFragment extends ActivityAwareFragment {

    public static String TAG = "yH";
    public ObAdsMyCardView cardView;
    public ObAdsMyViewPager adsPager;
    public RelativeLayout sliderLayout,emptyView,errorView;
    public ProgressBar errorProgress;
    public LinearLayout listItemLayer;
    public RecyclerView otherList, firstFiveList;

    /**
     * Backing list for the horizontal first-five card list; its size alone decides, in
     * updateErrorVisibility, whether the error view or the list layer is shown.
     */
    public ArrayList firstFiveItems = new ArrayList<>();
    public ArrayList otherItems = new ArrayList();
    /**
     * Items shown by the slider pager; onResume calls loadAds when this is empty and skips it once
     * releaseResources has set it to null.
     */
    public ArrayList allItems = new ArrayList();

    /**
     * Host activity copied in onAttach; the loaders, adapters, image loaders and requests here are
     * all built from it, so it must be set before onCreate runs.
     */
    public Activity activity6;
    public SwipeRefreshLayout refreshLayout;

    public int lastIndex = -1;

    /**
     * Runs updateListener; loadAds schedules it, while onPause and onDestroyView cancel it.
     */
    public TaskScheduler eventBus = new TaskScheduler(1);
    /**
     * Set to 1 after a newly made updateListener is first scheduled, so that path schedules at
     * most once; releaseResources puts it back to 0.
     */
    public int listenerRegistered = 0;
    public ActionRunnable updateListener;

    public MultiTypePagerAdapter sliderAdapter;
    public AdsCardAdapter firstFiveAdapter,otherListAdapter;
    public SyncCatalogRepository adsLoader;
    public CategoryDao featuredHandler;

    public AdsFeaturedFragment() {
        super();
    }

    /**
     * Runs from both onDestroy and onDetach, so each null check lets the second call pass without
     * touching an already cleared field. TAG is static, so clearing it affects every instance of
     * the class.
     */
    public final void releaseResources() {
        if (activity6 != null) {
            activity6 = null;
        }

        if (TAG != null) {
            TAG = null;
        }

        if (firstFiveItems != null) {
            firstFiveItems.clear();
            firstFiveItems = null;
        }

        if (otherItems != null) {
            otherItems.clear();
            otherItems = null;
        }

        if (allItems != null) {
            allItems.clear();
            allItems = null;
        }

        if (lastIndex != 0) {
            lastIndex = 0;
        }

        if (eventBus != null) {
            eventBus = null;
        }

        if (updateListener != null) {
            updateListener = null;
        }

        if (listenerRegistered != 0) {
            listenerRegistered = 0;
        }

    }

    /**
     * With entries in allItems, shows the slider with a fresh pager adapter and restarts
     * updateListener; otherwise it syncs featured rows through featuredHandler and hides the
     * slider. Nothing happens before onCreate has built adsLoader.
     */
    public final void loadAds() {
        AssetUtils.log();
        if (adsLoader != null) {
            allItems.clear();
            ArrayList loadedItems = new ArrayList();
            int state = TaskConstants.NO_MATCH;
            AssetUtils.log();
            allItems.addAll(loadedItems);
            AssetUtils.log();
            if (allItems.size() > 0) {
                if (sliderLayout != null) {
                    sliderLayout.setVisibility(View.VISIBLE);
                }
                sliderAdapter = new MultiTypePagerAdapter(activity6, allItems, new ImageLoader(activity6), 1);
                adsPager.setAdapter(sliderAdapter);
                AssetUtils.log();
                try {
                    // An existing listener is cancelled before being rescheduled, so a reload
                    // leaves only one pending run on eventBus.
                    if (updateListener != null && eventBus != null) {
                        AssetUtils.log();
                        eventBus.cancel(updateListener);
                        eventBus.schedule(updateListener);
                    } else {
                        // First load: a new listener is made and scheduled once, guarded by
                        // listenerRegistered.
                        updateListener = new ActionRunnable(this,6);
                        if (eventBus != null && listenerRegistered == 0) {
                            eventBus.schedule(updateListener);
                            listenerRegistered = 1;
                        }
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            } else {
                AssetUtils.log();
                if (adsLoader != null) {
                    ArrayList featuredAdvertiseList = new ArrayList();
                    featuredAdvertiseList.size();
                    AssetUtils.log();
                    // Each loaded AppInfo is inserted one at a time; when none were loaded, every
                    // stored featured row is deleted instead.
                    if (featuredAdvertiseList.size() > 0) {
                        featuredAdvertiseList.toString();
                        AssetUtils.log();
                        Iterator it = featuredAdvertiseList.iterator();
                        while (it.hasNext()) {
                            AppInfo featuredAdDetails = (AppInfo) it.next();
                            featuredHandler.insert(featuredAdDetails);
                        }
                    } else {
                        featuredHandler.deleteAll();
                    }
                } else {
                    AssetUtils.log();
                }
                if (sliderLayout != null) {
                    sliderLayout.setVisibility(View.GONE);
                }
                AssetUtils.log();
            }
        }
    }

    /**
     * Returns early once onDestroyView has nulled the views. Example: with firstFiveItems empty,
     * the error view shows and the list layer hides; with three items it is the reverse, and
     * errorProgress is hidden (8 is View.GONE).
     */
    public static void updateErrorVisibility(AdsFeaturedFragment adsFeaturedFragment) {
        if (adsFeaturedFragment.listItemLayer == null || adsFeaturedFragment.errorView == null) {
            return;
        }
        if (adsFeaturedFragment.firstFiveItems.size() == 0) {
            adsFeaturedFragment.errorView.setVisibility(View.VISIBLE);
            adsFeaturedFragment.listItemLayer.setVisibility(View.GONE);
            return;
        }
        adsFeaturedFragment.errorView.setVisibility(View.GONE);
        adsFeaturedFragment.listItemLayer.setVisibility(View.VISIBLE);
        adsFeaturedFragment.errorProgress.setVisibility(8);
    }

    /**
     * z picks the spinner shown while the request runs: true shows errorProgress, false shows the
     * swipe-refresh spinner, which is the first load's case in onViewCreated.
     */
    public final void fetchAds(boolean z) {
        if (z) {
            ProgressBar progressBar = errorProgress;
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
        } else {
            SwipeRefreshLayout swipeRefreshLayout = refreshLayout;
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(true);
            }
        }
        FeaturedAdsRequest request = new FeaturedAdsRequest();
        // The body holds the stored app id (0 when none is saved) and the platform id parsed as an
        // integer from a string resource; Gson turns it into the JSON sent as the body and
        // repeated as the request_json parameter.
        request.setAppId(PrefsManager.getAdsInstance().preferences.getInt("app_id", 0));
        request.setPlatform(Integer.valueOf(getResources().getString(ActivityStringIds.plateform_id)));
        String value=new Gson().toJson(request, FeaturedAdsRequest.class);
        AssetUtils.log();
        AdsRequest request2 = new AdsRequest(AppConstants.advBaseUrl + "getAllAdvertiseInFeaturedAdsForMobile", value, FeaturedAdsResponse.class, null, new FeaturedAdsSuccessListener(this), new FeaturedAdsErrorListener(this));
        if (ActivityUtils.isActivityValid(activity6)) {
            request2.addParam("api_name", "https://api.example/api/public/api/getAllAdvertiseInFeaturedAdsForMobile");
            request2.addParam("request_json", value);
            request2.setShouldCache(true);
            // Caching stays on, but the stored entry for this key is soft-expired (fullExpire
            // false), so Volley may deliver the cached response and still fetch a fresh one from
            // the network.
            TypedHolder.getInstance(activity6).getRequestQueue().getCache().invalidate(request2.getCacheKey(), false);
            // The first attempt times out after 60 seconds and one retry is allowed; on retry
            // Volley adds timeout × 1.0 to the timeout, so the retry waits up to 120 seconds.
            request2.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
            TypedHolder.getInstance(activity6).addRequest(request2);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // activity comes from ActivityAwareFragment; onAttach runs before onCreate, which needs
        // activity6 to build adsLoader and featuredHandler.
        activity6 = activity;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        adsLoader = new SyncCatalogRepository((Context) activity6);
        featuredHandler = new CategoryDao(activity6);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(ActivityLayoutIds2.ob_ads_fragment_apps, viewGroup, false);
        cardView = inflate.findViewById(ViewIds.layoutFHostFront);
        adsPager = inflate.findViewById(ViewIds.pagerAdvertise);
        sliderLayout =  inflate.findViewById(ViewIds.sliderView);
        listItemLayer =  inflate.findViewById(ViewIds.listItemLayer);
        otherList = inflate.findViewById(ViewIds.listOtherItemFeatured);
        firstFiveList = inflate.findViewById(ViewIds.listFirstFiveItemFeatured);
        errorProgress = inflate.findViewById(ViewIds.errorProgressBar);
        refreshLayout = inflate.findViewById(ViewIds.swipeRefresh);
        // Pull-to-refresh by the user is off, but fetchAds still shows the refresh spinner from
        // code.
        refreshLayout.setEnabled(false);
        errorView = inflate.findViewById(ViewIds.errorView);
        emptyView = inflate.findViewById(ViewIds.emptyView);
        TextView labelError = inflate.findViewById(ViewIds.labelError);
        labelError.setText(String.format(getString(ActivityStringIds.err_error_list), getString(ActivityStringIds.app_name)));
        // Orientation 0 is horizontal, for the first five cards, and 1 is vertical, for the rest;
        // nested scrolling is off on the vertical list so it moves with its scrolling parent.
        LinearLayoutManager ob_linearLayoutManager2 = new LinearLayoutManager(activity6, 0, false);
        firstFiveList.setLayoutManager(ob_linearLayoutManager2);
        LinearLayoutManager ob_linearLayoutManager3 = new LinearLayoutManager(activity6, 1, false);
        otherList.setLayoutManager(ob_linearLayoutManager3);
        otherList.setNestedScrollingEnabled(false);
        adsPager.setClipChildren(false);
        return inflate;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AssetUtils.log();
        releaseResources();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AssetUtils.log();
        // Adapters are detached and their adConfig callbacks, which were built with this fragment,
        // are cleared. The item lists are emptied but kept, because onViewCreated passes them to
        // new adapters if the view is created again.
        if (adsPager != null) {
            adsPager.setAdapter(null);
        }
        if (sliderAdapter != null) {
            sliderAdapter = null;
        }

        if (firstFiveList != null) {
            firstFiveList.setAdapter(null);
        }
        if (firstFiveAdapter != null) {
            firstFiveAdapter.adConfig= null;
            firstFiveAdapter = null;
        }

        if (otherList != null) {
            otherList.setAdapter(null);
        }
        if (otherListAdapter != null) {
            otherListAdapter.adConfig= null;
            otherListAdapter = null;
        }
        // Cancels any pending updateListener run; loadAds schedules it again.
        if (updateListener != null) {
            if (eventBus != null) {
                eventBus.cancel(updateListener);
            }
        }
        if (sliderLayout != null) {
            sliderLayout.removeAllViews();
            sliderLayout = null;
        }
        if (emptyView != null) {
            emptyView = null;
        }
        if (errorView != null) {
            errorView.setOnClickListener(null);
            errorView = null;
        }
        if (errorProgress != null) {
            errorProgress = null;
        }

        if (listItemLayer != null) {
            listItemLayer.removeAllViews();
            listItemLayer = null;
        }

        if (refreshLayout != null) {
            refreshLayout.removeAllViews();
            refreshLayout.setOnRefreshListener(null);
            refreshLayout = null;
        }


        if (firstFiveItems != null) {
            firstFiveItems.clear();
        }
        if (otherItems != null) {
            otherItems.clear();
        }
        if (allItems != null) {
            allItems.clear();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        AssetUtils.log();
        releaseResources();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The pending listener run is cancelled while paused; onResume calls loadAds only when
        // allItems is empty, so otherwise the listener stays cancelled until loadAds next runs.
        if (eventBus != null && updateListener != null) {
            eventBus.cancel(updateListener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AssetUtils.log();
        // A null list (after releaseResources) or a non-empty one skips the reload; only an empty
        // list calls loadAds.
        if (allItems == null || allItems.size() != 0) {
            AssetUtils.log();
        } else {
            AssetUtils.log();
            loadAds();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        AssetUtils.log();
        super.onViewCreated(view, bundle);
        if(cardView!=null){
            cardView.applyDefaultAspectRatio();
        }
        // Needs refreshLayout from onCreateView; the three colors cycle in the refresh spinner.
        refreshLayout.setColorSchemeColors(ColorUtils.getColor(activity6, ColorResIds.obAdsColorStart), ColorUtils.getColor(activity6, ColorResIds.colorAccent), ColorUtils.getColor(activity6, ColorResIds.obAdsColorEnd));
        if (ActivityUtils.isActivityValid(activity6)) {
            if (firstFiveList != null) {
                // Each adapter is given the fragment's item list and an adConfig built with this
                // fragment; both adapters are only made while the activity is valid.
                firstFiveAdapter = new AdsCardAdapter(new ImageLoader(activity6), firstFiveItems, 0);
                firstFiveList.setAdapter(firstFiveAdapter);
                firstFiveAdapter.adConfig = new TypedHolder(this,24);
            }
            if (otherList != null) {
                otherListAdapter = new AdsCardAdapter(new ImageLoader(activity6), otherItems, 1);
                otherList.setAdapter(otherListAdapter);
                otherListAdapter.adConfig = new BlobData(this,23);
            }
        }
        // The first fetch shows the swipe-refresh spinner; clicks on the error view go to a
        // ClickDispatcher that holds this fragment.
        fetchAds(false);
        errorView.setOnClickListener(new ClickDispatcher(this, 15));
    }

    @Override
    public void setUserVisibleHint(boolean z) {
        super.setUserVisibleHint(z);
    }

}
