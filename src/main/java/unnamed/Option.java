/*
 * Named option whose identity is its key alone. equals and hashCode ignore the value and the
 * encoder, so two options with the same key are equal. create pairs a value with the shared
 * DEFAULT_ENCODER. cachedBytes is volatile but nothing here fills it.
 */
package unnamed;

import android.text.TextUtils;

public final class Option {
    public static final DefaultEncoder DEFAULT_ENCODER = new DefaultEncoder(23);
    public volatile byte[] cachedBytes;
    public final String key;
    public final Object value;
    public final CacheKeyUpdater encoder;

    /**
     * A null or empty key is rejected because equals, hashCode and toString all rely on it.
     */
    public Option(String str, Object obj, CacheKeyUpdater cacheKeyUpdater) {
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = str;
        this.value = obj;
        this.encoder = cacheKeyUpdater;
    }

    public static Option create(Object obj, String str) {
        return new Option(str, obj, DEFAULT_ENCODER);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Option) {
            return this.key.equals(((Option) obj).key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.buildString(new StringBuilder("Option{key='"), this.key, "'}");
    }
}
