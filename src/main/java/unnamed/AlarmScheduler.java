/*
 * Schedules exact wake-up alarms that broadcast to AlarmReceiver with a "code" extra, and picks
 * the delay from stored preferences. scheduleDailyReminder reads the reminder time. If an app-use
 * date is stored, it also reads a use count and picks scheduleAt for a count of 2 or more,
 * scheduleNextDay for 1, and scheduleThreeDayReminder otherwise; with no stored date it always
 * picks scheduleThreeDayReminder. Each scheduler builds its PendingIntent and, if the time is
 * past, moves it forward once by one, two or three days. It then cancels the matching alarm and
 * calls setExactAlarm. The build method, from Repository, returns a video-thumbnail loader for the
 * same context.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.stream.MediaStoreVideoThumbLoader;
import com.core.reminder.broadcastreceiver.AlarmReceiver;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class AlarmScheduler implements Repository {
    /**
     * Used for the system AlarmManager and to build intents and PendingIntents; build also passes
     * it to the loader.
     */
    public final Context context;

    public AlarmScheduler(Context context) {
        this.context = context;
    }

    /**
     * Cancels any alarm whose PendingIntent matches, meaning the same request code and an equal
     * intent; if no AlarmManager is available, nothing happens.
     */
    public void cancelAlarm(PendingIntent pendingIntent) {
        AlarmManager alarmManager =
                (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            alarmManager.cancel(pendingIntent);
        }
    }

    /**
     * The request code and the extra are both 333, so this alarm replaces any other alarm
     * scheduled with code 333. The caller's calendar is changed in place.
     */
    public void scheduleNextDay(Calendar calendar) {
        PendingIntent pendingIntent;
        Intent intent = new Intent(context, AlarmReceiver.class);
        // From API 23 the PendingIntent is immutable; older releases use FLAG_UPDATE_CURRENT, so a
        // re-created PendingIntent carries the new extras.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntent = PendingIntent.getBroadcast(context, 333, intent.putExtra("code", 333), PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getBroadcast(context, 333, intent.putExtra("code",
                    333), PendingIntent.FLAG_UPDATE_CURRENT);
        }
        final long currentTimeStamp = Calendar.getInstance().getTimeInMillis();
        final long alarmTimestamp = calendar.getTimeInMillis();

        // Only one shift is applied. Example: a reminder at 9:00 today, checked at 10:00, moves to
        // 9:00 two days later; a time three days back would still be one day in the past.
        if (alarmTimestamp < currentTimeStamp) {
            // Time has already passed: move two days ahead
            calendar.add(Calendar.DATE, 2);
        }
        // Cancel comes first, so an earlier code-333 alarm is cleared before the new time is
        // registered.
        cancelAlarm(pendingIntent);
        setExactAlarm(calendar.getTimeInMillis(), pendingIntent);
    }

    /**
     * Uses the same code-333 PendingIntent as scheduleNextDay, but moves a past time three days
     * ahead: 9:00 today, checked at 10:00, becomes 9:00 three days later.
     */
    public void scheduleThreeDayReminder(Calendar calendar) {
        PendingIntent pendingIntent;
        Intent intent = new Intent(context, AlarmReceiver.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntent = PendingIntent.getBroadcast(context, 333, intent.putExtra("code", 333), PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getBroadcast(context, 333, intent.putExtra("code",
                    333), PendingIntent.FLAG_UPDATE_CURRENT);
        }

        final long currentTimeStamp = Calendar.getInstance().getTimeInMillis();
        final long alarmTimestamp = calendar.getTimeInMillis();

        if (alarmTimestamp < currentTimeStamp) {
            calendar.add(Calendar.DATE, 3);

        }

        // Check if the 3-day reminder is enabled
        boolean isEnabled = ((SharedPreferences) PrefsManager2.getInstance().preferences).getBoolean("3_day", true);
        // The "3_day" preference defaults to true when it is unset. When it is false, the alarm is
        // only cancelled, so turning the option off also removes a pending code-333 alarm.
        if (isEnabled) {
            cancelAlarm(pendingIntent);
            setExactAlarm(calendar.getTimeInMillis(), pendingIntent);
        } else {
            cancelAlarm(pendingIntent);

        }

    }


    /**
     * Builds today's calendar at the stored reminder hour and minute, with seconds set to zero,
     * then hands it to one of the schedulers. If parsing fails, the error is printed and no alarm
     * changes.
     */
    public void scheduleDailyReminder() {
        SimpleDateFormat sdf = new SimpleDateFormat("h:mm a", Locale.getDefault());
        Calendar selectedTime = Calendar.getInstance();

        // An empty or missing "app_use_date" selects the else branch. That branch parses only the
        // reminder time, using the "h:mm a" pattern in the default locale.
        if (!((SharedPreferences) PrefsManager2.getInstance().preferences).getString("app_use_date", "").equals("")) {
            // Joins the formatted stored date and the reminder time with a space, then passes the
            // result to ReminderDateUtils.parseDate.
            String targetTime = ReminderDateUtils.formatStoredDate(((SharedPreferences) PrefsManager2.getInstance().preferences).getString("app_use_date", ""))
                    + " " + PrefsManager2.getInstance().getReminderTime();


            try {

                Date date = ReminderDateUtils.parseDate(targetTime);

                Calendar targetCal = Calendar.getInstance();
                targetCal.setTime(date);

                // Only the hour and minute are copied into today's calendar, so the parsed date
                // never changes the alarm's day.
                selectedTime.set(Calendar.HOUR_OF_DAY, targetCal.get(Calendar.HOUR_OF_DAY));
                selectedTime.set(Calendar.MINUTE, targetCal.get(Calendar.MINUTE));
                selectedTime.set(Calendar.SECOND, 0);

                selectedTime.get(Calendar.HOUR_OF_DAY);
                selectedTime.get(Calendar.MINUTE);
                selectedTime.get(Calendar.DAY_OF_MONTH);

                // A count of 2 or more gives a daily alarm through scheduleAt with id 333 and a
                // one-day shift. A count of exactly 1 gives a two-day shift. A count of 0 or less
                // gives the three-day reminder, which depends on the "3_day" preference.
                if (ReminderDateUtils.getUseCount() >= 2L) {
                    scheduleAt(selectedTime, 333);
                } else if (ReminderDateUtils.getUseCount() >= 1L) {
                    scheduleNextDay(selectedTime);
                } else {
                    scheduleThreeDayReminder(selectedTime);
                }

            } catch (Throwable th) {
                // Any Throwable is caught and printed; no alarm is scheduled or cancelled.
                th.printStackTrace();
            }
        } else {
            try {
                // Without a stored date the use count is never read, so the three-day path runs.
                Date date = sdf.parse(PrefsManager2.getInstance().getReminderTime());
                Calendar targetCal = Calendar.getInstance();
                targetCal.setTime(date);
                selectedTime.set(Calendar.HOUR_OF_DAY, targetCal.get(Calendar.HOUR_OF_DAY));
                selectedTime.set(Calendar.MINUTE, targetCal.get(Calendar.MINUTE));
                selectedTime.set(Calendar.SECOND, 0);

                selectedTime.get(Calendar.HOUR_OF_DAY);
                selectedTime.get(Calendar.MINUTE);
                selectedTime.get(Calendar.DAY_OF_MONTH);

                scheduleThreeDayReminder(selectedTime);
            } catch (ParseException ex) {
                ex.printStackTrace();
            }
        }

    }

    /**
     * The request code and the "code" extra both equal id, so different ids keep separate alarms
     * and a repeated id replaces its own. A past time moves forward exactly one day.
     */
    public void scheduleAt(Calendar calendar, int id) {
        PendingIntent pendingIntent;
        Intent intent = new Intent(context, AlarmReceiver.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntent = PendingIntent.getBroadcast(context, id, intent.putExtra("code", id), PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getBroadcast(context, id, intent.putExtra("code",
                    id), PendingIntent.FLAG_UPDATE_CURRENT);
        }
        final long currentTimeStamp = Calendar.getInstance().getTimeInMillis();
        final long alarmTimestamp = calendar.getTimeInMillis();

        if (alarmTimestamp < currentTimeStamp) {
            // Time has already passed: move to the next day
            calendar.add(Calendar.DATE, 1);
        }
        cancelAlarm(pendingIntent);
        setExactAlarm(calendar.getTimeInMillis(), pendingIntent);
    }

    /**
     * On API 31 and above, the alarm is set only if canScheduleExactAlarms returns true; otherwise
     * nothing is scheduled and no error is raised. RTC_WAKEUP uses wall-clock milliseconds and
     * wakes the device.
     */
    public void setExactAlarm(long timeInMillis, PendingIntent pendingIntent) {
        AlarmManager alarmManager =
                (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (alarmManager.canScheduleExactAlarms()) {
                    alarmManager.setExact(
                            AlarmManager.RTC_WAKEUP,
                            timeInMillis,
                            pendingIntent
                    );
                }
            } else {
                alarmManager.setExact(
                        AlarmManager.RTC_WAKEUP,
                        timeInMillis,
                        pendingIntent
                );
            }
        }
    }

    /**
     * Ignores the imageLoader argument and returns a new MediaStoreVideoThumbLoader for the stored
     * context.
     */
    @Override
    public ModelLoader build(ImageLoader imageLoader) {
        return new MediaStoreVideoThumbLoader(context);
    }

}
