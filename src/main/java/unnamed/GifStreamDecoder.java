/*
 * Decodes GIF data that arrives as an InputStream by buffering it fully in memory and handing a
 * ByteBuffer to the buffer-based GIF decoder passed in. canDecode accepts a stream only when
 * animation is not disabled in the load options and the header parsers report GIF. A read failure
 * is logged and becomes a null resource rather than an exception.
 */
package unnamed;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class GifStreamDecoder implements ImageDecoder2 {
    public final ByteArrayPool arrayPool;
    public final ImageDecoder2 frameDecoder;
    public final List parsers;

    public GifStreamDecoder(ArrayList parsers, GifBufferDecoder gifDecoder, ByteArrayPool arrayPool) {
        this.parsers = parsers;
        this.frameDecoder = gifDecoder;
        this.arrayPool = arrayPool;
    }

    @Override
    public final boolean canDecode(Object data, LoadOptions loadOptions) throws IOException {
        InputStream inputStream = (InputStream) data;
        // The option is checked first, so with animation disabled the stream header is never
        // parsed.
        if (!((Boolean) loadOptions.getValue(CacheStrategy.DISABLE_ANIMATION)).booleanValue() && AppUtils2.getTypeFromStream(this.parsers, inputStream, this.arrayPool) == ImageHeaderParser$ImageType.GIF) {
            return true;
        }
        return false;
    }

    @Override
    public final Resource decode(Object data, int i, int i2, LoadOptions loadOptions) throws IOException {
        InputStream inputStream = (InputStream) data;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(16384);
        byte[] bytes;
        // Read the whole stream, then decode it as a buffer
        try {
            byte[] buffer = new byte[16384];
            while (true) {
                // A read may return fewer than 16384 bytes; only the returned count is copied, so
                // a 40000-byte stream takes at least three writes that total 40000 bytes.
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
            byteArrayOutputStream.flush();
            bytes = byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            // Level 5 is Log.WARN, so the warning is written only where that tag is loggable at
            // warn level.
            if (Log.isLoggable("StreamGifDecoder", 5)) {
                Log.w("StreamGifDecoder", "Error reading data from stream", e);
            }
            bytes = null;
        }
        if (bytes != null) {
            return this.frameDecoder.decode(ByteBuffer.wrap(bytes), i, i2, loadOptions);
        }
        return null;
    }
}
