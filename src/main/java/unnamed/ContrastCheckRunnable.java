/*
 * Reselects the owner's current tab when run. It does nothing if the tab layout is unset or the
 * index has no tab.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;

public final class ContrastCheckRunnable implements Runnable {

	public final TextStickerFragment owner;

	@Override
	public final void run() {
		if (owner.tabLayout != null) {
			// getTabAt returns null for an index outside the tab count.
			final TabLayout.Tab tab = owner.tabLayout.getTabAt(owner.currentTab);
			if (tab != null)
				tab.select();
		}
	}

	public ContrastCheckRunnable(TextStickerFragment owner) {
		this.owner = owner;
	}
}
