/*
 * Static helpers for date arithmetic, hiding the keyboard and checking whether an activity is
 * alive. The formatters and the calendar are single shared instances, so every call reuses and
 * changes the same calendar state.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public abstract class RateUsUtils {
    public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    public static final Calendar calendar = Calendar.getInstance();

    /**
     * Shifts the date by days (a negative value goes back), then formats and reparses it with
     * dateFormat, which drops the time: a date at 15:30 plus 3 days comes back as that later day
     * at 00:00. A null date returns null.
     */
    public static Date addDaysInDate(int days, @Nullable Date date) {
        if (date == null)
            return null;
        calendar.setTime(date);
        calendar.add(Calendar.DATE, days);
        final String dateString = dateFormat.format(calendar.getTime());
        Log.i("ObRateUsAppUtils", "addDaysInDate: calendar " + dateString);
        return parseDate(dateString);
    }

    /**
     * Returns null for an empty string or for text that does not match yyyy-MM-dd; a parse error
     * is only printed.
     */
    public static Date parseDate(String dateString) {
        Date date = null;
        try {
            if (!dateString.isEmpty())
                date = dateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static void hideKeyboard(Activity activity, View view) {
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A context that is not an Activity, such as an application context, counts as alive; a null
     * one does not.
     */
    public static boolean isActivityAlive(Context activity) {
        if (activity == null) {
            return false;
        } else if (!(activity instanceof Activity)) {
            return true;
        } else {
            Activity currentActivity = (Activity) activity;
            return !currentActivity.isDestroyed() && !currentActivity.isFinishing();
        }
    }

}
