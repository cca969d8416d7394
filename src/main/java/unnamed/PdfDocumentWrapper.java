/*
 * Wraps a PDF dictionary with an owner object and reads typed entries from it. The
 * ExportCallback-only constructor creates a new typed dictionary and links it into the document
 * catalog, the two-argument form wraps an existing dictionary, and the dictionary-only form builds
 * a security handler chosen by the dictionary's filter name as the owner. Helpers read flags,
 * permissions and the encrypted entry, and return a resource sub-dictionary or a page tree built
 * from a child dictionary.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

public final class PdfDocumentWrapper implements DelegateSource {

    /**
     * 0 for the document-owned forms, 1 for the security-handler form; getDelegate returns the
     * dictionary in either case.
     */
    public final int kind;
    public final PdfDictionary dictionary;
    /**
     * An ExportCallback or a PdfSecurityHandler depending on the constructor, cast by each method
     * to the type it needs.
     */
    public final Object owner;

    public PdfDocumentWrapper(ExportCallback doc) {
        kind =0;
        this.owner = doc;
        PdfDictionary acro = new PdfDictionary();
        this.dictionary = acro;
        acro.setItem(DictKeys.TYPE, DictKeys.TYPE_VALUE);
        // The new dictionary is stored in the catalog under ENTRY_KEY, so it is reachable from the
        // document.
        doc.document.catalog.setItem(DictKeys.ENTRY_KEY, acro);
    }

    public PdfDocumentWrapper(PdfDictionary dictionary, ExportCallback document) {
        kind = 0;
        this.owner = document;
        this.dictionary = dictionary;
    }

    public PdfAnnotationAppearance getResource(DictKeys key) {
        // looks up the sub-dictionary stored under the given key in the resources dictionary
        PdfObject resources = this.dictionary.getItem(DictKeys.RESOURCES);
        // Returns null when the resources entry is missing or not a dictionary, or when it holds
        // no dictionary under the key.
        if (resources instanceof PdfDictionary) {
            PdfObject fonts = ((PdfDictionary) resources).getItem(key);
            if (fonts instanceof PdfDictionary) {
                PdfAnnotationAppearance pdfResources = new PdfAnnotationAppearance(0);
                pdfResources.dictionary = (PdfDictionary) fonts;
                return pdfResources;
            }
        }
        return null;
    }

    public int getFlags() {
        DictKeys dictKeys = DictKeys.FLAGS;
        return dictionary.getInt(dictKeys, null, 40);
    }

    public PdfPageTree createFont() {
        // The owner cast throws ClassCastException for a security-handler owner, so this works
        // only on the document-owned forms.
        return new PdfPageTree((PdfDictionary) dictionary.getItem(DictKeys.PAGE_TREE), (ExportCallback) this.owner);
    }

    @Override
    public final PdfObject getDelegate() {
        switch (this.kind) {
            case 0:
                return this.dictionary;
            case 1:
            default:
                return this.dictionary;

        }
    }

    @Override
    public PdfSecurityHandler getSecurityHandler() throws IOException {
        PdfSecurityHandler dictionary = (PdfSecurityHandler)this.owner;
        // A null owner, as when no handler class is registered for the filter, gives an
        // IOException naming the filter.
        if (dictionary == null) {
            String name = this.dictionary.getNameAsString(DictKeys.FILTER);
            throw new IOException("No security handler for filter " + name);
        } else {
            return dictionary;
        }
    }


    public int getPermissions() {
        DictKeys p1 = DictKeys.PERMISSIONS;
        return dictionary.getInt(p1, null, 0);
    }

    public boolean isEncrypted() {
        PdfObject encrypted = dictionary.getItem(DictKeys.ENCRYPTED);

        if (encrypted instanceof PdfBoolean) {
            return ((PdfBoolean) encrypted).value;
        }

        // A missing or non-boolean encrypted entry counts as encrypted.
        return true;

    }

    public PdfDocumentWrapper(PdfDictionary dict) {
        kind = 1;
        this.dictionary = dict;
        SecurityHandlerRegistry registry = SecurityHandlerRegistry.INSTANCE;
        String name = dict.getNameAsString(DictKeys.FILTER);
        // Handler classes are looked up by filter name; an unknown name leaves the owner null,
        // which getSecurityHandler reports later.
        Class clazz = (Class) registry.handlers.get(name);
        PdfSecurityHandler securityHandler = null;
        if (clazz != null) {
            try {
                // Needs an accessible no-argument constructor; any reflection failure is rethrown
                // as an unchecked RuntimeException.
                securityHandler = (PdfSecurityHandler) clazz.getDeclaredConstructor().newInstance();
            } catch (NoSuchMethodException e) {
                throw new RuntimeException(e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            } catch (InstantiationException e) {
                throw new RuntimeException(e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e);
            }
        }
        this.owner = securityHandler;
    }

}
