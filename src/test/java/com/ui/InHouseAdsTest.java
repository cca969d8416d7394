package com.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.bg.resumemaker.R;
import com.talrono.obinhouseads.ui.activity.ObAdsMainActivity;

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
import unnamed.ObAdsAppsFragment;

/** Job 23: more apps, with the apps of the local server, and a click that opens the store page. */
@RunWith(RobolectricTestRunner.class)
public class InHouseAdsTest {

    @Test
    public void moreAppsListsTheServersAppsAndAClickOpensTheStorePage() throws Exception {
        AppStart.startServer();
        Activity main = AppStart.toMainScreen();
        main.findViewById(R.id.btnMoreApp).performClick();
        Intent toAds = AppStart.nextStarted(ObAdsMainActivity.class, Duration.ofSeconds(5));
        ObAdsMainActivity ads = Robolectric.buildActivity(ObAdsMainActivity.class, toAds).setup().get();

        RecyclerView featured = AppStart.shownList(ads, AdsCardAdapter.class, Duration.ofSeconds(10));
        ObAdsAppsFragment apps = (ObAdsAppsFragment) ads.getSupportFragmentManager().getFragments().stream()
                .filter(ObAdsAppsFragment.class::isInstance).findFirst().get();
        AppStart.waitUntil(() -> apps.sliderItems.size() > 0, Duration.ofSeconds(10));
        List<String> names = new ArrayList<>();
        for (Object app : apps.sliderItems) {
            names.add(((AppInfo) app).getName());
        }
        assertEquals(List.of("Poster Maker", "Logo Maker"), names);
        assertEquals(1, featured.getAdapter().getItemCount());

        AppStart.clickItem(featured, 0);
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.postermaker", store.getDataString());
    }

}
