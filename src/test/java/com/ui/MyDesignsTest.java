/*
 * Drives the My designs flow end to end. Each test first exports the opened featured card as a PNG
 * into the mounted shared storage, which also keeps the card. It then selects the main screen's
 * third tab and works on that tab's project list. sheetOf opens one item's action sheet so a test
 * can press re-edit, preview, share, print, duplicate or delete, then check the started intents,
 * the kept card count and the list size. The last test reaches the kept cards through a category
 * screen's drafts button instead. Print jobs are caught by the PrintSpooler shadow named in the
 * Config.
 */
package com.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bg.resumemaker.R;
import com.google.android.material.tabs.TabLayout;
import com.ui.activity.BaseFragmentActivity;
import com.ui.activity.BusinessCardMainActivity;
import com.ui.activity.EditActivity;
import com.ui.activity.EditorActivity;
import com.ui.activity.FullScreenActivity;
import com.ui.activity.ShareImgActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.BgImageAdapter;
import unnamed.BgImageViewHolder;
import unnamed.CardDao;
import unnamed.CategoryAdapter;
import unnamed.PreviewViewHolder;
import unnamed.ProjectListAdapter;
import unnamed.StickerItem;
import unnamed.TextItem;

/** Job 17: My designs lists the saved card; its sheet re-edits, duplicates, deletes, previews, shares and prints it; saved drafts list the kept cards with their previews. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShareScreenTest.PrintSpooler.class)
public class MyDesignsTest {

    /** Exports the opened card as PNG, then shows the main screen's MY DESIGNS tab; returns its list. */
    private static RecyclerView savedCardInMyDesigns() throws Exception {
        // The volume and its media provider have to exist before the export, because the export
        // writes its image through the provider under the "media" authority.
        SaveSteps.mountSharedStorage();
        EditorActivity editor = SaveSteps.openEditor();
        SaveSteps.export(editor, R.id.typePng);
        // The share screen starting is the sign that the export finished. The long wait leaves
        // room for native rendering of the card.
        assertNotNull(AppStart.nextStarted(ShareImgActivity.class, Duration.ofSeconds(120)));
        // openEditor sets SaveSteps.main, so this is the main screen the editor was opened from.
        Activity main = SaveSteps.main;
        // Tab index 2 is the MY DESIGNS tab. Selecting it makes the screen show a
        // ProjectListAdapter list, which shownList waits for.
        AppStart.find(main.getWindow().getDecorView(), TabLayout.class).get(0).getTabAt(2).select();
        return AppStart.shownList(main, ProjectListAdapter.class, Duration.ofSeconds(10));
    }

    /** The action sheet of the design at the position (1 is the newest; 0 is "create design"). */
    private static Dialog sheetOf(RecyclerView list, int position) throws InterruptedException {
        // A RecyclerView only has holders for laid-out positions, so it scrolls first and then
        // polls until findViewHolderForAdapterPosition stops returning null.
        list.scrollToPosition(position);
        AppStart.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null, Duration.ofSeconds(5));
        ((PreviewViewHolder) list.findViewHolderForAdapterPosition(position)).menuButton.performClick();
        // The menu button shows a dialog, so the latest dialog is the sheet just opened. The tests
        // call sheetOf again before every action rather than reusing one sheet.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void theSavedCardListsAndReEditOpensItWithItsLayers() throws Exception {
        RecyclerView list = savedCardInMyDesigns();
        // Position 0 is the create-design entry, so one saved card gives a count of 2.
        assertEquals("create design + the saved card", 2, list.getAdapter().getItemCount());

        sheetOf(list, 1).findViewById(R.id.btnReEdit).performClick();
        Intent toEdit = AppStart.nextStarted(EditActivity.class, Duration.ofSeconds(10));

        assertNotNull("re-edit opens the card", toEdit);
        // The re-edit intent carries this flag set to true, and the test asserts it.
        assertTrue(toEdit.getBooleanExtra("is_come_from_my_design", false));
        // editTemplate goes from the EditActivity intent to the editor. The saved card's text
        // layers must come back, so the template's "Your Name" must be among them.
        EditorActivity editor = AppStart.editTemplate(toEdit);
        List<String> texts = new ArrayList<>();
        for (StickerItem sticker : AppStart.pageEditor(editor).textStickerView.stickers) {
            texts.add(((TextItem) sticker).getText());
        }
        assertTrue("texts shown: " + texts, texts.contains("Your Name"));
    }

    @Test
    public void aReEditedCardsShareMenuOpensAndSharesItsImageToTheChosenApp() throws Exception {
        RecyclerView list = savedCardInMyDesigns();
        sheetOf(list, 1).findViewById(R.id.btnReEdit).performClick();
        // The edit screen is built here from the intent that re-edit started, instead of going on
        // to the editor, so that its own share menu can be pressed.
        EditActivity edit = Robolectric.buildActivity(EditActivity.class,
                AppStart.nextStarted(EditActivity.class, Duration.ofSeconds(10))).setup().get();
        assertEquals(View.VISIBLE, edit.shareMenu.getVisibility());

        // The share button must open the menu before the chosen app's button inside it is pressed.
        edit.findViewById(R.id.btnTextShare).performClick();
        assertTrue(edit.shareMenu.menuOpened);
        edit.findViewById(R.id.btnWP).performClick();

        Intent shared = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Other activities can be started before the share, so started intents are drained until
        // the first ACTION_SEND. A null means the queue ran out and fails the next assertion.
        while (shared != null && !Intent.ACTION_SEND.equals(shared.getAction())) {
            shared = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("nothing was shared", shared);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        // This send names one app package directly, unlike the sheet's Share below, which goes
        // through a chooser.
        assertEquals("com.whatsapp", shared.getPackage());
        assertNotNull(shared.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void theSheetPreviewsSharesAndPrintsTheSavedCard() throws Exception {
        RecyclerView list = savedCardInMyDesigns();

        // Preview starts the full-screen viewer. The viewer is built and then waited on, because
        // its image list fills after setup.
        sheetOf(list, 1).findViewById(R.id.btnPreview).performClick();
        Intent preview = AppStart.nextStarted(FullScreenActivity.class, Duration.ofSeconds(5));
        FullScreenActivity full = Robolectric.buildActivity(FullScreenActivity.class, preview).setup().get();
        AppStart.waitUntil(() -> full.imageList.size() > 0, Duration.ofSeconds(5));
        // The saved card has a single page, so exactly one image is expected.
        assertEquals("one page shown", 1, full.imageList.size());

        sheetOf(list, 1).findViewById(R.id.btnShare).performClick();
        // Share from the sheet wraps the send in a chooser, so the ACTION_SEND intent is read from
        // the chooser's EXTRA_INTENT.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The stream is item 1 of MediaStoreFake, the first row the export inserted.
        assertEquals(Uri.parse("content://media/external_primary/images/media/1"), send.getParcelableExtra(Intent.EXTRA_STREAM));

        sheetOf(list, 1).findViewById(R.id.btnPrint).performClick();
        // The PrintSpooler shadow records the job once printing reaches it, which may be after the
        // click returns.
        AppStart.waitUntil(() -> ShareScreenTest.PrintSpooler.printed != null, Duration.ofSeconds(10));
        assertNotNull("no print job", ShareScreenTest.PrintSpooler.printed);
        // The recorded job's enclosing class shows that it came from androidx PrintHelper.
        assertEquals("androidx.print.PrintHelper", ShareScreenTest.PrintSpooler.printed.getClass().getEnclosingClass().getName());
    }

    @Test
    public void duplicateAddsACopyAndDeleteRemovesIt() throws Exception {
        RecyclerView list = savedCardInMyDesigns();
        CardDao cards = new CardDao(list.getContext());
        // saved is read after the export, so it already counts the exported card.
        int saved = cards.getAllCards().size();

        sheetOf(list, 1).findViewById(R.id.btnDuplicate).performClick();
        assertEquals(saved + 1, cards.getAllCards().size());
        // The list holds the cards plus the create-design entry: with one saved card, the DAO
        // holds 2 after duplicating and the list shows 3.
        assertEquals(saved + 2, list.getAdapter().getItemCount());

        // Delete asks for confirmation in an AlertDialog. Only its positive button performs the
        // delete.
        sheetOf(list, 1).findViewById(R.id.btnDelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The delete may finish after the click returns, so the count is polled. Afterward the
        // list is back to the cards plus one.
        AppStart.waitUntil(() -> cards.getAllCards().size() == saved, Duration.ofSeconds(5));
        assertEquals(saved, cards.getAllCards().size());
        assertEquals(saved + 1, list.getAdapter().getItemCount());
    }

    @Test
    public void savedDraftsOfACategoryScreenListTheKeptCards() throws Exception {
        // openEditor also starts the server and records main. The editor is used only as a Context
        // for CardDao.
        EditorActivity editor = SaveSteps.openEditor();
        // kept counts the cards already stored; it is asserted positive before the list is
        // compared with it.
        int kept = new CardDao(editor).getAllCards().size();
        Activity main = SaveSteps.main;
        // Tab 1 shows the category list, and clicking its item 1 starts BusinessCardMainActivity
        // for that category.
        AppStart.find(main.getWindow().getDecorView(), TabLayout.class).get(0).getTabAt(1).select();
        AppStart.clickItem(AppStart.shownList(main, CategoryAdapter.class, Duration.ofSeconds(10)), 1);
        Activity category = Robolectric.buildActivity(BusinessCardMainActivity.class,
                AppStart.nextStarted(BusinessCardMainActivity.class, Duration.ofSeconds(5))).setup().get();

        category.findViewById(R.id.btnMyCollection).performClick();
        Intent drafts = AppStart.nextStarted(BaseFragmentActivity.class, Duration.ofSeconds(5));
        // The drafts button must send code 9 in EXTRA_FRAGMENT_SIGNUP, the value
        // BaseFragmentActivity is started with.
        assertEquals(9, drafts.getIntExtra("EXTRA_FRAGMENT_SIGNUP", 0));
        Activity screen = Robolectric.buildActivity(BaseFragmentActivity.class, drafts).setup().get();

        assertTrue(kept > 0);
        RecyclerView list = AppStart.shownList(screen, BgImageAdapter.class, Duration.ofSeconds(5));
        assertEquals(kept, list.getAdapter().getItemCount());
        // waitUntil returns whether its condition came true, so the assertion fails if the first
        // preview is still undrawn after 10 seconds.
        assertTrue("the saved card's preview is not drawn", AppStart.waitUntil(() ->
                ((BgImageViewHolder) list.findViewHolderForAdapterPosition(0)).frontImage.getDrawable() != null, Duration.ofSeconds(10)));
    }
}
