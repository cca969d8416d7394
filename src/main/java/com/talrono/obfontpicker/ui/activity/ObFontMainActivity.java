/*
 * Hosts the font picker screen. onCreate copies settings from the FontConfig singleton into
 * fields, wires the toolbar buttons and the tab strip, and starts the interstitial and banner ads.
 * It then either builds the download, free, paid and custom tabs at once (API 33 and up) or asks
 * for storage permission first. AdManager reports back through the AdCallback methods, and
 * onAdClosed, notLoadedYetGoAhead and onBackPressed all end in goAhead, whose action depends on
 * navigationState. onResume, onPause and onDestroy forward to AdManager, and onDestroy also drops
 * the view and config references.
 */
package com.talrono.obfontpicker.ui.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.material.tabs.TabLayout;
import com.karumi.dexter.Dexter;
import com.talrono.obfontpicker.ui.view.ObFontMyViewPager;

import java.util.ArrayList;

import unnamed.ActivityLayoutIds;
import unnamed.AdCallback;
import unnamed.AdEventType;
import unnamed.AdManager;
import unnamed.AdPosition;
import unnamed.AnalyticsLogger;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import unnamed.ColorIds2;
import unnamed.CustomFontFragment;
import unnamed.DebugLog;
import unnamed.DefaultEncoder;
import androidx.appcompat.app.AppCompatDelegate;
import unnamed.DrawableRes;
import unnamed.FontConfig;
import unnamed.FontMainClickListener;
import unnamed.FontTabSelectedListener;
import unnamed.FreeFontFragment;
import unnamed.LayoutListener;
import unnamed.ObFontDownloadFragment;
import unnamed.FreeFontFragment2;
import unnamed.PermissionListener;
import unnamed.ResIds;
import unnamed.TabPagerAdapter;
import unnamed.ViewIdResources;

/**
 * Implements AdCallback so AdManager can show or hide the loading dialog and can trigger goAhead
 * once an ad is closed or was never loaded.
 */
public class ObFontMainActivity extends AppCompatActivity implements AdCallback {
    public static String TAG = "ObFontMainActivity";

    public ObFontMyViewPager viewPager;
    public TabPagerAdapter pagerAdapter;

    public Button btnGrantPermission;

    public TextView txtAppTitle;
    public ImageView btnTutorialVideo, btnSearchFont;
    public ImageView btnCancel;
    public TabLayout tabLayout;

    public ProgressDialog progressDialog;     //loading advertisement in progress dialog

    /**
     * Chooses what goAhead does: 0 closes the activity, 1 hands the download tab's selected font
     * back, and any other value does nothing. onBackPressed resets it to 0.
     */
    public int navigationState = 0;
    /**
     * Cached copy of FontConfig's purchase flag; onResume compares it with the live flag to notice
     * a purchase made while this screen was in the background.
     */
    public boolean isPurchased = false; //no-ads

    public int titleColor = 0;
    public int titleRes = 0;
    public int backIconRes = 0;

    public String headerText = "";
    public String subHeaderText = "";
    public String fallbackText = "";
    public String footerText = "";

    public int itemLimit = 0;

    public boolean showTitle = true;
    public boolean isPremiumUser = true;

    public ArrayList fontList = new ArrayList();

    public boolean showToolbar = false;

    public ObFontDownloadFragment downloadFragment;

    public boolean adLoaded = false;
    public FrameLayout bannerAdView;
    public LinearLayout anchorView;

    static {
        // reads shared static state so that it is initialized together with this activity
        int delegateConfig = AppCompatDelegate.getDefaultNightMode();
        boolean vectorFlag = AppCompatDelegate.isCompatVectorFromResourcesEnabled();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityLayoutIds.ob_font_main_activity);

        isPurchased = FontConfig.getInstance().isPurchased;

        bannerAdView = findViewById(ViewIdResources.bannerAdView);
        anchorView = findViewById(ViewIdResources.anchorView);

        viewPager = findViewById(ViewIdResources.viewPager);
        tabLayout = findViewById(ViewIdResources.tabLayout);

        txtAppTitle = findViewById(ViewIdResources.txtAppTitle);
        btnTutorialVideo = findViewById(ViewIdResources.btnTutorialVideo);
        btnSearchFont = findViewById(ViewIdResources.btnSearchFont);
        btnCancel = findViewById(ViewIdResources.btnCancel);
        btnGrantPermission = findViewById(ViewIdResources.btnGrantPermission);
        // Created before the pager is built so setupViewPager can place it at index 0. goAhead
        // casts the pager's current fragment to this type whenever tab 0 is showing.
        downloadFragment = new ObFontDownloadFragment();

        titleColor = ContextCompat.getColor(this, ColorIds2.obfontpicker_color_toolbar_title);
        titleRes = ResIds.obfontpicker_toolbar_title;
        backIconRes = DrawableRes.ob_font_ic_back_white;

        titleColor = FontConfig.getInstance().toolbarTextColor;
        titleRes = FontConfig.getInstance().headerTextResId;
        backIconRes = FontConfig.getInstance().backIconResId;

        headerText = FontConfig.getInstance().headerText;
        subHeaderText = FontConfig.getInstance().subHeaderText;
        fallbackText = "";
        footerText = FontConfig.getInstance().footerText;

        showTitle = FontConfig.getInstance().showTitle;
        itemLimit = FontConfig.getInstance().numberOfFonts;
        isPremiumUser = FontConfig.getInstance().isPurchased;
        fontList = FontConfig.getInstance().fontFamilies;
        showToolbar = FontConfig.getInstance().showToolbar;

        // Wrapped because getString throws for an unknown resource id, and these ids come from
        // FontConfig; a failure is printed instead of aborting onCreate.
        try {
            btnCancel.setImageResource(backIconRes);
            txtAppTitle.setText(getString(titleRes));
            txtAppTitle.setTextColor(titleColor);
            txtAppTitle.setTypeface(txtAppTitle.getTypeface(), Typeface.BOLD);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }


        // The interstitial is preloaded only for users who have not purchased, only when ads are
        // enabled, and only when an AdManager instance exists.
        if (!FontConfig.getInstance().isPurchased && FontConfig.getInstance().enableAds && AdManager.getInstance() != null) {
            AdManager.getInstance().loadInterstitialAd(AdEventType.INSIDE_EDITOR);
        }

        View rootView = findViewById(android.R.id.content);
        if (rootView != null && rootView.getViewTreeObserver() != null) {
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(3, ObFontMainActivity.this, rootView));
        }

        // All four buttons share the FontMainClickListener type and are told apart by the integer
        // codes 0 to 3.
        btnCancel.setOnClickListener(new FontMainClickListener(this, 0));
        btnGrantPermission.setOnClickListener(new FontMainClickListener(this, 1));
        btnTutorialVideo.setOnClickListener(new FontMainClickListener(this, 2));
        btnSearchFont.setOnClickListener(new FontMainClickListener(this, 3));

        // setupWithViewPager builds the tabs from the adapter's page titles and follows later
        // adapter changes, so the tabs appear once setupViewPager sets an adapter.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setOnTabSelectedListener(new FontTabSelectedListener(this));


        // On API 33 and higher the storage request is skipped: the grant button is hidden and the
        // pager is built at once. Below 33 this method does not build the pager; control passes
        // through requestStoragePermission to PermissionListener.
        if (Build.VERSION.SDK_INT >= 33) {
            if (btnGrantPermission != null) {
                btnGrantPermission.setVisibility(View.GONE);
            }
            setupViewPager(viewPager);
        } else {
            requestStoragePermission();
        }


        // A missing FontConfig listener closes the screen. finish() only schedules the close, so
        // the banner code below still runs during this call.
        if (FontConfig.getInstance().listener == null) {
            finish();
        }
        if (FontConfig.getInstance().isPurchased || !AnalyticsLogger.isValidContext(this)) {
            if (bannerAdView != null) {
                bannerAdView.setVisibility(View.GONE);
            }
        } else {
            bannerAdView.setVisibility(View.VISIBLE);
            AdManager.getInstance().loadBannerAd(bannerAdView, this, AdPosition.TOP);
        }
    }

    /**
     * Nothing is requested when AnalyticsLogger rejects this context. Dexter reports the outcome
     * to PermissionListener with code 4 and errors to DefaultEncoder with code 13, and
     * onSameThread delivers those callbacks on the calling thread.
     */
    public final void requestStoragePermission() {
        if (AnalyticsLogger.isValidContext(this)) {
            ArrayList<String> permissionList = new ArrayList<>();
            permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);

            // READ_EXTERNAL_STORAGE is always asked for and WRITE_EXTERNAL_STORAGE only below API
            // 29. For example, API 28 requests two permissions and API 30 requests one.
            if (Build.VERSION.SDK_INT < 29) {
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

            Dexter.withContext(this)
                    .withPermissions(permissionList)
                    .withListener(new PermissionListener(this, 4))
                    .withErrorListener(new DefaultEncoder(13))
                    .onSameThread()
                    .check();
        }
    }

    /**
     * Fills the adapter's fragment and title lists in step, so title i labels fragment i, in the
     * order download (when set), free, paid, custom. With the download fragment present the
     * indices run 0 to 3 and download is 0, which goAhead relies on. If it is null, the free tab
     * moves to index 0. The adapter is attached only after both lists are full.
     */
    public final void setupViewPager(ObFontMyViewPager viewPager) {
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), 2);
        if (downloadFragment != null) {
            String downloadTitle = getString(ResIds.ob_font_download);
            ((ArrayList) pagerAdapter.fragmentList).add(downloadFragment);
            ((ArrayList) pagerAdapter.titleList).add(downloadTitle);
        }
        FreeFontFragment freeFontFragment = new FreeFontFragment();
        String freeTitle = getString(ResIds.ob_font_free);
        ((ArrayList) pagerAdapter.fragmentList).add(freeFontFragment);
        ((ArrayList) pagerAdapter.titleList).add(freeTitle);
        FreeFontFragment2 paidFontFragment = new FreeFontFragment2();
        String paidTitle = getString(ResIds.ob_font_paid);
        ((ArrayList) pagerAdapter.fragmentList).add(paidFontFragment);
        ((ArrayList) pagerAdapter.titleList).add(paidTitle);
        CustomFontFragment customFontFragment = new CustomFontFragment();
        String customTitle = getString(ResIds.ob_font_custom);
        ((ArrayList) pagerAdapter.fragmentList).add(customFontFragment);
        ((ArrayList) pagerAdapter.titleList).add(customTitle);
        viewPager.setAdapter(pagerAdapter);
    }


    /**
     * Reuses one dialog. The first call creates an indeterminate spinner that cannot be cancelled;
     * later calls refresh the message and show it again only if it is hidden. Nothing happens when
     * AnalyticsLogger rejects the context, and any Throwable is printed, not thrown.
     */
    @Override
    public final void showProgressDialog() {
        DebugLog.z();
        final String msg = getString(ResIds.ob_font_loading_ad);
        try {
            if (AnalyticsLogger.isValidContext(ObFontMainActivity.this)) {
                if (progressDialog == null) {
                    progressDialog = new ProgressDialog(ObFontMainActivity.this);
                    progressDialog.setMessage(msg);
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    progressDialog.setIndeterminate(true);
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                } else if (progressDialog.isShowing()) {
                    progressDialog.setMessage(msg);
                } else if (!progressDialog.isShowing()) {
                    progressDialog.setMessage(msg);
                    progressDialog.show();
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Dismisses the dialog but keeps the field, so the next showProgressDialog reuses the same
     * dialog.
     */
    @Override
    public final void hideProgressDialog() {
        DebugLog.z();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * A failed load only logs and never calls goAhead.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        DebugLog.z();
    }

    /**
     * This method and notLoadedYetGoAhead both defer to goAhead, so whatever navigationState holds
     * at that moment decides the action.
     */
    @Override
    public final void onAdClosed() {
        DebugLog.z();
        //if ad closed on backpress or button click, go further
        goAhead();
    }

    @Override
    public final void notLoadedYetGoAhead() {
        DebugLog.z();
        //ad was not loaded yet, go further
        goAhead();
    }

    /**
     * Back always closes the screen. The state is forced to 0 first, overriding a pending 1, and
     * the superclass back handling is not called.
     */
    @Override
    public final void onBackPressed() {
        navigationState = 0;
        goAhead();
    }

    /**
     * For example, state 1 with tab 2 showing returns without doing anything. State 1 on tab 0
     * with a selected font calls finishWithFont on the download fragment. The cast assumes the
     * adapter's current fragment is the download fragment whenever tab 0 shows, which holds when
     * setupViewPager added it first.
     */
    public final void goAhead() {
        DebugLog.z();
        switch (navigationState) {
            case 0:
                finish();
                break;
            case 1:
                if (pagerAdapter != null && viewPager != null) {
                    if (viewPager.getCurrentItem() != 0) {
                        return;
                    }
                    ObFontDownloadFragment downloadFragment = (ObFontDownloadFragment) pagerAdapter.currentFragment;
                    if (downloadFragment != null) {
                        DebugLog.z();
                        if (downloadFragment.selectedFont != null) {
                            downloadFragment.finishWithFont(downloadFragment.selectedFont);
                        } else {
                            DebugLog.z();
                        }
                    }
                } else {
                    DebugLog.z();
                }
                break;
        }
    }


    /**
     * Runs after super. The adapter is detached from the pager before both fields are dropped, and
     * the click and tab listeners are cleared so the views no longer point back at this activity.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        DebugLog.z();

        if (viewPager != null) {
            viewPager.setAdapter(null);
            viewPager = null;
        }

        if (pagerAdapter != null) {
            pagerAdapter = null;
        }

        if (txtAppTitle != null) {
            txtAppTitle = null;
        }

        if (btnGrantPermission != null) {
            btnGrantPermission.setOnClickListener(null);
            btnGrantPermission = null;
        }

        if (btnSearchFont != null) {
            btnSearchFont.setOnClickListener(null);
            btnSearchFont = null;
        }

        if (btnTutorialVideo != null) {
            btnTutorialVideo.setOnClickListener(null);
            btnTutorialVideo = null;
        }

        if (btnCancel != null) {
            btnCancel.setOnClickListener(null);
            btnCancel = null;
        }

        if (tabLayout != null) {
            tabLayout.clearOnTabSelectedListeners();
            tabLayout.removeAllTabs();
            tabLayout = null;
        }

        if (AdManager.getInstance() != null) {
            AdManager.getInstance().destroy();
        }

        // TAG is static, so clearing it here clears the class field, not just this instance's view
        // of it.
        if (TAG != null) {
            TAG = null;
        }
        if (titleColor != 0) {
            titleColor = 0;
        }
        if (titleRes != 0) {
            titleRes = 0;
        }
        if (backIconRes != 0) {
            backIconRes = 0;
        }
        if (headerText != null) {
            headerText = null;
        }
        if (subHeaderText != null) {
            subHeaderText = null;
        }
        if (fallbackText != null) {
            fallbackText = null;
        }
        if (footerText != null) {
            footerText = null;
        }
        if (itemLimit != 0) {
            itemLimit = 0;
        }
        if (showTitle) {
            showTitle = false;
        }
        if (isPremiumUser) {
            isPremiumUser = false;
        }
        // fontList is the same list object taken from FontConfig, so it is only let go here: its
        // families stay configured for the next picker.
        if (fontList != null) {
            fontList = null;
        }
        if (showToolbar) {
            showToolbar = false;
        }

        if (bannerAdView != null) {
            bannerAdView = null;
        }


    }

    /**
     * Only a switch to purchased hides the banner. For example, cached false and config true sets
     * the field to true and hides the banner; a switch back only updates the field.
     */
    @Override
    public final void onResume() {
        super.onResume();
        DebugLog.z();

        if (FontConfig.getInstance().isPurchased != isPurchased) {
            isPurchased = FontConfig.getInstance().isPurchased;
            if (isPurchased) {
                if (bannerAdView != null) {
                    bannerAdView.setVisibility(View.GONE);
                }
            }
        }
        if (AdManager.getInstance() != null) {
            AdManager.getInstance().resume();
        }
    }

    /**
     * Pairs with onResume, so ads are paused whenever this activity leaves the foreground.
     */
    @Override
    public final void onPause() {
        super.onPause();
        DebugLog.z();
        if (AdManager.getInstance() != null) {
            AdManager.getInstance().pause();
        }
    }

    /**
     * Passes the result to the superclass and logs; this activity handles no request codes itself.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        DebugLog.z();
    }
}
