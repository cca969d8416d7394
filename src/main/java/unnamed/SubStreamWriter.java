/*
 * Adds nothing to BlobData. The constructor hands the stream and type straight to the parent, so
 * all writing behaviour is inherited.
 */
package unnamed;

import java.io.OutputStream;

/**
 * Writer for the nested parts of an encoded structure, over the same output stream as the
 * BlobData writer that made it (BlobData.createSubStreamWriter).
 */
public class SubStreamWriter extends BlobData {
    public SubStreamWriter(OutputStream out, int type) {
        super(out, type);
    }
}
