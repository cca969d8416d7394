/*
 * Decoder contract: canDecode checks the data against the options, and decode builds a Resource at
 * the requested width and height.
 */
package unnamed;

import java.io.IOException;

/**
 * Interface for image decoding operations.
 */
public interface ImageDecoder2 {

    boolean canDecode(Object data, LoadOptions options) throws IOException;

    Resource decode(Object data, int width, int height, LoadOptions options) throws IOException;
}
