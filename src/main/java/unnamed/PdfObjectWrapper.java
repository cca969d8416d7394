/*
 * PdfLinkAnnotation subclass that only passes the dictionary to its parent constructor.
 */
package unnamed;

public final class PdfObjectWrapper extends PdfLinkAnnotation {
    public PdfObjectWrapper(PdfDictionary pdfDictionary) {
        super(pdfDictionary);
    }
}
