/*
 * Process-wide singleton that looks up sticker objects by key in a MemoryCache built with 20. A
 * null key returns null without touching the cache.
 */
package unnamed;

public final class ItemCache {
    public static final ItemCache INSTANCE = new ItemCache();
    public final MemoryCache cache = new MemoryCache(20);

    public final StickerObject getSticker(String str) {
        if (str == null) {
            return null;
        }
        return (StickerObject) this.cache.get(str);
    }
}
