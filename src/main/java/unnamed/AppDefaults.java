package unnamed;

/**
 * The application's default settings object; the application touches its shared instance
 * (AppDefaultsProvider.instance) at the end of start-up.
 */
public final class AppDefaults {
}
