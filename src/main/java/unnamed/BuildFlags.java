/*
 * A holder that cannot be instantiated, for one process-wide mutable static int.
 */
package unnamed;

/**
 * Build-wide flag values read at start-up; defaultValue is 0 unless set.
 */
public final class BuildFlags {
    public static int defaultValue;

    private BuildFlags() {
    }
}
