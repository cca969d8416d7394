/*
 * A Guava Supplier whose type code selects what get() returns. Code 0 calls
 * DefaultPlaybackSessionManager.a(), code 1 builds a new DefaultLoadControl, code 2 calls
 * Striped.b(), and any other code gives a new ReentrantReadWriteLock.
 */
package unnamed;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.analytics.DefaultPlaybackSessionManager;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Striped;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class ComponentSupplier implements Supplier {
    public final int type;

    public ComponentSupplier(int i) {
        this.type = i;
    }

    @Override
    public final Object get() {
        // Code 1 and the default branch create a new object on every call, so repeated get() calls
        // never share that instance.
        switch (this.type) {
            case 0:
                return DefaultPlaybackSessionManager.a();
            case 1:
                return new DefaultLoadControl();
            case 2:
                return Striped.b();
            default:
                return new ReentrantReadWriteLock();
        }
    }
}
