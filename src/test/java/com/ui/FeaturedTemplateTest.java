package com.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.ui.activity.EditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import unnamed.CatalogItem;
import unnamed.FeaturedCardAdapter;

/** Job 1: a click on a free featured card leads through the interstitial slot to EditActivity with that card. */
@RunWith(RobolectricTestRunner.class)
public class FeaturedTemplateTest {

    @Test
    public void aFreeFeaturedCardOpensEditActivityWithThatCard() throws Exception {
        AppStart.startServer();
        Activity main = AppStart.toMainScreen();
        RecyclerView list = AppStart.shownList(main, FeaturedCardAdapter.class, Duration.ofSeconds(20));
        FeaturedCardAdapter adapter = (FeaturedCardAdapter) list.getAdapter();
        int position = 0;
        while (adapter.items.get(position) == null || adapter.items.get(position).getIsFree() != 1) {
            position++;
        }
        CatalogItem chosen = adapter.items.get(position);

        AppStart.clickItem(list, position);

        Intent toEdit = AppStart.nextStarted(EditActivity.class, Duration.ofSeconds(10));
        assertNotNull("the click did not open EditActivity", toEdit);
        assertEquals(chosen.getJsonId().intValue(), toEdit.getIntExtra("json_id", -1));
    }
}
