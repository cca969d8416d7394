/*
 * Follows a featured card from the main screen's list. The card found with firstCard(adapter, 1)
 * opens EditActivity with its json id and shows its preview and thumbnail. The card found with
 * firstCard(adapter, 0) opens the premium screen instead. Both tests start AppStart's server first
 * and poll for each started activity's intent.
 */
package com.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bg.resumemaker.R;
import com.ui.activity.BaseFragmentActivity;
import com.ui.activity.EditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import unnamed.CatalogItem;
import unnamed.FeaturedCardAdapter;

/** Job 1: a free featured card opens EditActivity through the interstitial slot and it shows the card; a pro one asks for premium. */
@RunWith(RobolectricTestRunner.class)
public class FeaturedTemplateTest {

    @Test
    public void aFreeFeaturedCardOpensEditActivityWithThatCard() throws Exception {
        AppStart.startServer();
        Activity main = AppStart.toMainScreen();
        RecyclerView list = AppStart.shownList(main, FeaturedCardAdapter.class, Duration.ofSeconds(20));
        FeaturedCardAdapter adapter = (FeaturedCardAdapter) list.getAdapter();
        // The chosen item is kept before the click so its json id can be matched against the
        // intent.
        int position = AppStart.firstCard(adapter, 1);
        CatalogItem chosen = adapter.items.get(position);
        // The server's one page of featured cards said there is no next one: no more is asked.
        AppStart.waitUntil(() -> !adapter.hasNextPage.booleanValue(), Duration.ofSeconds(5));
        // After the wait the flag must stay false, so scrolling would ask the server for nothing
        // more.
        assertFalse(adapter.hasNextPage.booleanValue());

        AppStart.clickItem(list, position);
        assertFalse("a template card shows My designs' More", list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.btnMenu).isShown());

        Intent toEdit = AppStart.nextStarted(EditActivity.class, Duration.ofSeconds(10));
        assertNotNull("the click did not open EditActivity", toEdit);
        // The intent carries the card's json id; -1 would mean the extra is missing.
        assertEquals(chosen.getJsonId().intValue(), toEdit.getIntExtra("json_id", -1));
        EditActivity edit = Robolectric.buildActivity(EditActivity.class, toEdit).setup().get();
        // Two loads must finish: an imgPreview image in the view pager and any image in the
        // preview list must both have a drawable.
        assertTrue("the card's preview and its thumbnail did not load", AppStart.waitUntil(() ->
                AppStart.find(edit.viewPager, ImageView.class).stream().anyMatch(image -> image.getId() == R.id.imgPreview && image.getDrawable() != null)
                && AppStart.find(edit.previewRecycler, ImageView.class).stream().anyMatch(image -> image.getDrawable() != null), Duration.ofSeconds(10)));
    }

    @Test
    public void aProCardAsksForPremiumWhenNotPurchased() throws Exception {
        AppStart.startServer();
        Activity main = AppStart.toMainScreen();
        RecyclerView list = AppStart.shownList(main, FeaturedCardAdapter.class, Duration.ofSeconds(20));
        FeaturedCardAdapter adapter = (FeaturedCardAdapter) list.getAdapter();
        int position = AppStart.firstCard(adapter, 0);

        AppStart.clickItem(list, position);

        Intent toPremium = AppStart.nextStarted(BaseFragmentActivity.class, Duration.ofSeconds(10));
        assertNotNull("a pro card did not ask for premium", toPremium);
        // Value 3 in this extra, with come_from "pro_card", marks the premium request.
        assertEquals(3, toPremium.getIntExtra("EXTRA_FRAGMENT_SIGNUP", -1));
        assertEquals("pro_card", toPremium.getBundleExtra("bundle").getString("come_from"));
        // No EditActivity may start in the next two seconds, so the pro card is not opened as
        // well.
        assertNull(AppStart.nextStarted(EditActivity.class, Duration.ofSeconds(2)));
    }
}
