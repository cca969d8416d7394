/*
 * Exercises RatingDialog from two entry points. rateFromSettings opens it from Settings and checks
 * its asking state. sendFeedback answers No and sends typed feedback, and nextStarted reads the
 * next started activity after a short pause. The first test follows No to a mail intent and Yes to
 * the store page. The second writes the launch counter into the dialog's preferences so the main
 * screen's back press asks, then checks that after feedback a later back press shows only the exit
 * toast.
 */
package com.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.bg.resumemaker.R;
import com.ui.activity.BaseFragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import unnamed.RatingDialog;

/** Job 18: the rate dialog from Settings and on the main screen's back, with its feedback and launch rules. */
@RunWith(RobolectricTestRunner.class)
public class RatingTest {

    private static RatingDialog rateFromSettings(BaseFragmentActivity settings) throws Exception {
        settings.findViewById(R.id.btnRateUs).performClick();
        // The short pause lets the dialog show before it is read.
        AppStart.waitUntil(() -> false, Duration.ofMillis(300));
        RatingDialog dialog = (RatingDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Before a rating it asks; the thank-you and rate states come after Yes.
        assertEquals("Do you like Business Card Maker?", ((TextView) dialog.findViewById(R.id.dialog_rating_title)).getText().toString());
        return dialog;
    }

    /**
     * The started activity is read after a pause, since it may be started after the click returns.
     */
    private static Intent nextStarted() throws Exception {
        AppStart.waitUntil(() -> false, Duration.ofMillis(300));
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Counts every RatingDialog shown during the test, not just the latest, so a second asking
     * would make the count 2.
     */
    private static long rateDialogsShown() {
        return ShadowDialog.getShownDialogs().stream().filter(RatingDialog.class::isInstance).count();
    }

    private static void sendFeedback(RatingDialog dialog, String text) {
        // No moves the dialog to its feedback state, where the text box and the feedback button
        // are used.
        dialog.findViewById(R.id.dialog_confirm_rating_no).performClick();
        ((EditText) dialog.findViewById(R.id.dialog_rating_feedback)).setText(text);
        dialog.findViewById(R.id.dialog_rating_btn_feedback).performClick();
    }

    @Test
    public void fromSettingsNoLeadsToAFeedbackMailAndYesToTheStorePage() throws Exception {
        AppStart.startServer();
        Activity main = AppStart.toMainScreen();
        main.findViewById(R.id.btnSetting).performClick();
        BaseFragmentActivity settings = Robolectric.buildActivity(BaseFragmentActivity.class,
                AppStart.nextStarted(BaseFragmentActivity.class, Duration.ofSeconds(5))).setup().get();

        RatingDialog dialog = rateFromSettings(settings);
        sendFeedback(dialog, "more card sizes please");
        // The mail goes through a chooser, so the SENDTO intent is the chooser's EXTRA_INTENT and
        // carries the typed text as EXTRA_TEXT.
        Intent mail = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("more card sizes please", mail.getStringExtra(Intent.EXTRA_TEXT));
        // Sending feedback must close the dialog.
        assertFalse(dialog.isShowing());

        // A fresh dialog is opened. Yes then the rate button must open the store page built from
        // the app's package name.
        dialog = rateFromSettings(settings);
        dialog.findViewById(R.id.dialog_confirm_rating_yes).performClick();
        dialog.findViewById(R.id.dialog_rating_btn_rate).performClick();
        Intent store = nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("http://play.google.com/store/apps/details?id=" + main.getPackageName(), store.getDataString());
    }

    @Test
    public void backOnTheMainScreenAsksFromTheSecondLaunchAndNotAgainAfterFeedback() throws Exception {
        AppStart.startServer();
        Activity main = AppStart.toMainScreen();
        main.onBackPressed();
        // On this launch back shows only the exit toast and no rating dialog.
        assertEquals(0, rateDialogsShown());
        assertEquals("press back again to exit app !", ShadowToast.getTextOfLatestToast());

        Context app = RuntimeEnvironment.getApplication();
        // The counter lives in preferences named after the package plus "obrateusdialog". Setting
        // it to 2 makes the next main screen ask on back. commit writes it before that screen
        // reads it.
        app.getSharedPreferences(app.getPackageName() + ".obrateusdialog", 0).edit()
                .putInt("obrateusdialog_number_of_app_launches", 2).commit();
        // A new main screen is needed so the written counter is read.
        Activity second = AppStart.toMainScreen();
        second.onBackPressed();
        RatingDialog dialog = (RatingDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        sendFeedback(dialog, "ok");
        // Sending feedback must start an activity, the mail chooser.
        assertNotNull(nextStarted());

        // The toast record is cleared so the last assertion sees only the third screen's toast.
        ShadowToast.reset();
        Activity third = AppStart.toMainScreen();
        third.onBackPressed();
        // The count stays 1, from the second screen: after feedback, back no longer asks and shows
        // the exit toast instead.
        assertEquals(1, rateDialogsShown());
        assertEquals("press back again to exit app !", ShadowToast.getTextOfLatestToast());
    }
}
