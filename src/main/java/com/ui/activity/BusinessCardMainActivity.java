/*
 * Shows a screen of catalog tabs, each page built from one Category loaded through
 * SyncCatalogRepository, with a promotional image pager and a top banner for users who are not
 * premium. onCreate binds the views, fills catalogs, has setupCatalogPager build one fragment
 * argument per category, then selects the tab whose catalog id came in the "catalog_id" extra. The
 * ad callbacks onAdClosed and notLoadedYetGoAhead both end in submitCurrentCatalog, which opens
 * the editor for the current fragment's pending item. advertiseTimerTask is first posted five
 * seconds after setup, re-posted by onResume and removed by onPause and onDestroy, while
 * PrefsManager2's premium flag decides when hideAdViews runs.
 */
package com.ui.activity;

import android.app.ProgressDialog;
import android.database.DataSetObserver;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.bg.resumemaker.R;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.rd.PageIndicatorView;
import com.ui.view.MyCardViewNew;
import com.ui.view.MyViewPager;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.AdCallback;
import unnamed.AdEventType;
import unnamed.AdManager;
import unnamed.AdPosition;
import com.rd.animation.type.AnimationType;
import unnamed.AppBarOffsetListener;
import unnamed.AppStoreHelper;
import unnamed.AutoHideTask;
import androidx.appcompat.app.AppCompatActivity;
import unnamed.SampleImageListFragment;
import unnamed.CatalogItem;
import unnamed.Category;
import unnamed.ClickDispatcher;
import unnamed.Constants;
import unnamed.ImageListWrapper;
import unnamed.ImageLoader;
import unnamed.MultiTypePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import unnamed.PrefsManager2;
import unnamed.SyncCatalogRepository;
import unnamed.TabPagerAdapter;
import unnamed.TabSelectionLogger;

public class BusinessCardMainActivity extends AppCompatActivity implements View.OnClickListener, AdCallback {
    public static String logTag = "BusinessMainActivity";
    public SyncCatalogRepository dataRepository;
    public TabPagerAdapter pagerAdapter;
    public FrameLayout bannerAdView;
    private YoYo.YoYoString moreAppPulse;
    /**
     * Checked only in onResume: while true, the advertise task is not re-posted there; onDestroy
     * resets it to false.
     */
    public boolean timerDisabled = false;
    /**
     * Category entries from the repository; onCreate treats index i here as page i of viewPager
     * and tab i of tabs when choosing the start tab.
     */
    public ArrayList catalogs = new ArrayList<>();
    /**
     * Arguments built by setupCatalogPager, one per entry of catalogs and in the same order;
     * rebuilt from empty on each call.
     */
    public ArrayList fragmentArgs = new ArrayList<>();
    /**
     * Set from the "catalog_id" extra, -1 when the extra is absent; a tab is preselected only if
     * some Category has exactly this id.
     */
    public int catalogId = -1;
    public int position = 0;
    public ProgressDialog progressDialog;
    public LinearLayout anchorLayout;
    public MyViewPager viewPager;
    public MyViewPager advertisePager;
    public PageIndicatorView advertiseIndicator;
    public ImageView btnMoreApp;
    public ImageView btnBack;
    public RelativeLayout buttonsLayout;
    public MyCardViewNew advertiseCard;
    public Toolbar toolbar;
    public TransitionDrawable toolbarBackground;
    public TabLayout tabs;
    public FloatingActionButton myCollectionButton;
    public RelativeLayout rootLayout;
    public Gson gson;
    public AutoHideTask advertiseTimerTask;
    public final Handler handler = new Handler();
    /**
     * 0 until setupAdvertisePager first posts the task, then 1, so that method schedules the first
     * run only once; onDestroy sets it back to 0.
     */
    public int advertiseTimerState = 0;

    /**
     * Fills advertisePager from AppStoreHelper's items and, for non-premium users, schedules
     * advertiseTimerTask; with no items it only hides advertiseCard, so the indicator is never
     * bound and no task is created.
     */
    public final void setupAdvertisePager() {
        ArrayList images = new ArrayList<>(AppStoreHelper.getInstance().collectItems());

        if (images.size() > 0) {
            MultiTypePagerAdapter imagePagerAdapter = new MultiTypePagerAdapter(this, images, new ImageLoader(this), 0);
            advertisePager.setAdapter(imagePagerAdapter);

            advertisePager.getChildCount();

            try {
                if (!PrefsManager2.getInstance().isPremium()) {
                    // handler is final and set at construction, so this branch is taken exactly
                    // when the task already exists; a repeated call keeps the existing schedule
                    // instead of posting a second task.
                    if (handler != null && advertiseTimerTask != null) {
                        // NO-OP
                    } else {
                        advertiseTimerTask = new AutoHideTask(this, 8);

                        if (advertiseTimerState == 0) {
                            // The first run comes 5000 ms after setup; later delays are set by
                            // onResume.
                            handler.postDelayed(advertiseTimerTask, 5000);
                            advertiseTimerState = 1;
                        }
                    }
                } else {
                    hideAdViews();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }

            // Bound after setAdapter so the indicator attaches to a pager that already holds its
            // pages.
            if (advertiseIndicator != null && advertisePager != null) {
                advertiseIndicator.setViewPager(advertisePager);
                advertiseIndicator.setAnimationType(AnimationType.SCALE);
            }
        } else {
            if (advertiseCard != null) {
                advertiseCard.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Opens the editor for the item the current catalog page has marked as pending, with the page
     * order from its comma-separated sequence; returns without effect when the adapter, the
     * current fragment, its pending item or its Gson is null. The current fragment must be a
     * SampleImageListFragment, else the cast throws.
     */
    public final void submitCurrentCatalog() {
        if (pagerAdapter == null) return;
        SampleImageListFragment currentFragment = (SampleImageListFragment) pagerAdapter.currentFragment;

        if (currentFragment == null || currentFragment.pendingItem == null || currentFragment.gson == null)
            return;

        String pagesSequence = currentFragment.pendingItem.getPagesSequence();
        ArrayList pageSequenceList = new ArrayList<>();

        if (pagesSequence != null && !pagesSequence.isEmpty()) {
            // Parts are kept as written and trailing empty parts are dropped by String.split, so
            // "1, 2," gives "1" and " 2"; a null or empty sequence leaves the list empty.
            String[] parts = pagesSequence.split(",");
            pageSequenceList.addAll(Arrays.asList(parts));
        }

        String multipleImages = currentFragment.pendingItem.getMultipleImages();

        // Offline items pass first argument 1, id 0 and the whole item serialized as JSON; online
        // items pass first argument 0, their json id and an empty string.
        if (currentFragment.pendingItem.getIsOffline() == 1) {
            currentFragment.openEditor(1, 0, currentFragment.gson.toJson(currentFragment.pendingItem, CatalogItem.class), currentFragment.pendingItem.getSampleImage(),
                    currentFragment.pendingItem.getWidth(), currentFragment.pendingItem.getHeight(), multipleImages, pageSequenceList);
        } else {
            currentFragment.openEditor(0, currentFragment.pendingItem.getJsonId(), "", currentFragment.pendingItem.getSampleImage(),
                    currentFragment.pendingItem.getWidth(), currentFragment.pendingItem.getHeight(), multipleImages, pageSequenceList);
        }
    }

    /**
     * Removes the banner and advertise card from the layout with GONE, but only makes the more-app
     * button and its txtMoreApp label INVISIBLE, so they keep their space; the label is touched
     * only when the button was found.
     */
    public final void hideAdViews() {
        if (bannerAdView != null) {
            bannerAdView.setVisibility(View.GONE);
        }

        if (advertiseCard != null) {
            advertiseCard.setVisibility(View.GONE);
        }

        if (btnMoreApp != null) {
            btnMoreApp.setVisibility(View.INVISIBLE);
            findViewById(R.id.txtMoreApp).setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Installs a new TabPagerAdapter and rebuilds fragmentArgs from catalogs in order, then
     * notifies the adapter once all arguments are in place. Any exception, such as a non-Category
     * element or malformed offline JSON, is caught and printed; fragmentArgs then keeps only the
     * entries added before it and the notification is skipped.
     */
    public final void setupCatalogPager(MyViewPager viewPager) {
        try {
            pagerAdapter = new TabPagerAdapter(this, getSupportFragmentManager());
            viewPager.setAdapter(pagerAdapter);
            int catId = 0;

            fragmentArgs.clear();
            Boolean.parseBoolean(getString(R.string.is_featured_category_required));

            String argJson;
            for (int i = 0; i < catalogs.size(); i++) {
                catId = ((Category) catalogs.get(i)).getCatalogId();

                // For offline categories only the image list from the stored offline_json is
                // copied into a fresh ImageListWrapper and serialized again, so other fields of
                // that JSON are not passed on; online categories get "{}".
                if (((Category) catalogs.get(i)).getIs_offline() == 1) {
                    ImageListWrapper offlineA4Data = new ImageListWrapper();
                    // A null offline_json makes Gson return null, and the getImageList call then
                    // throws into the catch below.
                    offlineA4Data.setImageList(gson.fromJson(((Category) catalogs.get(i)).getOffline_json(), ImageListWrapper.class).getImageList());
                    argJson = gson.toJson(offlineA4Data);
                    fragmentArgs.add(SampleImageListFragment.newInstance( Constants.CATALOG_PAGE_TYPE, catId, argJson));
                } else {
                    argJson = "{}";
                    fragmentArgs.add(SampleImageListFragment.newInstance(Constants.CATALOG_PAGE_TYPE, catId, argJson));
                }
            }

            // Tell the pager and its observers that the pages changed
            PagerAdapter adapterBase = pagerAdapter;
            adapterBase.notifyDataSetChanged();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Lazily creates one non-cancelable spinner dialog with the loading_ad text and reuses it
     * afterwards: a showing dialog only gets its message reset, a hidden one is shown again.
     */
    @Override
    public final void showProgressDialog() {
        String message = getString(R.string.loading_ad);

        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this, R.style.RoundedProgressDialog);
            progressDialog.setMessage(message);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
            progressDialog.show();
        } else {
            if (progressDialog.isShowing()) {
                progressDialog.setMessage(message);
            } else if (!progressDialog.isShowing()) {
                progressDialog.setMessage(message);
                progressDialog.show();
            }
        }
    }

    /**
     * Only dismisses, keeping the instance so showProgressDialog can reuse it; onDestroy drops it.
     */
    @Override
    public final void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * AdCallback hook that goes straight to submitCurrentCatalog, the same step onAdClosed takes.
     */
    @Override
    public final void notLoadedYetGoAhead() {
        submitCurrentCatalog();
    }

    /**
     * The whole setup runs in one try block: if any step throws, the trace is printed and every
     * view or listener after that step stays unbound, with its field left null.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            gson = new Gson();
            setContentView(R.layout.activity_main);
            SyncCatalogRepository repository = new SyncCatalogRepository();
            // The resolver is assigned right after construction, before getSyncCatalogs is called
            // further down.
            repository.resolver = getContentResolver();
            dataRepository = repository;
            catalogId = getIntent().getIntExtra("catalog_id", -1);
            CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.collapsingToolbarLayout);
            AppBarLayout appBarLayoutNormal = (AppBarLayout) findViewById(R.id.appBarLayout);
            anchorLayout = (LinearLayout) findViewById(R.id.anchorView);
            viewPager = (MyViewPager) findViewById(R.id.viewpager);
            tabs = findViewById(R.id.tabs);
            // Linked before any adapter exists; the tabs come from the adapter that
            // setupCatalogPager installs later.
            tabs.setupWithViewPager(viewPager);
            rootLayout = findViewById(R.id.rootView);
            advertisePager = findViewById(R.id.pagerAdvertise);
            advertiseIndicator = findViewById(R.id.advertiseIndicator);
            btnMoreApp = findViewById(R.id.btnMoreApp);
            btnBack = findViewById(R.id.btnBack);
            buttonsLayout = findViewById(R.id.layBtns);
            advertiseCard = findViewById(R.id.layAdvertisePager);
            // 1024 / 500 = 2.048, so the ratio and the two sizes describe the same 1024 by 500
            // shape.
            advertiseCard.setAspectRatio(2.048f,1024f,500f);
            myCollectionButton = findViewById(R.id.btnMyCollection);
            bannerAdView = findViewById(R.id.bannerAdView);
            toolbar = findViewById(R.id.toolbar);
            // The toolbar background must be a TransitionDrawable; any other drawable throws here
            // and ends the setup through the outer catch.
            toolbarBackground = (TransitionDrawable) toolbar.getBackground();

            // Non-premium users get the top banner and a CARD_CLICK event through AdManager.
            if (!PrefsManager2.getInstance().isPremium()) {

                if (bannerAdView != null) {

                    AdManager.getInstance().loadBanner(bannerAdView, this, AdPosition.TOP);
                }

                if (AdManager.getInstance() != null) {
                    AdManager.getInstance().trackEvent(AdEventType.CARD_CLICK);
                }
            }

            appBarLayoutNormal.addOnOffsetChangedListener(new AppBarOffsetListener(this));
            myCollectionButton.setOnClickListener(new ClickDispatcher(this, 5));
            catalogs.clear();
            boolean isFeaturedCategoryRequired = Boolean.parseBoolean(getString(R.string.is_featured_category_required));
            ArrayList syncCatalogList = new ArrayList();

            if (dataRepository != null) {
                syncCatalogList.clear();
                syncCatalogList.addAll(dataRepository.getSyncCatalogs());
            }

            // catalogs must be filled before setupCatalogPager, which reads it to build the page
            // arguments.
            catalogs.addAll(syncCatalogList);

            setupCatalogPager(viewPager);
            tabs.addOnTabSelectedListener(new TabSelectionLogger());
            advertisePager.setClipChildren(false);

            // Premium users skip the advertise pager; hideAdViews in onResume hides its card.
            if (!PrefsManager2.getInstance().isPremium()) {
                setupAdvertisePager();
            }

            btnMoreApp.setOnClickListener(this);
            btnBack.setOnClickListener(this);

            try {
                // Endless 700 ms pulse on the more-app button, kept in moreAppPulse so onDestroy
                // can stop it; a failure here only loses the animation.
                moreAppPulse = YoYo.with(Techniques.Pulse)
                        .duration(700)
                        .repeat(YoYo.INFINITE)
                        .playOn(btnMoreApp);
            } catch (Throwable e) {
                e.printStackTrace();
            }

            // Runs after the pages exist; the first Category with a matching id selects both tab
            // and page, e.g. catalogId 12 found at index 3 selects tab 3 and page 3.
            for (int i = 0; i < catalogs.size(); i++) {
                if (((Category) catalogs.get(i)).getCatalogId() == catalogId) {
                    tabs.setScrollPosition(i, 0f, true);
                    viewPager.setCurrentItem(i);
                    break;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    @Override
    public final void onAdFailedToLoad(LoadAdError errorCode) {
    }

    /**
     * Once the ad closes, the editor opens for the pending item.
     */
    @Override
    public final void onAdClosed() {
        submitCurrentCatalog();
    }

    /**
     * Stops the pulse, detaches both pagers, dismisses the dialog, releases AdManager, cancels the
     * pending advertise task so it cannot run after destroy, and drops the view and data
     * references.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (moreAppPulse != null) {
            moreAppPulse.stop(true);
            moreAppPulse = null;
        }

        if (advertisePager != null) {
            advertisePager.setAdapter(null);
            advertisePager = null;
        }

        if (viewPager != null) {
            viewPager.removeAllViews();
            viewPager.setAdapter(null);
            viewPager = null;
        }

        if (pagerAdapter != null) {
            pagerAdapter = null;
        }

        if (advertiseIndicator != null) {
            advertiseIndicator = null;
        }

        if (btnMoreApp != null) {
            btnMoreApp = null;
        }

        if (btnBack != null) {
            btnBack = null;
        }

        if (buttonsLayout != null) {
            buttonsLayout.removeAllViews();
            buttonsLayout = null;
        }

        if (advertiseCard != null) {
            advertiseCard.removeAllViews();
            advertiseCard = null;
        }

        if (toolbar != null) {
            toolbar.removeAllViews();
            toolbar = null;
        }

        if (toolbarBackground != null) {
            toolbarBackground = null;
        }

        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }

        if (tabs != null) {
            tabs.clearOnTabSelectedListeners();
            tabs.removeAllTabs();
            tabs = null;
        }

        if (myCollectionButton != null) {
            myCollectionButton = null;
        }

        if (rootLayout != null) {
            rootLayout.removeAllViews();
            rootLayout = null;
        }

        if (AdManager.getInstance() != null) {
            AdManager.getInstance().release();
        }

        if (gson != null) {
            gson = null;
        }

        if (dataRepository != null) {
            dataRepository = null;
        }

        if (logTag != null) {
            logTag = null;
        }

        if (timerDisabled) {
            timerDisabled = false;
        }

        if (catalogId != 0) {
            catalogId = 0;
        }

        if (position != 0) {
            position = 0;
        }

        if (handler != null && advertiseTimerTask != null) {
            handler.removeCallbacks(advertiseTimerTask);
        }

        if (advertiseTimerState != 0) {
            advertiseTimerState = 0;
        }

        if (catalogs != null) {
            catalogs.clear();
            catalogs = null;
        }

        if (fragmentArgs != null) {
            fragmentArgs.clear();
            fragmentArgs = null;
        }


        if (bannerAdView != null) {
            bannerAdView = null;
        }


    }

    /**
     * btnMoreApp opens AppStoreHelper's main activity and btnBack behaves like the system back
     * key; other views do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btnMoreApp:
                AppStoreHelper.getInstance().openMainActivity(this);
                break;

            case R.id.btnBack:
                onBackPressed();
                break;

        }
    }

    /**
     * Resumes AdManager, hides ad views for premium users, then restarts the full 5000 ms delay of
     * advertiseTimerTask unless timerDisabled is set; removing first leaves at most one pending
     * copy.
     */
    @Override
    public final void onResume() {
        super.onResume();

        try {
            if (AdManager.getInstance() != null) {
                AdManager.getInstance().resume();
            }

            if (PrefsManager2.getInstance().isPremium()) {
                hideAdViews();
            }

            if (timerDisabled) return;

            if (handler == null) return;

            if (advertiseTimerTask != null) {
                handler.removeCallbacks(advertiseTimerTask);
                handler.postDelayed(advertiseTimerTask, 5000);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Pauses AdManager and removes the pending advertise task, so it cannot fire while the screen
     * is paused; onResume schedules it again.
     */
    @Override
    public final void onPause() {
        super.onPause();
        try {
            if (AdManager.getInstance() != null) {
                AdManager.getInstance().pause();
            }

            if (PrefsManager2.getInstance().isPremium()) {
                hideAdViews();
            }

            if (handler != null && advertiseTimerTask != null) {
                handler.removeCallbacks(advertiseTimerTask);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
