/*
 * Drives the colour picker dialog in two ways. Opened from the editor's background panel, saving a
 * mixed colour must recolour the page and clear its image path. Opened alone on a bare activity,
 * its hex and channel fields are checked against its current colour. Fields are filled through
 * type, and nested fragments are found with find.
 */
package com.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bg.resumemaker.R;
import com.ui.activity.EditorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import unnamed.CardBackgroundFragment;
import unnamed.ColorPickerDialog;
import unnamed.SubEditorFragment;

/** Job 13: ColorPickerDialog's colour reaches the card, and the dialog's hex rules. */
@RunWith(RobolectricTestRunner.class)
public class ColorPickerTest {

    @Test
    public void aColourMixedInTheBackgroundPanelsPickerColoursTheCard() throws Exception {
        EditorActivity editor = AppStart.openFeaturedCardInEditor();
        SubEditorFragment page = BackgroundSteps.page(editor);
        editor.findViewById(R.id.btnBackground).performClick();
        // The panel fragment is added after the click is handled, so the test polls for it for up
        // to five seconds.
        AppStart.waitUntil(() -> find(editor.getSupportFragmentManager(), CardBackgroundFragment.class) != null, Duration.ofSeconds(5));
        find(editor.getSupportFragmentManager(), CardBackgroundFragment.class).getView().findViewById(R.id.btnCustomColor).performClick();
        // The custom colour button shows the picker as a dialog, so it is the latest dialog
        // Robolectric recorded.
        ColorPickerDialog dialog = (ColorPickerDialog) ShadowDialog.getLatestDialog();

        // Decimal 18, 52 and 86 are 0x12, 0x34 and 0x56, which gives the "#123456" and the opaque
        // 0xFF123456 asserted below.
        type(dialog, R.id.etColorRed, "18");
        type(dialog, R.id.etColorGreen, "52");
        type(dialog, R.id.etColorBlue, "86");
        dialog.findViewById(R.id.btnSave).performClick();

        assertEquals("#123456", page.backgroundBuilder.getBackgroundColor());
        assertEquals(0xFF123456, ((ColorDrawable) page.backgroundImageView.getBackground()).getColor());
        assertEquals("", page.backgroundImagePath);
    }

    @Test
    public void hexTakesSixDigitsAsOpaqueKeepsEightDigitAlphaAndRefusesMalformedOrOutOfRangeInput() {
        // As in AppStart: Firebase's failing background work must not reach Crashlytics' handler, which ends the JVM.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> e.printStackTrace(System.out));
        // A plain FragmentActivity is enough to host the dialog, so this test needs no server and
        // no card.
        Activity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ColorPickerDialog dialog = ColorPickerDialog.create(activity, ColorPickerDialog.lightTheme);
        dialog.show();

        type(dialog, R.id.etColorHexCode, "12ab34");
        assertEquals(0xFF12AB34, dialog.currentColor);
        type(dialog, R.id.etColorHexCode, "8000ff00");
        assertEquals(0x8000FF00, dialog.currentColor);
        type(dialog, R.id.etColorHexCode, "zz00ff00");
        assertEquals(0x8000FF00, dialog.currentColor);
        // 300 lies outside a channel's 0 to 255 range and is refused; 255 then replaces only the
        // red byte, so alpha 0x80 and green 0xFF stay as they were.
        type(dialog, R.id.etColorRed, "300");
        assertEquals(0x8000FF00, dialog.currentColor);
        type(dialog, R.id.etColorRed, "255");
        assertEquals(0x80FFFF00, dialog.currentColor);
    }

    /** Types into the dialog's field and presses the keyboard's Done. */
    private static void type(ColorPickerDialog dialog, int field, String text) {
        EditText edit = dialog.findViewById(field);
        edit.setText(text);
        edit.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            // A match whose view is not yet created is passed over, since callers read its view at
            // once, but its child fragments are still searched; null means nothing matched
            // anywhere in the tree.
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return type.cast(fragment);
            }
            T inner = find(fragment.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
