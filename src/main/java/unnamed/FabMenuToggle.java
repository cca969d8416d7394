/*
 * Runnable that sets the given menu's opened flag to true for mode 0 and false for any other mode;
 * it changes nothing else.
 */
package unnamed;

import com.ui.view.fab.FloatingActionMenu;

public final class FabMenuToggle implements Runnable {
	public final int mode;
	public final FloatingActionMenu menu;

	public FabMenuToggle(FloatingActionMenu menu, int mode) {
		this.mode = mode;
		this.menu = menu;
	}

	public final void run() {
		switch (this.mode) {
			case 0:
				FloatingActionMenu fabLayout = this.menu;
				fabLayout.opened = true;
				break;
			default:
				FloatingActionMenu fabLayout2 = this.menu;
				fabLayout2.opened = false;
		}
	}
}
