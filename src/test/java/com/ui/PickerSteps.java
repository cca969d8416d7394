/*
 * Helpers for tests that leave the editor for a picker activity and come back. openPicker clicks
 * an editor button and builds the activity that click started. returnToEditor then delivers the
 * picker's result to the editor, so the two are called in that order around the test's own picks
 * in the picker.
 */
package com.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ui.activity.EditorActivity;

import org.robolectric.Robolectric;

import java.time.Duration;

/** Steps shared by the sticker and My Art tests: a picker screen opened from the editor and its answer. */
final class PickerSteps {

    /**
     * All helpers are static, so no instances are made.
     */
    private PickerSteps() {
    }

    /** Clicks the editor's button and sets up the picker screen it starts. */
    static <T extends Activity> T openPicker(EditorActivity editor, int button, Class<T> screen) throws InterruptedException {
        editor.findViewById(button).performClick();
        Intent intent = AppStart.nextStarted(screen, Duration.ofSeconds(10));
        // The check fails with the screen's name instead of passing a null intent on to
        // buildActivity.
        if (intent == null) {
            throw new AssertionError(screen.getSimpleName() + " was not started");
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Waits for the picker to finish and hands its result to the editor, as the system does; returns the result. */
    static Intent returnToEditor(EditorActivity editor, Activity picker) throws InterruptedException {
        // waitUntil's outcome is checked again on the next line, so a picker that never finishes
        // fails with its class name.
        AppStart.waitUntil(picker::isFinishing, Duration.ofSeconds(10));
        if (!picker.isFinishing()) {
            throw new AssertionError(picker.getClass().getSimpleName() + " did not finish");
        }
        Intent result = shadowOf(picker).getResultIntent();
        // The result reaches the editor only through receiveResult, which is matched by the
        // picker's own starting intent and given the code and data the picker set.
        shadowOf(editor).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), result);
        return result;
    }
}
