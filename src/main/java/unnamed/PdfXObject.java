/*
 * Base for PDF XObjects backed by a dictionary held in a PdfAnnotationAppearance. Both
 * constructors write the Type and Subtype names into that dictionary. parse picks the concrete
 * class from the Subtype name: form, an alternate subtype split by its group's transparency
 * subtype, or image. An unknown Subtype, or a dictionary that is not a PdfPageObject, throws
 * IOException. getDelegate returns the wrapped dictionary.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public abstract class PdfXObject implements DelegateSource {
    public final PdfAnnotationAppearance wrapper;

    public PdfXObject(PdfPageObject pdfPageObject, DictKeys dictKeys) {
        this.wrapper = new PdfAnnotationAppearance(pdfPageObject, 3);
        // Type is always the XObject name; Subtype comes from the key passed in.
        pdfPageObject.setName(DictKeys.TYPE, DictKeys.XOBJECT.name);
        pdfPageObject.setName(DictKeys.SUBTYPE, dictKeys.name);
    }

    public PdfXObject(PdfAnnotationAppearance pdfAnnotationAppearance, DictKeys dictKeys) {
        this.wrapper = pdfAnnotationAppearance;
        DictKeys dictKeys2 = DictKeys.TYPE;
        String str = DictKeys.XOBJECT.name;
        // The wrapper's dictionary is cast to PdfPageObject, so any other dictionary type throws
        // ClassCastException.
        PdfDictionary pdfDictionary = (PdfPageObject) pdfAnnotationAppearance.dictionary;
        pdfDictionary.setName(dictKeys2, str);
        pdfDictionary.setName(DictKeys.SUBTYPE, dictKeys.name);
    }

    public static PdfXObject parse(PdfDictionary pdfDictionary) throws IOException {
        List arrayList;
        // A null dictionary gives null rather than an exception.
        if (pdfDictionary == null) {
            return null;
        }
        if (pdfDictionary instanceof PdfPageObject) {
            PdfPageObject pdfPageObject = (PdfPageObject) pdfDictionary;
            String name = pdfPageObject.getName(DictKeys.SUBTYPE);
            boolean equals = DictKeys.SUBTYPE_FORM.name.equals(name);
            DictKeys dictKeys = DictKeys.SUBTYPE_FORM;
            if (equals) {
                // The result is built before ITEMS is looked at, and every form path below returns
                // this same object.
                DefaultRequestConfig defaultRequestConfig = new DefaultRequestConfig(new PdfAnnotationAppearance(pdfPageObject, 3), dictKeys);
                DictKeys dictKeys2 = DictKeys.ITEMS;
                // ITEMS may be a DictKeys, wrapped in a PdfReferenceList; a DelegateModel, whose
                // items are copied into a new list; or anything else, which skips the check below.
                PdfObject object = pdfPageObject.getObject(dictKeys2);
                if (object instanceof DictKeys) {
                    DictKeys dictKeys3 = (DictKeys) object;
                    arrayList = new PdfReferenceList(dictKeys3, dictKeys3, pdfPageObject, dictKeys2);
                } else if (object instanceof DelegateModel) {
                    DelegateModel delegateModel = (DelegateModel) object;
                    delegateModel.getClass();
                    arrayList = new ArrayList(delegateModel.items);
                } else {
                    arrayList = null;
                }
                if (arrayList != null && !arrayList.isEmpty()) {
                    // Only when the last item is END_MARKER is the dictionary checked for the
                    // three keys. At the first missing key, the stream is opened, the object
                    // reference of its last entry (or of StreamEntry.EMPTY when it has none) is
                    // stored, and parsing returns.
                    if (DictKeys.END_MARKER.equals(arrayList.get(arrayList.size() - 1))) {
                        Iterator it = Arrays.asList(DictKeys.KEY_ONE, DictKeys.KEY_TWO, DictKeys.KEY_THREE).iterator();
                        while (it.hasNext()) {
                            DictKeys dictKeys4 = (DictKeys) it.next();
                            if (!pdfPageObject.dict.containsKey(dictKeys4)) {
                                PdfObjectStream pdfObjectStream = null;
                                try {
                                    pdfObjectStream = pdfPageObject.openStack();
                                    List entries = pdfObjectStream.entries;
                                    pdfPageObject.setObjectRef((entries.isEmpty() ? StreamEntry.EMPTY : (StreamEntry) entries.get(entries.size() - 1)).objectRef);
                                    return defaultRequestConfig;
                                } finally {
                                    // The stream is closed quietly whether setting the reference
                                    // succeeds or throws.
                                    DebugLog.closeQuietly(pdfObjectStream);
                                }
                            }
                        }
                    }
                }
                return defaultRequestConfig;
            }
            if (DictKeys.SUBTYPE_ALT.name.equals(name)) {
                PdfDictionary dict = pdfPageObject.getDict(DictKeys.GROUP);
                // A PdfGroupObject is returned only when the GROUP dictionary exists and its
                // GROUP_SUBTYPE equals TRANSPARENCY; every other case gets the plain type.
                if (dict == null || !DictKeys.TRANSPARENCY.equals(dict.getNameValue(DictKeys.GROUP_SUBTYPE))) {
                    return new DefaultRequestConfig(pdfPageObject);
                }
                return new PdfGroupObject(pdfPageObject);
            } else if (DictKeys.SUBTYPE_IMAGE.name.equals(name)) {
                return new DefaultRequestConfig(pdfPageObject, DictKeys.SUBTYPE_IMAGE);
            } else {
                throw new IOException(ListFactory.concat("Invalid XObject Subtype: ", name));
            }
        }
        throw new IOException("Unexpected object type: ".concat(pdfDictionary.getClass().getName()));
    }

    @Override // unnamed.DelegateSource
    public final PdfObject getDelegate() {
        return (PdfPageObject) this.wrapper.dictionary;
    }
}
