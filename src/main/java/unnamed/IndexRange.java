/*
 * Mutable bounds of an index span, with flags saying whether each end is included.
 */
package unnamed;

public final class IndexRange {
    public int startIndex;
    public int endIndex;
    public boolean startInclusive;
    public boolean endInclusive;
}
