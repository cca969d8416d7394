/*
 * Computes a value once on first request and caches it for all later calls, using double-checked
 * locking on a lock object. _value starts as the UninitializedValue sentinel and is volatile, so a
 * reader either sees the sentinel and takes the lock, or sees the finished value without locking.
 * Once the value is computed, the initializer is dropped.
 */
package unnamed;

import java.io.Serializable;

public final class SynchronizedLazy implements Lazy, Serializable {

    private final Object lock;
    private Initializer initializer;
    private volatile Object _value;

    /**
     * Serialization writes the computed value inside a SerializedLazy, so serializing forces
     * initialization.
     */
    private final Object writeReplace() {
        return (Object) (new SerializedLazy(this.getValue()));
    }

    @Override
    public Object getValue() {
        Object value = this._value;
        UninitializedValue uninitialized = UninitializedValue.INSTANCE;
        if (value != uninitialized) {
            return value;
        } else {
            Object lockObject = this.lock;
            synchronized (lockObject) {
                Object current = this._value;
                // The value is checked again under the lock, so a thread that waited behind the
                // initializing thread returns the stored value instead of running the initializer
                // again.
                if ((current == uninitialized)) {
                    Initializer initializer = this.initializer;
                    value = initializer.invoke();
                    _value = value;
                    this.initializer = null;
                } else {
                    value = current;
                }

                return value;
            }
        }
    }

    public boolean isInitialized() {
        return this._value != UninitializedValue.INSTANCE;
    }

    @Override
    public String toString() {
        // Does not force initialization; an uninitialized value prints a fixed message instead.
        return this.isInitialized() ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }

    public SynchronizedLazy(Initializer initializer, Object lock) {
        super();
        this.initializer = initializer;
        this._value = (Object) UninitializedValue.INSTANCE;
        // A null lock makes the instance itself the monitor.
        this.lock = lock == null ? (Object) this : lock;
    }

    public SynchronizedLazy(Initializer initializer, Object lock, int mask, DefaultArgsMarker marker) {
        // Bit 2 of mask selects the default lock, null, which the main constructor turns into this
        // instance.
        this(initializer, (mask & 2) != 0 ? null : lock);
    }


}
