/*
 * Base provider whose delegate is always the PDF dictionary passed to its constructor.
 */
package unnamed;

public abstract class DelegatingProvider implements DelegateSource {

    public final PdfDictionary source;

    public DelegatingProvider(PdfDictionary source) {
        this.source = source;
    }

    @Override
    public final PdfObject getDelegate() {
        return this.source;
    }
}
