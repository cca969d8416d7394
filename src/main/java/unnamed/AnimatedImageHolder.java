/*
 * Wraps one AnimatedImageDrawable as a Glide Resource, so the image cache can size it, hand it out
 * and recycle it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Util;

/**
 * Image-loader resource holding an animated image decoded by ImageDecoder
 * (MultiTypeHolder.decodeAnimatedDrawable). Its size counts two ARGB_8888 frames of the image's
 * intrinsic size; recycling stops the animation and drops its callbacks.
 */
public final class AnimatedImageHolder implements Resource<Drawable> {
    private final AnimatedImageDrawable drawable;

    public AnimatedImageHolder(AnimatedImageDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public Class<Drawable> getResourceClass() {
        return Drawable.class;
    }

    @Override
    public AnimatedImageDrawable get() {
        // Every call hands out the same drawable, not a copy, so all users share its playback
        // state.
        return drawable;
    }

    @Override
    public int getSize() {
        // A 100 x 50 image counts 100*50*4*2 = 40000 bytes.
        return drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * Util.getBytesPerPixel(Bitmap.Config.ARGB_8888) * 2;
    }

    @Override
    public void recycle() {
        // Recycling does not free the drawable; it only halts playback and drops the registered
        // animation callbacks.
        drawable.stop();
        drawable.clearAnimationCallbacks();
    }
}
