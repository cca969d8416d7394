/*
 * Checks the app's ad slots on the main screen under Robolectric for a free user and for a premium
 * user. Both tests start the local server, reach the main screen through the splash screen and
 * wait for the featured list. The free-user test reads the interstitial handler's fields to see
 * that a load was asked for, that it ended and that it left no ad. The premium-user test sets the
 * purchased flag before the main screen is built. It then opens a pro card and expects
 * EditActivity with no current interstitial.
 */
package com.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ui.activity.EditActivity;
import com.ui.activity.NEWBusinessCardMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.time.Duration;

import unnamed.AdManager;
import unnamed.FeaturedCardAdapter;
import unnamed.InterstitialAdHandler;
import unnamed.PrefsManager2;

/** The ad slots: nothing fills and the main screen goes on; a premium user meets no ad and no premium screen. */
@RunWith(RobolectricTestRunner.class)
public class AdSlotsTest {

    /** The interstitial slot's handler, which AdManager keeps to itself. */
    private static InterstitialAdHandler interstitial() throws Exception {
        // getInterstitialAdHandler is not public, so it is looked up by reflection and made
        // accessible before being invoked on the AdManager singleton.
        Method handler = AdManager.class.getDeclaredMethod("getInterstitialAdHandler");
        handler.setAccessible(true);
        return (InterstitialAdHandler) handler.invoke(AdManager.getInstance());
    }

    @Test
    public void aFreeUsersSlotsFillNothingAndTheMainScreenGoesOn() throws Exception {
        AppStart.startServer();
        NEWBusinessCardMainActivity main = (NEWBusinessCardMainActivity) AppStart.toMainScreen();
        AppStart.shownList(main, FeaturedCardAdapter.class, Duration.ofSeconds(20));

        InterstitialAdHandler interstitial = interstitial();
        // A non-null load callback shows that the card-click interstitial was requested at all.
        assertNotNull("no interstitial was asked for", interstitial.cardClickLoadCallback);
        // The loading flag must drop within five seconds, which shows the load ended rather than
        // still running.
        assertTrue("the failed load did not end", AppStart.waitUntil(() -> !interstitial.cardClickLoading, Duration.ofSeconds(5)));
        assertNull(interstitial.cardClickAd);
        // The banner container is expected to be GONE once nothing filled it.
        assertEquals(View.GONE, main.bannerAdContainer.getVisibility());
    }

    @Test
    public void aPremiumUserOpensAProCardWithNoPremiumScreenAndNoAd() throws Exception {
        AppStart.startServer();
        // The flag is set before toMainScreen so the main screen is created already seeing a
        // premium user.
        PrefsManager2.getInstance().setPurchased(true);
        Activity main = AppStart.toMainScreen();
        RecyclerView list = AppStart.shownList(main, FeaturedCardAdapter.class, Duration.ofSeconds(20));
        FeaturedCardAdapter adapter = (FeaturedCardAdapter) list.getAdapter();
        // An isFree value of 0 picks the first pro card in the list.
        int position = AppStart.firstCard(adapter, 0);

        AppStart.clickItem(list, position);

        assertNotNull(AppStart.nextStarted(EditActivity.class, Duration.ofSeconds(5)));
        // currentAd is read after EditActivity started, so a pro card opened with no interstitial
        // set.
        assertNull(interstitial().currentAd);
    }
}
