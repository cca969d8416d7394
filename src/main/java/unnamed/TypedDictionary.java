/*
 * Wraps a PDF dictionary and checks, during construction, that its TYPE entry matches the kind
 * given. Type 1 requires SECONDARY_TYPE and every other value requires PRIMARY_TYPE. A mismatch
 * throws an IllegalArgumentException that names the expected type.
 */
package unnamed;

public final class TypedDictionary extends DictionaryObject {
    public final int type;

    public TypedDictionary(PdfDictionary d, int type) {
        super(d);
        this.type = type;
        switch (type) {
            case 1: {
                PdfObject actualType = d.getItem(DictKeys.TYPE);
                DictKeys expectedType = DictKeys.SECONDARY_TYPE;
                if (!actualType.equals(expectedType)) {
                    throw new IllegalArgumentException("Provided dictionary is not of type '" + expectedType + "'");
                }
                return;
            }
            default: {
                PdfObject actualType = d.getItem(DictKeys.TYPE);
                DictKeys expectedType = DictKeys.PRIMARY_TYPE;
                if (!actualType.equals(expectedType)) {
                    throw new IllegalArgumentException("Provided dictionary is not of type '" + expectedType + "'");
                }
                return;
            }
        }
    }

    @Override
    public String toString() {
        // Only type 0 appends the dictionary's LABEL in parentheses. Type 1, and any other type
        // that passed the primary check, uses the base text alone.
        switch (this.type) {
            case 0:
                return super.toString() + " (" + dictionary.getString(DictKeys.LABEL) + ")";
            default:
                return super.toString();
        }
    }
}
