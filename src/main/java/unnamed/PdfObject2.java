/*
 * Wraps a PdfDictionary as its delegate. createFromDictionary reads the dictionary's TYPE entry
 * and returns TypedDictionary variant 0 or 1 for the two known types.
 */
package unnamed;

public class PdfObject2 implements DelegateSource {

    protected final PdfDictionary dictionary;

    public PdfObject2() {
        this.dictionary = new PdfDictionary();
    }

    public PdfObject2(PdfDictionary dictionary) {
        this.dictionary = dictionary;
    }

    public static PdfObject2 createFromDictionary(PdfDictionary dictionary) {
        PdfObject type = dictionary.getDictionaryObject(DictKeys.TYPE);

        if (DictKeys.PRIMARY_TYPE.equals(type)) {
            return new TypedDictionary(dictionary, 0);
        }

        if (DictKeys.SECONDARY_TYPE.equals(type)) {
            return new TypedDictionary(dictionary, 1);
        }

        // Any other TYPE, or none, keeps the base class.
        return new PdfObject2(dictionary);
    }

    @Override
    public PdfDictionary getDelegate() {
        return dictionary;
    }
}
