package unnamed;

import android.os.Bundle;
import android.util.Size;
import android.util.SizeF;

/** Static wrappers for putting size values into a bundle. */
public abstract class BundleSizeHelper {

  /**
   * @see Bundle#putSize(String, Size)
   */
  public static final void putSize(Bundle bundle, String key, Size size) {
    // Delegates directly. Any null or key rules are those of Bundle.
    bundle.putSize(key, size);
  }

  /**
   * @see Bundle#putSizeF(String, SizeF)
   */
  public static final void putSizeF(Bundle bundle, String key, SizeF size) {
    // Same as putSize, for float sizes.
    bundle.putSizeF(key, size);
  }

}
