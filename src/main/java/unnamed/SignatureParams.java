/*
 * Empty AlgorithmParameterSpec with no fields, for calls that require a spec object.
 */
package unnamed;

import java.security.spec.AlgorithmParameterSpec;

public final class SignatureParams implements AlgorithmParameterSpec {
}
