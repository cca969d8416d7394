package com.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bg.resumemaker.R;
import com.ui.activity.EditActivity;
import com.ui.activity.EditorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.CardData;
import unnamed.CatalogItem;
import unnamed.FeaturedCardAdapter;
import unnamed.JsonListObj;

/** Job 1: a click on a free featured card leads through the interstitial slot and EditActivity to the editor. */
@RunWith(RobolectricTestRunner.class)
public class FeaturedTemplateTest {

    @Test
    public void aFreeFeaturedCardOpensTheEditorWithThatCard() throws Exception {
        AppStart.startServer();
        Activity main = AppStart.toMainScreen();

        RecyclerView[] list = new RecyclerView[1];
        assertTrue("the featured list did not load", AppStart.waitUntil(() -> {
            list[0] = featuredList(main.getWindow().getDecorView());
            return list[0] != null && list[0].getAdapter().getItemCount() > 0;
        }, Duration.ofSeconds(20)));
        FeaturedCardAdapter adapter = (FeaturedCardAdapter) list[0].getAdapter();
        int position = -1;
        for (int i = 0; i < adapter.items.size(); i++) {
            CatalogItem item = adapter.items.get(i);
            if (item != null && item.getIsFree() != null && item.getIsFree() == 1) {
                position = i;
                break;
            }
        }
        assertTrue("no free card in the featured list", position >= 0);
        CatalogItem chosen = adapter.items.get(position);

        list[0].scrollToPosition(position);
        int target = position;
        assertTrue("the card's view was not laid out", AppStart.waitUntil(
                () -> list[0].findViewHolderForAdapterPosition(target) != null, Duration.ofSeconds(5)));
        list[0].findViewHolderForAdapterPosition(position).itemView.performClick();

        Intent toEdit = nextStarted(EditActivity.class, Duration.ofSeconds(10));
        assertNotNull("the click did not open EditActivity", toEdit);
        assertEquals(chosen.getJsonId().intValue(), toEdit.getIntExtra("json_id", -1));
        EditActivity edit = Robolectric.buildActivity(EditActivity.class, toEdit).setup().get();
        AppStart.waitUntil(() -> false, Duration.ofMillis(500));
        // The preview screen: the user taps EDIT, which fetches the card's JSON and its images.
        assertTrue(edit.findViewById(R.id.btnEdit).performClick());

        Intent toEditor = nextStarted(EditorActivity.class, Duration.ofSeconds(30));
        assertNotNull("EditActivity did not open the editor", toEditor);
        Bundle bundle = toEditor.getBundleExtra("bundle");
        assertNotNull(bundle);
        JsonListObj card = (JsonListObj) bundle.getSerializable("multiple_page_json_obj");
        assertNotNull(card);
        assertTrue(card.getJsonListObjArrayList().size() > 0);
        CardData firstPage = card.getJsonListObjArrayList().get(0);
        assertEquals(chosen.getJsonId(), firstPage.getJsonId());
    }

    /** Waits (idling the main looper) for an activity of the given class to be started; others are skipped. */
    private static Intent nextStarted(Class<? extends Activity> cls, Duration timeout) throws InterruptedException {
        List<Intent> found = new ArrayList<>();
        AppStart.waitUntil(() -> {
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && cls.getName().equals(next.getComponent().getClassName())) {
                    found.add(next);
                    return true;
                }
                System.out.println("started meanwhile: " + next);
            }
            return false;
        }, timeout);
        return found.isEmpty() ? null : found.get(0);
    }

    private static RecyclerView featuredList(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof FeaturedCardAdapter
                && view.isShown()) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = featuredList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
