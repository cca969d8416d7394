/*
 * Shows background choices as tabs: a first page for picking one's own image, followed by one page
 * per catalog fetched from the server. It also drives the ads around that screen. onViewCreated
 * starts ad loading for users who have not purchased and calls fetchSubCategories, which needs a
 * session token and calls requestCategories when none is stored. setupTabs rebuilds the pager
 * pages and tab titles from catalogs and decides which catalog pages open as free. Rewarded-ad
 * callbacks come back here: onUserEarnedReward sets rewardEarned, and onAdLoaded then unlocks the
 * current page's selected image and starts its crop.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.android.volley.DefaultRetryPolicy;
import com.bg.resumemaker.R;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.ui.view.MyViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import androidx.appcompat.app.AlertDialog;

public class BackgroundFragment extends BaseFragment2 implements View.OnClickListener, ItemClickListener, RewardedAdCallback, AdCallback {

    /**
     * Parsed from a string resource in onAttach and sent with every catalog request.
     */
    public int subCategoryId = 0;

    public TabLayout tabLayout;
    public StickerPagerAdapter pagerAdapter;
    public FrameLayout bannerAdView;
    public ImageView btnCancel;
    public ImageView btnMoreApp;
    private YoYo.YoYoString pulseAnimation;
    public ImageView backgroundImage;
    public TextView progressIndicator;
    public MyViewPager viewPager;
    public RelativeLayout emptyView;
    public RelativeLayout errorView;
    public ProgressBar progressBar;
    public ProgressBar errorProgressBar;
    public LinearLayout anchorView;

    public Activity activity;
    /**
     * Holds the last catalog answer and survives view recreation; it is emptied only by
     * releaseResources.
     */
    public final ArrayList<CatalogItem> catalogs = new ArrayList<>();
    public AlertDialog progressDialog;
    /**
     * Stays 1 unless the arguments say otherwise; the banner ad loads only when it is 1.
     */
    public int orientation = 1;
    public ImageLoader rewardHelper;
    /**
     * Set by onUserEarnedReward and cleared by onAdLoaded, so each earned reward unlocks one
     * image.
     */
    public boolean rewardEarned = false;
    public ErrorListener sampleManager;
    public float sampleWidth;
    public float sampleHeight;
    /**
     * Catalog ids taken from sampleManager's gradient samples; a catalog whose id is in this list
     * opens as free.
     */
    public final ArrayList catalogIds = new ArrayList<>();
    /** The loaded catalogs under the name the catalog answer's listener uses. */
    public final ArrayList<CatalogItem> catalogList = catalogs;

    public BackgroundFragment() {

    }

    /**
     * Called from both onDestroy and onDetach, so it can run twice. Every step checks for null,
     * and the second run finds the fields already cleared. Clearing catalogs also empties
     * catalogList, because they are the same list.
     */
    public void releaseResources() {
        if (AppConfig.getInstance() != null) {
            AppConfig.getInstance().removeListeners();
        }

        if (rewardHelper != null) {
            rewardHelper = null;
        }

        if (sampleManager != null) {
            sampleManager = null;
        }

        if (catalogs != null) {
            catalogs.clear();
        }

        if (activity != null) {
            activity = null;
        }

        if (btnMoreApp != null) {
            btnMoreApp = null;
        }

        if (bannerAdView != null) {
            bannerAdView = null;
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.activity = baseActivity;

        // Integer.parseInt throws NumberFormatException if the resource does not hold a plain
        // integer.
        subCategoryId = Integer.parseInt(getString(R.string.bg_sub_cat_id));

        // The adapter uses the child fragment manager, so its pages are children of this fragment.
        // It is created on attach and again in onCreateView after onDestroyView sets it to null.
        pagerAdapter = new StickerPagerAdapter(this, getChildFragmentManager());
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity is set in onAttach, which the framework calls before onCreate, so it is
        // available here.
        rewardHelper = new ImageLoader(
                activity.getApplicationContext());
        sampleManager = new ErrorListener(activity);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // When arguments exist, a missing key reads as 0 (0.0 for the floats). Without
            // arguments, orientation keeps its default of 1.
            orientation = bundle.getInt("orientation");
            sampleWidth = bundle.getFloat("sample_width");
            sampleHeight = bundle.getFloat("sample_height");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.background_fragment_main_new, container, false);

        viewPager = rootView.findViewById(R.id.viewpager);
        progressIndicator = rootView.findViewById(R.id.txtProgressIndicator);
        anchorView = rootView.findViewById(R.id.anchorView);
        btnCancel = rootView.findViewById(R.id.btnCancel);
        tabLayout = rootView.findViewById(R.id.tabLayout);
        btnMoreApp = rootView.findViewById(R.id.btnMoreApp);
        errorView = rootView.findViewById(R.id.errorView);
        emptyView = rootView.findViewById(R.id.emptyView);
        errorProgressBar = rootView.findViewById(R.id.errorProgressBar);
        TextView labelError = rootView.findViewById(R.id.labelError);
        // The error text is a format string filled in with the app name.
        labelError.setText(String.format(getString(R.string.err_error_list),
                getString(R.string.app_name)));

        bannerAdView = rootView.findViewById(R.id.bannerAdView);

        if (pagerAdapter == null) {
            pagerAdapter = new StickerPagerAdapter(this, getChildFragmentManager());
        }

        if (viewPager != null) {
            // Keeps three pages on each side of the current one alive, so nearby tabs are not
            // rebuilt on a swipe.
            viewPager.setOffscreenPageLimit(3);
        }

        return rootView;
    }

    @Override
    public void showProgressDialog() {
        showDefaultProgressBarWithoutHide(getString(R.string.loading_ad));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // All ad loading is skipped once the user has purchased.
        if (!PurchaseManager.getInstance().isPurchased()) {
            if (orientation == 1 && bannerAdView != null) {
                AppConfig.getInstance()
                        .loadBannerAd(bannerAdView,
                                activity, AdPosition.TOP);
            }

            if (AppConfig.getInstance() != null) {
                AppConfig.getInstance().loadInterstitialAd(AdEventType.INSIDE_EDITOR);
            }
            if (AppConfig.getInstance() != null && !AppConfig.getInstance().isRewardedAdLoaded()) {
                AppConfig adManager = AppConfig.getInstance();
                DebugLog.log("RG", " loadRewardedVideoAd : ");
                RewardedAdHandler rewardedAdHandler = adManager.getRewardedAdHandler();
                DebugLog.log("fH", "loadRewardedVideoAd: ");
                DebugLog.log("fH", "setAdHandlerListener: ");
                // The callback is set before the request, so rewarded-ad results come back to this
                // fragment's callback methods.
                rewardedAdHandler.callback = this;
                rewardedAdHandler.requestRewardedAd();
            }
        }

        try {
            // The pulse repeats without end on the more-apps button until onDestroyView stops it.
            // A failure here is only logged and does not block the rest of setup.
            pulseAnimation = YoYo.with(Techniques.Pulse)
                    .duration(700)
                    .repeat(YoYo.INFINITE)
                    .playOn(btnMoreApp);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        btnCancel.setOnClickListener(this);
        errorView.setOnClickListener(this);
        btnMoreApp.setOnClickListener(this);

        // On a recreated view, catalogs still holds the last answer, so the refetch runs without
        // showing the progress indicator.
        if (catalogs.size() > 0) {
            fetchSubCategories(false);
        } else {
            fetchSubCategories(true);
        }
    }

    public void requestCategories() {
        // Requests a session token with an empty JSON body and caching off. The request is queued
        // only while the activity is valid and the fragment is added; otherwise nothing is sent.
        String api = Constants.TOKEN_URL;
        AdsRequest request = new AdsRequest(api, "{}",
                TokenResponse.class,
                null,
                new SessionTokenListener3(this),
                new ItemListErrorListener(this));

        if (ActivityStateUtils.isActivityValid(activity)) {
            if (isAdded()) {
                request.setShouldCache(false);
                request.setRetryPolicy(new DefaultRetryPolicy(Constants.TIMEOUT,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                TypedHolder.getInstance(activity.getApplicationContext()).addRequest(request);
            }
        }
    }

    /**
     * Posts the sub-category id and cache flag as JSON with a bearer token. The answer goes to
     * CatalogResponseListener, and failures go to SubCategoryErrorListener, which also receives
     * isProgressShow.
     */
    public void fetchSubCategories(Boolean isProgressShow) {
        String api = Constants.CATALOG_URL;
        CatalogInfo catalogInfo = new CatalogInfo();
        catalogInfo.setSubCategoryId(subCategoryId);
        catalogInfo.setIsCacheEnable(PurchaseManager.getInstance().isCacheEnabled() ? 1 : 0);

        String token = PurchaseManager.getInstance().getSessionToken();
        // With no stored token, only the token request goes out and no progress is shown.
        if (token == null || token.length() == 0) {
            requestCategories();
            return;
        }

        Gson gson = new Gson();
        String jsonString = gson.toJson(catalogInfo, CatalogInfo.class);

        if (isProgressShow && progressIndicator != null) {
            progressIndicator.setVisibility(View.VISIBLE);
        }

        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + token);

        AdsRequest request = new AdsRequest(api,
                jsonString,
                CatalogResponse.class,
                headers,
                new CatalogResponseListener(this),
                new SubCategoryErrorListener(this, isProgressShow));

        if (ActivityStateUtils.isActivityValid(activity)) {
            if (isAdded()) {
                request.addParam("api_name", api);
                request.addParam("request_json", jsonString);
                // The response is cacheable. When caching is turned off, the stored entry for this
                // request's key is invalidated with fullExpire false, which in Volley soft-expires
                // it so it is refreshed from the network.
                request.setShouldCache(true);
                if (PurchaseManager.getInstance().isCacheEnabled()) {
                    request.useCache();
                } else {
                    TypedHolder.getInstance(activity.getApplicationContext()).getRequestQueue().getCache().invalidate(request.getCacheKey(), false);
                }
                request.setRetryPolicy(new DefaultRetryPolicy(Constants.TIMEOUT,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                TypedHolder.getInstance(activity.getApplicationContext()).addRequest(request);
            }
        }
    }

    /** Rebuilds the tabs after the catalog answer (see setupTabs). */
    public void refreshCatalogList() {
        setupTabs();
    }

    @Override
    public void hideProgressDialog() {
        hideProgressBar_();
    }

    /**
     * Rebuilds every page from scratch: clearing both lists and setting the adapter to null and
     * back makes the pager drop its old pages first. If this first block throws, for example when
     * hostFragment is not a BackgroundFragment, the method returns without adding catalog pages.
     */
    public void setupTabs() {
        try {
            StickerPagerAdapter adapter = pagerAdapter;
            BackgroundFragment host = (BackgroundFragment) adapter.hostFragment;
            host.tabLayout.removeAllTabs();
            host.viewPager.removeAllViews();
            adapter.fragmentList.clear();
            adapter.titleList.clear();
            host.viewPager.setAdapter(null);
            host.viewPager.setAdapter(host.pagerAdapter);

            // The picker page is always first, at index 0, with the title "Pick Your Own".
            BackgroundImagePickerFragment pickerFragment = new BackgroundImagePickerFragment();
            pickerFragment.messageContainer = anchorView;

            Bundle arguments = new Bundle();
            arguments.putInt("orientation", orientation);
            arguments.putFloat("sample_width", sampleWidth);
            arguments.putFloat("sample_height", sampleHeight);
            pickerFragment.setArguments(arguments);

            pagerAdapter.fragmentList.add(pickerFragment);
            pagerAdapter.titleList.add("Pick Your Own");

        } catch (Throwable e) {
            e.printStackTrace();
            return;
        }

        try {
            catalogIds.clear();

            // A null sampleManager, as after releaseResources, gives an empty id list.
            @SuppressWarnings("ReplaceNullCheck") ArrayList<Integer> ids = sampleManager != null ?
                    new ArrayList<>(sampleManager.getGradientSamples()) :
                    new ArrayList<>();
            catalogIds.addAll(ids);

            for (int i = 0; i < catalogs.size(); i++) {
                BackgroundListFragment listFragment = new BackgroundListFragment();
                listFragment.linearLayout = anchorView;
                listFragment.adsHandler = null;
                int catalogId = catalogs.get(i).getCatalogId();
                boolean isFreeCatalog = catalogs.get(i).getIsFree() == 1;

                Bundle arguments = new Bundle();
                arguments.putInt("catalog_id", catalogId);
                arguments.putInt("orientation", orientation);
                arguments.putFloat("sample_width", sampleWidth);
                arguments.putFloat("sample_height", sampleHeight);
                // A page opens as free if the catalog is free (getIsFree() == 1), the user has
                // purchased, or its id is in catalogIds. Example: catalog 42 with getIsFree() 0,
                // no purchase and catalogIds [42] still opens as free.
                arguments.putBoolean("is_free",
                        isFreeCatalog || PurchaseManager.getInstance().isPurchased() ||
                                (catalogIds.size() > 0 && catalogIds.contains(catalogId)));
                listFragment.setArguments(arguments);

                String name = catalogs.get(i).getName();
                pagerAdapter.fragmentList.add(listFragment);
                pagerAdapter.titleList.add(name);
            }

            // The adapter is set again once its lists are filled, and the tab layout is then
            // linked to the pager so the tabs match the new pages.
            viewPager.setAdapter(pagerAdapter);
            tabLayout.setupWithViewPager(viewPager);

            if (viewPager != null) {
                // AutoHideTask runs later on the UI thread, after this method returns.
                viewPager.post(new AutoHideTask(this, 5));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (pagerAdapter != null) {
            Fragment page = pagerAdapter.currentFragment;
            if (page != null && page instanceof BackgroundImagePickerFragment) {
                page.onActivityResult(requestCode, resultCode, data);
            }
            if (page != null && page instanceof BackgroundListFragment) {
                page.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onItemClick(int position, Object object) {
        // A null object does nothing; an object of any other type throws ClassCastException.
        CatalogItem catalog = (CatalogItem) object;
        if (catalog != null) {
            BackgroundListFragment listFragment = new BackgroundListFragment();
            listFragment.adsHandler = null;
            Bundle arguments = new Bundle();
            arguments.putInt("catalog_id", catalog.getCatalogId());
            arguments.putInt("orientation", orientation);
            listFragment.setArguments(arguments);

            if (ActivityStateUtils.isActivityValid(getActivity())) {
                getActivity().getSupportFragmentManager().beginTransaction()
                        .addToBackStack(BackgroundListFragment.class.getName())
                        .replace(R.id.layoutTextFragment, listFragment,
                                BackgroundListFragment.class.getName())
                        .commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void onItemClick(int position, String str) {

    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void onItemChecked(int position, Boolean isChecked) {

    }

    @Override
    public void onPause() {
        super.onPause();
        if (AppConfig.getInstance() != null) {
            AppConfig.getInstance().pause();
        }
        try {
            if (PurchaseManager.getInstance().isPurchased()) {
                if (bannerAdView != null) {
                    bannerAdView.setVisibility(View.GONE);
                }
                if (btnMoreApp != null) {
                    btnMoreApp.setVisibility(View.GONE);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (AppConfig.getInstance() != null) {
            AppConfig.getInstance().resume();
        }
        try {
            if (PurchaseManager.getInstance().isPurchased()) {
                if (bannerAdView != null) {
                    bannerAdView.setVisibility(View.GONE);
                }
                if (btnMoreApp != null) {
                    btnMoreApp.setVisibility(View.GONE);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The ads held by AppConfig are destroyed before the local references are released.
        AppConfig.getInstance().destroy();
        releaseResources();
    }

    /**
     * Releases view references only and stops the more-apps pulse. pagerAdapter is recreated in
     * onCreateView when the view is recreated.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (pulseAnimation != null) {
            pulseAnimation.stop(true);
            pulseAnimation = null;
        }

        // The pager loses its pages and adapter here; onCreateView makes a fresh adapter when the
        // view comes back.
        if (viewPager != null) {
            viewPager.removeAllViews();
            viewPager.setAdapter(null);
            viewPager = null;
        }

        if (pagerAdapter != null) {
            pagerAdapter = null;
        }

        if (tabLayout != null) {
            tabLayout.removeAllTabs();
            tabLayout = null;
        }

        if (btnCancel != null) {
            btnCancel.setOnClickListener(null);
            btnCancel = null;
        }

        if (emptyView != null) {
            emptyView.removeAllViews();
            emptyView = null;
        }

        if (errorView != null) {
            errorView.setOnClickListener(null);
            errorView.removeAllViews();
            errorView = null;
        }

        if (errorProgressBar != null) {
            errorProgressBar = null;
        }

        if (progressIndicator != null) {
            progressIndicator = null;
        }

        if (progressBar != null) {
            progressBar = null;
        }

        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        releaseResources();
    }

    @Override
    public void onClick(View v) {
        // Cancel finishes the whole activity. The error view shows its own spinner and refetches
        // with the progress indicator.
        switch (v.getId()) {
            case R.id.btnMoreApp:
                AppStoreHelper.getInstance().openMainActivity(baseActivity);
                break;

            case R.id.btnCancel:
                activity.finish();
                break;

            case R.id.errorView:
                if (errorProgressBar != null) {
                    errorProgressBar.setVisibility(View.VISIBLE);
                }
                fetchSubCategories(true);
                break;

            default:
                break;
        }
    }

    @Override
    public void onAdShowed() {
        // Hides the spinner, then shows the rewarded ad through AppConfig, but only while the
        // activity is valid.
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        if (ActivityStateUtils.isActivityValid(activity)) {
            AppConfig.getInstance().showRewardedAd(this, activity);
        }
    }

    @Override
    public void onAdDismissed() {
        // Shows the spinner again once the ad is dismissed.
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAdFailedToShow(AdError adError, String message) {
        if (adError != null) {
            adError.toString();
        }
        // A non-empty message is shown as a long toast, only while the activity is valid.
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        if (ActivityStateUtils.isActivityValid(activity)) {
            if (message != null && message.length() > 0) {
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onAdFailedToLoad2(LoadAdError loadAdError) {
        if (loadAdError != null) {
            if (loadAdError.toString() != null && loadAdError.toString().length() > 0) {
                loadAdError.toString();
            }
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {

    }

    @Override
    public void onAdClicked(String message) {
        // Hides the spinner and shows a non-empty message as a short toast, only while the
        // activity is valid and the fragment is added.
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        if (ActivityStateUtils.isActivityValid(activity)) {
            if (isAdded()) {
                if (message != null && message.length() > 0) {
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onAdClosed() {
        // Closing the ad goes on to the current page's crop, whether or not a reward was earned.
        refreshCurrentPage();
    }

    @Override
    public void onAdLoaded() {
        // Acts only when onUserEarnedReward set rewardEarned, and clears the flag first so a later
        // call does nothing. It unlocks the current list page's selectedId, marks the matching
        // item as free, refreshes the adapter and starts the crop. It then hides the spinner and
        // dismisses progressDialog.
        if (rewardEarned) {
            rewardEarned = false;

            if (pagerAdapter != null) {
                Fragment page = pagerAdapter.currentFragment;
                if (page != null && page instanceof BackgroundListFragment) {
                    BackgroundListFragment listFrag = (BackgroundListFragment) page;
                    PurchaseManager.getInstance().unlockImage(
                            listFrag.selectedId);
                    if (listFrag.adapter != null) {
                        @SuppressWarnings("ExtractMethodRecommender") SearchResponse.ImageItem record;
                        // Stops at the first item whose id matches selectedId; if none matches,
                        // nothing is marked but the crop still starts.
                        for (SearchResponse.ImageItem obj : (ArrayList<SearchResponse.ImageItem>) listFrag.items) {
                            if (obj.getImgId() == Integer.valueOf(listFrag.selectedId)) {
                                record = obj;
                                record.setIsFree(1);
                                break;
                            }
                        }
                        if (listFrag.adapter != null) {
                            listFrag.adapter.notifyDataSetChanged();
                        }
                        listFrag.startCrop();
                    }
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                }
            }
        }
    }

    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        rewardItem.getType();
        rewardItem.getAmount();
        rewardEarned = true;
    }

    @Override
    public void notLoadedYetGoAhead() {
        refreshCurrentPage();
    }

    /**
     * Starts the crop only when the current page is a catalog list page; the picker page is left
     * alone.
     */
    public void refreshCurrentPage() {
        viewPager.getCurrentItem();
        if (pagerAdapter != null) {
            Fragment currentFragment = pagerAdapter.currentFragment;
            if (currentFragment != null && currentFragment instanceof BackgroundListFragment) {
                ((BackgroundListFragment) currentFragment).startCrop();
            }
        }
    }

}
