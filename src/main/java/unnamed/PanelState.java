/*
 * A plain holder with no behaviour; PopupContainer keeps an array of these as its panels.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * One menu panel of a PopupContainer: the window feature it stands for and the menu it shows.
 */
public final class PanelState {
    public int featureId;
    public MenuBuilder menu;
}
