/*
 * Crop menu tab listener that logs an analytics event when a tab is selected. Position 0 logs the
 * rotate event and position 1 logs the size event, each tagged with the ShapeCropManager
 * singleton's analyticsLabel. Reselecting or unselecting a tab does nothing.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;

public final class CropMenuTabListener implements TabLayout.BaseOnTabSelectedListener {
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override //Track menu event on tab selection
    public final void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        if (position != 0) {
            if (position == 1) {
                // Nothing is logged when the label is null or empty. Positions above 1 are ignored
                // entirely.
                if (ShapeCropManager.getInstance().analyticsLabel != null && !ShapeCropManager.getInstance().analyticsLabel.isEmpty()) {
                    String source = ShapeCropManager.getInstance().analyticsLabel;
                    CropFragment cropFragment = ShapeCropManager.getInstance().cropFragment;
                    AnalyticsLogger.logEvent("cropshape_menu_adjustment_size", source);

                }
            }
        } else if (ShapeCropManager.getInstance().analyticsLabel != null && !ShapeCropManager.getInstance().analyticsLabel.isEmpty()) {
            String source = ShapeCropManager.getInstance().analyticsLabel;
            CropFragment cropFragment = ShapeCropManager.getInstance().cropFragment;
            AnalyticsLogger.logEvent("cropshape_menu_adjustment_rotate", source);
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
