/*
 * Robolectric test of My Art reached from the editor. Without purchase, tapping the grid's first
 * cell must start the premium screen tagged "my_art" and no gallery request. Once purchase is set,
 * the same tap asks the gallery for content, and a PNG written to the cache dir is returned as the
 * result. The kept copy must then show as the grid's second cell inside the controller's image
 * folder. Picking that cell returns its file URI to the editor as "img_path", which becomes a new
 * layer appended to the page's sticker list.
 */
package com.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.bg.resumemaker.R;
import com.ui.activity.BaseFragmentActivity;
import com.ui.activity.EditorActivity;
import com.ui.fragment.my_art.MyArtActivityPortrait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import unnamed.MyArtAdapter;
import unnamed.PrefsManager2;
import unnamed.SubEditorFragment;
import unnamed.ToggleController;

/** Job 12: My Art keeps the user's own pictures (a premium feature) and adds a chosen one to the card. */
@RunWith(RobolectricTestRunner.class)
public class MyArtTest {

    @Test
    public void addingAPictureAsksForPremiumThenThePictureKeptBecomesALayerOfTheCard() throws Exception {
        EditorActivity editor = AppStart.openFeaturedCardInEditor();
        SubEditorFragment page = AppStart.pageEditor(editor);
        // The layer count before, so the new picture must land at index layers, one past the old
        // last.
        int layers = page.stickerView.stickers.size();
        MyArtActivityPortrait myArt = PickerSteps.openPicker(editor, R.id.btnMyArt, MyArtActivityPortrait.class);
        RecyclerView grid = AppStart.shownList(myArt, MyArtAdapter.class, Duration.ofSeconds(5));

        // Without purchase the first cell must start the premium screen with signup extra 3 rather
        // than the gallery.
        AppStart.clickItem(grid, 0);
        Intent premium = AppStart.nextStarted(BaseFragmentActivity.class, Duration.ofSeconds(5));
        assertNotNull("the premium screen was not opened", premium);
        assertEquals(3, premium.getIntExtra("EXTRA_FRAGMENT_SIGNUP", -1));
        assertEquals("my_art", premium.getBundleExtra("bundle").getString("come_from"));
        ShadowActivity.IntentForResult started;
        // Drains every for-result start of My Art and fails if any asked for content.
        while ((started = shadowOf(myArt).getNextStartedActivityForResult()) != null) {
            assertNotEquals("the gallery was opened too", Intent.ACTION_GET_CONTENT, started.intent.getAction());
        }

        // With purchase set on the prefs singleton, the next tap on cell 0 must open the gallery.
        PrefsManager2.getInstance().setPurchased(true);
        AppStart.clickItem(grid, 0);
        ShadowActivity.IntentForResult gallery = shadowOf(myArt).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "logo.png");
        // A blank 40×30 PNG is written to the cache dir and returned as a file URI with RESULT_OK.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(picture));
        shadowOf(myArt).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        ToggleController controller = (ToggleController) myArt.getSupportFragmentManager().findFragmentByTag(ToggleController.class.getName());
        // The grid must grow to 2 cells; waitUntil's result is asserted, so a timeout fails here.
        assertTrue(AppStart.waitUntil(() -> grid.getAdapter().getItemCount() == 2, Duration.ofSeconds(5)));
        // Item 1 is the kept file, and its parent folder must be the controller's imageDir.
        File kept = (File) controller.items.get(1);
        assertEquals(controller.imageDir, kept.getParent());

        AppStart.clickItem(grid, 1);
        // The result handed back to the editor must carry the kept file's URI string as img_path.
        String path = PickerSteps.returnToEditor(editor, myArt).getStringExtra("img_path");
        assertEquals(Uri.fromFile(kept).toString(), path);
        assertTrue(AppStart.waitUntil(() -> page.stickerView.stickers.size() == layers + 1, Duration.ofSeconds(10)));
        // The new layer at index layers must carry that same path as its image, and the path must
        // not be empty.
        assertEquals(path, page.stickerView.stickers.get(layers).stickerImage);
        assertFalse(page.stickerView.stickers.get(layers).stickerImage.isEmpty());
    }
}
