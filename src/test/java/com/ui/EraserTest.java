/*
 * Runs the eraser on the featured card's image layer, started for a result from the editor's Edit
 * tab. openEraser opens it, and eraseAStroke draws one stroke and records its middle, in bitmap
 * pixels, in strokeX and strokeY. The tests then check undo, redo and saving, the scaling of a
 * tall picture, and discarding. Results reach the editor only through receiveResult, which each
 * test calls itself.
 */
package com.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.bg.resumemaker.R;
import com.ui.activity.EditorActivity;
import com.ui.eraser.EraserActivity;
import com.ui.view.sticker.StickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import unnamed.EraserFragment;

/** Job 10: the eraser on an image layer (EraserActivity with EraserFragment), its undo and redo, and its result. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EraserTest {

    /**
     * Shared by the helpers and the tests: set when the eraser opens and read after it finishes.
     */
    private EditorActivity editor;
    private StickerView layers;
    private IntentForResult toEraser;
    private EraserActivity eraser;
    /**
     * The stroke's middle in the altered bitmap's pixels, set by eraseAStroke.
     */
    private int strokeX;
    private int strokeY;

    /** Opens the eraser on the featured card's image layer, after giving the layer the picture if there is one. */
    private EraserFragment openEraser(File picture) throws Exception {
        // A one-element array lets the helper hand back the editor as well as the sticker view it
        // returns.
        EditorActivity[] opened = new EditorActivity[1];
        layers = ImageLayerSteps.editorWithImageLayerSelected(opened);
        editor = opened[0];
        if (picture != null) {
            // The layer points at the picture's file URI before the eraser opens, so the eraser
            // opens on that picture.
            layers.getCurrentSticker().stickerImage = Uri.fromFile(picture).toString();
        }
        ImageLayerSteps.selectTab(editor, "Edit");
        editor.findViewById(R.id.btnEraser).performClick();
        toEraser = shadowOf(editor).getNextStartedActivityForResult();
        eraser = Robolectric.buildActivity(EraserActivity.class, toEraser.intent).setup().get();
        // The fragment is created after setup, so the test waits up to ten seconds for it.
        AppStart.waitUntil(() -> eraser.editor != null, Duration.ofSeconds(10));
        return eraser.editor;
    }

    /** Opens the eraser on the layer and erases one stroke across the image's middle. */
    private EraserFragment eraseAStroke() throws Exception {
        EraserFragment fragment = openEraser(null);
        eraser.findViewById(R.id.btn_eraser).performClick();
        AppStart.waitUntil(() -> false, Duration.ofMillis(300));

        View picture = fragment.main_pic;
        float x = picture.getWidth() / 2f;
        float y = picture.getHeight() / 2f;
        // The brush is drawn visibleOffset pixels above the finger.
        ImageLayerSteps.drag(picture, x - 40, x + 40, y + fragment.visibleOffset);
        PointF shift = fragment.getImageTransform();
        float zoom = fragment.main_pic.getCurrentZoom();
        // View points map to bitmap pixels by subtracting the image's shift and dividing by its
        // zoom: x 540, shift 40 and zoom 2 give pixel 250.
        strokeX = (int) ((x - shift.x) / zoom);
        strokeY = (int) ((y - shift.y) / zoom);
        return fragment;
    }

    @Test
    public void erasedPixelsAreTransparentInTheLayersNewImage() throws Exception {
        EraserFragment fragment = eraseAStroke();
        String before = layers.getCurrentSticker().stickerImage;
        assertEquals(0, ImageLayerSteps.alpha(fragment.alteredBitmap, strokeX, strokeY));
        eraser.undoButton.performClick();
        // Undo restores the pixel to full opacity, so the picture is opaque at the stroke's
        // middle.
        assertEquals(255, ImageLayerSteps.alpha(fragment.alteredBitmap, strokeX, strokeY));
        eraser.redoButton.performClick();
        assertEquals(0, ImageLayerSteps.alpha(fragment.alteredBitmap, strokeX, strokeY));

        eraser.saveButton.performClick();
        AppStart.waitUntil(eraser::isFinishing, Duration.ofSeconds(10));
        // The editor gets the eraser's result code and intent against the intent that started it,
        // as on a real return.
        shadowOf(editor).receiveResult(toEraser.intent, shadowOf(eraser).getResultCode(), shadowOf(eraser).getResultIntent());
        AppStart.waitUntil(() -> !before.equals(layers.getCurrentSticker().stickerImage), Duration.ofSeconds(10));

        String after = layers.getCurrentSticker().stickerImage;
        assertTrue(after, after.contains("/eraser/"));
        // The new image is a file URI under an eraser folder; its path is decoded to check the
        // saved pixel.
        Bitmap saved = BitmapFactory.decodeFile(Uri.parse(after).getPath());
        assertEquals(0, ImageLayerSteps.alpha(saved, strokeX, strokeY));
    }

    @Test
    public void aTallPictureIsScaledDownToFitTheEraser() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "tall.png");
        // A 300 by 900 picture, three times as high as it is wide, tests the height limit.
        Bitmap.createBitmap(300, 900, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(picture));
        EraserFragment fragment = openEraser(picture);
        assertFalse(eraser.isFinishing());
        Bitmap shown = fragment.alteredBitmap;
        // The shown bitmap must be shorter than the screen height the fragment measured.
        assertTrue(shown.getHeight() + " px high on a " + fragment.size.y + " px high screen", shown.getHeight() < fragment.size.y);
    }

    @Test
    public void discardingTheEraserKeepsTheLayersImage() throws Exception {
        eraseAStroke();
        String before = layers.getCurrentSticker().stickerImage;
        // Back asks for confirmation, and its positive button discards the erasing.
        eraser.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertTrue(AppStart.waitUntil(eraser::isFinishing, Duration.ofSeconds(5)));
        // Discarding returns an empty img_path, and the editor keeps the layer's old image.
        assertEquals("", shadowOf(eraser).getResultIntent().getStringExtra("img_path"));
        shadowOf(editor).receiveResult(toEraser.intent, shadowOf(eraser).getResultCode(), shadowOf(eraser).getResultIntent());
        AppStart.waitUntil(() -> false, Duration.ofSeconds(1));
        assertEquals(before, layers.getCurrentSticker().stickerImage);
    }
}
