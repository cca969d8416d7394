/*
 * Shared steps of the font tests, from the editor's text layer to the font picker. openFontPanel
 * taps the first text layer with a synthetic down and up, finds the text panel by its class-name
 * tag, selects its tab 4 and returns its FontFragment child. openPicker then clicks the panel's
 * new-font button and builds the picker from the intent that click recorded. The other helpers
 * only read state: the current layer's font name, the panel's family list, the visible row texts
 * of a list, and the first started intent with an action. The private constructor keeps the class
 * from being instantiated.
 */
package com.ui;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.PointF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bg.resumemaker.R;
import com.talrono.obfontpicker.ui.activity.ObFontMainActivity;
import com.ui.activity.EditorActivity;


import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.FontFamily;
import unnamed.FontFragment;
import unnamed.FontViewHolder;
import unnamed.StickerItem;
import unnamed.SubEditorFragment;
import unnamed.TextItem;
import unnamed.TextStickerFragment;

/** Steps of the font tests: the editor's font panel and the font picker it opens. */
final class FontSteps {

    private FontSteps() {
    }

    /** Taps the page's first text layer and shows the Font tab of the text panel that opens. */
    static FontFragment openFontPanel(EditorActivity editor) throws InterruptedException {
        SubEditorFragment page = AppStart.pageEditor(editor);
        // Only the first text sticker is used; an empty sticker list throws here.
        StickerItem text = page.textStickerView.stickers.get(0);
        // The touch goes to the layer's mapped centre so that it falls inside the layer as drawn,
        // not its unmoved position.
        PointF center = text.getMappedCenterPoint();
        long now = SystemClock.uptimeMillis();
        // A down and an up at one point, 10 ms apart and sharing a down time, make a tap; the 300
        // ms wait lets the text panel attach.
        page.textStickerView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, center.x, center.y, 0));
        page.textStickerView.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, center.x, center.y, 0));
        AppStart.waitUntil(() -> false, Duration.ofMillis(300));
        // The panel is looked up by its class name used as fragment tag; if the tap opened nothing
        // this is null and the next line throws.
        TextStickerFragment panel = (TextStickerFragment) editor.getSupportFragmentManager()
                .findFragmentByTag(TextStickerFragment.class.getName());
        // Tab index 4 is taken as the Font tab; the wait lets its child fragment attach before the
        // child fragments are searched.
        panel.tabLayout.getTabAt(4).select();
        AppStart.waitUntil(() -> false, Duration.ofMillis(300));
        for (Fragment child : panel.getChildFragmentManager().getFragments()) {
            if (child instanceof FontFragment) {
                return (FontFragment) child;
            }
        }
        throw new AssertionError("the text panel shows no font tab");
    }

    /** The font of the selected text layer. */
    static String selectedTextFont(EditorActivity editor) {
        // The current sticker is cast to TextItem, so this throws if no text layer is selected.
        return ((TextItem) AppStart.pageEditor(editor).textStickerView.getCurrentSticker()).fontName;
    }

    /** A click on the panel's "more fonts" button; the picker that it starts, set up. */
    static ObFontMainActivity openPicker(FontFragment panel) throws InterruptedException {
        panel.getView().findViewById(R.id.btnSelectNewFont).performClick();
        // The click only records the start intent; the picker is built from that intent so it gets
        // the extras the editor sent, then one second lets it load.
        ObFontMainActivity picker = Robolectric.buildActivity(ObFontMainActivity.class,
                AppStart.nextStarted(ObFontMainActivity.class, Duration.ofSeconds(5))).setup().get();
        AppStart.waitUntil(() -> false, Duration.ofSeconds(1));
        return picker;
    }

    /** Taps the family card at the position of a free or paid tab's grid. */
    static void tapFamily(RecyclerView grid, int position) throws InterruptedException {
        // A view holder exists only for attached rows, so the grid is scrolled first and the wait
        // polls until the row at that position is bound.
        grid.scrollToPosition(position);
        AppStart.waitUntil(() -> grid.findViewHolderForAdapterPosition(position) != null, Duration.ofSeconds(5));
        ((FontViewHolder) grid.findViewHolderForAdapterPosition(position)).fontClickView.performClick();
    }

    /** The first of the intents started meanwhile that has the action. */
    static Intent startedWithAction(String action) {
        Intent next;
        // Drains the started-activity queue: every intent before the match and the match itself
        // are consumed, so a later call sees only later starts.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (action.equals(next.getAction())) {
                return next;
            }
        }
        throw new AssertionError("nothing was started with " + action);
    }

    /** The names of the families the panel lists (null for its closing entry). */
    static List<String> familyNames(FontFragment panel) {
        List<String> names = new ArrayList<>();
        // A null entry stays null, so positions in the result match the panel's list.
        for (FontFamily family : panel.fontFamilies) {
            names.add(family == null ? null : family.getName());
        }
        return names;
    }

    /** The texts shown in the list's rows. */
    static List<String> rowTexts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        // Only attached child rows are read, so rows scrolled off screen are missing; within a row
        // only shown, non-empty TextViews count.
        for (int i = 0; i < list.getChildCount(); i++) {
            for (TextView text : AppStart.find(list.getChildAt(i), TextView.class)) {
                if (text.isShown() && text.getText().length() > 0) {
                    texts.add(text.getText().toString());
                }
            }
        }
        return texts;
    }
}
