package unnamed;

import com.google.android.material.tabs.TabLayout;

/**
 * Logs the background menu's tab choices of the shape cropper: tab 0 colour, 1 gradient and 2
 * pattern. An event is sent only while the cropper's analytics label is set.
 */
public final class BackgroundTabListener implements TabLayout.OnTabSelectedListener {

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        String label = ShapeCropManager.getInstance().analyticsLabel;
        if (label == null || label.isEmpty()) {
            return;
        }
        switch (tab.getPosition()) {
            case 0:
                AnalyticsLogger.logEvent("cropshape_menu_background_color", label);
                break;
            case 1:
                AnalyticsLogger.logEvent("cropshape_menu_background_gradient", label);
                break;
            case 2:
                AnalyticsLogger.logEvent("cropshape_menu_background_pattern", label);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
