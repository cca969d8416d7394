/*
 * Holds a MessageDigest and a HashBuffer created once per instance; getBuffer returns that same
 * buffer on every call.
 */
package unnamed;

import java.security.MessageDigest;

public final class MessageDigestHasher implements Hasher {
    public final MessageDigest digest;
    public final HashBuffer buffer = new HashBuffer();

    public MessageDigestHasher(MessageDigest digest) {
        this.digest = digest;
    }

    @Override
    public final HashBuffer getBuffer() {
        return this.buffer;
    }

}
