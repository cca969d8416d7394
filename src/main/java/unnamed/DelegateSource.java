package unnamed;

/**
 * Gives access to an underlying PdfObject.
 */
public interface DelegateSource {
    /**
     * @return the delegate
     */
    PdfObject getDelegate();
}
