/*
 * Provides one shared function object, INSTANCE, that builds a LayerPosition from a long and an
 * existing LayerPosition, with 0 as the third argument. The generic two-argument invoke unboxes
 * and casts its arguments, then calls the typed version.
 */
package unnamed;

/**
 * Function reference to createSegment: builds a new segment that follows the given one.
 */
public final class SemaphoreSegmentFactory2
extends FunctionReferenceBase
implements ReceiverFunction {
    public static final SemaphoreSegmentFactory2 INSTANCE = new SemaphoreSegmentFactory2();

    public SemaphoreSegmentFactory2() {
        // The arguments give the target owner class, name and signature this reference reports.
        super(2, SemaphoreConstants.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);
    }

    public final LayerPosition invoke(long l, LayerPosition layerPosition) {
        int total=SemaphoreConstants.MAX_SPIN_CYCLES;
        return new LayerPosition(l, layerPosition, 0);
    }

    @Override
    public Object invoke(Object object, Object object2) {
        // The first argument must be a Number and the second a LayerPosition, or the cast fails
        // with ClassCastException.
        return this.invoke(((Number)object).longValue(), (LayerPosition)object2);
    }
}
