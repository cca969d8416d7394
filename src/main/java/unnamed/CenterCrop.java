/*
 * Scales a bitmap so it fills the requested size while keeping its aspect ratio, centres it and
 * draws it into a pooled bitmap, which cuts off the overflow on one axis. All instances count as
 * equal and share one hash and one digest id, so caches treat them as one transformation.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.security.MessageDigest;

public final class CenterCrop extends BitmapTransformation {

  /**
   * These fixed bytes are fed to the cache-key digest, so every instance yields the same key.
   */
  public static final byte[] ID =
      "Mb".getBytes(Key.CHARSET);

  @Override
  public final void updateDigest(MessageDigest messageDigest) {
    messageDigest.update(ID);
  }

  @Override
  public final Bitmap transformBitmap(
      BitmapPool pool,
      Bitmap toTransform,
      int outWidth,
      int outHeight) {
    Paint paint = TransformationUtils.DEFAULT_PAINT;
    // An input that already has the requested size is returned as is, and no pooled bitmap is
    // taken.
    if (toTransform.getWidth() != outWidth || toTransform.getHeight() != outHeight) {
      Matrix matrix = new Matrix();
      // Cross-multiplying compares the aspect ratios without division. Example: a 200x100 source
      // into 100x100 gives 20000 > 10000, so scale = 100/100 = 1.0 and dx = (100 - 200) * 0.5 =
      // -50, which shifts the image left so its middle half stays visible.
      int scaledWidth = toTransform.getWidth() * outHeight;
      int scaledHeight = toTransform.getHeight() * outWidth;
      float dx = 0.0F;
      float scale;
      float dy;
      if (scaledWidth > scaledHeight) {
        scale = (float) outHeight / toTransform.getHeight();
        dx = (outWidth - toTransform.getWidth() * scale) * 0.5F;
        dy = 0.0F;
      } else {
        // A taller source scales to the output width and is shifted vertically instead, with dx
        // left at 0.
        scale = (float) outWidth / toTransform.getWidth();
        dy = (outHeight - toTransform.getHeight() * scale) * 0.5F;
      }
      matrix.setScale(scale, scale);
      matrix.postTranslate((int) (dx + 0.5F), (int) (dy + 0.5F));
      Bitmap result = pool.get(outWidth, outHeight,
          toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888);
      result.setHasAlpha(toTransform.hasAlpha());
      TransformationUtils.applyMatrix(toTransform, result, matrix);
      toTransform = result;
    }
    return toTransform;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof CenterCrop;
  }

  @Override
  public int hashCode() {
    return -599754482;
  }
}
