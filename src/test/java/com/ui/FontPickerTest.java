/*
 * Checks fonts in the editor's text panel and in the font picker activity it opens. The tests
 * apply a font from the panel's list, from the picker's downloaded tab and from inside a family.
 * They also download a free font, search by tag, add a font file and open the help pages.
 * FontSteps opens the panel and picker and reads rows and the selected font, and picker results go
 * back to the editor through receiveResult.
 */
package com.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.bg.resumemaker.R;
import com.talrono.obfontpicker.ui.activity.ObFontBaseFragmentActivity;
import com.talrono.obfontpicker.ui.activity.ObFontMainActivity;
import com.ui.activity.EditorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import unnamed.FontAdapter;
import unnamed.FontAdapter2;
import unnamed.FontFragment;
import unnamed.FontSearchFamilyAdapter;
import unnamed.FontTagAdapter;
import unnamed.HowToUseFragment;
import unnamed.ItemViewHolder;
import unnamed.SignupStepThreeFragment;
import unnamed.TagViewHolder;
import unnamed.TemplateViewHolder;

/** Job 14: fonts of the text panel and of the font picker it opens. */
@RunWith(RobolectricTestRunner.class)
public class FontPickerTest {

    @Test
    public void aFontOfThePanelListIsAppliedToTheText() throws Exception {
        EditorActivity editor = AppStart.openFeaturedCardInEditor();
        FontFragment panel = FontSteps.openFontPanel(editor);
        // The shipped families less the one the hide list names.
        assertEquals(Arrays.asList("Chivo Light", "DejaVu Serif", null), FontSteps.familyNames(panel));

        // Row 0 is Chivo Light, so its asset path becomes the selected text's font.
        AppStart.clickItem(panel.fontListView, 0);

        assertEquals("fonts/Chivo-Light.ttf", FontSteps.selectedTextFont(editor));
    }

    @Test
    public void aFontPickedInThePickerIsAppliedToTheText() throws Exception {
        EditorActivity editor = AppStart.openFeaturedCardInEditor();
        FontFragment panel = FontSteps.openFontPanel(editor);
        // The text starts with another font, so the check after the pick proves that the font
        // changed.
        assertNotEquals("fonts/Chivo-Light.ttf", FontSteps.selectedTextFont(editor));
        ObFontMainActivity picker = FontSteps.openPicker(panel);
        RecyclerView downloaded = AppStart.shownList(picker, FontAdapter.class, Duration.ofSeconds(5));
        AppStart.clickItem(downloaded, 0);

        assertTrue(picker.isFinishing());
        // The picker ends with result code 31122018, which is handed to the editor along with the
        // result intent.
        assertEquals(31122018, shadowOf(picker).getResultCode());
        shadowOf(editor).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("fonts/Chivo-Light.ttf", FontSteps.selectedTextFont(editor));

        // A family of two (DejaVu Serif) opens on a tap, and its second font is the one applied.
        ObFontMainActivity again = FontSteps.openPicker(panel);
        RecyclerView families = AppStart.shownList(again, FontAdapter.class, Duration.ofSeconds(5));
        // Tapping family 1 opens its inner list of fonts; the pause lets that list bind.
        AppStart.clickItem(families, 1);
        AppStart.waitUntil(() -> false, Duration.ofMillis(500));
        // The expanded family row holds its own RecyclerView, and its position 1 is the family's
        // second font.
        RecyclerView fonts = ((TemplateViewHolder) families.findViewHolderForAdapterPosition(1)).recyclerView;
        ((ItemViewHolder) fonts.findViewHolderForAdapterPosition(1)).container.performClick();
        shadowOf(editor).receiveResult(again.getIntent(), shadowOf(again).getResultCode(), shadowOf(again).getResultIntent());
        assertEquals("fonts/DejaVuSerif-Italic.ttf", FontSteps.selectedTextFont(editor));
    }

    @Test
    public void aFontIsDownloadedAndListed() throws Exception {
        EditorActivity editor = AppStart.openFeaturedCardInEditor();
        FontFragment panel = FontSteps.openFontPanel(editor);
        ObFontMainActivity picker = FontSteps.openPicker(panel);
        // Page 1 of the picker's pager lists the free fonts to download.
        picker.viewPager.setCurrentItem(1);
        RecyclerView free = AppStart.shownList(picker, FontAdapter2.class, Duration.ofSeconds(10));
        // Each family row yields two texts: a "Free" label and the family name.
        assertEquals(List.of("Free", "DejaVu Sans Condensed", "Free", "DejaVu Serif Condensed"), FontSteps.rowTexts(free));
        // a row is measured, not 0x0, so its name shows
        assertTrue(free.getChildAt(0).findViewById(R.id.txtFontFamilyName).getHeight() > 0);

        FontSteps.tapFamily(free, 1);
        // The download is stored in the app's files under folder 1302, with the font's own file
        // name.
        File font = new File(RuntimeEnvironment.getApplication().getFilesDir(), "1302/DejaVuSerifCondensed.ttf");
        // length() is 0 while the file is missing and smaller while it is partial, so matching the
        // server copy's size marks a finished download.
        assertTrue(AppStart.waitUntil(() -> font.length() == new File("stubs/server/data/fonts/DejaVuSerifCondensed.ttf").length(), Duration.ofSeconds(10)));

        picker.viewPager.setCurrentItem(0);
        RecyclerView downloaded = AppStart.shownList(picker, FontAdapter.class, Duration.ofSeconds(5));
        // Only the first two texts are compared: the "Drag" label and the new family in the first
        // row of the downloaded tab.
        assertEquals(List.of("Drag", "DejaVu Serif Condensed"), FontSteps.rowTexts(downloaded).subList(0, 2));
        AppStart.clickItem(downloaded, 0);
        shadowOf(editor).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        // A downloaded font is applied by its file URI, not by an asset path.
        assertEquals("file://" + font.getPath(), FontSteps.selectedTextFont(editor));
        // The panel's own list gains the downloaded family as well.
        assertTrue(FontSteps.familyNames(panel).contains("DejaVu Serif Condensed"));
    }

    @Test
    public void aSearchFindsAFontByTag() throws Exception {
        EditorActivity editor = AppStart.openFeaturedCardInEditor();
        ObFontMainActivity picker = FontSteps.openPicker(FontSteps.openFontPanel(editor));
        picker.btnSearchFont.performClick();
        Intent search = AppStart.nextStarted(ObFontBaseFragmentActivity.class, Duration.ofSeconds(5));
        // The search screen is the picker's fragment host, opened with extra value 8.
        assertEquals(8, search.getIntExtra("EXTRA_FRAGMENT_SIGNUP", 0));
        ObFontBaseFragmentActivity host = Robolectric.buildActivity(ObFontBaseFragmentActivity.class, search).setup().get();
        RecyclerView tags = AppStart.shownList(host, FontTagAdapter.class, Duration.ofSeconds(10));
        // The tags come back in this order, so position 2 below is "serif".
        assertEquals(List.of("sans", "condensed", "serif", "light"), FontSteps.rowTexts(tags));

        ((TagViewHolder) tags.findViewHolderForAdapterPosition(2)).container.performClick();

        RecyclerView found = AppStart.shownList(host, FontSearchFamilyAdapter.class, Duration.ofSeconds(10));
        // Searching "serif" lists one free family, DejaVu Serif Condensed, with its label.
        assertEquals(List.of("Free", "DejaVu Serif Condensed"), FontSteps.rowTexts(found));
    }

    @Test
    public void aFontFileAddedOnTheCustomTabIsListed() throws Exception {
        EditorActivity editor = AppStart.openFeaturedCardInEditor();
        ObFontMainActivity picker = FontSteps.openPicker(FontSteps.openFontPanel(editor));
        // Page 3 of the pager holds the custom font tab; the pause lets it attach.
        picker.viewPager.setCurrentItem(3);
        AppStart.waitUntil(() -> false, Duration.ofSeconds(1));
        picker.findViewById(R.id.btnAddCustomFont).performClick();
        // The add button shows an alert whose positive button leads to the GET_CONTENT request
        // checked next.
        AppStart.waitUntil(() -> false, Duration.ofMillis(500));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.waitUntil(() -> false, Duration.ofMillis(500));
        Intent pick = FontSteps.startedWithAction(Intent.ACTION_GET_CONTENT);
        File ttf = new File(RuntimeEnvironment.getApplication().getCacheDir(), "MyFont.ttf");
        // The chosen file is a copy of the server's font under another name, so the name listed
        // later must come from the font, not the file.
        Files.copy(Paths.get("stubs/server/data/fonts/DejaVuSerifCondensed.ttf"), ttf.toPath());
        // The file's URI comes back as if the user had picked it in the chooser.
        shadowOf(picker).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(ttf)));
        AppStart.waitUntil(() -> false, Duration.ofSeconds(3));

        // Kept in the app's files under the custom fonts' catalog, listed under the font's own name.
        File copy = new File(RuntimeEnvironment.getApplication().getFilesDir(), "22071995/MyFont.ttf");
        // The stored copy must have the source file's full length.
        assertEquals(ttf.length(), copy.length());
        picker.viewPager.setCurrentItem(0);
        RecyclerView downloaded = AppStart.shownList(picker, FontAdapter.class, Duration.ofSeconds(5));
        assertEquals(List.of("Drag", "DejaVu Serif Condensed"), FontSteps.rowTexts(downloaded).subList(0, 2));
    }

    @Test
    public void thePickersHelpOpensTheHowToPages() throws Exception {
        EditorActivity editor = AppStart.openFeaturedCardInEditor();
        ObFontMainActivity picker = FontSteps.openPicker(FontSteps.openFontPanel(editor));
        picker.btnTutorialVideo.performClick();
        Intent help = AppStart.nextStarted(ObFontBaseFragmentActivity.class, Duration.ofSeconds(5));
        // The tutorial button opens the help host with value 2, which shows HowToUseFragment.
        assertEquals(2, help.getIntExtra("EXTRA_FRAGMENT_SIGNUP", 0));
        ObFontBaseFragmentActivity howTo = Robolectric.buildActivity(ObFontBaseFragmentActivity.class, help).setup().get();
        assertTrue(howTo.currentFragment instanceof HowToUseFragment);

        howTo.findViewById(R.id.imgDownloadNewFont).performClick();
        Intent step = AppStart.nextStarted(ObFontBaseFragmentActivity.class, Duration.ofSeconds(5));
        // Its download image opens the host again with value 3, which shows
        // SignupStepThreeFragment.
        assertEquals(3, step.getIntExtra("EXTRA_FRAGMENT_SIGNUP", 0));
        ObFontBaseFragmentActivity page = Robolectric.buildActivity(ObFontBaseFragmentActivity.class, step).setup().get();
        assertTrue(page.currentFragment instanceof SignupStepThreeFragment);
    }
}
