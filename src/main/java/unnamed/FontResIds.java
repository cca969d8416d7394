/*
 * A constant-only abstract class; the store's name itself lives in the app's string resources.
 */
package unnamed;

import com.bg.resumemaker.R;

/**
 * String resource id whose value names the font picker preference store.
 * Each value is taken from the generated R class.
 */
public abstract class FontResIds {

    public static final int ob_font_content_provider = R.string.ob_font_content_provider;
}
