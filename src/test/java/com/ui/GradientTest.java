/*
 * Robolectric tests, with native graphics, of the gradient picker dialog opened from the shape
 * crop screen. cropScreen drives the editor's image layer through the shape list into a loaded
 * crop screen. tapCustomGradientCard then opens the background menu's Gradients tab and taps the
 * first card. Each test reads the latest dialog Robolectric recorded. Premium is turned on by
 * writing isPurchased on the ShapeCropManager singleton after the crop screen loads and before the
 * tap. The tests cover saving a gradient and replacing it with a pattern, the add and remove
 * limits, and the premium screen started instead of the dialog.
 */
package com.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bg.resumemaker.R;
import com.google.android.material.tabs.TabLayout;
import com.talrono.obshapecrop.ui.activity.ObCShapeListActivity;
import com.talrono.obshapecrop.ui.activity.ObCShapeMainActivity;
import com.ui.activity.BaseFragmentActivity;
import com.ui.activity.EditorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import unnamed.AppUtils;
import unnamed.CatalogAdapter;
import unnamed.GradientAdapter;
import unnamed.GradientColorPickerDialog;
import unnamed.GradientShaderDrawable;
import unnamed.ShapeAdapter2;
import unnamed.ShapeCropManager;
import unnamed.ViewIds3;

/**
 * Job 13: GradientColorPickerDialog, opened from the shape crop screen's background menu (reached from
 * the editor's image layer), paints the shape's background layer; its stop limits and premium gate.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GradientTest {

    @Test
    public void aGradientMadeInThePickerPaintsTheShapesBackground() throws Exception {
        ObCShapeMainActivity screen = cropScreen();
        // The flag must be on before the card is tapped, or the premium screen starts instead of
        // the dialog, as the last test shows.
        ShapeCropManager.getInstance().isPurchased = true; // premium, as the editor's crop panel copies it
        tapCustomGradientCard(screen);
        GradientColorPickerDialog dialog = (GradientColorPickerDialog) ShadowDialog.getLatestDialog();

        // One stop is added and selected; the hex code typed next sets its colour.
        dialog.findViewById(R.id.imgAddNewColor).performClick();
        EditText hex = dialog.findViewById(R.id.etColorHexCode);
        hex.setText("00ff00");
        // IME Done is sent so the typed hex code is applied to the stop.
        hex.onEditorAction(EditorInfo.IME_ACTION_DONE);
        dialog.findViewById(R.id.btnSave).performClick();

        // Save writes the gradient to AppUtils.savedGradient; after one added stop it must hold 3
        // colours.
        int[] colors = AppUtils.savedGradient.getColorArray();
        assertEquals(3, colors.length);
        // The new stop follows the selected (last) one.
        assertEquals(0xFF00FF00, colors[2]);
        // The crop screen's image view now draws a GradientShaderDrawable whose colours equal the
        // saved array element by element; Save also closes the dialog.
        GradientShaderDrawable layer = (GradientShaderDrawable) screen.backImageView.getDrawable();
        assertArrayEquals(colors, layer.colors);
        assertFalse(dialog.isShowing());

        // A pattern picked next replaces the gradient.
        selectTab(screen, "Pattern");
        // The pattern tab's first catalog item is clicked; its image arrives later, so the test
        // waits up to 20 s for a BitmapDrawable background.
        AppStart.clickItem(AppStart.shownList(screen, CatalogAdapter.class, Duration.ofSeconds(20)), 0);
        AppStart.waitUntil(() -> screen.backImageView.getBackground() instanceof BitmapDrawable, Duration.ofSeconds(20));
        assertTrue(screen.backImageView.getBackground() instanceof BitmapDrawable);
        // The gradient drawable is cleared, so only the pattern background remains.
        assertNull(screen.backImageView.getDrawable());
    }

    @Test
    public void stopsStayBetweenTwoAndFiveAndRemovalIsConfirmed() throws Exception {
        ObCShapeMainActivity screen = cropScreen();
        ShapeCropManager.getInstance().isPurchased = true;
        tapCustomGradientCard(screen);
        GradientColorPickerDialog dialog = (GradientColorPickerDialog) ShadowDialog.getLatestDialog();
        View add = dialog.findViewById(R.id.imgAddNewColor);
        View remove = dialog.findViewById(R.id.imgRemoveColor);
        // Remove starts hidden, so the dialog opens at its lower stop limit.
        assertEquals(View.GONE, remove.getVisibility());

        for (int i = 0; i < 4; i++) {
            add.performClick();
            // 600 ms of main-looper time after each click lets delayed work from the add finish
            // before the next click.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        }
        // Four clicks are made, yet the count must end at 5 with the add button hidden.
        assertEquals(5, dialog.colorItems.size());
        assertEquals(View.GONE, add.getVisibility());

        // Remove only opens a confirm dialog; the count stays 5 until its positive button is
        // pressed.
        remove.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(5, dialog.colorItems.size());
        ((android.app.AlertDialog) confirm).getButton(Dialog.BUTTON_POSITIVE).performClick();
        // Idling runs the posted removal; at 4 stops the add button shows again.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, dialog.colorItems.size());
        assertEquals(View.VISIBLE, add.getVisibility());
    }

    @Test
    public void withoutPremiumTheGradientAsksForPremium() throws Exception {
        ObCShapeMainActivity screen = cropScreen();
        // Empties the queue of screens setup started, so the next started intent comes from the
        // tap.
        while (shadowOf(screen).getNextStartedActivity() != null) {
            // screens started before this step
        }
        // The latest dialog is recorded before the tap; the same object afterwards means the tap
        // showed no new dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        tapCustomGradientCard(screen);

        assertSame(before, ShadowDialog.getLatestDialog());
        Intent premium = AppStart.nextStarted(BaseFragmentActivity.class, Duration.ofSeconds(2));
        assertEquals(3, premium.getIntExtra("EXTRA_FRAGMENT_SIGNUP", 0));
    }

    /** From the editor's image layer: Crop tab, shape crop, the circle (a free shape); the crop screen, loaded. */
    private static ObCShapeMainActivity cropScreen() throws Exception {
        EditorActivity[] editor = new EditorActivity[1];
        // The one-element array lets the helper hand back the editor while its return value is the
        // sticker view.
        ImageLayerSteps.editorWithImageLayerSelected(editor);
        ImageLayerSteps.selectTab(editor[0], "Crop");
        editor[0].findViewById(R.id.btnLayShapeCrop).performClick();
        // Each screen is opened for a result and is built here from the intent its predecessor
        // recorded.
        Intent toList = shadowOf(editor[0]).getNextStartedActivityForResult().intent;
        ObCShapeListActivity list = Robolectric.buildActivity(ObCShapeListActivity.class, toList).setup().get();
        AppStart.clickItem(AppStart.shownList(list, ShapeAdapter2.class, Duration.ofSeconds(20)), 0);
        Intent toCrop = shadowOf(list).getNextStartedActivityForResult().intent;
        ObCShapeMainActivity crop = Robolectric.buildActivity(ObCShapeMainActivity.class, toCrop).setup().get();
        // The crop screen loads its shape and source sticker after setup; tests use it only once
        // both are set.
        AppStart.waitUntil(() -> crop.shapeDrawable != null && crop.sourceStickerView.handlingSticker != null, Duration.ofSeconds(20));
        return crop;
    }

    /** The crop screen's Background button, its Gradients tab, and there the custom-gradient card (the first). */
    private static void tapCustomGradientCard(ObCShapeMainActivity crop) throws Exception {
        crop.findViewById(ViewIds3.btnBackground).performClick();
        // Half a second lets the background menu appear before its tabs are searched.
        AppStart.waitUntil(() -> false, Duration.ofMillis(500));
        selectTab(crop, "Gradients");
        RecyclerView gradients = AppStart.shownList(crop, GradientAdapter.class, Duration.ofSeconds(10));
        // Scroll and wait make sure card 0's holder is bound before its cardGradient view is
        // clicked.
        gradients.scrollToPosition(0);
        AppStart.waitUntil(() -> gradients.findViewHolderForAdapterPosition(0) != null, Duration.ofSeconds(10));
        gradients.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds3.cardGradient).performClick();
        // Idling runs posted work so the dialog or premium start exists before the caller reads
        // it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Selects the tab of the crop screen's background menu that has the title. */
    private static void selectTab(ObCShapeMainActivity crop, String title) {
        // Every TabLayout in the window is scanned but only shown ones are matched, so a hidden
        // tab bar with the same title is skipped; each matching tab is selected in turn.
        for (TabLayout tabs : AppStart.find(crop.getWindow().getDecorView(), TabLayout.class)) {
            for (int i = 0; tabs.isShown() && i < tabs.getTabCount(); i++) {
                if (title.contentEquals(tabs.getTabAt(i).getText())) {
                    tabs.getTabAt(i).select();
                }
            }
        }
    }
}
