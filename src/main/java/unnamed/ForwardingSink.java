/*
 * Wraps another DelegateSource, built from a DelegateModel or a PdfDictionary, and forwards
 * getDelegate and toString to it unchanged.
 */
package unnamed;

public class ForwardingSink implements DelegateSource {

    DelegateSource delegate;

    public ForwardingSink(DelegateModel delegate) {
        this.delegate = delegate;
    }

    public ForwardingSink(PdfDictionary delegate) {
        this.delegate = delegate;
    }

    @Override
    public PdfObject getDelegate() {
        return delegate.getDelegate();
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
