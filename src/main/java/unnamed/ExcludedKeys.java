package unnamed;

public abstract class ExcludedKeys {

    public static final PrefsManager2 EXCLUDED_KEYS;

    static {
        // Fixed three-key set, built once at class load.
        EXCLUDED_KEYS = PrefsManager2.of("nm","hd","it");
    }

}
