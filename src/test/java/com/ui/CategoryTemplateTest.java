/*
 * Checks job 2 through the main screen under Robolectric. It selects the second tab and waits for
 * the CategoryAdapter list to hold at least two items, then clicks the category at position 1. The
 * BusinessCardMainActivity start must carry that category's catalog id. That screen is then set up
 * from the captured intent. Clicking its first free featured card must start EditActivity with the
 * card's json id.
 */
package com.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ui.activity.BusinessCardMainActivity;
import com.ui.activity.EditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import unnamed.CatalogItem;
import unnamed.Category;
import unnamed.CategoryAdapter;
import unnamed.FeaturedCardAdapter;

/** Job 2: a category from the CATEGORIES tab opens its templates; a free one opens EditActivity. */
@RunWith(RobolectricTestRunner.class)
public class CategoryTemplateTest {

    @Test
    public void aCategorysFreeTemplateOpensEditActivity() throws Exception {
        AppStart.startServer();
        Activity main = AppStart.toMainScreen();
        TabLayout tabs = AppStart.find(main.getWindow().getDecorView(), TabLayout.class).get(0);
        // Tab index 1 is taken to be CATEGORIES.
        tabs.getTabAt(1).select();
        RecyclerView categories = AppStart.shownList(main, CategoryAdapter.class, Duration.ofSeconds(20));
        // Position 1 is used below, so at least two items are needed.
        AppStart.waitUntil(() -> categories.getAdapter().getItemCount() > 1, Duration.ofSeconds(10));
        // The item is read before the click so its catalog id can be compared with the intent.
        Category category = (Category) ((CategoryAdapter) categories.getAdapter()).items.get(1);

        AppStart.clickItem(categories, 1);

        Intent toCatalog = AppStart.nextStarted(BusinessCardMainActivity.class, Duration.ofSeconds(10));
        assertNotNull("the category did not open its templates", toCatalog);
        // The default of -1 makes a missing extra fail the comparison.
        assertEquals(category.getCatalogId().intValue(), toCatalog.getIntExtra("catalog_id", -1));
        // Built from the captured intent so the screen sees the catalog id.
        Activity catalog = Robolectric.buildActivity(BusinessCardMainActivity.class, toCatalog).setup().get();
        RecyclerView cards = AppStart.shownList(catalog, FeaturedCardAdapter.class, Duration.ofSeconds(20));
        FeaturedCardAdapter adapter = (FeaturedCardAdapter) cards.getAdapter();
        // An isFree value of 1 picks the first free card in the catalog's list.
        int position = AppStart.firstCard(adapter, 1);
        CatalogItem chosen = adapter.items.get(position);
        AppStart.clickItem(cards, position);

        Intent toEdit = AppStart.nextStarted(EditActivity.class, Duration.ofSeconds(10));
        assertNotNull("the click did not open EditActivity", toEdit);
        // The json id extra must match the clicked item's; -1 again stands for a missing extra.
        assertEquals(chosen.getJsonId().intValue(), toEdit.getIntExtra("json_id", -1));
    }
}
