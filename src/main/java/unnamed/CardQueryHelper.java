/*
 * The no-argument constructor leaves the resolver null, so exists answers false until
 * contentResolver is assigned. Queries match one column against a long, which is bound as a string
 * argument.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Small queries on BusinessCardContentProvider URIs: whether a row with a given column value
 * exists, and the timestamp format stored in the created and updated columns.
 */
public final class CardQueryHelper {

    public ContentResolver contentResolver;

    public CardQueryHelper() {
    }

    public CardQueryHelper(Context context) {
        contentResolver = context.getContentResolver();
    }

    /** The current local time as "yyyy-MM-dd HH:mm:ss", which sorts in time order as text. */
    public static String currentTime() {
        // A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe.
        // Locale.US keeps the digits ASCII whatever the device locale; the time zone is the device
        // default.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    /**
     * True when at least one row of the URI has {@code column} equal to {@code value}; false when
     * there is no resolver or URI, or the query gives no cursor.
     */
    public boolean exists(Uri uri, String column, long value) {
        if (contentResolver == null || uri == null) {
            return false;
        }
        // The column name goes into the selection text as it is, so it must be a real column name;
        // only the value is bound. Asking for just that one column keeps the cursor small.
        Cursor cursor = contentResolver.query(uri, new String[]{column}, column + " = ?",
                new String[]{String.valueOf(value)}, null);
        if (cursor == null) {
            return false;
        }
        // The cursor is closed even when getCount throws.
        try {
            return cursor.getCount() > 0;
        } finally {
            cursor.close();
        }
    }
}
