/*
 * Subclass of DefaultRequestConfig that only passes a PDF page object to its constructor.
 */
package unnamed;

public final class SafeSourceWrapper extends DefaultRequestConfig {
    public SafeSourceWrapper(PdfPageObject pageObject) {
        super(pageObject);
    }
}
