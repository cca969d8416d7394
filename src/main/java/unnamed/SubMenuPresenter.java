/*
 * Plain holder with public fields and no logic. menu and parentCallback start null and
 * openedItemId starts at 0 until they are assigned.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

/**
 * The state of an action-menu presenter that its submenu popup callback (BlobData type 2) reads:
 * the presenter's own menu, the id of the item whose submenu was opened last, and the callback
 * above the presenter.
 */
public class SubMenuPresenter {
    public MenuBuilder menu;
    public int openedItemId;
    public MenuPresenter.Callback parentCallback;
}
