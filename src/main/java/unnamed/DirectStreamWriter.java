/*
 * BlobData subclass that only passes the stream and type on to the BlobData constructor.
 */
package unnamed;

import java.io.OutputStream;

/**
 * Writer that writes its parts straight to the output stream of the BlobData writer that made it
 * (BlobData.createDirectStreamWriter).
 */
public class DirectStreamWriter extends BlobData {
    public DirectStreamWriter(OutputStream out, int type) {
        super(out, type);
    }
}
