/*
 * Static pass-throughs to ViewGroup child drawing order and layout suppression, both public only
 * from Android API level 29.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class ViewGroupHelper {
    public static int childDrawingOrder(ViewGroup viewGroup, int i) {
        return viewGroup.getChildDrawingOrder(i);
    }

    public static void setLayoutSuppressed(ViewGroup viewGroup, boolean z) {
        viewGroup.suppressLayout(z);
    }
}
