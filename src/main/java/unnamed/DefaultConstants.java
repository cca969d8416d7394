/*
 * Three shared integer defaults set once in the static block: limit 200, step 1, size 25.
 */
package unnamed;

import java.util.ArrayList;

public abstract class DefaultConstants {
    public static final int DEFAULT_LIMIT;
    public static final int DEFAULT_STEP;
    public static final int DEFAULT_SIZE;

    static {
        DEFAULT_LIMIT = 200;
        DEFAULT_STEP = 1;
        DEFAULT_SIZE = 25;
    }
}
