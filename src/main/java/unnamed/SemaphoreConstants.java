/*
 * Shared constants for a semaphore implementation: two tuning values read from system properties
 * with defaults, and four named QueryPurchasesBuilder markers.
 */
package unnamed;

public abstract class SemaphoreConstants {
    // maxSpinCycles = 100
    public static final int MAX_SPIN_CYCLES = SafeCollectionsKt.systemProp(
            "kotlinx.coroutines.semaphore.maxSpinCycles", 100, 0, 0, 12);

    /**
     * Each marker is a separate instance; the four differ only in their name string.
     */
    public static final QueryPurchasesBuilder PERMIT = new QueryPurchasesBuilder("PERMIT", 3);

    public static final QueryPurchasesBuilder TAKEN = new QueryPurchasesBuilder("TAKEN", 3);

    public static final QueryPurchasesBuilder BROKEN = new QueryPurchasesBuilder("BROKEN", 3);

    public static final QueryPurchasesBuilder CANCELLED = new QueryPurchasesBuilder("CANCELLED", 3);

    // segmentSize = 16
    public static final int SEGMENT_SIZE = SafeCollectionsKt.systemProp(
            "kotlinx.coroutines.semaphore.segmentSize", 16, 0, 0, 12);
}
