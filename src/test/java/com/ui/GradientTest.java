package com.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.bg.resumemaker.R;
import com.talrono.obshapecrop.ui.activity.ObCShapeMainActivity;
import com.ui.activity.BaseFragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

import unnamed.AppUtils;
import unnamed.CropFragment;
import unnamed.GradientColorPickerDialog;
import unnamed.GradientShaderDrawable;
import unnamed.ShapeCropManager;

/**
 * Job 13: GradientColorPickerDialog, opened from the shape cropper's gradient choice (what its
 * gradient card does), paints the shape's background layer; its stop limits and premium gate.
 */
@RunWith(RobolectricTestRunner.class)
public class GradientTest {

    private AppCompatActivity host;

    /** The sticker panel's crop fragment, shown as the editor shows it, registers itself as the cropper's caller. */
    @Before
    public void showTheCropPanel() {
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> e.printStackTrace(System.out));
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CropFragment()).commitNow();
        ShapeCropManager.getInstance().imagePath = new File("stubs/server/data/images/bg_teal.png").getAbsolutePath();
    }

    @Test
    public void aGradientMadeInThePickerPaintsTheShapesBackground() {
        ShapeCropManager.getInstance().isPurchased = true;
        ObCShapeMainActivity screen = shapeScreen();
        screen.handleMenuAction(3);
        GradientColorPickerDialog dialog = (GradientColorPickerDialog) ShadowDialog.getLatestDialog();

        dialog.findViewById(R.id.imgAddNewColor).performClick();
        EditText hex = dialog.findViewById(R.id.etColorHexCode);
        hex.setText("00ff00");
        hex.onEditorAction(EditorInfo.IME_ACTION_DONE);
        dialog.findViewById(R.id.btnSave).performClick();

        int[] colors = AppUtils.savedGradient.getColorArray();
        assertEquals(3, colors.length);
        // The new stop follows the selected (last) one.
        assertEquals(0xFF00FF00, colors[2]);
        GradientShaderDrawable layer = (GradientShaderDrawable) screen.backImageView.getDrawable();
        assertArrayEquals(colors, layer.colors);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void stopsStayBetweenTwoAndFiveAndRemovalIsConfirmed() {
        ShapeCropManager.getInstance().isPurchased = true;
        shapeScreen().handleMenuAction(3);
        GradientColorPickerDialog dialog = (GradientColorPickerDialog) ShadowDialog.getLatestDialog();
        View add = dialog.findViewById(R.id.imgAddNewColor);
        View remove = dialog.findViewById(R.id.imgRemoveColor);
        assertEquals(View.GONE, remove.getVisibility());

        for (int i = 0; i < 4; i++) {
            add.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        }
        assertEquals(5, dialog.colorItems.size());
        assertEquals(View.GONE, add.getVisibility());

        remove.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(5, dialog.colorItems.size());
        ((android.app.AlertDialog) confirm).getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, dialog.colorItems.size());
        assertEquals(View.VISIBLE, add.getVisibility());
    }

    @Test
    public void withoutPremiumTheGradientAsksForPremium() throws Exception {
        ObCShapeMainActivity screen = shapeScreen();
        Dialog before = ShadowDialog.getLatestDialog();
        screen.handleMenuAction(3);

        assertSame(before, ShadowDialog.getLatestDialog());
        Intent premium = AppStart.nextStarted(BaseFragmentActivity.class, Duration.ofSeconds(2));
        assertEquals(3, premium.getIntExtra("EXTRA_FRAGMENT_SIGNUP", 0));
    }

    /** The shape cropper's screen as its shape list opens it. */
    private static ObCShapeMainActivity shapeScreen() {
        Bundle bundle = new Bundle();
        bundle.putString("shapeUrl", new File("stubs/server/data/images/shape_white.png").getAbsolutePath());
        return Robolectric.buildActivity(ObCShapeMainActivity.class, new Intent().putExtra("bundle", bundle)).setup().get();
    }
}
