/*
 * Drives the card editor under Robolectric: each test opens the featured card through AppStart,
 * taps the first sticker of the page's sticker view to select it, then works that selection's
 * controls and checks the sticker object's own fields. The three private helpers supply the input.
 * press sends a down and an up at one point and then waits; page picks a tab of the portrait panel
 * by its title and returns the view the pager shows; drag replays a user's seek-bar drag through
 * the bar's listener. Each step that starts UI work is followed by a fixed wait, so that posted
 * work has run before the checks read the sticker.
 */
package com.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.PointF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bg.resumemaker.R;
import com.google.android.material.tabs.TabLayout;
import com.ui.activity.EditorActivity;
import com.ui.fragment.sticker.new_ui.StickerActivityPortrait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import unnamed.ArrowControlFragment;
import unnamed.BackgroundAdapter;
import unnamed.ColorFragment;
import unnamed.ShapeAdapter;
import unnamed.SizeFragment2;
import unnamed.StickerItem;
import unnamed.StickerItem3;
import unnamed.StickerMainFragment2;
import unnamed.SubEditorFragment;
import unnamed.TextLinkOptionFragment;

/** Job 8: tapping a sticker of the card opens its panel (tabs in portrait, buttons in landscape), whose tools change that sticker. */
@RunWith(RobolectricTestRunner.class)
public class StickerEditTest {

    @Test
    public void theSelectedStickersPanelsChangeThatSticker() throws Exception {
        EditorActivity editor = AppStart.openFeaturedCardInEditor();
        SubEditorFragment page = AppStart.pageEditor(editor);
        // The first sticker is kept as one reference and every later assertion reads it directly,
        // so the test relies on the panel tools changing this object in place rather than
        // replacing it.
        StickerItem sticker = page.stickerView.stickers.get(0);
        // The tap lands on the sticker's mapped centre, its point on screen; the panel is then
        // looked up by its class-name tag, so a null panel means the tap did not select the
        // sticker.
        press(page.stickerView, sticker.getMappedCenterPoint());
        StickerMainFragment2 panel = (StickerMainFragment2) editor.getSupportFragmentManager()
                .findFragmentByTag(StickerMainFragment2.class.getName());
        assertNotNull("no sticker panel", panel);

        View colors = page(panel, "Color");
        RecyclerView colorList = colors.findViewById(R.id.listAllFont);
        AppStart.clickItem(colorList, 2);
        // The expected colour is read after the click from the adapter of the fragment the pager
        // now shows, and converted with ShapeAdapter.toColor, so the palette's third entry is not
        // written into the test.
        int chosen = ShapeAdapter.toColor(((ColorFragment) panel.pagerAdapter.currentFragment).adapter.colors.get(2));
        assertEquals(chosen, sticker.color);

        SeekBar opacity = page(panel, "Opacity").findViewById(R.id.sbControl);
        drag(opacity, 40);
        // The cast to StickerItem3 is where opacity is read, so this check assumes the first
        // sticker of the featured card is of that type; any other type throws here.
        assertEquals(40f, ((StickerItem3) sticker).opacity, 0f);

        SeekBar ruler = page(panel, "Rotation").findViewById(R.id.uiControl);
        // The ruler's progress is twice the angle plus 180, so 2 * (180 + 45) = 450 asks for 45
        // degrees, checked within half a degree.
        drag(ruler, 2 * (180 + 45));
        assertEquals(45f, sticker.getRotation(sticker.matrix), 0.5f);

        float width = sticker.getCurrentWidth();
        SeekBar zoom = page(panel, "Size").findViewById(R.id.uiControl);
        // Ten more steps of progress are expected to scale the width by 1.1, so a width of 200
        // should become 220, within half a pixel.
        drag(zoom, zoom.getProgress() + 10);
        assertEquals(width * 1.1f, sticker.getCurrentWidth(), 0.5f);

        PointF before = sticker.getMappedCenterPoint();
        // One press at (1, 1), a point inside the top arrow button, should move the sticker up;
        // screen y grows downward, so a smaller centre y means up.
        press(page(panel, "Edit").findViewById(R.id.btnControlTop), new PointF(1, 1));
        assertTrue(sticker.getMappedCenterPoint().y < before.y);

        // The returned page is ignored: selecting the Link tab opens a sheet in the activity's
        // fragment manager, found by its tag rather than through the pager.
        page(panel, "Link");
        TextLinkOptionFragment link = (TextLinkOptionFragment) editor.getSupportFragmentManager().findFragmentByTag("X20");
        assertNotNull("no link sheet", link);
        // Apply with nothing typed keeps the sheet open, so that a link can still be typed
        link.getDialog().findViewById(R.id.btnApplyLink).performClick();
        // The condition never holds, so this call only lets 300 ms pass for the click's posted
        // work.
        AppStart.waitUntil(() -> false, Duration.ofMillis(300));
        assertTrue(link.isAdded());
        ((EditText) link.getDialog().findViewById(R.id.edtInputLink)).setText("example.com");
        link.getDialog().findViewById(R.id.btnApplyLink).performClick();
        AppStart.waitUntil(() -> false, Duration.ofMillis(300));
        assertEquals("example.com", sticker.getLinkJson().getLink());
    }

    @Test
    @Config(qualifiers = "land")
    public void inLandscapeThePanelsMoveAndSizeButtonsOpenControlsThatChangeTheSticker() throws Exception {
        // In landscape there is no tab panel to use; the controls are buttons on the activity
        // itself, found by id on the editor.
        EditorActivity editor = AppStart.openFeaturedCardInEditor();
        SubEditorFragment page = AppStart.pageEditor(editor);
        StickerItem sticker = page.stickerView.stickers.get(0);
        press(page.stickerView, sticker.getMappedCenterPoint());

        editor.findViewById(R.id.btnControlArrow).performClick();
        AppStart.waitUntil(() -> false, Duration.ofMillis(300));
        assertNotNull(editor.getSupportFragmentManager().findFragmentByTag(ArrowControlFragment.class.getName()));
        float x = sticker.getMappedCenterPoint().x;
        press(editor.findViewById(R.id.btnControlLeft), new PointF(1, 1));
        assertTrue(sticker.getMappedCenterPoint().x < x);

        // Cancel closes the arrow controls before the zoom button is pressed, so the size controls
        // are opened from the plain button row.
        editor.findViewById(R.id.btnLandCancel).performClick();
        AppStart.waitUntil(() -> false, Duration.ofMillis(300));
        editor.findViewById(R.id.btnControlZoom).performClick();
        AppStart.waitUntil(() -> false, Duration.ofMillis(300));
        assertNotNull(editor.getSupportFragmentManager().findFragmentByTag(SizeFragment2.class.getName()));
        float width = sticker.getCurrentWidth();
        // This is one press of zoom-in, so the check only asks for a larger width and not a set
        // factor.
        press(editor.findViewById(R.id.btnZoomIn), new PointF(1, 1));
        assertTrue(sticker.getCurrentWidth() > width);
    }

    @Test
    public void theSmallPanelsGalleryButtonReplacesTheSelectedStickersImage() throws Exception {
        EditorActivity editor = AppStart.openFeaturedCardInEditor();
        SubEditorFragment page = AppStart.pageEditor(editor);
        // The layer count is taken before the swap, so the last check can show that the new image
        // replaced the sticker instead of adding one.
        int layers = page.stickerView.stickers.size();
        StickerItem sticker = page.stickerView.stickers.get(0);
        press(page.stickerView, sticker.getMappedCenterPoint());
        StickerMainFragment2 panel = (StickerMainFragment2) editor.getSupportFragmentManager()
                .findFragmentByTag(StickerMainFragment2.class.getName());

        page(panel, "Edit").findViewById(R.id.btnAddToGallery).performClick();
        // Robolectric records started activities without running them, so the intent the editor
        // started is taken (within 10 s) and the picker is built from it by hand.
        Intent toStickers = AppStart.nextStarted(StickerActivityPortrait.class, Duration.ofSeconds(10));
        StickerActivityPortrait stickers = Robolectric.buildActivity(StickerActivityPortrait.class, toStickers).setup().get();
        RecyclerView list = AppStart.shownList(stickers, BackgroundAdapter.class, Duration.ofSeconds(20));
        AppStart.clickItem(list, 2);
        // returnToEditor hands the picker's result back to the editor and returns that result; its
        // img_path extra is the image the editor should now show.
        String chosen = PickerSteps.returnToEditor(editor, stickers).getStringExtra("img_path");

        // The replacement is a new sticker object, so the wait runs until the current sticker is
        // no longer the old one. The equal matrix then shows that position, scale and rotation
        // carried over.
        assertTrue(AppStart.waitUntil(() -> page.stickerView.getCurrentSticker() != sticker, Duration.ofSeconds(10)));
        assertEquals(chosen, page.stickerView.getCurrentSticker().stickerImage);
        assertEquals(sticker.matrix, page.stickerView.getCurrentSticker().matrix);
        assertEquals(layers, page.stickerView.stickers.size());
        assertTrue(chosen.endsWith("/files/images/shape_black.png"));
    }

    /** A tap (down and up) at the point of the view. */
    private static void press(View view, PointF at) throws InterruptedException {
        // Down and up share one time stamp and meta state 0, so the view sees a tap with no
        // movement and no hold.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.x, at.y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, at.x, at.y, 0));
        // The 500 ms wait lets the selection or button action run before the caller reads state.
        AppStart.waitUntil(() -> false, Duration.ofMillis(500));
    }

    /** Selects the panel's tab and returns the view of its page. */
    private static View page(StickerMainFragment2 panel, String title) throws InterruptedException {
        TabLayout tabs = panel.tabLayout;
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // getText returns a CharSequence, hence contentEquals. If no title matches, nothing is
            // selected and the page already shown is returned; if two match, the last one wins.
            if (title.contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).select();
            }
        }
        AppStart.waitUntil(() -> false, Duration.ofMillis(300));
        // The pager's current fragment is read only after the wait, so that the page of the newly
        // selected tab has been created.
        Fragment shown = panel.pagerAdapter.currentFragment;
        return shown.getView();
    }

    /** Moves the bar as a user's drag does: progress changes from the user, then the release. */
    private static void drag(SeekBar bar, int progress) {
        // The listener registered on the bar comes from Robolectric's shadow, so the test can play
        // the whole start, change and stop sequence.
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(bar);
        // setProgress clamps to the bar's range and reports its change with fromUser false;
        // listeners that act only on user changes need the explicit call with true below, which
        // passes the unclamped value.
        bar.setProgress(progress);
        listener.onProgressChanged(bar, progress, true);
        listener.onStopTrackingTouch(bar);
    }
}
