/*
 * Reads entries of a dictionary-backed attribute object: a rectangle built from one array entry,
 * two string entries, and four side flags that each test whether a given side name appears in a
 * list entry.
 */
package unnamed;

public class BarrierConstraint extends PdfAttributeBase {
    public BarrierConstraint(PdfDictionary pdfDictionary) {
        super(DictKeys.OWNER_KEY, pdfDictionary);
    }

    /**
     * Scans the list under the sides key for a name item equal to side; items that are not names
     * are skipped, and a missing list gives false.
     */
    private boolean hasSide(String side) {
        DelegateModel rootPages = (DelegateModel) getDictionary().getItem(DictKeys.SIDES_KEY);
        if (rootPages != null) {
            for (int i = 0; i < rootPages.items.size(); i++) {
                String name = null;
                Object item = i < rootPages.items.size() ? rootPages.items.get(i) : null;
                if (item instanceof DictKeys) {
                    name = ((DictKeys) item).name;
                }
                // side is the receiver, so the null name left by a non-name item simply fails the
                // match.
                if (side.equals(name)) {
                    return true;
                }
            }
        }
        return false;
    }

    public PdfRectangle getBarrierInfo() {
        DelegateModel rootPages = (DelegateModel) getDictionary().getItem(DictKeys.BOX_KEY);
        if (rootPages != null) {
            return new PdfRectangle(rootPages);
        }
        return null;
    }

    public String getReferenceId() {
        return getDictionary().getString(DictKeys.REFERENCE_ID_KEY);
    }

    public String getHint() {
        return getDictionary().getString(DictKeys.HINT_KEY);
    }

    public boolean isBottom() {
        return hasSide("Bottom");
    }

    public boolean isLeft() {
        return hasSide("Left");
    }

    public boolean isRight() {
        return hasSide("Right");
    }

    public boolean isTop() {
        return hasSide("Top");
    }
}
