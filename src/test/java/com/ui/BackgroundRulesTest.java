/*
 * Two rules of the background screen opened from the editor of a free featured card. A tap on a
 * background in the third tab must show a premium offer instead of starting UCrop. The offer's
 * purchase button must start BaseFragmentActivity with the signup fragment and the "background"
 * origin, while the background screen stays open. The transparent choice must finish the screen so
 * the page keeps no image and a fully transparent colour.
 */
package com.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bg.resumemaker.R;
import com.ui.activity.BaseFragmentActivity;
import com.ui.activity.EditorActivity;
import com.ui.fragment.background.new_ui.BackgroundActivityPortrait;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import unnamed.SubEditorFragment;

/** The background screen's premium gate and its transparent choice (job 11). */
@RunWith(RobolectricTestRunner.class)
public class BackgroundRulesTest {

    @Test
    public void aBackgroundOfAPaidCatalogAsksForPremiumInsteadOfCropping() throws Exception {
        EditorActivity editor = AppStart.openFeaturedCardInEditor();
        BackgroundActivityPortrait screen = BackgroundSteps.openBackgrounds(editor);
        // The third tab, index 2, is expected to be titled Textures.
        assertEquals("Textures", AppStart.tabTitles(screen).get(2));
        RecyclerView list = BackgroundSteps.showPage(screen, 2).findViewById(R.id.listAllBg);
        // The catalog in this tab is expected to hold exactly two items.
        AppStart.waitUntil(() -> list.getAdapter().getItemCount() == 2, Duration.ofSeconds(20));

        AppStart.clickItem(list, 0);
        // The latest dialog shown is taken as the offer.
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        assertEquals("Unlimited\nBackgrounds", ((TextView) offer.findViewById(R.id.dialog_title)).getText().toString());
        // The terms' "*Note:" is marked in red.
        CharSequence terms = ((TextView) offer.findViewById(R.id.txtTerms)).getText();
        // "*Note:" is six characters, so exactly one colour span must cover range 0 to 6.
        assertTrue(terms instanceof Spanned && ((Spanned) terms).getSpans(0, 6, ForegroundColorSpan.class).length == 1);
        // A one-second wait with no UCrop start shows the tap did not go to cropping.
        assertNull(AppStart.nextStarted(UCropActivity.class, Duration.ofSeconds(1)));

        offer.findViewById(R.id.btnPurchase).performClick();
        Intent premium = AppStart.nextStarted(BaseFragmentActivity.class, Duration.ofSeconds(5));
        // The extra's default of 0 makes a missing value fail against 3.
        assertEquals(3, premium.getIntExtra("EXTRA_FRAGMENT_SIGNUP", 0));
        assertEquals("background", premium.getBundleExtra("bundle").getString("come_from"));
        // Starting the premium screen must not close the background screen.
        assertTrue(!screen.isFinishing());
    }

    @Test
    public void transparentClearsTheBackgroundImageAndKeepsTheAlpha() throws Exception {
        EditorActivity editor = AppStart.openFeaturedCardInEditor();
        BackgroundActivityPortrait screen = BackgroundSteps.openBackgrounds(editor);
        View picker = BackgroundSteps.showPage(screen, 0);

        picker.findViewById(R.id.btnTransparentColor).performClick();
        BackgroundSteps.returnToEditor(editor, screen);

        SubEditorFragment page = BackgroundSteps.page(editor);
        // An empty path means no background image stays on the page.
        assertEquals("", page.backgroundImagePath);
        // Eight hex digits with alpha 00: fully transparent black.
        assertEquals("#00000000", page.backgroundBuilder.getBackgroundColor());
    }
}
