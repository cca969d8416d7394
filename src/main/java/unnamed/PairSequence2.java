/*
 * Wraps a two-item ASN.1 sequence, an Asn1Value followed by any Element2, converting from a
 * generic element and back into a sequence primitive.
 */
package unnamed;

public final class PairSequence2 extends Asn1Object {
    public Asn1Value first;
    public Element2 second;

    /**
     * Returns the argument unchanged if it is already a pair and null for null; otherwise copies
     * items 0 and 1, throwing ClassCastException if item 0 is not an Asn1Value.
     */
    public static PairSequence2 getInstance(Element2 element2) {
        if (element2 instanceof PairSequence2) {
            return (PairSequence2) element2;
        }
        if (element2 != null) {
            ElementSequence sequence = ElementSequence.getInstance(element2);
            PairSequence2 pair = new PairSequence2();
            pair.first = (Asn1Value) sequence.getObjectAt(0);
            pair.second = sequence.getObjectAt(1);
            return pair;
        }
        return null;
    }

    @Override
    public final Asn1Primitive toPrimitive() {
        // Items are added first then second, which fixes their order in the encoded sequence.
        PdfSearchResult vector = new PdfSearchResult(2);
        vector.add(first);
        vector.add(second);
        SequencePrimitive primitive = new SequencePrimitive(vector);
        primitive.encodedLength = -1;
        return primitive;
    }
}
