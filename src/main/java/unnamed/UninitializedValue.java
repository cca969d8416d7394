/*
 * Singleton: the private constructor makes DEFAULT the only instance, so callers can test for it
 * with ==.
 */
package unnamed;

/**
 * Marker for a value that has not been set yet; Dispatcher kind 11 starts out with it as its
 * target.
 */
public final class UninitializedValue {
    public static final UninitializedValue DEFAULT = new UninitializedValue();

    private UninitializedValue() {
    }
}
