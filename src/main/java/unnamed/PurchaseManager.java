/*
 * A singleton over PrefsManager2 whose getInstance re-syncs two field pairs on every call, so
 * callers always read and write through the latest prefs and editor.
 */
package unnamed;

/**
 * The app's preference store under the name BusinessCardApplication and the purchase screens
 * use: the one shared PrefsManager2 instance, which holds the purchase state (never purchased
 * until a purchase is recorded). BusinessCardApplication sets its prefs and editor at startup.
 */
public final class PurchaseManager extends PrefsManager2 {

    private static PurchaseManager instance;

    private PurchaseManager() {
        super();
    }

    /**
     * The shared instance, created on first use. preferences and holder are pointed at the
     * current prefs and editor, which BusinessCardApplication may have replaced since.
     */
    public static synchronized PurchaseManager getInstance() {
        // synchronized keeps two threads from each creating an instance on first use.
        if (instance == null) {
            instance = new PurchaseManager();
        }
        instance.preferences = instance.prefs;
        instance.holder = instance.editor;
        return instance;
    }
}
