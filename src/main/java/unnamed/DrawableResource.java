/*
 * Wraps a non-null Drawable as a managed resource that reports its memory size, hands out copies,
 * prepares bitmaps for drawing and releases memory. Type 0 marks an animated GifAnimationDrawable
 * whose frames come from a FrameLoader and a FrameDecoder; any other type is handled as a plain
 * drawable. For type 0, getSize, initialize and recycle reach into that loader and decoder.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableResource implements ManagedResource, InitializableResource {
    /**
     * Type 0 requires the drawable to be a GifAnimationDrawable, because the type-0 branches cast
     * it without checking.
     */
    public final int type;
    public final Drawable drawable;

    public DrawableResource(final Drawable drawable, int type) {
        this.type = type;
        AnalyticsLogger.checkNotNull(drawable, "Argument must not be null");
        this.drawable = drawable;
    }

    @Override
    public final int getSize() {
        return switch (this.type) {
            case 0 -> {
                final FrameLoader loader = (FrameLoader)((GifAnimationDrawable)this.drawable).state.frameLoader;
                final FrameDecoder decoder = loader.decoder;
                // Adds the first frame's size, the length of the pixel array, the limit of the raw
                // data buffer and 4 bytes for each int in scratch.
                yield loader.firstFrameSize + (decoder.pixels.length + decoder.rawData.limit() + decoder.scratch.length * 4);
            }
            default -> {
                final Drawable drawable = this.drawable;
                // Counts four bytes per pixel of intrinsic size, so 10 by 20 gives 800. A drawable
                // with no intrinsic width reports -1, so -1 by 20 gives -80, and the floor of 1
                // applies.
                yield Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
            }
        };
    }

    @Override
    public final Class getResourceClass() {
        return switch (this.type) {
            case 0 -> GifAnimationDrawable.class;
            default -> this.drawable.getClass();
        };
    }

    @Override
    public final Object get() {
        final Drawable drawable = this.drawable;
        // With a constant state, each caller gets a new Drawable that shares that state, so bounds
        // or alpha set by one caller do not reach another. Without a constant state, the same
        // instance is returned.
        final Drawable.ConstantState constantState = drawable.getConstantState();
        if (constantState == null) {
            return drawable;
        }
        return constantState.newDrawable();
    }

    public final void prepareBitmap() {
        // Only bitmap and GIF drawables are prepared; any other drawable is left alone.
        if (drawable instanceof BitmapDrawable) {
            ((BitmapDrawable)drawable).getBitmap().prepareToDraw();
        }
        else if (drawable instanceof GifAnimationDrawable) {
            ((FrameLoader)((GifAnimationDrawable)drawable).state.frameLoader).firstFrame.prepareToDraw();
        }
    }

    @Override
    public void initialize() {
        // Type 0 goes straight to the GIF's first frame, while other types go through the
        // instanceof checks in prepareBitmap.
        switch (type) {
            default: {
                this.prepareBitmap();
                break;
            }
            case 0: {
                ((FrameLoader)((GifAnimationDrawable)this.drawable).state.frameLoader).firstFrame.prepareToDraw();
            }
        }
    }

    @Override
    public final void recycle() {
        // Only type 0 releases anything; other types hold nothing beyond the drawable.
        switch (this.type) {
            default: {
                break;
            }
            case 0: {
                final GifAnimationDrawable animation = (GifAnimationDrawable)this.drawable;
                animation.stop();
                animation.recycled = true;
                final FrameLoader loader = (FrameLoader)animation.state.frameLoader;
                loader.callbacks.clear();
                final Bitmap firstFrame = loader.firstFrame;
                if (firstFrame != null) {
                    // The first frame is passed to the loader's bitmap pool, and the reference is
                    // then dropped.
                    loader.bitmapPool.d(firstFrame);
                    loader.firstFrame = null;
                }
                loader.running = false;
                final HandlerImageTarget current = loader.current;
                final ImageRequestManager requestManager = loader.requestManager;
                // Each frame target held by the loader is cleared through the request manager, and
                // its field is set to null.
                if (current != null) {
                    requestManager.clear(current);
                    loader.current = null;
                }
                final HandlerImageTarget next = loader.next;
                if (next != null) {
                    requestManager.clear(next);
                    loader.next = null;
                }
                final HandlerImageTarget pending = loader.pending;
                if (pending != null) {
                    requestManager.clear(pending);
                    loader.pending = null;
                }
                final FrameDecoder decoder = loader.decoder;
                decoder.header = null;
                final byte[] pixels = decoder.pixels;
                final PrefsManager2 provider = decoder.provider;
                // The pixel, scratch and block arrays go to the array pool only when the provider
                // has one.
                if (pixels != null) {
                    final ReusableArrayPool arrayPool = (ReusableArrayPool)provider.arrayPool;
                    if (arrayPool != null) {
                        arrayPool.put(pixels);
                    }
                }
                final int[] scratch = decoder.scratch;
                if (scratch != null) {
                    final ReusableArrayPool arrayPool = (ReusableArrayPool)provider.arrayPool;
                    if (arrayPool != null) {
                        arrayPool.put(scratch);
                    }
                }
                final Bitmap previousImage = decoder.previousImage;
                if (previousImage != null) {
                    ((p8)provider.bitmapPool).d(previousImage);
                }
                decoder.previousImage = null;
                decoder.rawData = null;
                decoder.decodeState = null;
                final byte[] block = decoder.block;
                if (block != null) {
                    final ReusableArrayPool arrayPool = (ReusableArrayPool)provider.arrayPool;
                    if (arrayPool != null) {
                        arrayPool.put(block);
                    }
                }
                loader.cleared = true;
                break;
            }
        }
    }
}
