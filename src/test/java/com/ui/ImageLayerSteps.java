/*
 * Shared steps for tests that start from an image layer of the editor.
 * editorWithImageLayerSelected opens the featured card and waits for the page's sticker view to
 * hold layers. It taps the first layer at the centre of its transformed bounds, returns the view
 * and hands the editor back through the array. selectTab and drag then act on the panel and views,
 * and alpha reads a pixel's alpha.
 */
package com.ui;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.ui.activity.EditorActivity;
import com.ui.view.sticker.StickerView;

import java.time.Duration;

import unnamed.StickerItem;
import unnamed.SubEditorFragment;

/** Test steps of the shape crop and eraser tests, from the editor's image layer. */
final class ImageLayerSteps {

    private ImageLayerSteps() {
    }

    /** Opens the featured card and taps its image layer, which opens the sticker panel. */
    static StickerView editorWithImageLayerSelected(EditorActivity[] editorOut) throws Exception {
        EditorActivity editor = AppStart.openFeaturedCardInEditor();
        // The editor goes back through the array because the return value is the sticker view.
        editorOut[0] = editor;
        SubEditorFragment page = AppStart.pageEditor(editor);
        StickerView layers = page.stickerView;
        AppStart.waitUntil(() -> !layers.stickers.isEmpty(), Duration.ofSeconds(20));
        StickerItem layer = layers.stickers.get(0);
        // The layer's own rectangle mapped through its matrix gives its on-screen bounds; e.g. a
        // 100×50 layer scaled by 2 and moved by (10, 20) maps to (10, 20, 210, 120) and is tapped
        // at (110, 70).
        RectF bounds = new RectF(0, 0, layer.getWidth(), layer.getHeight());
        layer.matrix.mapRect(bounds);
        long time = SystemClock.uptimeMillis();
        layers.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, bounds.centerX(), bounds.centerY(), 0));
        // Down and up at one point 50 ms apart make a tap; the 500 ms wait lets the sticker panel
        // open.
        layers.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, bounds.centerX(), bounds.centerY(), 0));
        AppStart.waitUntil(() -> false, Duration.ofMillis(500));
        return layers;
    }

    /** Selects the sticker panel's tab of that title. */
    static void selectTab(EditorActivity editor, String title) throws InterruptedException {
        for (TabLayout tabs : AppStart.find(editor.getWindow().getDecorView(), TabLayout.class)) {
            for (int i = 0; tabs.isShown() && i < tabs.getTabCount(); i++) {
                if (title.contentEquals(tabs.getTabAt(i).getText())) {
                    tabs.getTabAt(i).select();
                }
            }
        }
        // The wait lets the selected tab's content appear before the caller uses it.
        AppStart.waitUntil(() -> false, Duration.ofMillis(500));
    }

    /** A finger drag on the view from (x1, y) to (x2, y). */
    static void drag(View view, float x1, float x2, float y) {
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x1, y, 0));
        // Eight moves at equal steps, 10 ms apart; e.g. from x1 = 0 to x2 = 80 they land at 10,
        // 20, …, 80, and the up follows at 100 ms.
        for (int step = 1; step <= 8; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10 * step, MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * step / 8, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, x2, y, 0));
    }

    static int alpha(Bitmap bitmap, int x, int y) {
        // The unsigned shift brings the top byte of the ARGB colour down as 0 to 255, e.g.
        // 0x80FF0000 gives 128; a signed shift would make alpha of 128 or more negative.
        return bitmap.getPixel(x, y) >>> 24;
    }
}
