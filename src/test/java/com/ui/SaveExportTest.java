/*
 * Checks the editor's save path. Save opens the export sheet, and the chosen format is written to
 * the shared storage that SaveSteps mounts. PNG and PDF output are then read back from
 * MediaStoreFake's files, along with the row's mime type and folder, the share screen's extras and
 * the card kept in CardDao. Two tests cover the premium asks instead: a PDF while unpaid, and more
 * pages than Constants.freePageLimit. PDF pages are handled by the ShadowPdfDocument shadow named
 * in the Config.
 */
package com.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;

import com.bg.resumemaker.R;
import com.google.gson.Gson;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.ui.activity.BaseFragmentActivity;
import com.ui.activity.EditorActivity;
import com.ui.activity.ShareImgActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.nio.file.Files;
import java.time.Duration;

import unnamed.AddPageDialog;
import unnamed.CardDao;
import unnamed.Constants;
import unnamed.JsonListObj;
import unnamed.NewEditorFragment;
import unnamed.PrefsManager2;

/** Job 15: the editor's Save, the export sheet, the image or PDF in shared storage, the card kept, the share screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowPdfDocument.class)
public class SaveExportTest {

    @Test
    public void pngAtOriginalSizeGoesToPicturesAndTheCardIsKept() throws Exception {
        SaveSteps.MediaStoreFake store = SaveSteps.mountSharedStorage();
        EditorActivity editor = SaveSteps.openEditor();
        // The name is tapped, so it is the selected layer when the card is saved.
        TextSteps ui = new TextSteps();
        ui.editor = editor;
        ui.page = AppStart.pageEditor(editor);
        // corners are the name frame's points in card-view pixels. scale maps them into the
        // 1050-pixel-wide export; a 525-pixel-wide view gives 2.0.
        float[] corners = ui.select("Your Name").getCorners();
        float scale = 1050f / ui.page.cardView.getWidth();

        // typeDimOriginal picks the original size, which must come out 1050 by 600.
        SaveSteps.export(editor, R.id.typeDimOriginal);
        Intent share = AppStart.nextStarted(ShareImgActivity.class, Duration.ofSeconds(30));

        assertNotNull("the share screen opens", share);
        // Row 1 is the first insert, because MediaStoreFake numbers ids from 1.
        ContentValues image = store.rows.get(1L);
        assertEquals("image/png", image.getAsString("mime_type"));
        assertEquals("Pictures/BusinessCardMaker", image.getAsString("relative_path"));
        // The bytes the app wrote through the item's output stream sit in the store's file for id
        // 1.
        byte[] png = Files.readAllBytes(store.file(Uri.parse("content://media/external_primary/images/media/1")).toPath());
        Bitmap saved = BitmapFactory.decodeByteArray(png, 0, png.length);
        assertEquals(1050, saved.getWidth());
        assertEquals(600, saved.getHeight());
        // A pixel near the bottom middle (x 525 of 1050, y 590 of 600) must have the card's
        // background colour.
        assertEquals(Color.parseColor("#1F3A5F"), saved.getPixel(525, 590));
        // The midpoint of the name's top edge, scaled into export pixels, must also show the
        // background colour, so the selection frame is not drawn into the export.
        assertEquals("no selection frame on the name's top edge", Color.parseColor("#1F3A5F"),
                saved.getPixel((int) ((corners[0] + corners[2]) / 2 * scale), (int) (corners[1] * scale)));

        Bundle extras = share.getBundleExtra("bundle");
        assertEquals("PNG", extras.getString("file_type"));
        // The share screen receives the pages as JSON, and page 0's saved path must be the store
        // item's URI.
        JsonListObj kept = new Gson().fromJson(extras.getString("multiple_page_json_obj"), JsonListObj.class);
        assertEquals("content://media/external_primary/images/media/1", kept.getJsonListObjArrayList().get(0).getSaveFilePath());
        // The URI sits inside a stored card, so the whole card list is serialised and searched for
        // it.
        String stored = new Gson().toJson(new CardDao(editor).getAllCards());
        assertTrue("the provider keeps the saved card: " + stored, stored.contains("content://media/external_primary/images/media/1"));
    }

    @Test
    public void pdfHasOnePagePerCardPageAtTheCardsSize() throws Exception {
        SaveSteps.MediaStoreFake store = SaveSteps.mountSharedStorage();
        EditorActivity editor = SaveSteps.openEditor();
        // Both flags are set so the PDF export goes ahead rather than stopping at the premium ask
        // the next test expects.
        PrefsManager2.getInstance().setPurchased(true);
        PrefsManager2.getInstance().setPremiumUser(true);

        SaveSteps.export(editor, R.id.typePdf);
        Intent share = AppStart.nextStarted(ShareImgActivity.class, Duration.ofSeconds(30));

        assertNotNull("the share screen opens", share);
        Bundle extras = share.getBundleExtra("bundle");
        assertEquals("PDF", extras.getString("file_type"));
        Uri pdfUri = Uri.parse(extras.getString("pdf_file_path"));
        assertEquals("Documents/BusinessCardMaker", store.rows.get(1L).getAsString("relative_path"));
        try (PDDocument pdf = PDDocument.load(store.file(pdfUri))) {
            // There must be one PDF page per page fragment in the editor. The first page's media
            // box must be 1050 by 600 within half a unit.
            assertEquals(SaveSteps.editorFragment(editor).pageAdapter.fragments.size(), pdf.getNumberOfPages());
            assertEquals(1050f, pdf.getPage(0).getMediaBox().getWidth(), 0.5f);
            assertEquals(600f, pdf.getPage(0).getMediaBox().getHeight(), 0.5f);
        }
    }

    @Test
    public void pdfAsksForPremiumWhenNotPurchased() throws Exception {
        SaveSteps.MediaStoreFake store = SaveSteps.mountSharedStorage();
        EditorActivity editor = SaveSteps.openEditor();

        SaveSteps.export(editor, R.id.typePdf);
        Intent premium = AppStart.nextStarted(BaseFragmentActivity.class, Duration.ofSeconds(5));

        assertNotNull("premium is asked for", premium);
        assertEquals(3, premium.getIntExtra("EXTRA_FRAGMENT_SIGNUP", 0));
        // An empty rows map proves nothing was inserted into the store.
        assertTrue("nothing is exported", store.rows.isEmpty());
    }

    @Test
    public void morePagesThanTheFreeLimitAskForPremiumBeforeTheSheet() throws Exception {
        EditorActivity editor = SaveSteps.openEditor();
        NewEditorFragment pages = SaveSteps.editorFragment(editor);
        pages.getView().findViewById(R.id.btnAddPage).performClick();
        // The pause lets AddPageDialog be added before it is looked up by its class name tag.
        AppStart.waitUntil(() -> false, Duration.ofMillis(500));
        AddPageDialog adding = (AddPageDialog) editor.getSupportFragmentManager().findFragmentByTag(AddPageDialog.class.getName());
        // Pages are added from the current count up to freePageLimit inclusive. With 1 page and a
        // limit of 3, pages are added at 1, 2 and 3, ending at 4, which is the limit plus one.
        // Each wait makes sure a page was added before the next click.
        for (int page = pages.pageJsonList.size(); page <= Constants.freePageLimit; page++) {
            int before = pages.pageJsonList.size();
            adding.getView().findViewById(R.id.btnAddPage).performClick();
            AppStart.waitUntil(() -> pages.pageJsonList.size() > before, Duration.ofSeconds(5));
        }
        adding.getView().findViewById(R.id.btnClose).performClick();
        assertEquals(Constants.freePageLimit + 1, pages.pageJsonList.size());

        // Over the limit, Save shows the premium ask with its purchase button instead of the
        // export sheet.
        SaveSteps.clickSave(editor).findViewById(R.id.btnPurchase).performClick();
        Intent premium = AppStart.nextStarted(BaseFragmentActivity.class, Duration.ofSeconds(5));

        assertNotNull("premium is asked for", premium);
        assertEquals(3, premium.getIntExtra("EXTRA_FRAGMENT_SIGNUP", 0));
    }
}
