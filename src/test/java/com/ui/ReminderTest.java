/*
 * Checks the daily reminder. Starting the app must set an alarm for 21:30 on a day still to come,
 * whose PendingIntent carries code 333, and firing that PendingIntent must post a notification
 * with id 333. The second test calls AlarmScheduler directly: it checks that nothing is set when
 * exact alarms are not allowed, and that a time already past is moved one day ahead.
 */
package com.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import java.time.Duration;
import java.util.Calendar;

import unnamed.AlarmScheduler;

/** Job 24: a start sets the next reminder; its alarm reaches AlarmReceiver, which posts it under its code. */
@RunWith(RobolectricTestRunner.class)
public class ReminderTest {

    @Test
    public void aStartSetsTheNextReminderAndItsAlarmPostsTheNotification() throws Exception {
        AppStart.startServer();
        // Exact alarms are allowed before the app starts, since the second test shows
        // AlarmScheduler sets nothing without them.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        Activity main = AppStart.toMainScreen();
        AlarmManager alarms = (AlarmManager) main.getSystemService(Context.ALARM_SERVICE);

        // a new user: no use day yet, so the reminder time (9:30 PM) on a day still to come
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertNotNull("no reminder was set", alarm);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(21, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
        assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis());
        // The alarm's saved intent carries the code, and the notification is then looked up under
        // that same number.
        assertEquals(333, shadowOf(alarm.operation).getSavedIntent().getIntExtra("code", 0));

        // Sending the PendingIntent fires the alarm's target directly; the pause gives the
        // receiver time to post.
        alarm.operation.send();
        AppStart.waitUntil(() -> false, Duration.ofMillis(300));
        NotificationManager notifications = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(shadowOf(notifications).getNotification(333));
    }

    @Test
    public void aPastTimeMovesToTheNextDayAndNothingIsSetWithoutExactAlarms() throws Exception {
        Context app = org.robolectric.RuntimeEnvironment.getApplication();
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        Calendar anHourAgo = Calendar.getInstance();
        anHourAgo.add(Calendar.HOUR_OF_DAY, -1);
        // The expected time is an hour ago plus exactly 24 hours. At 14:00 that is 13:00 today,
        // moved to 13:00 tomorrow.
        long expected = anHourAgo.getTimeInMillis() + 24 * 60 * 60 * 1000L;

        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        // A clone is passed, so anHourAgo is unchanged for the second call whatever scheduleAt
        // does to its argument.
        new AlarmScheduler(app).scheduleAt((Calendar) anHourAgo.clone(), 7);
        assertNull(shadowOf(alarms).getNextScheduledAlarm());

        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        new AlarmScheduler(app).scheduleAt(anHourAgo, 7);
        // Equality with expected shows the past time was moved by exactly one day.
        assertEquals(expected, shadowOf(alarms).getNextScheduledAlarm().getTriggerAtMs());
    }
}
