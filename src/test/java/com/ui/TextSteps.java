/*
 * Wraps the user actions the text tests share for one editor and its page editor. These are adding
 * text through the add dialog, tapping or double-tapping a text layer, finding the panel and its
 * tool fragments, and moving seek bars and buttons with synthetic touches. open must run first,
 * because every other instance method reads the editor and page fields. The pauses after actions
 * let main-thread work run before the caller's checks.
 */
package com.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import com.bg.resumemaker.R;
import com.ui.activity.EditorActivity;

import java.time.Duration;
import java.util.function.Predicate;

import unnamed.AddTextDialog;
import unnamed.StickerItem;
import unnamed.SubEditorFragment;
import unnamed.TextItem;
import unnamed.TextLayerData;
import unnamed.TextStickerFragment;

/** Drives the editor's text tools as a user does, for the text tests. */
final class TextSteps {

    /**
     * Both fields are set only by open, so a TextSteps made any other way has them null.
     */
    EditorActivity editor;
    SubEditorFragment page;

    /** Opens a featured card in the editor. */
    static TextSteps open() throws Exception {
        TextSteps ui = new TextSteps();
        ui.editor = AppStart.openFeaturedCardInEditor();
        ui.page = AppStart.pageEditor(ui.editor);
        return ui;
    }

    void addText(String text) throws Exception {
        editor.findViewById(R.id.btnAddText).performClick();
        // The pause lets the dialog fragment commit so that it can be found by its tag.
        idle();
        AddTextDialog dialog = (AddTextDialog) editor.getSupportFragmentManager().findFragmentByTag(AddTextDialog.class.getName());
        dialog.ipText.setText(text);
        dialog.getView().findViewById(R.id.btnOk).performClick();
        idle();
        // Once OK is pressed the dialog is either gone or no longer showing, and the empty-text
        // test relies on this holding for empty input too.
        assertTrue(dialog.getDialog() == null || !dialog.getDialog().isShowing());
    }

    /** Taps the template's text layer that shows the text; the text panel opens for it. */
    TextItem select(String text) throws Exception {
        // The first layer whose text matches is used; if none matches, get throws
        // NoSuchElementException.
        TextItem item = (TextItem) page.textStickerView.stickers.stream().filter(s -> text.equals(s.getText())).findFirst().get();
        tap(item);
        assertEquals(item, page.textStickerView.getCurrentSticker());
        assertNotNull(textPanel());
        // a later tap is then no double tap
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return item;
    }

    void tap(StickerItem item) throws Exception {
        float[] corners = item.getCorners();
        // The tap point is the midpoint of corner points 0 and 3 of the four in the array, taken
        // as the text's centre.
        float x = (corners[0] + corners[6]) / 2;
        float y = (corners[1] + corners[7]) / 2;
        long time = SystemClock.uptimeMillis();
        page.textStickerView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event follows the down by 20 ms, so the gesture has a real but short duration.
        page.textStickerView.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** A double tap on the text opens the text dialog to edit it. */
    AddTextDialog editDialog(StickerItem item) throws Exception {
        // Two taps with no pause between them form the double tap, and select has already paused
        // so that neither tap pairs with an earlier one.
        tap(item);
        tap(item);
        AddTextDialog dialog = (AddTextDialog) editor.getSupportFragmentManager().findFragmentByTag(AddTextDialog.class.getName());
        // isUpdate shows that the dialog opened to edit the existing text rather than to add new
        // text.
        assertTrue(dialog.isUpdate);
        return dialog;
    }

    TextStickerFragment textPanel() {
        return (TextStickerFragment) editor.getSupportFragmentManager().findFragmentByTag(TextStickerFragment.class.getName());
    }

    <T extends Fragment> T tab(Class<T> type) {
        // Tool fragments live in the panel's child fragment manager, and the first one of the
        // requested type is returned.
        for (Fragment fragment : textPanel().getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("the text panel has no " + type.getSimpleName());
    }

    /** The card's text layer for the sticker, as the page editor keeps it. */
    TextLayerData cardLayerOf(StickerItem sticker) {
        for (TextLayerData layer : page.cardData.getTextJson()) {
            // Null layers and layers with no id are skipped; the rest are matched on the sticker's
            // id.
            if (layer != null && layer.getId() != null && layer.getId() == sticker.id) {
                return layer;
            }
        }
        throw new AssertionError("the card has no text layer " + sticker.id);
    }

    /** Waits for the background step that records the change to reach the card's layer. */
    void awaitLayer(StickerItem sticker, Predicate<TextLayerData> changed) throws Exception {
        AppStart.waitUntil(() -> changed.test(cardLayerOf(sticker)), Duration.ofSeconds(5));
        // The test is repeated after the wait so that a timeout fails with the layer printed as
        // JSON.
        assertTrue("the card's layer did not change: " + new com.google.gson.Gson().toJson(cardLayerOf(sticker)), changed.test(cardLayerOf(sticker)));
    }

    static void seek(SeekBar bar, int progress) {
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(bar);
        // the bar holds the value within its range, as a drag would
        bar.setProgress(progress);
        // The bar's stored progress is passed on, so an out-of-range request reaches the listener
        // already held within the bar's range.
        listener.onProgressChanged(bar, bar.getProgress(), true);
        listener.onStopTrackingTouch(bar);
    }

    static void touch(View view) {
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // The point (1, 1) lies inside the view, so the press lands on it; 10 ms separate the down
        // and up events.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    static void idle() throws Exception {
        AppStart.waitUntil(() -> false, Duration.ofMillis(300));
    }
}
