/*
 * A PdfXObject whose constructors pass owner and key straight to the superclass; the page-only
 * form uses DictKeys.DEFAULT as the key.
 */
package unnamed;

public class DefaultRequestConfig extends PdfXObject {
    public DefaultRequestConfig(PdfPageObject page) {
        super(page, DictKeys.DEFAULT);
    }

    public DefaultRequestConfig(PdfAnnotationAppearance apAppearance, DictKeys appearance) {
        super(apAppearance, appearance);
    }

    public DefaultRequestConfig(PdfPageObject page, DictKeys key) {
        super(page, key);
    }
}
