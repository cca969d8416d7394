/*
 * A Glide Transformation that applies a bitmap-based delegate to a drawable resource. It converts
 * the drawable to a bitmap resource, runs the delegate, and wraps a changed result back into a
 * DrawableResource2. The disk cache key, equality and hash all come from the delegate alone.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.security.MessageDigest;

public final class DrawableBitmapTransformation implements Transformation {
    public final Transformation delegate;
    /**
     * Decides whether a drawable that cannot be converted throws IllegalArgumentException or is
     * returned untouched.
     */
    public final boolean throwOnFailure;

    public DrawableBitmapTransformation(Transformation transformation, boolean z) {
        this.delegate = transformation;
        this.throwOnFailure = z;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        this.delegate.updateDiskCacheKey(messageDigest);
    }

    @Override
    public final Resource transform(GlideContext context, Resource resource, int i, int i2) {
        // Conversion draws its bitmap from Glide's shared bitmap pool.
        BitmapPool bitmapPool = com.bumptech.glide.Glide.get(context).getBitmapPool();
        Drawable drawable = (Drawable) resource.get();
        DrawableResource2 bitmapResource = AppUtils.convertToBitmapResource(bitmapPool, drawable, i, i2);
        if (bitmapResource == null) {
            if (this.throwOnFailure) {
                throw new IllegalArgumentException("Unable to convert " + drawable + " to a Bitmap");
            }
            return resource;
        }
        Resource transformed = this.delegate.transform(context, bitmapResource, i, i2);
        // If the delegate returned the same bitmap resource, the intermediate is recycled and the
        // original drawable resource is returned, so no new wrapper is created.
        if (transformed.equals(bitmapResource)) {
            transformed.recycle();
            return resource;
        }
        Resources resources = context.getResources();
        return new DrawableResource2(resources, transformed);
    }

    @Override
    public final boolean equals(Object obj) {
        // throwOnFailure is ignored here and in hashCode, so two instances that differ only in
        // that flag compare equal.
        if (obj instanceof DrawableBitmapTransformation) {
            return this.delegate.equals(((DrawableBitmapTransformation) obj).delegate);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }
}
