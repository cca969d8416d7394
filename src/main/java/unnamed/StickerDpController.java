/*
 * Immutable holder of one untyped object; users must cast target back to its real type.
 */
package unnamed;

/**
 * Holds a sticker operation whose editor refresh ActionRunnable (kind 28) posts to the main thread.
 */
public final class StickerDpController {
    public final Object target;

    public StickerDpController(Object target) {
        this.target = target;
    }
}
