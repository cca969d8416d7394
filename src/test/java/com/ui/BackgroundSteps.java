/*
 * Shared steps of the background tests, built on AppStart's helpers. openBackgrounds waits for the
 * page editor, taps the background button and sets up the screen it starts, with at least two tabs
 * loaded. showPage switches tabs, and crop drives UCrop to its result and hands that back to the
 * starter. returnToEditor passes the finished screen's result to the editor. Robolectric delivers
 * no activity results itself, so each step passes them on by hand.
 */
package com.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bg.resumemaker.R;
import com.ui.activity.EditorActivity;
import com.ui.fragment.background.new_ui.BackgroundActivityPortrait;
import com.yalantis.ucrop.R.id;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.UCropView;

import org.robolectric.Robolectric;

import java.time.Duration;

import unnamed.BackgroundFragment;
import unnamed.SubEditorFragment;

/** Steps of the background tests: the background screen opened from the editor, and UCrop's screen run to its result. */
final class BackgroundSteps {

    /**
     * Only static steps; no instances.
     */
    private BackgroundSteps() {
    }

    /** The page editor, once the editor shows it. */
    static SubEditorFragment page(EditorActivity editor) throws InterruptedException {
        // pageEditor throws while no page editor is resumed, so the AssertionError is caught to
        // keep polling; the final call throws if none appeared within 30 seconds.
        AppStart.waitUntil(() -> {
            try {
                return AppStart.pageEditor(editor) != null;
            } catch (AssertionError notYet) {
                return false;
            }
        }, Duration.ofSeconds(30));
        return AppStart.pageEditor(editor);
    }

    /** Clicks the editor's background button and sets up the background screen it starts; its tabs are loaded. */
    static BackgroundActivityPortrait openBackgrounds(EditorActivity editor) throws InterruptedException {
        // Ensures the editor's page is up before its background button is tapped.
        page(editor);
        editor.findViewById(R.id.btnBackgroundImage).performClick();
        Intent toBackgrounds = AppStart.nextStarted(BackgroundActivityPortrait.class, Duration.ofSeconds(5));
        BackgroundActivityPortrait screen = Robolectric.buildActivity(BackgroundActivityPortrait.class, toBackgrounds).setup().get();
        // The fragment is looked up by a tag equal to its class name.
        BackgroundFragment tabs = (BackgroundFragment) screen.getSupportFragmentManager().findFragmentByTag(BackgroundFragment.class.getName());
        // The pager adapter may still be null while the tabs load, so more than one page is
        // required before returning.
        AppStart.waitUntil(() -> tabs.pagerAdapter != null && tabs.pagerAdapter.getCount() > 1, Duration.ofSeconds(20));
        return screen;
    }

    /** Shows the background screen's page at the index and returns its view. */
    static View showPage(BackgroundActivityPortrait screen, int index) throws InterruptedException {
        BackgroundFragment tabs = (BackgroundFragment) screen.getSupportFragmentManager().findFragmentByTag(BackgroundFragment.class.getName());
        // Fixed 300 ms idles before and after the switch let the pager create and attach the
        // page's view.
        AppStart.waitUntil(() -> false, Duration.ofMillis(300));
        tabs.viewPager.setCurrentItem(index);
        AppStart.waitUntil(() -> false, Duration.ofMillis(300));
        // The adapter's fragmentList is indexed like the pager; getView is null if that page's
        // view was never created.
        return tabs.pagerAdapter.fragmentList.get(index).getView();
    }

    /** Runs the UCrop screen the activity started, taps its crop button and hands its result back to the activity. */
    static void crop(Activity starter) throws InterruptedException {
        Intent toCrop = AppStart.nextStarted(UCropActivity.class, Duration.ofSeconds(10));
        UCropActivity crop = Robolectric.buildActivity(UCropActivity.class, toCrop).setup().get();
        UCropView view = crop.findViewById(id.ucrop);
        // Waits until the crop view holds the decoded image before the crop action is tapped.
        AppStart.waitUntil(() -> view.getCropImageView().getViewBitmap() != null, Duration.ofSeconds(15));
        shadowOf(crop).clickMenuItem(id.menu_crop);
        // The crop runs off the tap; finishing marks that its result is set.
        AppStart.waitUntil(crop::isFinishing, Duration.ofSeconds(15));
        // Passes the original request intent with UCrop's result code and data, so the starter's
        // result handling sees what a real return would give.
        shadowOf(starter).receiveResult(toCrop, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
    }

    /** Hands the finished background screen's result back to the editor that started it. */
    static void returnToEditor(EditorActivity editor, BackgroundActivityPortrait screen) throws InterruptedException {
        // Handing back a result is only valid once the screen has finished; otherwise its result
        // code is not final.
        if (!screen.isFinishing()) {
            throw new AssertionError("the background screen did not finish");
        }
        // The screen's own intent serves as the request, matching the start the editor made.
        shadowOf(editor).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        // Fixed 500 ms of idling so the editor applies the result.
        AppStart.waitUntil(() -> false, Duration.ofMillis(500));
    }
}
