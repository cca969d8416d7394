/*
 * Returns the ASN.1 primitive of delegate, which must be set before use.
 */
package unnamed;

public final class DelegatingSource extends Asn1Object implements Asn1Encodable {
  public Asn1Object delegate;

  @Override
  public final Asn1Primitive toAsn1Primitive() {
    return this.delegate.toAsn1Primitive();
  }
}
