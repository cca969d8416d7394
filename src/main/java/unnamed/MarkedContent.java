/*
 * Wraps a PDF dictionary as a marked-content reference, reading and writing its MCID and content
 * info keys directly on that dictionary.
 */
package unnamed;

/**
 * Marked content reference
 */
public class MarkedContent implements DelegateSource
{
    private final PdfDictionary dictionary;

    /**
     * A new reference gets a fresh dictionary typed as TYPE; the other constructor adopts an
     * existing dictionary as it is.
     */
    public MarkedContent()
    {
        dictionary = new PdfDictionary();
        dictionary.putString(DictKeys.TYPE,TYPE);
    }

    public MarkedContent(PdfDictionary dict)
    {
        dictionary = dict;
    }

    @Override
    public PdfDictionary getDelegate()
    {
        return dictionary;
    }

    public int getMcid()
    {
        // -1 is passed as the fallback for an absent MCID.
        return this.getDelegate().getInt(DictKeys.MCID,null,-1);
    }

    public AnnotationItem getContentInfo()
    {
        // An absent content info entry yields null rather than an empty wrapper.
        PdfDictionary dict = (PdfDictionary)this.getDelegate().get(DictKeys.CONTENT_INFO);
        return dict != null ? new AnnotationItem(dict): null;
    }

    public void setMcid(int mcid)
    {
        this.getDelegate().putInt(DictKeys.MCID,mcid);
    }

    public void setContentInfo(AnnotationItem contentInfo)
    {
        this.getDelegate().put(DictKeys.CONTENT_INFO,contentInfo);
    }

    /**
     * The string "MCR".
     */
    public static final String TYPE ="MCR";

    public String toString()
    {
        return "mcid=" + this.getMcid();
    }
}
