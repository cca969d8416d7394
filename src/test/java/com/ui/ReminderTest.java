package com.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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

/** Job 24: a reminder AlarmScheduler sets reaches AlarmReceiver, which posts it under its code. */
@RunWith(RobolectricTestRunner.class)
public class ReminderTest {

    @Test
    public void aScheduledReminderIsPostedWithTheCodeItWasGiven() throws Exception {
        AppStart.startServer();
        Activity main = AppStart.toMainScreen();
        AlarmManager alarms = (AlarmManager) main.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        Calendar inAnHour = Calendar.getInstance();
        inAnHour.add(Calendar.HOUR_OF_DAY, 1);

        new AlarmScheduler(main).scheduleAt(inAnHour, 42);

        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertEquals(inAnHour.getTimeInMillis(), alarm.getTriggerAtMs());
        alarm.operation.send();
        AppStart.waitUntil(() -> false, Duration.ofMillis(300));
        NotificationManager notifications = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(shadowOf(notifications).getNotification(42));
    }

    @Test
    public void aPastTimeMovesToTheNextDayAndNothingIsSetWithoutExactAlarms() throws Exception {
        Context app = org.robolectric.RuntimeEnvironment.getApplication();
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        Calendar anHourAgo = Calendar.getInstance();
        anHourAgo.add(Calendar.HOUR_OF_DAY, -1);
        long expected = anHourAgo.getTimeInMillis() + 24 * 60 * 60 * 1000L;

        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        new AlarmScheduler(app).scheduleAt((Calendar) anHourAgo.clone(), 7);
        assertNull(shadowOf(alarms).getNextScheduledAlarm());

        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        new AlarmScheduler(app).scheduleAt(anHourAgo, 7);
        assertEquals(expected, shadowOf(alarms).getNextScheduledAlarm().getTriggerAtMs());
    }
}
