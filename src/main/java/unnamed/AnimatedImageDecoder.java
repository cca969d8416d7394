/*
 * Decodes animated WebP, and animated AVIF on API level 31 and above, into animated resources
 * through the platform ImageDecoder. The mode given to the constructor fixes the input kind: 0
 * expects a ByteBuffer and any other value an InputStream, and canDecode and decode must be given
 * the same kind. The header parsers and byte pool come from the shared AnimatedDecoderHelper.
 */
package unnamed;

import android.graphics.ImageDecoder;
import android.os.Build;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class AnimatedImageDecoder implements ImageDecoder2 {
    public final int mode;
    public final AnimatedDecoderHelper downsampler;

    public AnimatedImageDecoder(AnimatedDecoderHelper helper, int i) {
        this.mode = i;
        this.downsampler = helper;
    }

    @Override
    public final boolean canDecode(Object data, LoadOptions loadOptions) throws IOException {
        // For example, an ANIMATED_AVIF header yields false on API 30 and true on API 31; every
        // other type, plain WebP included, yields false.
        switch (this.mode) {
            case 0:
                ImageHeaderParser$ImageType bufferType = AppUtils2.getTypeFromBuffer((List) this.downsampler.parsers, (ByteBuffer) data);
                if (bufferType != ImageHeaderParser$ImageType.ANIMATED_WEBP) {
                    if (Build.VERSION.SDK_INT < 31 || bufferType != ImageHeaderParser$ImageType.ANIMATED_AVIF) {
                        return false;
                    }
                    return true;
                }
                return true;
            default:
                InputStream inputStream = (InputStream) data;
                AnimatedDecoderHelper helper = this.downsampler;
                ImageHeaderParser$ImageType streamType = AppUtils2.getTypeFromStream((List) helper.parsers, inputStream, (ByteArrayPool) helper.arrayPool);
                if (streamType != ImageHeaderParser$ImageType.ANIMATED_WEBP) {
                    if (Build.VERSION.SDK_INT < 31 || streamType != ImageHeaderParser$ImageType.ANIMATED_AVIF) {
                        return false;
                    }
                    return true;
                }
                return true;
        }
    }

    @Override
    public final Resource decode(Object data, int i, int i2, LoadOptions loadOptions) throws IOException {
        switch (this.mode) {
            case 0:
                return AnimatedDecoderHelper.decodeAnimatedDrawable(ImageDecoder.createSource((ByteBuffer) data), i, i2, loadOptions);
            default:
                // A stream is first passed to ByteBufferReader.fromStream, whose result becomes
                // the decoder source; i, i2 and the options go through unchanged.
                ImageDecoder.Source source = ImageDecoder.createSource(ByteBufferReader.fromStream((InputStream) data));
                return AnimatedDecoderHelper.decodeAnimatedDrawable(source, i, i2, loadOptions);
        }
    }
}
