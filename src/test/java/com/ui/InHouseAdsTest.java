/*
 * Robolectric tests of the in-house ads the app loads from the local test server. For a free user
 * the main screen's promo card must list the server's three apps in order, and a premium user must
 * get no card. The More Apps button opens the ads screen, whose slider lists two apps and whose
 * featured list holds one card. A click on that card starts a view intent to the app's store page.
 * The server starts once before all tests, and the more-apps test calls startServer again before
 * reaching the main screen.
 */
package com.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bg.resumemaker.R;
import com.talrono.obinhouseads.ui.activity.ObAdsMainActivity;
import com.ui.activity.NEWBusinessCardMainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.AdsCardAdapter;
import unnamed.AppInfo;
import unnamed.MultiTypePagerAdapter;
import unnamed.ObAdsAppsFragment;
import unnamed.PrefsManager2;

/**
 * Job 23: the main screen's promo card and more apps, with the ads of the local server, and a click
 * that opens the store page.
 */
@RunWith(RobolectricTestRunner.class)
public class InHouseAdsTest {

    /** The app asks the ads server for its in-house ads as it starts, so the server runs first. */
    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @Test
    public void theMainScreensPromoCardShowsTheServersAdsToAFreeUser() throws Exception {
        NEWBusinessCardMainActivity main = (NEWBusinessCardMainActivity) AppStart.toMainScreen();

        assertEquals(View.VISIBLE, main.advertiseCard.getVisibility());
        MultiTypePagerAdapter promo = (MultiTypePagerAdapter) main.advertisePager.getAdapter();
        List<String> names = new ArrayList<>();
        // The pager's items are read as AppInfo; names are compared in order, so a reordering
        // fails.
        for (Object ad : promo.items) {
            names.add(((AppInfo) ad).getName());
        }
        assertEquals(List.of("Poster Maker", "Logo Maker", "Word Puzzle"), names);
    }

    @Test
    public void aProUserSeesNoPromoCard() throws Exception {
        // Premium is set on the prefs singleton before the main screen is reached, and the card
        // must then be gone.
        PrefsManager2.getInstance().setPremiumUser(true);
        NEWBusinessCardMainActivity main = (NEWBusinessCardMainActivity) AppStart.toMainScreen();

        assertEquals(View.GONE, main.advertiseCard.getVisibility());
    }

    @Test
    public void moreAppsListsTheServersAppsAndAClickOpensTheStorePage() throws Exception {
        AppStart.startServer();
        Activity main = AppStart.toMainScreen();
        main.findViewById(R.id.btnMoreApp).performClick();
        // The click only records the start; the ads screen is built from that intent.
        Intent toAds = AppStart.nextStarted(ObAdsMainActivity.class, Duration.ofSeconds(5));
        ObAdsMainActivity ads = Robolectric.buildActivity(ObAdsMainActivity.class, toAds).setup().get();

        RecyclerView featured = AppStart.shownList(ads, AdsCardAdapter.class, Duration.ofSeconds(10));
        // The apps fragment is found by type among the screen's fragments; get() throws if there
        // is none.
        ObAdsAppsFragment apps = (ObAdsAppsFragment) ads.getSupportFragmentManager().getFragments().stream()
                .filter(ObAdsAppsFragment.class::isInstance).findFirst().get();
        // Slider items arrive after loading, so the test waits up to 10 s for at least one.
        AppStart.waitUntil(() -> apps.sliderItems.size() > 0, Duration.ofSeconds(10));
        List<String> names = new ArrayList<>();
        for (Object app : apps.sliderItems) {
            names.add(((AppInfo) app).getName());
        }
        assertEquals(List.of("Poster Maker", "Logo Maker"), names);
        assertEquals(1, featured.getAdapter().getItemCount());

        AppStart.clickItem(featured, 0);
        // The store page must be a view intent started on the application, with the first app's
        // store address as its data.
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.postermaker", store.getDataString());
    }

}
