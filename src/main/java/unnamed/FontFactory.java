/*
 * Single-method contract that produces a Typeface from an asset manager and a path.
 */
package unnamed;

import android.content.res.AssetManager;
import android.graphics.Typeface;

public interface FontFactory {
    Typeface loadFont(AssetManager assetManager, String path);
}
