/*
 * Returns an empty immutable list of ad overlays, whatever provider is passed.
 */
package unnamed;

import com.google.android.exoplayer2.ui.AdViewProvider;
import com.google.common.collect.ImmutableList;

import java.util.List;

public abstract class AdViewsUtil {
    public static List getAdOverlays(AdViewProvider adViewProvider) {
        return ImmutableList.of();
    }
}
