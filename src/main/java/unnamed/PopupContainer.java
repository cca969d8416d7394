/*
 * Holds only state and abstract steps. A subclass supplies how panels and the action menu close,
 * while the menu callbacks read window, hasActionBar, destroyed and panels directly. panels stays
 * null until something assigns it.
 */
package unnamed;

import android.view.Menu;
import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * The window-decor host that appcompat's menu presenter callbacks act on (Dispatcher and BlobData
 * carry those callbacks): its window, whether it shows an action bar, whether it is destroyed, and
 * its menu panels. Closing a panel or the action menu is the host's own step.
 */
public abstract class PopupContainer {
    public Window window;
    public boolean hasActionBar;
    public boolean destroyed;
    public PanelState[] panels;

    /** Tells the window callback that the panel with this feature id and menu has closed. */
    public abstract void callOnPanelClosed(int featureId, PanelState panel, Menu menu);

    /** Closes the panel; with the flag set its window callback is told as well. */
    public abstract void closePanel(PanelState panel, boolean doCallback);

    /** Closes the action menu that the menu belongs to. */
    public abstract void closeActionMenu(MenuBuilder menu);
}
