/*
 * Relays an ActionProvider visibility change to the menu that owns the wrapped item, so the menu
 * can react to the item being shown or hidden.
 */
package unnamed;

import android.view.ActionProvider;

public final class ActionProviderVisibilityListener implements ActionProvider.VisibilityListener {
    public final MenuItemWrapper owner;
    /**
     * Not set by the constructor; while it is null, visibility changes are ignored.
     */
    public TaggedWrapper menuItem;
    public final ActionProvider provider;

    public ActionProviderVisibilityListener(MenuItemWrapper menuItemWrapperICS, ActionProvider actionProvider) {
        this.owner = menuItemWrapperICS;
        this.provider = actionProvider;
    }

    @Override
    public final void onActionProviderVisibilityChanged(boolean visible) {
        TaggedWrapper menuItem = this.menuItem;
        if (menuItem != null) {
            MenuItemEntry menuItemImpl = (MenuItemEntry) menuItem.delegate;
            menuItemImpl.menu.onItemVisibleChanged(menuItemImpl);
        }
    }
}
