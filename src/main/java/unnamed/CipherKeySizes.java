/*
 * Holds a fixed, read-only map from cipher object identifiers to the integers 64, 128, 192 or 256,
 * filled once in the static initialiser. Lookups match keys through ObjectIdentifier's equals and
 * hashCode, and an identifier that is not in the map gives null from get. INSTANCE carries no
 * state of its own.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class CipherKeySizes
{
    public static final CipherKeySizes INSTANCE = new CipherKeySizes();
    public static final Map KEY_SIZES;
    
    static {
        final HashMap sizes = new HashMap();
        // This is the one entry whose identifier is built here from its dotted string; the others
        // come from constant holders.
        sizes.put(new ObjectIdentifier("1.2.840.113533.7.66.10"), 128);
        sizes.put(LegacyCipherOids.key192Oid, 192);
        sizes.put(LegacyCipherOids.key192AltOid, 192);
        sizes.put(LegacyCipherOids.key64Oid, 64);
        sizes.put(LegacyCipherOids.key64AltOid, 64);
        sizes.put(AesCipherOids.aes128Oid1, 128);
        sizes.put(AesCipherOids.aes192Oid1, 192);
        sizes.put(AesCipherOids.aes256Oid1, 256);
        sizes.put(AesCipherOids.aes128Oid2, 128);
        sizes.put(AesCipherOids.aes192Oid2, 192);
        sizes.put(AesCipherOids.aes256Oid2, 256);
        sizes.put(AesCipherOids.aes128Oid3, 128);
        sizes.put(AesCipherOids.aes192Oid3, 192);
        sizes.put(AesCipherOids.aes256Oid3, 256);
        sizes.put(AesCipherOids.aes128Oid4, 128);
        sizes.put(AesCipherOids.aes192Oid4, 192);
        sizes.put(AesCipherOids.aes256Oid4, 256);
        sizes.put(AesCipherOids.aes128Oid5, 128);
        sizes.put(AesCipherOids.aes192Oid5, 192);
        sizes.put(AesCipherOids.aes256Oid5, 256);
        sizes.put(OidConstants.cipher128Oid, 128);
        sizes.put(OidConstants.cipher192Oid, 192);
        sizes.put(OidConstants.cipher256Oid, 256);
        sizes.put(OidConstants.cipher128AltOid, 128);
        sizes.put(OidConstants.cipher192AltOid, 192);
        sizes.put(OidConstants.cipher256AltOid, 256);
        sizes.put(Cipher128Oids.oid, 128);
        sizes.put(Cipher64Oids.oid, 64);
        sizes.put(Cipher256Oids.oid, 256);
        // The map is wrapped read-only, so put or remove on KEY_SIZES throws
        // UnsupportedOperationException. If two constants were equal, the later put would have
        // replaced the earlier value.
        KEY_SIZES = Collections.unmodifiableMap(sizes);
    }
}
