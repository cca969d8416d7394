/*
 * Base for Glide bitmap transformations: transform resolves the target size, passes the bitmap and
 * Glide's BitmapPool to the subclass's transformBitmap, and returns the input resource when the
 * result equals the input bitmap, otherwise a new resource wrapping the result.
 */
package unnamed;

import android.graphics.Bitmap;

public abstract class BitmapTransformation implements Transformation {
    public abstract Bitmap transformBitmap(BitmapPool bitmapPool, Bitmap bitmap, int width, int height);

    @Override
    public final Resource transform(Rt context, Resource resource, int width, int height) {
        if (TraceUtil.isValidSize(width, height)) {
            BitmapPool bitmapPool = com.bumptech.glide.Glide.get(context).getBitmapPool();
            Bitmap bitmap = (Bitmap) resource.get();
            // Integer.MIN_VALUE is Glide's SIZE_ORIGINAL and means keep the bitmap's own width or
            // height.
            if (width == Integer.MIN_VALUE) {
                width = bitmap.getWidth();
            }
            if (height == Integer.MIN_VALUE) {
                height = bitmap.getHeight();
            }
            Bitmap transformed = transformBitmap(bitmapPool, bitmap, width, height);
            return bitmap.equals(transformed) ? resource : DrawableResource2.obtain(bitmapPool, transformed);
        }
        throw new IllegalArgumentException(StringUtils.formatMessage(width, height, "Cannot apply transformation on width: ", " or height: ", " less than or equal to zero and not Target.SIZE_ORIGINAL"));
    }
}
