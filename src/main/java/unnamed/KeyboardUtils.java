/*
 * Static helpers only; the private constructor blocks instances. The empty arrays are shared, and
 * binarySearch and the pool factories serve array-map and pooled-object code.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bumptech.glide.util.pool.FactoryPools;

/**
 * Hides the soft keyboard, and holds the small container helpers of the array map (shared empty
 * arrays, binary search over hashes) and of the object pools.
 */
public final class KeyboardUtils {

    /** Shared empty hash array of empty array maps. */
    public static final int[] EMPTY_INTS = new int[0];

    /** Shared empty key/value array of empty array maps. */
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    private KeyboardUtils() {
    }

    /** Hides the soft keyboard that is open for view. */
    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // A null view is skipped; flag 0 requests no special hide behavior.
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Binary search for value among the first size entries of the sorted array. Returns its
     * index, or the bitwise complement of the index where it would be inserted. The array is
     * read as given, so a size past its end throws ArrayIndexOutOfBoundsException.
     */
    public static int binarySearch(int size, int value, int[] array) {
        int lo = 0;
        // With size 0, hi is -1, the loop never runs, and the result is ~0 = -1, which means
        // insert at 0.
        int hi = size - 1;
        while (lo <= hi) {
            // The unsigned shift keeps the midpoint correct even if lo + hi overflows int.
            int mid = (lo + hi) >>> 1;
            int midVal = array[mid];
            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal > value) {
                hi = mid - 1;
            } else {
                // With duplicate values, any matching index may come back, not necessarily the
                // first.
                return mid;
            }
        }
        // Example: array {2, 5, 9}, size 3, value 7. mid 1 gives 5 < 7, so lo = 2; mid 2 gives 9 >
        // 7, so hi = 1; the loop ends and ~2 = -3 is returned, which callers turn back into
        // insertion index 2 with ~.
        return ~lo;
    }

    /**
     * A thread-safe pool keeping at most maxSize released objects; acquire hands out a kept
     * object or makes a new one with factory.
     */
    public static ObjectPool create(int maxSize, FactoryPools.Factory factory) {
        return new FactoryPool(maxSize, factory);
    }

    /** Same as {@link #create(int, FactoryPools.Factory)}. */
    public static ObjectPool createPool(int maxSize, FactoryPools.Factory factory) {
        return new FactoryPool(maxSize, factory);
    }

    /** Pool backed by a fixed array; new objects come from the factory. */
    private static final class FactoryPool implements ObjectPool {
        private final Object[] pool;
        private final FactoryPools.Factory factory;
        private int poolSize;

        FactoryPool(int maxSize, FactoryPools.Factory factory) {
            // A pool with no room could never keep anything, so zero or a negative size is
            // rejected at construction.
            if (maxSize <= 0) {
                throw new IllegalArgumentException("The max pool size must be > 0");
            }
            this.pool = new Object[maxSize];
            this.factory = factory;
        }

        @Override
        public synchronized Object acquire() {
            // Objects come back in last-released, first-out order; the slot is nulled so the pool
            // stops holding the handed-out object.
            if (this.poolSize > 0) {
                int last = this.poolSize - 1;
                Object instance = this.pool[last];
                this.pool[last] = null;
                this.poolSize--;
                return instance;
            }
            return this.factory.create();
        }

        @Override
        public synchronized boolean release(Object instance) {
            // Compares by identity, so releasing the same object twice throws, while an equal but
            // distinct object is accepted. The scan is linear in the pool size.
            for (int i = 0; i < this.poolSize; i++) {
                if (this.pool[i] == instance) {
                    throw new IllegalStateException("Already in the pool!");
                }
            }
            if (this.poolSize < this.pool.length) {
                this.pool[this.poolSize] = instance;
                this.poolSize++;
                return true;
            }
            // When the pool is full, the object is not kept and the caller learns this from the
            // false result.
            return false;
        }
    }
}
