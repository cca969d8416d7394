/*
 * Static helpers that derive Cursor-style position tests and moves for a DownloadCursor from only
 * getCount, getPosition and moveToPosition. Position -1 means before the first row and getCount()
 * means after the last; each move computes a target index and returns whatever moveToPosition
 * reports for it.
 */
package unnamed;

import com.google.android.exoplayer2.offline.DownloadCursor;

/**
 * A collection of static utility methods that complete functionality of {@link android.database.Cursor}.
 */
public abstract class CursorUtils {

    /**
     * An empty cursor counts as before-first whatever its position reads.
     */
    public static boolean isBeforeFirst(DownloadCursor cursor) {
        if (cursor.getCount() == 0) {
            return true;
        }
        return cursor.getPosition() == -1;
    }

    /**
     * An empty cursor is also after-last, so it is both before-first and after-last at once.
     */
    public static boolean isAfterLast(DownloadCursor cursor) {
        int count = cursor.getCount();
        if (count == 0) {
            return true;
        }
        // For a count of 3 the after-last position is 3, one past the last row at 2.
        return cursor.getPosition() == cursor.getCount();
    }

    public static boolean isFirst(DownloadCursor cursor) {
        // Empty cursors should return false for isFirst()
        return cursor.getPosition() == 0 && cursor.getCount() != 0;
    }

    public static boolean isLast(DownloadCursor cursor) {
        int cursorCount = cursor.getCount();
        // Empty cursors should return false for isLast()
        return cursor.getPosition() == (cursorCount - 1) && cursorCount != 0;
    }

    public static boolean moveToFirst(DownloadCursor cursor) {
        return cursor.moveToPosition(0);
    }

    /**
     * On an empty cursor this asks for position -1.
     */
    public static boolean moveToLast(DownloadCursor cursor) {
        return cursor.moveToPosition(cursor.getCount() - 1);
    }

    /**
     * From position -1 this asks for row 0, which is how a loop over rows starts.
     */
    public static boolean moveToNext(DownloadCursor cursor) {
        return cursor.moveToPosition(cursor.getPosition() + 1);
    }

    public static boolean moveToPrevious(DownloadCursor cursor) {
        return cursor.moveToPosition(cursor.getPosition() - 1);
    }
}
