/*
 * Exercises the card editor's tools on the first featured card, opened through AppStart. It covers
 * undo and redo of a drag, copying and deleting a layer, locking, the layer list, and adding,
 * turning, duplicating and deleting pages. It also covers the premium prompt when saving too many
 * pages, and the first-run user guide. Gestures come from EditorSteps, and results are read from
 * the page's cardData and sticker view or from the NewEditorFragment host's fields, after pauses
 * that let posted work finish.
 */
package com.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.bg.resumemaker.R;
import com.ui.activity.BaseFragmentActivity;
import com.ui.activity.EditorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import unnamed.AddPageDialog;
import unnamed.NewEditorFragment;
import unnamed.StickerIcon;
import unnamed.StickerItem;
import unnamed.SubEditorFragment;

/** Job 5: the card editor's tools on a featured card opened from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class EditorToolsTest {

    /**
     * Reads the first layer's x from the page's saved card data, not from the view, so a move
     * counts only once it reaches the model.
     */
    private static float stickerX(SubEditorFragment page) {
        return page.cardData.getStickerJson().get(0).getXPos();
    }

    private static void click(EditorActivity editor, int id) throws InterruptedException {
        editor.findViewById(id).performClick();
        // The condition never holds, so waitUntil acts as a two-second pause for the click's work
        // to settle.
        AppStart.waitUntil(() -> false, Duration.ofSeconds(2));
    }

    @Test
    public void aMovedLayerIsUndoneAndRedone() throws Exception {
        EditorActivity editor = AppStart.openFeaturedCardInEditor();
        SubEditorFragment page = AppStart.pageEditor(editor);
        StickerItem layer = page.stickerView.getAllSticker().get(0);
        float before = stickerX(page);
        assertFalse("nothing to undo on a fresh card", editor.findViewById(R.id.btnUndo).isEnabled());

        EditorSteps.selectAndDrag(editor, page.stickerView, layer, 30, 20);
        // The model updates after the gesture, so the test waits for x to differ before it reads
        // the new value.
        AppStart.waitUntil(() -> stickerX(page) != before, Duration.ofSeconds(5));
        float moved = stickerX(page);
        assertTrue("moved from " + before + " to " + moved, moved > before);

        click(editor, R.id.btnUndo);
        // Undo returns x to its value before the drag, within 0.01, and makes redo available.
        assertEquals(before, stickerX(page), 0.01f);
        assertTrue(editor.findViewById(R.id.btnRedo).isEnabled());
        click(editor, R.id.btnRedo);
        assertEquals(moved, stickerX(page), 0.01f);
        assertFalse(editor.findViewById(R.id.btnRedo).isEnabled());
    }

    @Test
    public void aSelectedLayerIsCopiedAndDeleted() throws Exception {
        EditorActivity editor = AppStart.openFeaturedCardInEditor();
        SubEditorFragment page = AppStart.pageEditor(editor);
        float[] at = EditorSteps.middle(page.stickerView.getAllSticker().get(0));
        EditorSteps.touch(editor, page.stickerView, at[0], at[1], 0, 0);

        click(editor, R.id.btnCopy);
        // The copy is added asynchronously; both the view's layers and the card data must then
        // hold two.
        AppStart.waitUntil(() -> page.cardData.getStickerJson().size() == 2, Duration.ofSeconds(5));
        assertEquals(2, page.stickerView.getAllSticker().size());
        assertEquals(2, page.cardData.getStickerJson().size());

        // The copy lies on top and is selected: its remove handle (top left corner) deletes it.
        StickerItem copy = page.stickerView.getAllSticker().get(1);
        EditorSteps.touch(editor, page.stickerView, EditorSteps.middle(copy)[0], EditorSteps.middle(copy)[1], 0, 0);
        // Drawing places the handles, so the remove icon's last touch point is known before it is
        // tapped.
        EditorSteps.drawScreen(editor);
        StickerIcon remove = page.stickerView.icons.stream().filter(icon -> icon.index == 0).findFirst().get();
        EditorSteps.touch(editor, page.stickerView, remove.lastTouchX - 20, remove.lastTouchY - 20, 0, 0);
        AppStart.waitUntil(() -> page.cardData.getStickerJson().size() == 1, Duration.ofSeconds(5));
        assertEquals(1, page.stickerView.getAllSticker().size());
        assertEquals(1, page.cardData.getStickerJson().size());
    }

    @Test
    public void lockedLayersStayWhereTheyAre() throws Exception {
        EditorActivity editor = AppStart.openFeaturedCardInEditor();
        SubEditorFragment page = AppStart.pageEditor(editor);
        StickerItem layer = page.stickerView.getAllSticker().get(0);
        float before = stickerX(page);

        click(editor, R.id.btnLock);
        assertTrue(layer.isLocked);
        EditorSteps.selectAndDrag(editor, page.stickerView, layer, 30, 20);
        // A locked layer ignores the drag, so x stays within 0.01 of its first value even after
        // the touch's own pauses.
        assertEquals(before, stickerX(page), 0.01f);

        // The lock button toggles, so a second press unlocks the layer and the same drag now moves
        // it; waitUntil's true result is what gets asserted.
        click(editor, R.id.btnLock);
        EditorSteps.selectAndDrag(editor, page.stickerView, layer, 30, 20);
        assertTrue(AppStart.waitUntil(() -> stickerX(page) != before, Duration.ofSeconds(5)));
    }

    @Test
    public void theLayerListShowsTheLayersAndHidesOne() throws Exception {
        EditorActivity editor = AppStart.openFeaturedCardInEditor();
        SubEditorFragment page = AppStart.pageEditor(editor);
        NewEditorFragment host = EditorSteps.host(editor);

        click(editor, R.id.btnLayer);
        assertTrue(host.layersLayout.isShown());
        // The layer list has one row per sticker of the page.
        assertEquals(page.stickerView.getAllSticker().size(), host.layerList.getAdapter().getItemCount());
        // Row 0 is expected to stand for sticker 0: hiding and locking it there change that
        // sticker's visible and isLocked fields.
        host.layerList.getChildAt(0).findViewById(R.id.btnLayerVisibility).performClick();
        assertFalse(page.stickerView.getAllSticker().get(0).visible);
        host.layerList.getChildAt(0).findViewById(R.id.btnLayerLock).performClick();
        assertTrue(page.stickerView.getAllSticker().get(0).isLocked);

        click(editor, R.id.btnCloseLayer);
        assertFalse(host.isLayerOpen);
    }

    @Test
    public void anAddedPageShowsAndTheArrowsTurnThePages() throws Exception {
        EditorActivity editor = AppStart.openFeaturedCardInEditor();
        NewEditorFragment host = EditorSteps.host(editor);
        // With only one page there is no next page, so its arrow is hidden.
        assertEquals(View.GONE, host.nextPageButton.getVisibility());

        addPages(editor, 1);
        assertEquals(2, host.pageAdapter.fragments.size());
        assertEquals(2, host.cardModel.getJsonListObjArrayList().size());
        assertEquals("2", host.pageCountText.getText().toString());
        // The added page becomes the current one, at index 1.
        assertEquals(1, host.editorViewPager.getCurrentItem());

        click(editor, R.id.btnPagePrevious);
        assertEquals(0, host.editorViewPager.getCurrentItem());
        assertEquals(View.GONE, host.previousPageButton.getVisibility());
        click(editor, R.id.btnPageNext);
        assertEquals(1, host.editorViewPager.getCurrentItem());
        // The added page is blank: its card data has no stickers.
        assertTrue(AppStart.pageEditor(editor).cardData.getStickerJson().isEmpty());
    }

    @Test
    public void aPageIsDuplicatedAndDeletedButNotTheLastOne() throws Exception {
        EditorActivity editor = AppStart.openFeaturedCardInEditor();
        NewEditorFragment host = EditorSteps.host(editor);
        click(editor, R.id.btnAddPage);
        AddPageDialog dialog = (AddPageDialog) editor.getSupportFragmentManager().findFragmentByTag(AddPageDialog.class.getName());
        // Tapping the first row of the dialog's page list selects that page for duplicate and
        // delete.
        dialog.pagesRecycler.getChildAt(0).performClick();
        dialog.getDialog().findViewById(R.id.btnDuplicatePage).performClick();
        AppStart.waitUntil(() -> false, Duration.ofSeconds(2));
        assertEquals(2, host.pageAdapter.fragments.size());
        // The copy must be a separate card object, so edits to one page cannot show on the other.
        assertNotSame("the copy has its own card", host.pageJsonList.get(0), host.pageJsonList.get(1));

        // The first delete takes the copy away; the second is refused, as one page must stay.
        for (int attempt = 0; attempt < 2; attempt++) {
            dialog.getDialog().findViewById(R.id.btnPageDelete).performClick();
            // The confirm dialog is pressed only when one is showing, so an attempt that asks for
            // no confirmation passes straight through.
            if (dialog.confirmDialog != null && dialog.confirmDialog.isShowing()) {
                dialog.confirmDialog.findViewById(R.id.txtViewRE_Yes).performClick();
            }
            AppStart.waitUntil(() -> false, Duration.ofSeconds(2));
            assertEquals(1, host.pageAdapter.fragments.size());
            assertEquals(1, host.pageJsonList.size());
        }
    }

    @Test
    public void savingMoreThanTheFreePagesAsksForPremium() throws Exception {
        EditorActivity editor = AppStart.openFeaturedCardInEditor();
        NewEditorFragment host = EditorSteps.host(editor);
        addPages(editor, 1);
        click(editor, R.id.btnSave);
        // With two pages no purchase button may appear: either no dialog was made or its layout
        // lacks btnPurchase, and findViewById then gives null.
        assertNull("two pages are free", host.dialog == null ? null : host.dialog.findViewById(R.id.btnPurchase));
        if (host.dialog != null) {
            host.dialog.dismiss();
        }

        addPages(editor, 1);
        click(editor, R.id.btnSave);
        // A third page goes past the free pages, so save now shows the premium dialog.
        assertTrue(host.dialog.isShowing());
        host.dialog.findViewById(R.id.btnPurchase).performClick();
        // Read straight from Robolectric's queue of started activities rather than polled, since
        // no pause follows the purchase click.
        Intent premium = shadowOf(editor).getNextStartedActivity();
        assertEquals(BaseFragmentActivity.class.getName(), premium.getComponent().getClassName());
        // Extra value 3 with come_from "pro_card" is the same premium request that a pro featured
        // card sends.
        assertEquals(3, premium.getIntExtra("EXTRA_FRAGMENT_SIGNUP", 0));
        assertEquals("pro_card", premium.getBundleExtra("bundle").getString("come_from"));
    }

    @Test
    public void theUserGuideOpensOnTheFirstRunOnly() throws Exception {
        EditorActivity editor = AppStart.openFeaturedCardInEditor();
        Intent guide = AppStart.nextStarted(com.ui.user_guide.UserGuideActivity.class, Duration.ofSeconds(5));
        assertNotNull("the guide opens with the first card", guide);
        com.ui.user_guide.UserGuideActivity shown = org.robolectric.Robolectric.buildActivity(com.ui.user_guide.UserGuideActivity.class, guide).setup().get();
        shown.nextButton.performClick();
        shown.nextButton.performClick();
        // The guide's button reads DONE on its last page after two presses, and a third press
        // finishes the guide.
        assertEquals("DONE", shown.nextButton.getText().toString());
        shown.nextButton.performClick();
        assertTrue(shown.isFinishing());

        // A second editor with the same intent must not start the guide again, so the first-run
        // state outlives the first editor.
        org.robolectric.Robolectric.buildActivity(EditorActivity.class, editor.getIntent()).setup();
        assertNull(AppStart.nextStarted(com.ui.user_guide.UserGuideActivity.class, Duration.ofSeconds(2)));
    }

    /** Opens the add-page dialog from the editor and adds pages after the current one. */
    private static void addPages(EditorActivity editor, int count) throws InterruptedException {
        // The editor's btnAddPage opens the dialog; the dialog's own view has a button with the
        // same id, and that one adds a page.
        click(editor, R.id.btnAddPage);
        AddPageDialog dialog = (AddPageDialog) editor.getSupportFragmentManager().findFragmentByTag(AddPageDialog.class.getName());
        for (int i = 0; i < count; i++) {
            dialog.getDialog().findViewById(R.id.btnAddPage).performClick();
            AppStart.waitUntil(() -> false, Duration.ofSeconds(2));
        }
        dialog.getDialog().findViewById(R.id.btnClose).performClick();
        AppStart.waitUntil(() -> false, Duration.ofSeconds(1));
    }
}
