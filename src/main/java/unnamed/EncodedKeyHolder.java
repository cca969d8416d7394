/*
 * Holds a KeyParams value as a Key2, built directly or from a curve, a BigInteger and a byte
 * array. Equality and hashing delegate to the held KeyParams, so two holders of equal params are
 * equal.
 */
package unnamed;

import java.math.BigInteger;

public final class EncodedKeyHolder extends Key2 {

    public final KeyParams key;

    public EncodedKeyHolder(KeyParams keyParams){
        key = keyParams;
    }

    public EncodedKeyHolder(KeyCurve keyCurve, BigInteger mac, byte[] nonce){
        this(new KeyParams(keyCurve, mac, nonce));
    }

    @Override
    public final Object clone() {
        // The copy shares the same KeyParams instance instead of duplicating it.
        return new EncodedKeyHolder(key);
    }

    @Override
    public final boolean matches(final KeyType type) {
        // A WrappedKey matches when the key it wraps equals this holder. Any other type is checked
        // by KeyParams.matches.
        if ((Object) type instanceof WrappedKey)
            return ((WrappedKey) (Object) type).key.equals(this);
        else
            return key.matches(type);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (!(obj instanceof EncodedKeyHolder))
            return false;
        final EncodedKeyHolder other = (EncodedKeyHolder)obj;
        return key.equals(other.key);
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }
}
