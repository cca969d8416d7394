/*
 * Two LoadOptions are equal, and hash alike, exactly when their value maps are. getValue falls
 * back to the option's own default when the map lacks that option.
 */
package unnamed;

import java.security.MessageDigest;

/**
 * Set of options whose keys and values are written into a cache key digest.
 */
public final class LoadOptions implements Key {
    public final ArrayMap values = new ArrayMap();

    @Override // unnamed.Key
    public final int hashCode() {
        return values.hashCode();
    }

    @Override // unnamed.Key
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Walks entries by index, so the digest follows the map's internal order. Each option's
        // encoder receives the key bytes, the stored value and the digest.
        int i = 0;
        while (true) {
            ArrayMap3 arrayMap = values;
            if (i < arrayMap.count) {
                Option option = (Option) arrayMap.keyAt(i);
                Object valueAt = values.valueAt(i);
                CacheKeyUpdater encoder = option.encoder;
                // Key bytes are encoded once with Key.CHARSET and kept on the option for later
                // digests.
                if (option.cachedBytes == null) {
                    option.cachedBytes = option.key.getBytes(Key.CHARSET);
                }
                encoder.updateDigest(option.cachedBytes, valueAt, messageDigest);
                i++;
            } else {
                return;
            }
        }
    }

    @Override // unnamed.Key
    public final boolean equals(Object o) {
        if (o instanceof LoadOptions) {
            LoadOptions loadOptions = (LoadOptions) o;
            return values.equals(loadOptions.values);
        }
        return false;
    }

    public final Object getValue(Option option) {
        ArrayMap3 arrayMap = values;
        // containsKey is checked first, so an option explicitly mapped to null returns null
        // instead of its default.
        return arrayMap.containsKey(option) ? arrayMap.getOrDefault(option, null) : option.value;
    }

    @Override
    public final String toString() {
        return "Options{values=" + values + "}";
    }
}
