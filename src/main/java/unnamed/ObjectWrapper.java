/*
 * Rewinder for a value that is already held: rewindAndGet returns the same object every time, and
 * cleanup releases nothing.
 */
package unnamed;

public final class ObjectWrapper implements DataRewinder {
    public final Object value;

    public ObjectWrapper(Object obj) {
        this.value = obj;
    }

    @Override
    public Object rewindAndGet() {
        return this.value;
    }

    @Override
    public void cleanup() {
    }
}
