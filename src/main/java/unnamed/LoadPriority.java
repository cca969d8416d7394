/*
 * The ordinals follow that order: IMMEDIATE is 0 and LOW is 3.
 */
package unnamed;

/**
 * Priority of an ImageLoader request, from first to last served; the names are Glide's.
 */
public enum LoadPriority {
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW
}
