/*
 * Holds small static wrappers around platform graphics and tracing calls: casting to
 * ImageDecoder.Source, building a TracingConfig.Builder, zeroing a BottomAppBar's outline shadow
 * colours and choosing an ImageDecoder allocator.
 */
package unnamed;

import android.graphics.ImageDecoder;
import android.webkit.TracingConfig;

import com.google.android.material.bottomappbar.BottomAppBar;

public abstract class ImageDecoderUtils {
    public static void checkImageSource(Object obj) {
        // Only the cast runs; an object of another type throws ClassCastException.
        ImageDecoder.Source source = (ImageDecoder.Source) obj;
    }

    public static void createTracingBuilder() {
        new TracingConfig.Builder();
    }

    public static void resetAmbientShadowColor(BottomAppBar bar) {
        // 0 is a fully transparent ARGB colour.
        bar.setOutlineAmbientShadowColor(0);
    }

    public static void resetSpotShadowColor(BottomAppBar bar) {
        bar.setOutlineSpotShadowColor(0);
    }

    public static void setSharedMemoryAllocator(ImageDecoder imageDecoder) {
        // 2 is ImageDecoder.ALLOCATOR_SHARED_MEMORY.
        imageDecoder.setAllocator(2);
    }

    public static void setSoftwareAllocator(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(1);
    }
}
