/*
 * Each selection first hides the keyboard, then moves the activity's viewPager to the tab's
 * position; unselecting or reselecting a tab does nothing.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;
import com.talrono.obfontpicker.ui.activity.ObFontMainActivity;

/**
 * Tab listener of the font picker: a tab change closes the keyboard left open by the download
 * tab's search field and shows the chosen page.
 */
public final class FontTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final ObFontMainActivity activity;

    public FontTabSelectedListener(ObFontMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        ActivityUtils.hideKeyboard(activity);
        // The page is set only when it differs, so a tab selected because the pager moved does not
        // set the same page again; a null pager is skipped.
        if (activity.viewPager != null && activity.viewPager.getCurrentItem() != tab.getPosition()) {
            activity.viewPager.setCurrentItem(tab.getPosition());
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
