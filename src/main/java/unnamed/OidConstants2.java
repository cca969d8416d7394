/*
 * Two signing object identifiers, built from dotted strings and implicitly public static final.
 */
package unnamed;

public interface OidConstants2 {
    ObjectIdentifier SIGNING_OID_A = new ObjectIdentifier("0.4.0.127.0.15.1.1.13.0");
    ObjectIdentifier SIGNING_OID_B = new ObjectIdentifier("0.4.0.127.0.15.1.1.14.0");
}
