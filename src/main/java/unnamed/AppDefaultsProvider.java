/*
 * Creates one AppDefaults when this class is first initialised and keeps it for the process; the
 * private constructor stops the holder being instantiated.
 */
package unnamed;

/**
 * Holds the shared AppDefaults instance, created when this class is first used.
 */
public final class AppDefaultsProvider {
    public static final AppDefaults instance = new AppDefaults();

    private AppDefaultsProvider() {
    }
}
