/*
 * Closed range of long values with value equality, in which every range whose start exceeds its
 * end counts as empty. hashCode matches equals, and toString prints the bounds as start..end.
 */
package unnamed;

public final class LongRange extends LongRangeBase {

    static {
        new LongRange(1L, 0L);
    }

    public LongRange(long start, long endInclusive) {
        super(start, endInclusive);
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof LongRange) {
            // two empty ranges (start > end) are equal regardless of their bounds
            if (this.start > this.end && ((LongRange) other).start > ((LongRange) other).end) {
                return true;
            }
            LongRange longRange = (LongRange) other;
            if (this.start == longRange.start && this.end == longRange.end) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        long start = this.start;
        long end = this.end;
        // Every empty range hashes to -1, to match equals. For example, 1..2 gives 31*(1^0) +
        // (0^2) = 33.
        return start > end ? -1 : (int) (31 * (start ^ start >>> 32) + (end >>> 32 ^ end));
    }

    @Override
    public String toString() {
        // An empty range still prints its raw bounds, e.g. 1..0.
        return this.start + ".." + this.end;
    }
}
