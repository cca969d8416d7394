/*
 * Static aliases for two generated string ids, so other code reads these constants rather than R
 * directly.
 */
package unnamed;

import com.bg.resumemaker.R;

/**
 * String resource ids whose values name the in-house ads preference store.
 * Each value is taken from the generated R class.
 */
public abstract class ProviderResIds {

    public static final int app_content_provider = R.string.app_content_provider;
    public static final int ob_ads_content_provider = R.string.ob_ads_content_provider;
}
