/*
 * Wraps one MessageDigest in a final field; the holder adds no locking, so one-thread-at-a-time
 * use depends on the pool.
 */
package unnamed;

import java.security.MessageDigest;

/**
 * A pooled message digest of the cache-key hasher: the holder is taken from the pool, fed with a
 * key and given back, so each digest instance is used by one thread at a time.
 */
public final class MessageDigestHolder {
    public final MessageDigest digest;

    public MessageDigestHolder(MessageDigest digest) {
        this.digest = digest;
    }
}
