/*
 * Declares one operation that maps an X.509 certificate to another.
 */
package unnamed;

import java.security.cert.X509Certificate;

public interface CertificateTransformer {

	X509Certificate transform(final X509Certificate certificate);
}
