/*
 * Configures Glide for the whole app and adds SVG support. applyOptions builds the memory cache
 * sizes from the default calculator and makes requests decode bitmaps and GIF frames as RGB_565 by
 * default. registerComponents appends a decoder from InputStream to SVG and registers a transcoder
 * from SVG to PictureDrawable. Together these let an SVG stream be loaded and displayed as a
 * drawable.
 */
package com.talrono.obglide.core.imageloader;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.Preconditions;

import java.io.InputStream;

import unnamed.ErrorListener;
import unnamed.StreamDecoderFactory;
import com.caverock.androidsvg.SVG;

public final class MyAppGlideModule extends AppGlideModule {
    public MyAppGlideModule() {
        super();
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        MemorySizeCalculator memoryCacheFactory = new MemorySizeCalculator.Builder(context).build();
        builder.setMemorySizeCalculator(memoryCacheFactory);

        BaseRequestOptions requestOptions = new RequestOptions();
        // RGB_565 uses 2 bytes per pixel instead of ARGB_8888's 4, so a 1000×1000 bitmap takes
        // about 2 MB instead of 4 MB. Glide may still choose ARGB_8888 for images that need
        // transparency.
        DecodeFormat decodeFormat = DecodeFormat.PREFER_RGB_565; // Save more memory
        Preconditions.checkNotNull(decodeFormat);
        requestOptions = requestOptions
                .set(Downsampler.DECODE_FORMAT, decodeFormat)
                .set(GifOptions.DECODE_FORMAT, decodeFormat);
        builder.setDefaultRequestOptions((RequestOptions) requestOptions);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // The ErrorListener instance is registered in the transcoder role, turning a decoded SVG
        // into a PictureDrawable.
        registry.register(SVG.class, PictureDrawable.class, new ErrorListener(13));
        // Appending puts this decoder after any already in that bucket, so earlier InputStream
        // decoders are tried first.
        registry.append("legacy_append", InputStream.class, SVG.class, new StreamDecoderFactory(1));
    }
}
