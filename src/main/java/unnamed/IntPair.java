/*
 * A plain mutable holder for two ints, both starting at zero.
 */
package unnamed;

public final class IntPair {
    public int first;
    public int second;

    public IntPair() {
    }
}
