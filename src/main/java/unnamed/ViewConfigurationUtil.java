/*
 * Static pass-throughs to ViewConfiguration's scaled horizontal and vertical scroll factors, which
 * the framework provides from API level 26.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class ViewConfigurationUtil {
    public static float getHorizontalScrollFactor(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHorizontalScrollFactor();
    }

    public static float getVerticalScrollFactor(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledVerticalScrollFactor();
    }
}
