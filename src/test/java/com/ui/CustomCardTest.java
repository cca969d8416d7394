/*
 * Checks the two ways to start a blank card. From the category tab, the first tile opens the size
 * chooser, and a chosen size opens the editor with a one-page custom design of those pixels and no
 * text. From My Designs, the add-new tile opens the same size chooser. Both tests start AppStart's
 * server, reach the main screen and find each started activity by polling for its intent.
 */
package com.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.bg.resumemaker.R;
import com.google.android.material.tabs.TabLayout;
import com.ui.activity.BaseFragmentActivity;
import com.ui.activity.EditorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import unnamed.CardData;
import unnamed.CategoryAdapter;
import unnamed.ItemViewHolder;
import unnamed.JsonListObj;
import unnamed.ProjectListAdapter;
import unnamed.SubEditorFragment;

/** Job 4: a blank card of a chosen size, from the category list's first tile or My Designs' add-new tile. */
@RunWith(RobolectricTestRunner.class)
public class CustomCardTest {

    @Test
    public void theFirstCategoryTileOpensABlankCardOfTheChosenSizeInTheEditor() throws Exception {
        AppStart.startServer();
        Activity main = AppStart.toMainScreen();
        // Tab index 1 of the first TabLayout found holds the category list; the second test uses
        // index 2 for My Designs.
        AppStart.find(main.getWindow().getDecorView(), TabLayout.class).get(0).getTabAt(1).select();
        RecyclerView categories = AppStart.shownList(main, CategoryAdapter.class, Duration.ofSeconds(20));

        AppStart.clickItem(categories, 0);

        Intent toSizes = AppStart.nextStarted(BaseFragmentActivity.class, Duration.ofSeconds(10));
        assertNotNull("the first tile did not open the sizes", toSizes);
        // Both entry points must send 2 in this extra; -1 would show that the extra is missing.
        assertEquals(2, toSizes.getIntExtra("EXTRA_FRAGMENT_SIGNUP", -1));
        Activity sizes = Robolectric.buildActivity(BaseFragmentActivity.class, toSizes).setup().get();
        // A condition that never holds turns waitUntil into a half-second pause while the chooser
        // lays out.
        AppStart.waitUntil(() -> false, Duration.ofMillis(500));
        // The second size of assets/custom_ratio.json: 1080 x 1350.
        assertTrue(sizes.findViewById(R.id.btnInstaPortrait).performClick());

        Intent toEditor = AppStart.nextStarted(EditorActivity.class, Duration.ofSeconds(10));
        assertNotNull("no editor for the chosen size", toEditor);
        Bundle bundle = toEditor.getBundleExtra("bundle");
        assertEquals(1, bundle.getInt("is_custom_design"));
        // The card travels as a serialized JsonListObj, and its first entry is the one page
        // checked here.
        CardData page = ((JsonListObj) bundle.getSerializable("multiple_page_json_obj")).getJsonListObjArrayList().get(0);
        assertEquals(1080, (int) page.getWidth());
        assertEquals(1350, (int) page.getHeight());
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class, toEditor).setup().get();
        AppStart.waitUntil(() -> false, Duration.ofSeconds(2));
        SubEditorFragment pageEditor = AppStart.pageEditor(editor);
        // A custom design starts without text stickers on its page.
        assertTrue(pageEditor.textStickerView.stickers.isEmpty());
    }

    @Test
    public void myDesignsAddNewTileOpensTheSizes() throws Exception {
        AppStart.startServer();
        Activity main = AppStart.toMainScreen();
        AppStart.find(main.getWindow().getDecorView(), TabLayout.class).get(0).getTabAt(2).select();
        RecyclerView designs = AppStart.shownList(main, ProjectListAdapter.class, Duration.ofSeconds(10));
        int position = 0;
        // Positions are scanned until the first row held by an ItemViewHolder, which the test
        // takes as the add-new tile.
        while (!(designs.findViewHolderForAdapterPosition(position) instanceof ItemViewHolder)) {
            position++;
        }

        designs.findViewHolderForAdapterPosition(position).itemView.performClick();

        Intent toSizes = AppStart.nextStarted(BaseFragmentActivity.class, Duration.ofSeconds(10));
        assertNotNull("the add-new tile did not open the sizes", toSizes);
        assertEquals(2, toSizes.getIntExtra("EXTRA_FRAGMENT_SIGNUP", -1));
    }
}
