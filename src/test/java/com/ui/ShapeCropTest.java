/*
 * Robolectric tests with native graphics, walking an image layer through the editor, the shape
 * list and the crop screen. Each started screen is built by hand from the intent that Robolectric
 * recorded. openShapeList stores the editor and the intent that opened the list, and
 * openCropScreen stores the intent that opened the crop screen. saveToLayer uses all three to hand
 * the results back, so it only works after both helpers have run. Tests check the saved file's
 * pixel alpha, the zoom matrix, or the screen that a premium tap starts.
 */
package com.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bg.resumemaker.R;
import com.talrono.obshapecrop.ui.activity.ObCShapeListActivity;
import com.talrono.obshapecrop.ui.activity.ObCShapeMainActivity;
import com.ui.activity.BaseFragmentActivity;
import com.ui.activity.EditorActivity;
import com.ui.view.sticker.StickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.time.Duration;

import unnamed.AppListAdapter;
import unnamed.ShapeAdapter2;
import unnamed.ViewIds3;

/** Job 9: an image layer cut to a shape picked from the server's shapes (CropFragment to ObCShapeMainActivity). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShapeCropTest {

    /**
     * These fields are set by the helpers and read by saveToLayer; JUnit gives each test a new
     * instance, so no state carries over between tests.
     */
    private EditorActivity editor;
    private IntentForResult toList;
    private IntentForResult toCrop;

    private ObCShapeListActivity openShapeList(StickerView[] layers) throws Exception {
        // A one-slot array works as an out parameter, giving back the editor alongside the
        // returned layer view.
        EditorActivity[] opened = new EditorActivity[1];
        layers[0] = ImageLayerSteps.editorWithImageLayerSelected(opened);
        editor = opened[0];
        ImageLayerSteps.selectTab(editor, "Crop");
        editor.findViewById(R.id.btnLayShapeCrop).performClick();
        // Robolectric only records a started activity, so the test takes the recorded intent and
        // builds the list screen from it itself.
        toList = shadowOf(editor).getNextStartedActivityForResult();
        return Robolectric.buildActivity(ObCShapeListActivity.class, toList.intent).setup().get();
    }

    /** From the shape list, the circle (a free shape) opens the crop screen with the layer's image. */
    private ObCShapeMainActivity openCropScreen(ObCShapeListActivity list) throws Exception {
        RecyclerView shapes = AppStart.shownList(list, ShapeAdapter2.class, Duration.ofSeconds(20));
        AppStart.clickItem(shapes, 0);
        toCrop = shadowOf(list).getNextStartedActivityForResult();
        ObCShapeMainActivity crop = Robolectric.buildActivity(ObCShapeMainActivity.class, toCrop.intent).setup().get();
        // Both the shape image and the layer's image sticker load asynchronously, so the test
        // waits for both before touching either.
        AppStart.waitUntil(() -> crop.shapeDrawable != null && crop.sourceStickerView.handlingSticker != null, Duration.ofSeconds(20));
        return crop;
    }

    /** Saves the crop, hands the results back as Android would, and returns the layer's new image. */
    private Bitmap saveToLayer(ObCShapeListActivity list, ObCShapeMainActivity crop, StickerView layers) throws Exception {
        // The image path from before saving lets the wait below notice when the layer has received
        // its new image.
        String before = layers.getCurrentSticker().stickerImage;
        crop.findViewById(ViewIds3.save).performClick();
        AppStart.waitUntil(crop::isFinishing, Duration.ofSeconds(10));
        // Results go back in the order the screens close: the crop screen's result to the list,
        // then the list's result to the editor.
        shadowOf(list).receiveResult(toCrop.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        shadowOf(editor).receiveResult(toList.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        AppStart.waitUntil(() -> !before.equals(layers.getCurrentSticker().stickerImage), Duration.ofSeconds(10));
        String after = layers.getCurrentSticker().stickerImage;
        // The path doubles as the failure message, so a failed check shows which file the layer
        // received.
        assertTrue(after, after.contains("image_crop_to_shape"));
        return BitmapFactory.decodeFile(Uri.parse(after).getPath());
    }

    @Test
    public void aPickedShapeCutsTheLayersImage() throws Exception {
        StickerView[] layers = new StickerView[1];
        ObCShapeListActivity list = openShapeList(layers);
        Bitmap cut = saveToLayer(list, openCropScreen(list), layers[0]);

        // Pixel (2,2) sits in a corner outside the circle, so it must be fully transparent; the
        // centre must be fully opaque.
        assertEquals("outside the circle", 0, ImageLayerSteps.alpha(cut, 2, 2));
        assertEquals("inside the circle", 255, ImageLayerSteps.alpha(cut, cut.getWidth() / 2, cut.getHeight() / 2));
    }

    @Test
    public void aShapePickedInTheCropScreensShapeMenuIsTheOneCut() throws Exception {
        StickerView[] layers = new StickerView[1];
        ObCShapeListActivity list = openShapeList(layers);
        ObCShapeMainActivity crop = openCropScreen(list);
        crop.findViewById(ViewIds3.btnShape).performClick();
        AppStart.clickItem(AppStart.shownList(crop, AppListAdapter.class, Duration.ofSeconds(20)), 1); // the diamond
        // An unsigned shift by 24 keeps only the top byte of the ARGB pixel, its alpha. A pixel of
        // 0xFF336699, for example, gives 255.
        AppStart.waitUntil(() -> crop.shapeUrl.endsWith("cshape_diamond.png") && crop.shapeDrawable != null
                && crop.shapeDrawable.getBitmap().getPixel(30, 30) >>> 24 == 255, Duration.ofSeconds(20));
        crop.onBackPressed(); // closes the menu
        // Before saving, the test waits until the sticker view has been laid out again with a
        // height.
        AppStart.waitUntil(() -> crop.sourceStickerView.getHeight() > 0, Duration.ofSeconds(5));
        Bitmap cut = saveToLayer(list, crop, layers[0]);

        // A point inside the circle, outside the diamond.
        assertEquals(0, ImageLayerSteps.alpha(cut, cut.getWidth() * 4 / 5, cut.getHeight() * 4 / 5));
        // The centre lies inside both the circle and the diamond, so it stays opaque. For a 500 px
        // image, the corner point checked above is (400, 400).
        assertEquals(255, ImageLayerSteps.alpha(cut, cut.getWidth() / 2, cut.getHeight() / 2));
    }

    @Test
    public void holdingZoomInEnlargesThePhoto() throws Exception {
        ObCShapeMainActivity crop = openCropScreen(openShapeList(new StickerView[1]));
        crop.findViewById(ViewIds3.btnAdjustment).performClick();
        AppStart.waitUntil(() -> crop.findViewById(ViewIds3.btnZoomIn) != null, Duration.ofSeconds(5));
        View zoomIn = crop.findViewById(ViewIds3.btnZoomIn);
        // mapRadius(1f) measures how the matrix scales a unit radius: it gives 1 before any zoom
        // and 2 at double size.
        float before = crop.sourceStickerView.handlingSticker.matrix.mapRadius(1f);
        long down = SystemClock.uptimeMillis();
        zoomIn.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // One second of looper time fits about five 200 ms repeats. Together with the press that
        // makes about six 1% steps, and 1.01^6 ≈ 1.06, which clears the 1.05 threshold.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        zoomIn.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));

        // 1% on the press and 1% every 200 ms while held
        assertTrue(crop.sourceStickerView.handlingSticker.matrix.mapRadius(1f) > before * 1.05f);
    }

    @Test
    public void aPremiumShapeAsksForPremiumInsteadOfOpening() throws Exception {
        ObCShapeListActivity list = openShapeList(new StickerView[1]);
        RecyclerView shapes = AppStart.shownList(list, ShapeAdapter2.class, Duration.ofSeconds(20));
        // The shape list has three entries, and the star's thumbnail has to be shown before it is
        // tapped.
        assertTrue("not every shape shows its thumbnail", AppStart.waitUntil(() -> AppStart.find(shapes, ImageView.class).stream()
                .filter(image -> image.getId() == ViewIds3.stickerThumb && image.getDrawable() != null).count() == 3, Duration.ofSeconds(10)));
        // Draining the earlier recorded starts makes sure the next intent read comes from the star
        // tap.
        while (shadowOf(list).getNextStartedActivity() != null) {
            // screens started before this step
        }
        AppStart.clickItem(shapes, 2); // the star, not free

        Intent asked = shadowOf(list).getNextStartedActivity();
        assertEquals(BaseFragmentActivity.class.getName(), asked.getComponent().getClassName());
        // An extra that is missing reads as the default 0, so this check also fails when no signup
        // kind was passed.
        assertEquals(3, asked.getIntExtra("EXTRA_FRAGMENT_SIGNUP", 0));
        assertNull("the crop screen opened too", shadowOf(list).getNextStartedActivity());
    }
}
