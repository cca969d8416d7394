/*
 * Runnable that selects the tab at the owner's currentState index. It does nothing when the tab
 * layout is missing or no tab exists at that index.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;

public final class TabSelectRunnable implements Runnable {
    public final StickerMainFragment2 owner;

    public TabSelectRunnable(StickerMainFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        StickerMainFragment2 owner = this.owner;
        TabLayout tabLayout = owner.tabLayout;
        if (tabLayout != null) {
            TabLayout.Tab tab = tabLayout.getTabAt(owner.currentState);
            if (tab != null) {
                tab.select();
            }
        }

    }
}
