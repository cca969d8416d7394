/*
 * Turns editor gestures into raw touch events sent through the activity, so they reach the canvas
 * the way a finger's would. middle gives a layer's centre in view points. touch shifts those to
 * window points and plays down, moves and up. selectAndDrag chains a selecting tap with a drag,
 * and drawScreen draws once so that handles get placed.
 */
package com.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;


import com.ui.activity.EditorActivity;
import com.ui.view.sticker.StickerView;


import java.time.Duration;

import unnamed.NewEditorFragment;
import unnamed.StickerItem;

/** Test steps of the card editor: touches on the canvas. */
final class EditorSteps {

    private EditorSteps() {
    }

    static NewEditorFragment host(EditorActivity editor) {
        // Found by its class name used as the tag; null when no fragment has that tag.
        return (NewEditorFragment) editor.getSupportFragmentManager().findFragmentByTag(NewEditorFragment.class.getName());
    }

    /** The layer's middle, in its view's points. */
    static float[] middle(StickerItem layer) {
        float[] corners = layer.getCorners();
        // x averages the first two corner points and y the first and third; for corners (10,20),
        // (110,20), (10,80) the middle is (60,50).
        return new float[]{(corners[0] + corners[2]) / 2, (corners[1] + corners[5]) / 2};
    }

    /** A tap on the layer (selecting it), then a drag from its middle by (dx, dy). */
    static void selectAndDrag(Activity activity, StickerView view, StickerItem layer, float dx, float dy) throws InterruptedException {
        float[] at = middle(layer);
        touch(activity, view, at[0], at[1], 0, 0);
        touch(activity, view, at[0], at[1], dx, dy);
    }

    /** Draws the screen once, as a frame does (the sticker views place their handles when they draw). */
    static void drawScreen(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // createBitmap throws on a zero width or height, so the root must already be laid out.
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    /** A finger on the screen at the view's point (x, y), moved by (dx, dy) before it lifts; (0, 0) is a tap. */
    static void touch(Activity activity, View view, float x, float y, float dx, float dy) throws InterruptedException {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        x += at[0];
        y += at[1];
        long down = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // With dx 30 the five moves step to x+6, x+12 and on up to x+30, 20 ms apart; a tap sends
        // no moves at all.
        for (int step = 1; step <= 5 && (dx != 0 || dy != 0); step++) {
            activity.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 20, MotionEvent.ACTION_MOVE, x + dx * step / 5, y + dy * step / 5, 0));
        }
        activity.dispatchTouchEvent(MotionEvent.obtain(down, down + 120, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        AppStart.waitUntil(() -> false, Duration.ofSeconds(1));
    }
}
