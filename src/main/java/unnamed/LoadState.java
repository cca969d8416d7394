/*
 * Mutable holder for a boolean flag, a Lock and a HashMap; it starts false and empty.
 */
package unnamed;

import java.util.HashMap;

public final class LoadState {
    public boolean flag = false;
    public final Lock lock = new Lock(0);
    public final HashMap map = new HashMap();
}
