/*
 * Declaration order matches the growing slot count, so reordering the constants changes what each
 * one covers.
 */
package unnamed;

/**
 * How many interstitial slots the application prepares at start: each count also covers every
 * lower one (ONE is the card-click slot, TWO adds save, THREE the editor, FOUR and FIVE the extra
 * slots).
 */
public enum InterstitialAdCount {
    ONE,
    TWO,
    THREE,
    FOUR,
    FIVE
}
