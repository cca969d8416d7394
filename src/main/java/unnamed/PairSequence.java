/*
 * Reads and writes an ASN.1 sequence made of first and second.
 */
package unnamed;

// Two-element sequence
public final class PairSequence extends Asn1Object {
    public Asn1Encodable first;
    public SizedSource second;

    // Returns the argument if it already is a PairSequence, otherwise reads both elements from a sequence
    public static PairSequence getInstance2(SizedSource obj) {
        // An existing PairSequence is returned as is, and null throws. Anything else goes through
        // Asn1Sequence.getInstance, which takes elements 0 and 1 and casts element 0 to
        // Asn1Encodable; any further elements are ignored.
        if (obj instanceof PairSequence) {
            return (PairSequence) obj;
        }
        if (obj == null) {
            throw new IllegalArgumentException("null value in getInstance()");
        }
        Asn1Sequence us = Asn1Sequence.getInstance(obj);
        PairSequence instance = new PairSequence();
        instance.first = (Asn1Encodable) us.getObjectAt(0);
        instance.second = us.getObjectAt(1);
        return instance;
    }

    @Override
    public final Asn1Primitive toAsn1Primitive() {
        // Encodes first and then second, in that order, as a DER sequence.
        Asn1EncodableVector v2 = new Asn1EncodableVector(2);
        v2.add(first);
        v2.add(second);
        DerSequence us = new DerSequence(v2);
        us.length = -1;
        return us;
    }
}
