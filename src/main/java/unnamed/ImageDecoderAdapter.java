/*
 * Adapts a BitmapDecoder to the ImageDecoder2 interface for two input kinds, chosen by kind. Kind
 * 0 takes a ByteBuffer; any other value takes an InputStream, which is first read fully into a
 * ByteBuffer. Both paths build a platform ImageDecoder.Source and pass it to the decoder along
 * with the requested size and options.
 */
package unnamed;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ImageDecoderAdapter
        implements ImageDecoder2 {

    public final int kind;
    public final BitmapDecoder decoder;

    public ImageDecoderAdapter(int index) {
        this.kind = index;
        BitmapDecoder decoder;
        // Both branches build the same decoder type, so index only affects which input kind is
        // expected.
        switch (index) {
            case 1: {
                decoder = new BitmapDecoder();
                break;
            }
            default: {
                decoder = new BitmapDecoder();
                break;
            }
        }
        this.decoder = decoder;
    }

    @Override
    public final boolean canDecode(Object o, LoadOptions options) {
        boolean b;
        switch (kind) {
            default: {
                b = true;
                break;
            }
            case 0: {
                ByteBuffer byteBuffer = (ByteBuffer) o;
                b = true;
                break;
            }
        }
        return b;
    }

    @Override
    public final Resource decode(Object obj, int outWidth, int outHeight, LoadOptions options)
            throws IOException {
        switch (kind) {
            default: {
                // ImageDecoder.createSource(ByteBuffer) exists only on API 28 and later, so this
                // class can run only there.
                ImageDecoder.Source source = ImageDecoder.createSource(ByteBufferReader.toByteBuffer((InputStream) obj));
                return this.decoder.decode(source, outWidth, outHeight, options);
            }
            case 0: {
                ImageDecoder.Source source = ImageDecoder.createSource((ByteBuffer) obj);
                return this.decoder.decode(source, outWidth, outHeight, options);
            }
        }
    }
}
