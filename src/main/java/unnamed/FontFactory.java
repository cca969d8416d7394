package unnamed;

import android.content.res.AssetManager;

/**
 * Loads a font resource from assets by path.
 */
public interface FontFactory {
    FontResource loadFont(AssetManager assetManager, String path);
}
