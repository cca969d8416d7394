/*
 * Adds no behaviour; hands the given dictionary straight to the PdfAnnotation constructor.
 */
package unnamed;

public final class ShapeHolderWrapper extends PdfAnnotation {
    public ShapeHolderWrapper(PdfDictionary dictionary) {
        super(dictionary);
    }
}
