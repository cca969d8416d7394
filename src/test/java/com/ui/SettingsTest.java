/*
 * Drives the Settings screen end to end under Robolectric. Each test starts the local server,
 * reaches the main screen, clicks the settings button and builds the BaseFragmentActivity from the
 * intent that click started. Rows are followed by clicking them and building the next started
 * activity. Rows that hand off to other apps are checked through the chooser intent left on the
 * application's started-activity queue. The static controller is kept so a test can run the pause
 * and resume lifecycle on the Settings screen it opened.
 */
package com.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.bg.resumemaker.R;
import com.ui.activity.BaseFragmentActivity;
import com.ui.activity.BaseFragmentTutorialVideoActivity;
import com.ui.fragment.PrivacyPolicyFragment;
import com.ui.user_guide.UserGuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import unnamed.AboutUsFragment;
import unnamed.PrefsManager2;

/** Jobs 20 to 22: Settings from the main screen and the screens, links and switch it leads to. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Set on every openSettings call; the notification test pauses and resumes the screen through
     * it, while the first test's local variable of the same name hides it.
     */
    private static ActivityController<BaseFragmentActivity> settings;

    private static BaseFragmentActivity openSettings() throws Exception {
        AppStart.startServer();
        Activity main = AppStart.toMainScreen();
        main.findViewById(R.id.btnSetting).performClick();
        // The click gets up to five seconds to start the host activity, and its
        // EXTRA_FRAGMENT_SIGNUP must be 1, so a click that opened the host with another value
        // fails here before any row is touched.
        Intent toSettings = AppStart.nextStarted(BaseFragmentActivity.class, Duration.ofSeconds(5));
        assertEquals(1, toSettings.getIntExtra("EXTRA_FRAGMENT_SIGNUP", 0));
        // setup runs create, start and resume, so the rows are laid out and clickable once this
        // returns.
        settings = Robolectric.buildActivity(BaseFragmentActivity.class, toSettings).setup();
        return settings.get();
    }

    /** Clicks the Settings row and follows it to the activity it starts. */
    private static <T extends Activity> T follow(Activity settings, int row, Class<T> screen) throws Exception {
        settings.findViewById(row).performClick();
        T opened = Robolectric.buildActivity(screen, AppStart.nextStarted(screen, Duration.ofSeconds(5))).setup().get();
        // The condition never holds, so this is a plain 300 ms pause that lets the opened screen
        // finish its posted work before the caller inspects it.
        AppStart.waitUntil(() -> false, Duration.ofMillis(300));
        return opened;
    }

    private static Intent chosen(Activity activity) {
        // Takes the next intent started anywhere in the application, which must be a chooser; the
        // intent the user would actually send is nested in it as EXTRA_INTENT, and that is what
        // callers check.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void settingsRowsOpenAboutPrivacyFeedbackAndShare() throws Exception {
        BaseFragmentActivity settings = openSettings();

        BaseFragmentActivity about = follow(settings, R.id.btnAboutUs, BaseFragmentActivity.class);
        assertTrue(about.currentFragment instanceof AboutUsFragment);
        // The address shown on About Us is kept so the feedback mail below can be checked against
        // it rather than against a fixed value.
        String contact = ((TextView) about.findViewById(R.id.abtEmail)).getText().toString();

        BaseFragmentActivity privacy = follow(settings, R.id.btnPrivacyPolicy, BaseFragmentActivity.class);
        assertTrue(privacy.currentFragment instanceof PrivacyPolicyFragment);
        // The first WebView in the window holds the policy page, and the shadow's last loaded URL
        // shows which page the fragment asked for.
        WebView page = AppStart.find(privacy.getWindow().getDecorView(), WebView.class).get(0);
        assertEquals("https://vendor-site.example/privacy-policy/", shadowOf(page).getLastLoadedUrl());

        BaseFragmentActivity feedback = follow(settings, R.id.btnFeedBack, BaseFragmentActivity.class);
        // Feedback starts a chooser around a SENDTO mail intent and then finishes itself, so the
        // chooser is already on the queue when follow returns.
        Intent mail = chosen(feedback);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + contact, mail.getDataString());
        // The subject wraps the app_name string as FeedBack (name), so it follows whatever that
        // resource holds.
        assertEquals("FeedBack (" + settings.getString(R.string.app_name) + ")", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(feedback.isFinishing());

        settings.findViewById(R.id.btnShare).performClick();
        Intent share = chosen(settings);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Only the tail of the share text is fixed: it must end with the store details query for
        // this package, whatever text comes before it.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + settings.getPackageName()));
    }

    @Test
    public void theUserGuidePagesThroughToDone() throws Exception {
        UserGuideActivity guide = follow(openSettings(), R.id.btnUserGuide, UserGuideActivity.class);
        // The loop runs twice, for pages 1 and 2, moving the pager from page 0 to page 2 with 200
        // ms after each click for it to settle.
        for (int page = 1; page < 3; page++) {
            guide.nextButton.performClick();
            AppStart.waitUntil(() -> false, Duration.ofMillis(200));
        }
        assertEquals(2, guide.viewPager.getCurrentItem());
        // On the last page the next button reads DONE, and one more click finishes the guide
        // instead of paging.
        assertEquals("DONE", guide.nextButton.getText().toString());
        guide.nextButton.performClick();
        assertTrue(guide.isFinishing());
    }

    @Test
    public void theTutorialVideoLoadsTheTutorialAddressOfTheServerSettings() throws Exception {
        BaseFragmentTutorialVideoActivity video = follow(openSettings(), R.id.btnVideoTutorial,
                BaseFragmentTutorialVideoActivity.class);
        WebView page = AppStart.find(video.getWindow().getDecorView(), WebView.class).get(0);
        // The tutorial address comes from the server settings, so it points at the local test
        // server on AppStart.PORT.
        assertEquals("http://127.0.0.1:" + AppStart.PORT + "/files/tutorial.html", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void theNotificationSwitchFollowsTheSystemSettingAndOpensIt() throws Exception {
        BaseFragmentActivity screen = openSettings();
        SwitchCompat toggle = screen.findViewById(R.id.switchNotification);
        // The switch starts checked while the shadow notification manager reports notifications as
        // enabled.
        assertTrue(toggle.isChecked());

        NotificationManager manager = (NotificationManager) screen.getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(manager).setNotificationsEnabled(false);
        // The system setting is read again when the screen resumes, so the test pauses and resumes
        // it through the stored controller; both the switch and the stored open_notification
        // preference must then be off.
        settings.pause().resume();
        assertFalse(toggle.isChecked());
        assertFalse(PrefsManager2.getInstance().preferences.getBoolean("open_notification", true));

        // A raw ACTION_UP touch is sent instead of performClick, and it must open the system
        // notification settings for this package.
        toggle.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        Intent system = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", system.getAction());
        assertEquals(screen.getPackageName(), system.getStringExtra("android.provider.extra.APP_PACKAGE"));
    }
}
