/*
 * LazyValue that holds a value given at construction, so it is initialized from the start and can
 * be serialized.
 */
package unnamed;

import java.io.Serializable;

public final class SerializedLazy implements LazyValue, Serializable {
    private final Object value;

    public SerializedLazy(Object obj) {
        this.value = obj;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    public boolean isInitialized() {
        // Returns true every time because the value already exists.
        return true;
    }

    @Override
    public String toString() {
        // String.valueOf prints "null" for a null value instead of throwing.
        return String.valueOf(getValue());
    }
}
