/*
 * Schedules and cancels one exact alarm per work item, keyed by an integer id stored in the work
 * database. scheduleAlarm reuses the id already recorded for the work item, cancelling its old
 * alarm first, or else draws a fresh id from a persisted counter and records it. cancelAlarm and
 * setExactAlarm build a service PendingIntent from the same id and IntentFactory intent, so the
 * one cancelled matches the one set earlier.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.work.impl.WorkDatabase;

public abstract class AlarmHelper {

    public static final String TAG = Logger2.tagFor("Alarms");

    public static void cancelAlarm(Context context, int systemId, String workSpecId) {
        Object alarmManager = context.getSystemService(Context.ALARM_SERVICE);
        // The flag value depends on the SDK level; when getService yields null, nothing is
        // cancelled.
        int flags = Build.VERSION.SDK_INT >= 23 ? 603979776 : 536870912;
        AlarmManager am = (AlarmManager) alarmManager;
        PendingIntent pi = PendingIntent.getService(context, systemId,
                IntentFactory.createIntent(context, workSpecId), flags);
        if (pi != null && am != null) {
            Logger2.getInstance().debug(TAG,
                    "Cancelling existing alarm with (workSpecId, systemId) (" + workSpecId + ", " + systemId + ")",
                    new Throwable[0]);
            am.cancel(pi);
        }
    }

    public static void scheduleAlarm(Context context, WorkRuntime workRuntime, String workSpecId, long triggerAtMillis) {
        WorkDatabase db = workRuntime.workDatabase;
        AlarmIdDao dao = db.systemIdInfoDao();
        AlarmIdInfo info = dao.getSystemIdInfo(workSpecId);
        // Reusing the recorded id keeps one alarm per work item, so rescheduling replaces the
        // earlier alarm instead of adding a second.
        if (info != null) {
            cancelAlarm(context, info.systemId, workSpecId);
            setExactAlarm(context, workSpecId, info.systemId, triggerAtMillis);
        } else {
            int nextId;
            // The class lock and the transaction make the read and increment one step, so two
            // callers here cannot draw the same id. Example: stored 5 hands out 5 and stores 6; no
            // stored value hands out 0 and stores 1; Integer.MAX_VALUE is handed out and the
            // counter wraps to 0.
            synchronized (AlarmLock.class) {
                db.beginTransaction();
                try {
                    Long val = db.preferenceDao().getLongValue("next_alarm_manager_id");
                    nextId = val != null ? val.intValue() : 0;
                    int next = (nextId == Integer.MAX_VALUE) ? 0 : nextId + 1;
                    PreferenceEntry pref = new PreferenceEntry("next_alarm_manager_id", next);
                    db.preferenceDao().insertPreference(pref);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
            }
            dao.insertSystemIdInfo(new AlarmIdInfo(workSpecId, nextId));
            setExactAlarm(context, workSpecId, nextId, triggerAtMillis);
        }
    }

    public static void setExactAlarm(Context context, String workSpecId, int systemId, long triggerAtMillis) {
        Object alarmManager = context.getSystemService(Context.ALARM_SERVICE);
        AlarmManager am = (AlarmManager) alarmManager;
        int flags = Build.VERSION.SDK_INT >= 23 ? 201326592 : 134217728;
        PendingIntent pi = PendingIntent.getService(context, systemId,
                IntentFactory.createIntent(context, workSpecId), flags);
        // Nothing is set when the alarm manager is unavailable.
        if (am != null) {
            am.setExact(0, triggerAtMillis, pi);
        }
    }
}
