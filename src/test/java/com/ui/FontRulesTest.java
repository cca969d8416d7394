/*
 * Robolectric tests of the font picker that the editor's text panel opens. The paid-font test
 * opens the picker and finds the paid list. It taps a family and expects the premium screen
 * instead of a new font. It then backs out and hands the picker's result to the editor to show
 * that the text keeps its font. The other test builds a picker with no panel open and expects it
 * to finish at once. With name-ascending order, "aN" sorts before "aP", so that bare picker runs
 * before the paid-font test.
 */
package com.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.talrono.obfontpicker.ui.activity.ObFontMainActivity;
import com.ui.activity.BaseFragmentActivity;
import com.ui.activity.EditorActivity;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;

import unnamed.FontAdapter2;

/** Rules the font jobs rest on: the premium gate of paid fonts, the picker's listener. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class FontRulesTest {

    @Test
    public void aPaidFontAsksForPremiumAndLeavesTheText() throws Exception {
        EditorActivity editor = AppStart.openFeaturedCardInEditor();
        unnamed.FontFragment panel = FontSteps.openFontPanel(editor);
        String before = FontSteps.selectedTextFont(editor);
        ObFontMainActivity picker = FontSteps.openPicker(panel);
        // Page 2 of the pager is moved to; the wait below accepts it only once a shown list has a
        // "Paid" row.
        picker.viewPager.setCurrentItem(2);
        // A one-element array lets the lambda record the list it finds, since a captured local
        // must be effectively final.
        RecyclerView[] paid = new RecyclerView[1];
        AppStart.waitUntil(() -> {
            // Several tabs' lists can exist at once, so only a shown list with the font adapter
            // and a "Paid" row qualifies; a later match overwrites an earlier one.
            for (RecyclerView list : AppStart.find(picker.getWindow().getDecorView(), RecyclerView.class)) {
                if (list.isShown() && list.getAdapter() instanceof FontAdapter2 && FontSteps.rowTexts(list).contains("Paid")) {
                    paid[0] = list;
                }
            }
            return paid[0] != null;
        }, Duration.ofSeconds(10));
        assertEquals("DejaVu Sans ExtraLight", FontSteps.rowTexts(paid[0]).get(1));

        FontSteps.tapFamily(paid[0], 0);

        // The premium screen is expected as a BaseFragmentActivity with signup extra 3 and a
        // bundle naming "font" as its source.
        Intent premium = AppStart.nextStarted(BaseFragmentActivity.class, Duration.ofSeconds(5));
        assertEquals(3, premium.getIntExtra("EXTRA_FRAGMENT_SIGNUP", 0));
        assertEquals("font", premium.getBundleExtra("bundle").getString("come_from"));
        // A condition that never holds, used only to let a second of pending work run before the
        // files directory is checked.
        AppStart.waitUntil(() -> false, Duration.ofSeconds(1));
        assertFalse(new File(RuntimeEnvironment.getApplication().getFilesDir(), "1303").exists());

        // Backing out must finish the picker; its result code and intent are then handed to the
        // editor by hand through its shadow, so the editor applies whatever the picker returned.
        picker.onBackPressed();
        assertTrue(picker.isFinishing());
        shadowOf(editor).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals(before, FontSteps.selectedTextFont(editor));
    }

    /** First of the class: FontConfig is a singleton, and a font panel once opened stays its listener. */
    @Test
    public void aNewPickerClosesWhenNoFontPanelWaitsForIt() throws Exception {
        AppStart.startServer();
        AppStart.toMainScreen();
        // Built with no intent and no font panel opened in this run; it must already be finishing
        // when setup returns.
        ObFontMainActivity picker = Robolectric.buildActivity(ObFontMainActivity.class).setup().get();
        assertTrue(picker.isFinishing());
    }
}
