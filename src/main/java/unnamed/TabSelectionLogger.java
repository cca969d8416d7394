/*
 * Implements all three TabLayout.OnTabSelectedListener callbacks and holds no state of its own;
 * only selection has a body, and unselecting or reselecting a tab does nothing.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;
import com.ui.activity.BusinessCardMainActivity;

/**
 * Tab selection listener; on selection it only reads BusinessCardMainActivity's tag.
 */
public final class TabSelectionLogger implements TabLayout.OnTabSelectedListener{

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        String tag = BusinessCardMainActivity.logTag;
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }


}
