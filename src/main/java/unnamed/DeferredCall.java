/*
 * Holder pairing a Sink with the value it is to receive; nothing here calls deliver, which is left
 * to the code that runs the call.
 */
package unnamed;

/**
 * A value waiting to be delivered to its sink; AutoHideTask kind 28 delivers it.
 */
public final class DeferredCall {
    public final Sink sink;
    public final Object value;

    public DeferredCall(Sink sink, Object value) {
        this.sink = sink;
        this.value = value;
    }

    /** Receives the value of a DeferredCall. */
    public interface Sink {
        void deliver(Object value);
    }
}
