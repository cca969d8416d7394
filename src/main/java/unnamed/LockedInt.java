/*
 * Pairs a public int count, starting at zero, with its own ReentrantLock.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class LockedInt {
    public int mRefCount;
    public final ReentrantLock mLock;

    public LockedInt() {
        mRefCount = 0;
        mLock = new ReentrantLock();
    }
}
