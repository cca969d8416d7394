/*
 * Glide calls handles, then decode with the requested target size. The parsed document is wrapped
 * in a SimpleResource, which needs no recycling.
 */
package unnamed;

import static com.bumptech.glide.request.target.Target.SIZE_ORIGINAL;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.IOException;
import java.io.InputStream;

/**
 * Glide decoder of the image loader's SVG support (new StreamDecoderFactory(1)): parses an
 * InputStream into an AndroidSVG document; the requested size becomes the document size.
 */
public final class StreamDecoderFactory implements ResourceDecoder<InputStream, SVG> {
    public final int kind;

    public StreamDecoderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean handles(@NonNull InputStream source, @NonNull Options options) {
        // The stream's content is not sniffed; a stream that is no SVG fails in decode.
        return true;
    }

    @Override
    public Resource<SVG> decode(@NonNull InputStream source, int width, int height, @NonNull Options options)
            throws IOException {
        try {
            SVG svg = SVG.getFromInputStream(source);
            // SIZE_ORIGINAL keeps the document's own size. A request of 200 by 100 sets the
            // document to 200 by 100 pixels, whatever its own aspect ratio.
            if (width != SIZE_ORIGINAL) {
                svg.setDocumentWidth(width);
            }
            if (height != SIZE_ORIGINAL) {
                svg.setDocumentHeight(height);
            }
            return new SimpleResource<>(svg);
        } catch (SVGParseException e) {
            // Wrapping the parse error as IOException lets Glide report a failed load instead of
            // the app crashing.
            throw new IOException("Cannot load SVG from stream", e);
        }
    }
}
