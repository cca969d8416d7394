/*
 * Holds a DelegateModel and returns it through DelegateSource as a PdfObject.
 */
package unnamed;

public final class DelegateHolder implements DelegateSource {
    public final DelegateModel delegate;

    @Override
    public final PdfObject getDelegate() {
        return this.delegate;
    }

    public DelegateHolder(DelegateModel delegate) {
        this.delegate = delegate;
    }
}
