/*
 * A plain mutable pair of a CacheCloser store and an untyped value, with no behaviour of its own.
 */
package unnamed;

public final class ViewModelHolder {
    public CacheCloser store;
    public Object value;
}
