/*
 * Static date helpers that parse and format with US-locale SimpleDateFormat instances made on each
 * call, so no formatter is shared between threads; getUseCount reads the stored day from
 * PrefsManager2's preferences and measures it against local midnight.
 */
package unnamed;

import android.content.SharedPreferences;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Dates of the reminders: the last app use day is stored as "yyyy-MM-dd" (app_use_date) and the
 * reminder time as "h:mm a"; AlarmScheduler joins them as "yyyy-MM-dd h:mm a".
 */
public final class ReminderDateUtils {
    public static final String DAY_PATTERN = "yyyy-MM-dd";
    public static final String DATE_TIME_PATTERN = "yyyy-MM-dd h:mm a";

    private ReminderDateUtils() {
    }

    /** The stored use day in the day pattern; a value that does not parse is returned as it is. */
    public static String formatStoredDate(String stored) {
        // Parsing and then formatting normalises the text; for example, a month or day written
        // with one digit comes back zero-padded.
        SimpleDateFormat format = new SimpleDateFormat(DAY_PATTERN, Locale.US);
        try {
            return format.format(format.parse(stored));
        } catch (ParseException e) {
            return stored;
        }
    }

    /** Parses a day and time joined as "yyyy-MM-dd h:mm a". */
    public static Date parseDate(String dateTime) throws ParseException {
        // Locale.US keeps the AM/PM marker in English whatever the device language.
        return new SimpleDateFormat(DATE_TIME_PATTERN, Locale.US).parse(dateTime);
    }

    /**
     * Whole days since the stored app use day: 0 when the app was used today or no day is stored.
     */
    public static long getUseCount() {
        String stored = ((SharedPreferences) PrefsManager2.getInstance().preferences).getString("app_use_date", "");
        if (stored.isEmpty()) {
            return 0L;
        }
        try {
            Date used = new SimpleDateFormat(DAY_PATTERN, Locale.US).parse(stored);
            // Today's midnight in the default time zone is compared with the parsed day, which
            // also falls at midnight, so the current time of day does not count.
            Calendar today = Calendar.getInstance();
            today.set(Calendar.HOUR_OF_DAY, 0);
            today.set(Calendar.MINUTE, 0);
            today.set(Calendar.SECOND, 0);
            today.set(Calendar.MILLISECOND, 0);
            // Example: a day stored three days ago gives 72 hours, so 3; a day in the future gives
            // a negative count that Math.max turns into 0.
            long days = TimeUnit.MILLISECONDS.toDays(today.getTimeInMillis() - used.getTime());
            return Math.max(0L, days);
        } catch (ParseException e) {
            return 0L;
        }
    }
}
