/*
 * Checks opening a template for editing. One test goes through AppStart's featured-card flow and
 * reads the page editor's text stickers and background JSON. The other sends EditActivity an id
 * the server cannot answer, then checks that the retry layout shows and that the editor never
 * starts.
 */
package com.ui;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bg.resumemaker.R;
import com.ui.activity.EditActivity;

import com.ui.activity.EditorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import java.util.ArrayList;
import java.util.List;

import unnamed.FeaturedCardAdapter;
import unnamed.StickerItem;
import unnamed.SubEditorFragment;
import unnamed.TextItem;

/** Job 3: EDIT on a template fetches its JSON and images from the server and the editor shows its layers; a failed fetch offers a retry. */
@RunWith(RobolectricTestRunner.class)
public class OpenTemplateTest {

    @Test
    public void theEditorShowsTheTemplatesTextLayers() throws Exception {
        // openFeaturedCardInEditor covers the server, the main screen, EDIT and the fetch. Only
        // the editor it returns is inspected here.
        EditorActivity editor = AppStart.openFeaturedCardInEditor();
        SubEditorFragment page = AppStart.pageEditor(editor);

        List<String> texts = new ArrayList<>();
        for (StickerItem sticker : page.textStickerView.stickers) {
            texts.add(((TextItem) sticker).getText());
        }
        assertTrue("texts shown: " + texts, texts.contains("Your Name"));
        // A background JSON on the page's card data shows the fetched card reached the page, not
        // only its texts.
        assertTrue(page.cardData.getBackgroundJson() != null);
    }

    @Test
    public void aCardTheServerCannotSendLeavesEditActivityInItsRetryState() throws Exception {
        AppStart.startServer();
        Activity main = AppStart.toMainScreen();
        RecyclerView list = AppStart.shownList(main, FeaturedCardAdapter.class, Duration.ofSeconds(20));
        AppStart.clickItem(list, 0);
        Intent toEdit = AppStart.nextStarted(EditActivity.class, Duration.ofSeconds(10));
        // The id is replaced before the activity is built, so the fetch asks the server for a card
        // it cannot send.
        toEdit.putExtra("json_id", 9999);
        EditActivity edit = Robolectric.buildActivity(EditActivity.class, toEdit).setup().get();
        // A condition that never holds turns waitUntil into a plain 500 ms pause, letting setup's
        // work run before EDIT is pressed.
        AppStart.waitUntil(() -> false, Duration.ofMillis(500));

        edit.findViewById(R.id.btnEdit).performClick();

        assertTrue(AppStart.waitUntil(() -> edit.retryLayout.getVisibility() == View.VISIBLE, Duration.ofSeconds(10)));
        // nextStarted waits up to one second; null means EditorActivity was never started.
        assertNull(AppStart.nextStarted(EditorActivity.class, Duration.ofSeconds(1)));
    }
}
