/*
 * A Key that writes nothing into a digest, so every use adds the same empty input; a single shared
 * INSTANCE serves all callers.
 */
package unnamed;

import java.security.MessageDigest;

public final class EmptySignature implements Key
{
    @Override
    public void updateDigest(MessageDigest digest)
    {
    }
    @Override
    public String toString()
    {
        return "EmptySignature";
    }
    /**
     * Holds no state, so one instance is enough everywhere.
     */
    public static final EmptySignature INSTANCE = new EmptySignature();
}
