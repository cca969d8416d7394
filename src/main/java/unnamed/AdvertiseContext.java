package unnamed;

/**
 * Handle of the in-house ads store that CategoryDao keeps next to its catalog cache; the sync
 * listener only goes on with per-ad work while both exist.
 */
public final class AdvertiseContext {
}
