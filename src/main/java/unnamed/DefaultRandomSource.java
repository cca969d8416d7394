/*
 * Exposes one shared RandomSource instance through INSTANCE.
 */
package unnamed;

public final class DefaultRandomSource implements RandomSource {
    public static final DefaultRandomSource INSTANCE = new DefaultRandomSource();
}
