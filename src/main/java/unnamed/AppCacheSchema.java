package unnamed;

/**
 * Match codes of the in-house ads cache (the URI matcher of its content provider): the
 * advertised-app category table is code 1.
 */
public final class AppCacheSchema {
    /**
     * A static holder; the private constructor below keeps it from being instantiated.
     */
    public static final int categoryId = 1;

    private AppCacheSchema() {
    }
}
