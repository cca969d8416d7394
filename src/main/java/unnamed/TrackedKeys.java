/*
 * Holds a single static HashSet, created empty at class load and shared by everything that uses
 * this class.
 */
package unnamed;

import java.util.HashSet;

public final class TrackedKeys {
    public static final HashSet keys;

    static {
        keys = new HashSet();
    }

    public TrackedKeys() {
        super();
    }
}
