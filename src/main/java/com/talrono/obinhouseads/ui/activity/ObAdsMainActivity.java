/*
 * Hosts a tabbed pager of in-house promotion lists. onCreate inflates the layout, wires the back
 * button and the title font, and builds a TabPagerAdapter. The adapter holds a featured tab, an
 * apps tab and, when AppStoreHelper's showTabs flag is set, a games tab, and it is attached to a
 * pager that ignores swipes. onResume forwards the resume call to whichever of those fragments the
 * adapter reports as current. onDestroy detaches the adapter and drops the view references.
 */
package com.talrono.obinhouseads.ui.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talrono.obinhouseads.ui.view.ObAdsNonSwipeableViewPager;

import java.util.ArrayList;

import unnamed.AdsFeaturedFragment;
import unnamed.AdsGamesFragment;
import unnamed.AppStoreHelper;
import androidx.appcompat.app.AppCompatActivity;
import unnamed.ClickDispatcher;
import androidx.core.content.res.ResourcesCompat;
import unnamed.ObAdsActivityLayoutIds;
import unnamed.ObAdsAppsFragment;
import unnamed.ObAdsStringIds;
import unnamed.ObAdsViewIds;
import unnamed.TabPagerAdapter;

public class ObAdsMainActivity extends AppCompatActivity {

    public TabPagerAdapter pagerAdapter;
    public ObAdsNonSwipeableViewPager viewPager;

    public LinearLayout rootLayout;

    public ImageView backButton;

    public TextView toolbarTitle;



    // System lifecycle events...


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView( ObAdsActivityLayoutIds.ob_ads_activity_main );

        viewPager = (ObAdsNonSwipeableViewPager) findViewById(ObAdsViewIds.viewpager);
        rootLayout = findViewById(ObAdsViewIds.rootView);
        toolbarTitle= findViewById(ObAdsViewIds.toolbar_title);
        backButton= findViewById(ObAdsViewIds.ob_btnBack);
        // This first adapter stays empty. It is attached only so the TabLayout can be set up, and
        // the adapter built below replaces it in both the field and the pager.
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);


        backButton.setOnClickListener( new ClickDispatcher( this, 17 ) );

        // titleFont is used as a font resource id. ResourcesCompat.getFont throws if it does not
        // resolve, and the catch then leaves the title in its default typeface.
        int font = AppStoreHelper.getInstance().titleFont;
        Typeface typeface;
        try {
            typeface = ResourcesCompat.getFont(this, font);
            toolbarTitle.setTypeface(typeface);
        }
        catch (Exception e){
            e.printStackTrace();
        }

        viewPager.setAdapter(pagerAdapter);

        TabLayout tabLayout = (TabLayout) findViewById(ObAdsViewIds.tab_layout);
        // With the default auto-refresh, setupWithViewPager listens for adapter changes on the
        // pager, so the tabs follow the adapter set at the end of onCreate.
        tabLayout.setupWithViewPager(viewPager);


        ViewPager viewPager = this.viewPager;
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.pagerAdapter =adapter;


        // Each fragment is appended together with its title, keeping the two lists the same length
        // and index-aligned. The order is featured, apps, then games.
        AdsFeaturedFragment featuredFragment = new AdsFeaturedFragment();
        String featuredTitle = getString(  ObAdsStringIds.ob_featured );
        ((ArrayList) adapter.fragmentList).add(featuredFragment);
        ((ArrayList) adapter.titleList).add(featuredTitle);

        ObAdsAppsFragment appsFragment = new ObAdsAppsFragment();
        String appsTitle = getString(  ObAdsStringIds.ob_apps );
        ((ArrayList) adapter.fragmentList).add(appsFragment);
        ((ArrayList) adapter.titleList).add(appsTitle);

        // With showTabs false the pager holds only two pages.
        if (AppStoreHelper.getInstance().showTabs) {
            AdsGamesFragment gamesFragment = new AdsGamesFragment();
            String gamesTitle = getString(ObAdsStringIds.ob_games);
            ((ArrayList) adapter.fragmentList).add(gamesFragment);
            ((ArrayList) adapter.titleList).add(gamesTitle);
        }

        // Replacing the empty adapter here makes the TabLayout rebuild its tabs from this one.
        viewPager.setAdapter(adapter);

    }




    @Override
    public void onResume() {
        super.onResume();

        final TabPagerAdapter adapter = pagerAdapter;
        if (adapter != null) {
            Fragment currentFragment = adapter.currentFragment;
            // Only the three tab types get the call; a null current fragment or any other type is
            // skipped.
            if (currentFragment != null && currentFragment instanceof AdsFeaturedFragment) {
                currentFragment.onResume();
            }
            else if (currentFragment != null && currentFragment instanceof ObAdsAppsFragment) {
                currentFragment.onResume();
            }
            else if (currentFragment != null && currentFragment instanceof AdsGamesFragment) {
                currentFragment.onResume();
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        final ViewPager pager = viewPager;
        if (pager != null) {
            // Detaching the adapter makes the pager drop its page items and its hold on the
            // adapter before the field is cleared.
            pager.setAdapter(null);
            viewPager = null; // Clean up memory. Prevent leaks
        }

        final TabPagerAdapter adapter = pagerAdapter;
        if (adapter != null) {
            pagerAdapter = null; // Clean up memory. Prevent leaks
        }

        final TextView title = toolbarTitle;
        if (title != null) {
            toolbarTitle = null;
        }

        final ViewGroup viewGroup = rootLayout;
        if (viewGroup != null) {
            // Removing all children detaches the whole inflated view tree from the root before the
            // reference is dropped.
            viewGroup.removeAllViews();
            rootLayout = null;
        }
    }


    @Override
    public final void onBackPressed() {
        super.onBackPressed();

    }

}
