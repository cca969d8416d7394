/*
 * Mutable holder for three boolean flags and one count, with no methods.
 */
package unnamed;

public final class ScanState {

    public boolean loaded;
    public int count;
    public boolean enabled;
    public boolean visible;
}
