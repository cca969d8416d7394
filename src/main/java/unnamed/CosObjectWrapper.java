package unnamed;

import java.io.IOException;

/**
 * Wraps a PDF object together with its object number and generation.
 */
public final class CosObjectWrapper extends PdfObject implements PdfObjectHolder {
	
    public long _objId;

    public int _streamGenerationId;

    public boolean _loaded;
    public PdfObject _internalPdfObject;

    /**
     * Object number and generation start at 0 and are not set by this constructor.
     */
    public CosObjectWrapper(PdfObject obj)
    {
        _loaded = false;
        _internalPdfObject = obj;
    }

    /**
     * Writes the wrapped object, or the null object when nothing is wrapped.
     *
     * @param writer The writer to write out as PDF.
     * @throws IOException If writing fails.
     */
    @Override
    public final Object writeTo(PdfOutputVisitor writer) throws IOException
    {
        Object result;
        // With nothing wrapped, writes the PDF null token and returns null. This cast assumes the
        // writer is a PdfOutputWriter.
        if ( _internalPdfObject != null )
        {
            result = _internalPdfObject.writeTo(writer);
        }
        else
        {
            ((PdfOutputWriter) writer).output.write(PdfNull.bytes);
            result = null;
        }
        return result;
    }

    @Override
    public final String toString()
    {
        // Format example: COSObject{12, 0}.
        return "COSObject{" + _objId + ", " + _streamGenerationId + "}";
    }
	
}
