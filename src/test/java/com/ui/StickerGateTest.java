/*
 * Exercises the sticker picker's premium gate. The graphics screen is opened with the editor's
 * extras, a catalog tab is selected, and an item tap then either shows the purchase dialog or
 * returns the graphic as the activity result. Unlocked catalog ids kept in PrefsManager2's
 * preferences decide between those two paths. openCatalog fills the screen and main fields, so
 * each test must call it before reading them.
 */
package com.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.bg.resumemaker.R;
import com.ui.activity.BaseFragmentActivity;
import com.ui.fragment.sticker.new_ui.StickerActivityPortrait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import unnamed.PrefsManager2;
import unnamed.StickerListFragment;
import unnamed.StickerMainFragment;

/** The rules a sticker pick rests on: a catalog that is not free asks for premium unless its id was unlocked. */
@RunWith(RobolectricTestRunner.class)
public class StickerGateTest {

    /**
     * Both fields are set by openCatalog and read by the assertions; they stay null until it runs.
     */
    private StickerActivityPortrait screen;
    private StickerMainFragment main;

    @Test
    public void aLockedGraphicOpensThePurchaseDialogWhosePremiumButtonOpensThePremiumScreen() throws Exception {
        AppStart.startServer();
        AppStart.toMainScreen();
        RecyclerView badges = openCatalog("Badges");
        AppStart.clickItem(badges, 0);
        // The never-true condition makes this a one-second pause while the click is handled.
        AppStart.waitUntil(() -> false, Duration.ofSeconds(1));
        // A locked item keeps the screen open and shows the dialog instead of returning a result.
        assertFalse(screen.isFinishing());
        assertTrue(main.progressDialog.isShowing());

        main.progressDialog.findViewById(R.id.btnPurchase).performClick();
        // The premium screen is a BaseFragmentActivity, and the test checks only the extras it
        // receives.
        Intent premium = AppStart.nextStarted(BaseFragmentActivity.class, Duration.ofSeconds(5));
        assertNotNull(premium);
        assertEquals(3, premium.getIntExtra("EXTRA_FRAGMENT_SIGNUP", -1));
        assertEquals("graphics", premium.getBundleExtra("bundle").getString("come_from"));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void watchingAVideoWithNoAdFilledUnlocksNothing() throws Exception {
        AppStart.startServer();
        AppStart.toMainScreen();
        RecyclerView badges = openCatalog("Badges");
        AppStart.clickItem(badges, 1);
        AppStart.waitUntil(() -> false, Duration.ofSeconds(1));
        main.progressDialog.findViewById(R.id.btnWatchVideo).performClick();
        AppStart.waitUntil(() -> false, Duration.ofSeconds(3));
        // With no ad available, the toast reports the failure to the user.
        assertEquals("The video could not be loaded. Please try again later.", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        // The unlocked-ids preference stays at its default, so the failed video unlocked no
        // catalog.
        assertEquals("", PrefsManager2.getInstance().prefs.getString("sticker_free_ids", ""));
    }

    @Test
    public void aCatalogWhoseIdWasUnlockedReturnsItsGraphicWithoutAskingForPremium() throws Exception {
        AppStart.startServer();
        AppStart.toMainScreen();
        // Unlocking the id before the screen opens lets the gate see it on the first tap.
        PrefsManager2.getInstance().addUnlockedId(302);
        RecyclerView badges = openCatalog("Badges");
        AppStart.clickItem(badges, 1);
        // The screen finishing is the sign that the pick returned a result.
        AppStart.waitUntil(screen::isFinishing, Duration.ofSeconds(5));
        assertTrue(shadowOf(screen).getResultIntent().getStringExtra("img_path").endsWith("/files/images/sticker_ring.png"));
    }

    /** Opens the graphics screen as the editor does and shows the catalog's tab; returns its list. */
    private RecyclerView openCatalog(String title) throws InterruptedException {
        Bundle extras = new Bundle();
        extras.putInt("orientation", 1);
        extras.putInt("logo_sticker_type", 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StickerActivityPortrait.class).putExtra("bundle", extras);
        screen = Robolectric.buildActivity(StickerActivityPortrait.class, intent).setup().get();
        main = (StickerMainFragment) screen.getSupportFragmentManager().findFragmentByTag(StickerMainFragment.class.getName());
        // A one-element array lets the lambda record the found index, since a lambda cannot assign
        // a local variable.
        int[] tab = {-1};
        AppStart.waitUntil(() -> {
            // The tab layout may not exist yet while the catalog loads, so the loop checks it for
            // null on every poll.
            for (int i = 0; main.tabLayout != null && i < main.tabLayout.getTabCount(); i++) {
                if (title.contentEquals(main.tabLayout.getTabAt(i).getText())) {
                    tab[0] = i;
                }
            }
            return tab[0] >= 0;
        }, Duration.ofSeconds(20));
        main.tabLayout.getTabAt(tab[0]).select();
        // The list fragment is taken from the pager's fragment list at the tab's index, which
        // requires the two to share one order.
        StickerListFragment list = (StickerListFragment) main.pagerAdapter.fragments.get(tab[0]);
        // Waiting for at least one item ensures that clicks by index have rows to hit.
        AppStart.waitUntil(() -> list.recyclerView != null && list.recyclerView.getAdapter().getItemCount() > 0, Duration.ofSeconds(10));
        return list.recyclerView;
    }
}
