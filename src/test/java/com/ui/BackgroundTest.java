/*
 * Runs job 11 through the UI with native graphics so bitmaps hold real pixels. Each test opens the
 * first free featured card in the editor and opens the background screen. It then supplies a
 * background from the server's list, a picture from the gallery, a camera photo, or a colour typed
 * in the picker. Image sources pass through BackgroundSteps.crop. The result comes back to the
 * editor through returnToEditor. Then the page editor's image path, the cropped file's aspect
 * ratio and a sampled pixel, or its background colour, are checked.
 */
package com.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bg.resumemaker.R;
import com.ui.activity.EditorActivity;
import com.karumi.dexter.DexterActivity;
import com.ui.fragment.background.new_ui.BackgroundActivityPortrait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import unnamed.BackgroundAdapter;
import unnamed.ColorPickerDialog;
import unnamed.SubEditorFragment;

/** Job 11: a background from the server's list, from a picture, or a colour becomes the card's background. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BackgroundTest {

    @Test
    public void aBackgroundFromTheListIsCroppedToTheCardAndBecomesItsBackground() throws Exception {
        EditorActivity editor = AppStart.openFeaturedCardInEditor();
        BackgroundActivityPortrait screen = BackgroundSteps.openBackgrounds(editor);
        // The second tab, index 1, is expected to be titled Solid colours.
        assertEquals("Solid colours", AppStart.tabTitles(screen).get(1));

        // Clicks the first background of the list that the BackgroundAdapter shows.
        AppStart.clickItem(AppStart.shownList(screen, BackgroundAdapter.class, Duration.ofSeconds(20)), 0);
        BackgroundSteps.crop(screen);
        BackgroundSteps.returnToEditor(editor, screen);

        String path = BackgroundSteps.page(editor).backgroundImagePath;
        // The path is a file URI whose name carries the crop prefix; the path itself is the
        // failure message.
        assertTrue(path, path.startsWith("file://") && path.contains("U_Crop_Image_"));
        Bitmap cropped = BitmapFactory.decodeFile(Uri.parse(path).getPath());
        // The navy sample cropped at the card's 1050:600 ratio.
        assertEquals(1050 / 600f, cropped.getWidth() / (float) cropped.getHeight(), 0.02f);
        // ORing in 0xff000000 forces full alpha, so only the red, green and blue of 0x1f3a5f are
        // compared at the centre pixel.
        assertEquals(Color.rgb(0x1f, 0x3a, 0x5f), cropped.getPixel(cropped.getWidth() / 2, cropped.getHeight() / 2) | 0xff000000);
    }

    @Test
    public void aPictureFromTheGalleryIsCroppedAndBecomesTheBackground() throws Exception {
        EditorActivity editor = AppStart.openFeaturedCardInEditor();
        BackgroundActivityPortrait screen = BackgroundSteps.openBackgrounds(editor);
        View picker = BackgroundSteps.showPage(screen, 0);
        // The picture is written where the app can read it, in the screen's external cache
        // directory.
        File picture = new File(screen.getExternalCacheDir(), "holiday.png");
        // 700 by 400 is also 1.75, the card's ratio; the whole picture is red, so any corner pixel
        // checked later must be red.
        Bitmap red = Bitmap.createBitmap(700, 400, Bitmap.Config.ARGB_8888);
        new Canvas(red).drawColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        picker.findViewById(R.id.btnAddToGallery).performClick();
        // Takes the intent the screen started for a result; it must be a GET_CONTENT request.
        Intent toGallery = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, toGallery.getAction());
        // Answers as a gallery would, with the picture's file URI as data.
        shadowOf(screen).receiveResult(toGallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        BackgroundSteps.crop(screen);
        BackgroundSteps.returnToEditor(editor, screen);

        Bitmap cropped = BitmapFactory.decodeFile(Uri.parse(BackgroundSteps.page(editor).backgroundImagePath).getPath());
        assertEquals(1050 / 600f, cropped.getWidth() / (float) cropped.getHeight(), 0.02f);
        assertEquals(Color.RED, cropped.getPixel(5, 5));
    }

    @Test
    public void aPhotoFromTheCameraIsCroppedAndBecomesTheBackground() throws Exception {
        EditorActivity editor = AppStart.openFeaturedCardInEditor();
        BackgroundActivityPortrait screen = BackgroundSteps.openBackgrounds(editor);
        // Granted up front, and the camera feature switched on, so the app's checks pass without
        // any system prompt.
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
        shadowOf(screen.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        // The permission check the editor made on opening ends once its screen comes up.
        Robolectric.buildActivity(DexterActivity.class, new Intent(screen, DexterActivity.class)).setup();

        BackgroundSteps.showPage(screen, 0).findViewById(R.id.btnAddToCamera).performClick();
        // The camera button starts another DexterActivity; setting it up lets that permission
        // check run to its end.
        Robolectric.buildActivity(DexterActivity.class, AppStart.nextStarted(DexterActivity.class, Duration.ofSeconds(5))).setup();
        Intent toCamera = shadowOf(screen).getNextStartedActivityForResult().intent;
        // Skips other for-result starts until the capture request; nothing bounds this loop.
        while (!MediaStore.ACTION_IMAGE_CAPTURE.equals(toCamera.getAction())) {
            System.out.println("started meanwhile: " + toCamera);
            toCamera = shadowOf(screen).getNextStartedActivityForResult().intent;
        }
        // The camera writes its photo where the app asked.
        Bitmap blue = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        new Canvas(blue).drawColor(Color.BLUE);
        // The photo is written to the URI the app put in EXTRA_OUTPUT, as a real camera would.
        try (OutputStream out = screen.getContentResolver().openOutputStream(toCamera.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            blue.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        // An empty data intent is enough, since the photo is already at the requested URI.
        shadowOf(screen).receiveResult(toCamera, Activity.RESULT_OK, new Intent());
        BackgroundSteps.crop(screen);
        BackgroundSteps.returnToEditor(editor, screen);

        Bitmap cropped = BitmapFactory.decodeFile(Uri.parse(BackgroundSteps.page(editor).backgroundImagePath).getPath());
        assertEquals(1050 / 600f, cropped.getWidth() / (float) cropped.getHeight(), 0.02f);
        // Pure blue has red plus green of 0; the tolerance of 8 allows for small JPEG colour
        // shifts.
        assertEquals(0, Color.red(cropped.getPixel(5, 5)) + Color.green(cropped.getPixel(5, 5)), 8);
    }

    @Test
    public void aColourTypedInThePickerBecomesTheBackgroundColour() throws Exception {
        EditorActivity editor = AppStart.openFeaturedCardInEditor();
        BackgroundActivityPortrait screen = BackgroundSteps.openBackgrounds(editor);
        BackgroundSteps.showPage(screen, 0).findViewById(R.id.btnCustomColor).performClick();
        // The custom-colour button is expected to show a ColorPickerDialog as the latest dialog.
        ColorPickerDialog dialog = (ColorPickerDialog) ShadowDialog.getLatestDialog();

        EditText hex = dialog.findViewById(R.id.etColorHexCode);
        // Eight hex digits: alpha FF, then the colour 336699.
        hex.setText("FF336699");
        // The DONE action applies the typed code before Save is pressed.
        hex.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        dialog.findViewById(R.id.btnSave).performClick();
        // Saving should finish the background screen; returnToEditor then fails if it did not.
        AppStart.waitUntil(screen::isFinishing, Duration.ofSeconds(5));
        BackgroundSteps.returnToEditor(editor, screen);

        SubEditorFragment page = BackgroundSteps.page(editor);
        assertEquals("", page.backgroundImagePath);
        // The stored colour is expected as six hex digits, without the FF alpha that was typed.
        assertEquals("#336699", page.backgroundBuilder.getBackgroundColor());
    }
}
