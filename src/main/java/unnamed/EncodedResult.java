/*
 * Bundles encoded bytes, their Bitmap.CompressFormat and an EXIF flag, all fixed at construction.
 */
package unnamed;

import android.graphics.Bitmap;

public final class EncodedResult {
  public final Bitmap.CompressFormat format;
  public final byte[] data;
  public final boolean	useExif;

  public EncodedResult(Bitmap.CompressFormat format, byte[] data, boolean useExif) {
    this.format = format;
    this.data = data;
    this.useExif = useExif;
  }
}
