/*
 * Source that opens an InputStream, which may throw IOException, and reports an int size.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public interface StreamSource extends SizedSource, SourceCapability {
    InputStream openStream() throws IOException;

    int getSize();
}
