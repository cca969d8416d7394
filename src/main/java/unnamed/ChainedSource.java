/*
 * Builds an ASN.1 sequence that always starts with the method value, followed by the buffered
 * source and the source, each only if non-null.
 */
package unnamed;

public final class ChainedSource extends Asn1Object {
    public BufferedSourceValue lightBufferedSource;
    public MethodValue method;
    public SourceValue source;

    @Override
    public final Asn1Primitive build() {
        // A capacity of 3 matches the most elements that can be added.
        PdfSearchResult elements = new PdfSearchResult(3);
        elements.add(this.method);
        BufferedSourceValue buffer = this.lightBufferedSource;
        if (buffer != null) {
            elements.add(buffer);
        }
        SourceValue sourceValue = this.source;
        if (sourceValue != null) {
            elements.add(sourceValue);
        }
        Asn1Sequence sequence = new Asn1Sequence(elements);
        sequence.cachedLength = -1;
        return sequence;
    }
}
