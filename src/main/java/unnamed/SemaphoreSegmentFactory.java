/*
 * Singleton two-argument function that builds a LayerPosition from a long and a previous
 * LayerPosition, passing 0 as the third argument.
 */
package unnamed;

public final class SemaphoreSegmentFactory extends FunctionReferenceBase implements TwoArgFunction {
    public static final SemaphoreSegmentFactory INSTANCE = new SemaphoreSegmentFactory();

    public SemaphoreSegmentFactory() {
        // Records arity 2 plus the owner class, name and signature that describe this function
        // reference.
        super(2, SemaphoreSupport.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);
    }

    public final LayerPosition invoke(long longValue, LayerPosition layerPosition) {
        int i = SemaphoreSupport.initMarker;
        return new LayerPosition(longValue, layerPosition, 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unboxes the first argument as a Number and casts the second before delegating.
        return invoke(((Number) obj).longValue(), (LayerPosition) obj2);
    }
}
