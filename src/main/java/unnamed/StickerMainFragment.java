/*
 * Hosts the sticker picker: a tab strip and a pager whose first page is PickImageFragment,
 * followed by one StickerListFragment per catalog item. When the view is created, non-premium
 * users get banner, interstitial and rewarded ad requests. The title is set from the sticker type,
 * and the catalog is requested over Volley with a bearer session token. When no token is stored,
 * it posts to the token URL instead. The rewarded-ad callbacks unlock the catalog shown on the
 * current list page. View references are dropped in onDestroyView, and helpers, the activity and
 * catalog data are dropped in releaseResources.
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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.android.volley.Cache;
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
import java.util.Map;
import androidx.appcompat.app.AlertDialog;

public class StickerMainFragment extends BaseFragment2
  implements View.OnClickListener, ItemClickListener, RewardedAdListener, AdCallback {
  /**
   * Catalog items in tab order. populateTabs builds one list page per item, and a non-empty list
   * makes onViewCreated fetch without the progress indicator.
   */
  public final ArrayList catalogItems = new ArrayList();
  public StickerPagerAdapter pagerAdapter;
  public ImageView decorImage, cancelButton, moreAppButton;
  public ProgressBar loadingProgress;
  public TextView progressIndicator, appTitleView;
  public Gson gson;
  public FrameLayout bannerAdContainer;
  public LinearLayout anchorLayout;
  public ErrorListener freeStickerHelper;
  public Activity activity;
  public TabLayout tabLayout;
  public ImageLoader stickerDownloader;
  public AlertDialog progressDialog;
  public RelativeLayout errorView, emptyView;
  public MyViewPager viewPager;
  /**
   * Both values come from the fragment arguments. logoStickerType 1, 2 and 3 select graphics,
   * shapes and text art, and any other value leaves the subcategory and the title unset.
   */
  public int orientation = 1, logoStickerType = -1;
  /**
   * Set by onUserEarnedReward and cleared by onRewardEarned, so each earned reward unlocks at most
   * once.
   */
  public boolean rewardPending = false;
  /**
   * Unlocked catalog ids, rebuilt on every populateTabs call.
   */
  public final ArrayList freeCatalogIds = new ArrayList();
  public ProgressBar errorProgressBar;
  /**
   * Endless pulse on the more-app button, started in onViewCreated and stopped in onDestroyView.
   */
  private YoYo.YoYoString pulseAnimation;

  public StickerMainFragment() {
  }

  @Override
  public void showLoadingIndicator() {
    if (loadingProgress != null) loadingProgress.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideLoadingIndicator() {
    if (loadingProgress != null) loadingProgress.setVisibility(View.GONE);
    // Hiding the loader is also where the rewarded ad is shown, but only while the activity is
    // alive.
    if (AppUtils3.isActivityAlive(activity)) {
      AdManager.getInstance().showRewardedAd(this, activity);
    }
  }

  /**
   * Called from both onDestroy and onDetach, so it runs twice in a normal teardown and each step
   * must tolerate that.
   */
  public void releaseResources() {
    hideProgressBar_();
    if (null != AdManager.getInstance()) AdManager.getInstance().release();

    if (stickerDownloader != null) stickerDownloader = null;
    if (freeStickerHelper != null) freeStickerHelper = null;
    if (gson != null) gson = null;
    if (catalogItems != null) catalogItems.clear();
    if (activity != null) activity = null;
    if (moreAppButton != null) moreAppButton = null;
    if (bannerAdContainer != null) bannerAdContainer = null;
  }

  /**
   * Posts an empty JSON body to the token URL with no auth header. Results go to the token
   * listeners; the response is not cached, and the request is retried once.
   */
  public void fetchDefaultCatalog() {
    AdsRequest request = new AdsRequest(
      Constants.TOKEN_URL,
      "{}",
      TokenResponse.class,
      null,
      new TokenSuccessListener(this),
      new TokenErrorListener(this)
    );

    // The request is always built but is queued only while the activity is alive and the fragment
    // is attached; otherwise it is dropped.
    if (AppUtils3.isActivityAlive(activity) && isAdded()) {
      request.setShouldCache(false);
      request.setRetryPolicy(new DefaultRetryPolicy(
        Constants.TIMEOUT_MS,
        1,
        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
      ));

      // Execute the request via the singleton request queue.
      TypedHolder.getInstance(activity.getApplicationContext()).addRequest(request);
    }
  }

  @Override
  public void showProgressDialog() {
    showDefaultProgressBarWithoutHide(getString(R.string.loading_ad));
  }

  @Override
  public void hideProgressDialog() {
    hideProgressBar_();
  }

  @Override
  public void onItemClick(int index, String value) {
  }

  @Override
  public void onPause() {
    super.onPause();

    if (null != AdManager.getInstance()) AdManager.getInstance().pause();

    try {
      // For premium users, hides the banner, the more-app button and its txtMoreApp label. The
      // label is found through the button's parent, so this runs only while the button reference
      // is set.
      if (PrefsManager2.getInstance().isPremiumUser()) {
        if (bannerAdContainer != null) bannerAdContainer.setVisibility(View.GONE);
        if (moreAppButton != null) moreAppButton.setVisibility(View.GONE);
        if (moreAppButton != null) ((View) moreAppButton.getParent()).findViewById(R.id.txtMoreApp).setVisibility(View.GONE);
      }
    } catch (Throwable th) {
      th.printStackTrace();
    }
  }

  @Override
  public void onRewardedAdFailedToLoad(LoadAdError error) {
    if (error != null && error.toString() != null && error.toString().length() > 0) {
      error.toString();
    }
  }

  @Override
  public void onResume() {
    super.onResume();

    if (null != AdManager.getInstance()) AdManager.getInstance().resume();
    try {
      // Reapplies the premium hiding done in onPause, since preference state may have changed
      // while paused.
      if (PrefsManager2.getInstance().isPremiumUser()) {
        if (bannerAdContainer != null) bannerAdContainer.setVisibility(View.GONE);
        if (moreAppButton != null) moreAppButton.setVisibility(View.GONE);
        if (moreAppButton != null) ((View) moreAppButton.getParent()).findViewById(R.id.txtMoreApp).setVisibility(View.GONE);
      }
    } catch (Throwable th) {
      th.printStackTrace();
    }
  }

  @Override
  public void notLoadedYetGoAhead() {
    // When no ad is ready, the current page finishes the same way it does after the ad closes.
    refreshCurrentFragment();
  }

  @Override
  public void onAdClosed() {
    refreshCurrentFragment();
  }

  @Override
  public void onAdFailedToLoad(LoadAdError error) {
  }

  @Override
  public void onAdError(AdError error, String errorMessage) {
    if (error != null && error.toString() != null && error.toString().length() > 0) {
      error.toString();
    }

    // On an ad error the loader is hidden, and a non-empty message is shown as a long toast if the
    // activity is alive.
    if (loadingProgress != null) loadingProgress.setVisibility(View.GONE);

    if (AppUtils3.isActivityAlive(activity)) {
      if (errorMessage != null && errorMessage.length() > 0) {
        Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show();
      }
    }
  }

  @Override
  public void onRewardEarned() {
    // Acts only after onUserEarnedReward set the flag. The flag is cleared first, so a repeated
    // callback does nothing.
    if (rewardPending) {
      rewardPending = false;
      if (pagerAdapter != null) {
        Fragment fragment = pagerAdapter.currentFragment;
        if (fragment != null && fragment instanceof StickerListFragment) {
          // The selectedImageId of the current list page is the id that gets unlocked and stored
          // through PrefsManager2.
          int catalogId = ((StickerListFragment) fragment).selectedImageId;

          PrefsManager2.getInstance().addUnlockedId(catalogId);

          StickerListFragment sticker = (StickerListFragment) fragment;
          if (sticker.adapter != null) {
            // Marks the first sticker with that id as free, then hands the list to the adapter and
            // refreshes it.
            for (SearchResponse.ImageItem g : (ArrayList<SearchResponse.ImageItem>) sticker.stickers) {
              if (g.getImgId() == Integer.valueOf(catalogId)) {
                g.setIsFree(1);
                break;
              }
            }

            if (sticker.adapter != null) {
              sticker.adapter.items = sticker.stickers;
              sticker.adapter.notifyDataSetChanged();
            }

            sticker.finishWithSticker();
          }
          // The loader and the dialog are closed even when the page has no adapter and
          // finishWithSticker is skipped.
          if (loadingProgress != null) {
            loadingProgress.setVisibility(View.GONE);
          }
          if (progressDialog != null) {
            progressDialog.dismiss();
          }
        }
      }
    }
  }

  @Override
  public void onUserEarnedReward(RewardItem rewardItem) {
    rewardItem.getType();
    rewardItem.getAmount();

    // Only records that a reward was earned; the unlock waits for onRewardEarned.
    rewardPending = true;
  }

  public void refreshCurrentFragment() {
    if (pagerAdapter != null) {
      Fragment fragment = pagerAdapter.currentFragment;
      // Only a StickerListFragment page is finished. A PickImageFragment page, or no page at all,
      // is left alone.
      if (fragment != null && fragment instanceof StickerListFragment) {
        ((StickerListFragment) fragment).finishWithSticker();
      }
    }
  }

  /**
   * Builds a CatalogInfo with the subcategory for the sticker type and the cache flag, then POSTs
   * it with a bearer token. With no stored token it calls fetchDefaultCatalog and leaves the
   * progress view alone.
   */
  public void fetchStickerCatalog(Boolean showProgress) {
    String url = Constants.CATALOG_URL;

    CatalogInfo catalogInfo = new CatalogInfo();
    switch (logoStickerType) {
      case 1:
        // graphic
        catalogInfo.setSubCategoryId(Integer.parseInt(getString(R.string.graphics_sub_cat_id)));
        break;
      case 2:
        // shapes
        catalogInfo.setSubCategoryId(Integer.parseInt(getString(R.string.shapes_sub_cat_id)));
        break;
      case 3:
        // text art
        catalogInfo.setSubCategoryId(Integer.parseInt(getString(R.string.text_art_sub_cat_id)));
        break;
    }

    // The cache preference travels in the request body as 1 or 0.
    int isCacheEnable = 0;
    if (PrefsManager2.getInstance().isCacheEnabled()) {
      isCacheEnable = 1;
    }

    catalogInfo.setIsCacheEnable(isCacheEnable);

    String token = PrefsManager2.getInstance().getSessionToken();
    if (token == null || token.length() == 0) {
      // no auth token, fetch the default
      fetchDefaultCatalog();
    } else {
      String requestBody = gson.toJson(catalogInfo, CatalogInfo.class);

      // showProgress is a boxed Boolean, so passing null throws NullPointerException when it is
      // unboxed here.
      if (showProgress) {
        if (progressIndicator != null) progressIndicator.setVisibility(View.VISIBLE);
      }

      Map<String, String> headers = new HashMap<String, String>();
      headers.put("Authorization", "Bearer " + token);

      AdsRequest request = new AdsRequest(
        url,
        requestBody,
        CatalogResponse.class,
        headers,
        new CatalogSuccessListener(this),
        new CatalogErrorListener(this, showProgress)
      );

      if (AppUtils3.isActivityAlive(activity) && isAdded()) {
        request.putExtra("api_name", url);
        request.putExtra("request_json", requestBody);
        request.setShouldCache(true);
        // With the cache preference on, the request is forced to refresh. With it off, the cached
        // entry for this key is only soft-expired, because invalidate gets false, and that happens
        // before queuing.
        boolean isForceRefresh = PrefsManager2.getInstance().isCacheEnabled();

        if (isForceRefresh) {
          request.forceRefresh();
        }
        else {
          Cache cache = TypedHolder.getInstance(activity.getApplicationContext()).getRequestQueue().getCache();
          cache.invalidate(request.getCacheKey(), false);
        }

        // Unlike the token request, this one uses Volley's default retry count.
        request.setRetryPolicy(new DefaultRetryPolicy(
          Constants.TIMEOUT_MS,
          DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
          DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        );

        // Execute the request via the singleton request queue.
        TypedHolder.getInstance(activity.getApplicationContext()).addRequest(request);
      }
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (pagerAdapter != null) {
      Fragment fragment = pagerAdapter.currentFragment;
      // Activity results are passed on only when the page shown is PickImageFragment; other pages
      // never see them.
      if (fragment != null && fragment instanceof PickImageFragment) {
        fragment.onActivityResult(requestCode, resultCode, data);
      }
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // activity is taken from the inherited baseActivity field, not from the context argument. The
    // adapter is created here so it exists before onViewCreated.
    activity = baseActivity;
    pagerAdapter = new StickerPagerAdapter(
      this,
      getChildFragmentManager()
    );
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Relies on activity having been set in onAttach, which always runs before onCreate.
    stickerDownloader = new ImageLoader(activity.getApplicationContext());
    freeStickerHelper = new ErrorListener(activity);
    gson = new Gson();

    Bundle args = getArguments();
    if (args != null) {
      // Bundle.getInt returns 0 for a missing key, so arguments without logo_sticker_type set it
      // to 0 rather than leaving -1.
      orientation = args.getInt("orientation");
      logoStickerType = args.getInt("logo_sticker_type");
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // onDestroyView nulls the adapter, so a rebuilt view without a new onAttach needs it recreated
    // here.
    if (pagerAdapter == null) {
      pagerAdapter = new StickerPagerAdapter(this, getChildFragmentManager());
    }

    if (!PrefsManager2.getInstance().isPremiumUser()) {
      // The banner loads only in orientation 1.
      if (orientation == 1) {
        if (bannerAdContainer != null) {
          AdManager.getInstance().loadBannerAd(bannerAdContainer, activity, AdPosition.TOP);
        }
      }

      if (null != AdManager.getInstance()) AdManager.getInstance().loadInterstitialAd(AdEventType.INSIDE_EDITOR);

      // A rewarded ad is requested only when none is loaded. This fragment is set as the handler's
      // callback so the load results arrive here.
      if (null != AdManager.getInstance() && !AdManager.getInstance().isRewardedAdLoaded()) {
        AdManager adManager = AdManager.getInstance();
        DebugLog.log("RG", " loadRewardedVideoAd : ");
        RewardedAdHandler handler = adManager.getRewardedAdHandler();
        DebugLog.log("fH", "loadRewardedVideoAd: ");
        DebugLog.log("fH", "setAdHandlerListener: ");
        handler.callback = this;
        handler.requestRewardedAd();
      }
    }

    try {
      // A failure to start the animation is logged so the screen still loads.
      pulseAnimation = YoYo.with(Techniques.Pulse)
        .duration(700)
        .repeat(YoYo.INFINITE)
        .playOn(moreAppButton);
    } catch (Throwable th) {
      th.printStackTrace();
    }

    switch (logoStickerType) {
      case 1:
        // graphic
        appTitleView.setText(getString(R.string.graphics));
        break;
      case 2:
        // shapes
        appTitleView.setText(getString(R.string.shape));
        break;
      case 3:
        // text art
        appTitleView.setText(getString(R.string.text_art));
        break;
    }

    // These calls assume onCreateView found all three views; a missing one throws
    // NullPointerException.
    cancelButton.setOnClickListener(this);
    errorView.setOnClickListener(this);
    moreAppButton.setOnClickListener(this);

    // The progress indicator is shown only when no catalog items exist yet.
    if (catalogItems.size() > 0) {
      fetchStickerCatalog(false);
    }
    else {
      fetchStickerCatalog(true);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.sticker_fragment_main_new, container, false);

    viewPager = view.findViewById(R.id.viewpager);
    progressIndicator = view.findViewById(R.id.txtProgressIndicator);
    cancelButton = view.findViewById(R.id.btnCancel);
    tabLayout = view.findViewById(R.id.tabLayout);
    moreAppButton = view.findViewById(R.id.btnMoreApp);
    anchorLayout = view.findViewById(R.id.anchorView);
    errorView = view.findViewById(R.id.errorView);
    emptyView = view.findViewById(R.id.emptyView);
    errorProgressBar = view.findViewById(R.id.errorProgressBar);
    TextView labelError = view.findViewById(R.id.labelError);
    // The error label is the err_error_list format with the app name filled in.
    labelError.setText(
      String.format(
        getString(R.string.err_error_list),
        getString(com.bg.resumemaker.R.string.app_name)
      )
    );
    bannerAdContainer = view.findViewById(R.id.bannerAdView);
    if (null != viewPager) {
      viewPager.setOffscreenPageLimit(3);
    }
    appTitleView = view.findViewById(R.id.txtAppTitle);

    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    // Stops the animation, detaches the adapter and listeners, and nulls the view references.
    // pagerAdapter is dropped too; onViewCreated recreates it.
    if (pulseAnimation != null) {
      pulseAnimation.stop();
      pulseAnimation = null;
    }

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
    if (cancelButton != null) {
      cancelButton.setOnClickListener(null);
      cancelButton = null;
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
    if (errorProgressBar != null) {errorProgressBar = null;}

    if (progressIndicator != null) progressIndicator = null;
    if (appTitleView != null) appTitleView = null;

    if (progressDialog != null) {
      progressDialog.dismiss();
      progressDialog = null;
    }

    if (loadingProgress != null) loadingProgress = null;
  }

  @Override
  public void onDetach() {
    super.onDetach();
    releaseResources();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // onDestroy runs before onDetach, so ads are destroyed first and releaseResources then runs in
    // both callbacks.
    AdManager.getInstance().destroy();
    releaseResources();
  }

  @Override
  public void onLoadFailed(String error) {
    if (loadingProgress != null) loadingProgress.setVisibility(View.GONE);

    // A non-empty load error is shown as a short toast only while the activity is alive and the
    // fragment is attached.
    if (AppUtils3.isActivityAlive(activity) && isAdded()) {
      if (error != null && error.length() > 0) {
        Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
      }
    }
  }

  @Override
  public void onItemChecked(int index, Boolean checked) {

  }

  @Override
  public void onItemClick(View view, int index) {

  }

  /**
   * Rebuilds the pager from scratch. It clears the tabs, the pager views and the adapter lists,
   * adds the pick-your-own page, then adds one list page per catalog item, reattaches the adapter
   * and links the tab strip. It returns early when the adapter, pager or tab layout is null, as it
   * is after onDestroyView.
   */
  public void populateTabs() {
    try {
      if (pagerAdapter == null || viewPager == null || tabLayout == null) {
        return;
      }
      // The adapter's hostFragment is cast back to StickerMainFragment, and its tab layout, pager
      // and adapter are the ones reset here.
      StickerMainFragment stickerMainFragment = (StickerMainFragment) pagerAdapter.hostFragment;
      stickerMainFragment.tabLayout.removeAllTabs();
      stickerMainFragment.viewPager.removeAllViews();
      pagerAdapter.fragments.clear();
      pagerAdapter.titles.clear();
      stickerMainFragment.viewPager.setAdapter(null);
      stickerMainFragment.viewPager.setAdapter(stickerMainFragment.pagerAdapter);
      PickImageFragment pyof = new PickImageFragment();
      pyof.container = anchorLayout;
      Bundle args = new Bundle();
      args.putInt("orientation", orientation);
      pyof.setArguments(args);
      pagerAdapter.fragments.add(pyof);
      pagerAdapter.titles.add("Pick Your Own");
    } catch (Throwable th) {
      th.printStackTrace();
      return;
    }

    try {
      freeCatalogIds.clear();
      // Unlocked ids come from the static ErrorListener.getUnlockedCatalogIds, but only while the
      // helper exists; after releaseResources the list stays empty.
      ArrayList ids = (freeStickerHelper != null) ? new ArrayList(ErrorListener.getUnlockedCatalogIds()) : new ArrayList();
      freeCatalogIds.addAll(ids);
      for (int i = 0; i < catalogItems.size(); i++) {
        StickerListFragment fragment = new StickerListFragment();
        fragment.headerLayout = anchorLayout;
        int catalogId = ((CatalogItem) catalogItems.get(i)).getCatalogId();
        boolean defaultFree = ((CatalogItem) catalogItems.get(i)).getIsFree() == 1;

        Bundle args = new Bundle();
        args.putInt("catalog_id", catalogId);
        args.putInt("orientation", orientation);
        args.putInt("logo_sticker_type", logoStickerType);
        // A page is free when the catalog marks it free, the user is premium, or its id was
        // unlocked. For example, id 12 with isFree 0 and 12 in freeCatalogIds gives is_free true.
        boolean freeIdSuccess = PrefsManager2.getInstance().isPremiumUser() || (freeCatalogIds.size() > 0 && freeCatalogIds.contains(catalogId));
        boolean isFree = defaultFree || freeIdSuccess;
        args.putBoolean("is_free", isFree);
        fragment.setArguments(args);

        String label = ((CatalogItem) catalogItems.get(i)).getName();
        pagerAdapter.fragments.add(fragment);
        pagerAdapter.titles.add(label);
      }
      viewPager.setAdapter(pagerAdapter);
      tabLayout.setupWithViewPager(viewPager);

      final View rootView = viewPager;
      if (rootView != null) {
        // The runnable is posted to the pager's message queue, so it runs after the current call
        // has finished setting up the new pages.
        rootView.post(new ActionRunnable(this, 25));
      }
    } catch (Throwable th) {
      th.printStackTrace();
    }
  }

  @Override
  public void onItemClick(int index, Object object) {
    CatalogItem catalogItem = (CatalogItem) object;

    if (catalogItem != null) {
      Fragment fragment = new StickerListFragment();

      Bundle args = new Bundle();
      // The catalog id is passed under the key catlog_id along with the orientation.
      args.putInt("catlog_id", catalogItem.getCatalogId());
      args.putInt("orientation", orientation);
      fragment.setArguments(args);

      if (AppUtils3.isActivityAlive(getActivity())) {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        if (fragmentManager != null) {
          androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
          transaction.addToBackStack(StickerListFragment.class.getName());
          transaction.replace(R.id.layoutTextFragment, fragment, StickerListFragment.class.getName());
          // The transaction commits even after the activity has saved its state, and it is lost if
          // that state is later restored.
          transaction.commitAllowingStateLoss();
        }
      }
    }
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    // Cancel finishes the host activity, more-app opens the store helper, and tapping the error
    // view shows its progress bar and retries the catalog fetch with the indicator.
    if (id == R.id.btnCancel) {
      if (AppUtils3.isActivityAlive(activity)) {
        activity.finish();
      }
    }
    else if (id == R.id.btnMoreApp) {
      AppStoreHelper.getInstance().openMainActivity(baseActivity);
    }
    else if (id == R.id.errorView) {
      if (errorProgressBar != null) errorProgressBar.setVisibility(View.VISIBLE);
      fetchStickerCatalog(true);
    }
  }
}
