/*
 * Pairs a CacheKey2 with the Executor to use for it, with identity taken from the key alone.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorKey {
    public final Executor executor;
    public final CacheKey2 key;

    public ExecutorKey(CacheKey2 cacheKey, Executor executor) {
        this.key = cacheKey;
        this.executor = executor;
    }

    @Override
    public final boolean equals(Object obj) {
        // Keys that are equal but have different executors compare equal, so a hash-based
        // collection treats them as a single entry.
        if (obj instanceof ExecutorKey) {
            return this.key.equals(((ExecutorKey) obj).key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
