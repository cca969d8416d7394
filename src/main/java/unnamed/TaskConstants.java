/*
 * Abstract ContentProvider base holding a NO_MATCH constant set to zero in its static block.
 */
package unnamed;

import android.content.ContentProvider;

public abstract class TaskConstants extends ContentProvider {

    public static final int NO_MATCH;

    static {
        NO_MATCH = 0;
    }
}
