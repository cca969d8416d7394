package com.talrono.obglide.core.imageloader;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.a;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;

import java.io.InputStream;

import unnamed.AnalyticsLogger;
import unnamed.CacheStrategy;
import unnamed.DecodeFormat;
import unnamed.ErrorListener;
import unnamed.GlideBuilder;
import unnamed.GlideRegistry;
import unnamed.GlideRequestOptions;
import unnamed.MemoryCacheFactory;
import unnamed.RequestOptionsBase;
import unnamed.StreamDecoderFactory;
import unnamed.SvgModel;
import unnamed.TypedHolder;
import unnamed.rl;

/**
 * Glide configuration: memory cache sizing, default decode options, and SVG decoding support.
 */
public final class MyAppGlideModule extends AnalyticsLogger {
    public MyAppGlideModule() {
        super(0);
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        MemoryCacheFactory memoryCacheFactory = new MemoryCacheFactory(new MemorySizeCalculator.Builder(context));
        builder.i = memoryCacheFactory;

        RequestOptionsBase requestOptions = new GlideRequestOptions();
        // RGB_565 uses 2 bytes per pixel instead of 4, which halves bitmap memory but drops alpha.
        DecodeFormat decodeFormat = DecodeFormat.PREFER_RGB_565; // Save more memory
        checkNotNull(decodeFormat);
        requestOptions = requestOptions
                .set(rl.f, decodeFormat)
                .set(CacheStrategy.ALL, decodeFormat);
        // Default request options for every load. They must be set on the builder before Glide is
        // built.
        builder.m = new TypedHolder((GlideRequestOptions) requestOptions, 17);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull a glide, @NonNull GlideRegistry registry) {
        // Registers a transcoder from SvgModel to PictureDrawable so SVG results can be displayed.
        registry.register(SvgModel.class, PictureDrawable.class, new ErrorListener(13));
        // Appended after the built-in decoders, so InputStream sources reach the SVG decoder only
        // after those.
        registry.append("legacy_append", InputStream.class, SvgModel.class, new StreamDecoderFactory(1));
    }
}
