/*
 * Checks the two ways the sticker screen adds a layer to the card in the editor. Both tests count
 * the page's layers, open the picker from the graphics button, choose an image, return the
 * picker's result to the editor and wait for exactly one new layer holding the image path that was
 * returned. The first takes the first graphic of the server's list. The second goes through the
 * add-from-gallery dialog, returns a picture file as the gallery result, then answers the uCrop
 * request itself by writing the output file and returning its URI.
 */
package com.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bg.resumemaker.R;
import com.ui.activity.EditorActivity;
import com.ui.fragment.sticker.new_ui.StickerActivityPortrait;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;

import unnamed.BackgroundAdapter;
import unnamed.SearchResponse;
import unnamed.StickerItem;
import unnamed.StickerMainFragment;
import unnamed.SubEditorFragment;

/** Job 7: a graphic from the server's list, or the user's own picture, added in the sticker screen becomes a layer of the card. */
@RunWith(RobolectricTestRunner.class)
public class StickerAddTest {

    @Test
    public void aGraphicChosenFromTheListBecomesALayerOfTheCard() throws Exception {
        EditorActivity editor = AppStart.openFeaturedCardInEditor();
        SubEditorFragment page = AppStart.pageEditor(editor);
        // The count before adding is also the index the new layer gets, since layers are appended
        // at the end.
        int layers = page.stickerView.stickers.size();

        StickerActivityPortrait stickers = PickerSteps.openPicker(editor, R.id.btnGraphics, StickerActivityPortrait.class);
        // The graphics button opens the picker with logo_sticker_type 1 in its bundle.
        assertEquals(1, stickers.getIntent().getBundleExtra("bundle").getInt("logo_sticker_type"));
        RecyclerView list = AppStart.shownList(stickers, BackgroundAdapter.class, Duration.ofSeconds(20));
        // The first item's compressed image URL is the value the editor must receive and store.
        String chosen = ((SearchResponse.ImageItem) ((BackgroundAdapter) list.getAdapter()).items.get(0)).getCompressedImg();
        AppStart.clickItem(list, 0);
        assertEquals(chosen, PickerSteps.returnToEditor(editor, stickers).getStringExtra("img_path"));

        assertTrue(AppStart.waitUntil(() -> page.stickerView.stickers.size() == layers + 1, Duration.ofSeconds(10)));
        StickerItem added = page.stickerView.stickers.get(layers);
        assertEquals(chosen, added.stickerImage);
        // The list comes from the test server, so the chosen URL names its shape_white.png file.
        assertTrue(chosen.endsWith("/files/images/shape_white.png"));
    }

    @Test
    public void anOwnPictureCroppedInPickYourOwnBecomesALayerOfTheCard() throws Exception {
        // The user has granted the permissions the app asks for (notifications, camera).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.CAMERA);
        EditorActivity editor = AppStart.openFeaturedCardInEditor();
        SubEditorFragment page = AppStart.pageEditor(editor);
        int layers = page.stickerView.stickers.size();
        StickerActivityPortrait stickers = PickerSteps.openPicker(editor, R.id.btnGraphics, StickerActivityPortrait.class);
        StickerMainFragment main = (StickerMainFragment) stickers.getSupportFragmentManager().findFragmentByTag(StickerMainFragment.class.getName());
        // The tabs are filled after start, so the wait needs more than one before tab 0 is
        // selected.
        AppStart.waitUntil(() -> main.tabLayout != null && main.tabLayout.getTabCount() > 1, Duration.ofSeconds(20));
        main.tabLayout.getTabAt(0).select();
        AppStart.waitUntil(() -> false, Duration.ofMillis(300));

        // The add-from-gallery button sits in the pager's current page fragment.
        main.pagerAdapter.currentFragment.getView().findViewById(R.id.btnAddToGallery).performClick();
        AppStart.waitUntil(() -> false, Duration.ofMillis(300));
        ListView options = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("Choose Image", options.getAdapter().getItem(1));
        // Item 1 of the dialog, Choose Image, must request a picture through GET_CONTENT.
        options.performItemClick(options.getAdapter().getView(1, null, options), 1, 1);

        ShadowActivity.IntentForResult gallery = shadowOf(stickers).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "own.png");
        // A 40 by 30 PNG written to the cache dir is returned as the picked file's URI.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(picture));
        shadowOf(stickers).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        AppStart.waitUntil(() -> false, Duration.ofMillis(500));

        // The picked picture is then sent to UCropActivity for a result; that request is only
        // recorded, not run, so the test copies the picture to EXTRA_OUTPUT_URI itself.
        ShadowActivity.IntentForResult crop = shadowOf(stickers).getNextStartedActivityForResult();
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        Uri cropped = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        Files.copy(picture.toPath(), new File(cropped.getPath()).toPath());
        shadowOf(stickers).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));

        // The editor gets the cropped file's URI string as img_path, and the new layer must store
        // exactly that string.
        assertEquals(cropped.toString(), PickerSteps.returnToEditor(editor, stickers).getStringExtra("img_path"));
        assertTrue(AppStart.waitUntil(() -> page.stickerView.stickers.size() == layers + 1, Duration.ofSeconds(10)));
        assertEquals(cropped.toString(), page.stickerView.stickers.get(layers).stickerImage);
    }
}
