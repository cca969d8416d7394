package unnamed;

/**
 * The banner ad handler the application keeps in {@link AppConfig} once at start. Banners are
 * laid out through {@link AdManager#loadBanner}; the handler itself holds no state.
 */
public final class BannerAdHandler {
}
