package unnamed;

/**
 * What started a billing request, carried through every billing callback so the screen can tell
 * a background sync from a user action.
 */
public enum ActionType {
    /** Purchases reported by the Play Store on its own (the default between requests). */
    AUTO_SYNC_BY_PLAYSTORE,
    /** A sync started by the app, e.g. on opening a screen. */
    AUTO_SYNC,
    /** The user asked to restore earlier purchases. */
    RESTORE,
    /** The user started a subscription purchase. */
    PURCHASE_SUBS,
    /** The user started a one-time (in-app) purchase. */
    PURCHASE_IN_APP
}
