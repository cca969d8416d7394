/*
 * Adapts a MenuBuilder's items to list rows, showing either the non-action items or all visible
 * items depending on overflowOnly. When the menu's expanded item is among its non-action items,
 * its index is stored and the adapter skips that item. getCount and getItem therefore both shift
 * around it, and notifyDataSetChanged refreshes the index before notifying. Each row is a
 * ListMenuItemView that gets a group divider when its group differs from the row above.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

import java.util.ArrayList;

public final class MenuAdapter extends BaseAdapter {
    public int expandedIndex = -1;
    public final LayoutInflater inflater;
    public final boolean overflowOnly;
    public final int itemLayoutRes;
    public boolean forceShowIcon;
    public final MenuBuilder menu;

    public MenuAdapter(MenuBuilder menu, LayoutInflater inflater, boolean showNonActionItems, int layoutRes) {
        this.overflowOnly = showNonActionItems;
        this.inflater = inflater;
        this.menu = menu;
        this.itemLayoutRes = layoutRes;
        updateExpandedIndex();
    }

    /**
     * Leaves -1 when nothing is expanded or when the expanded item, matched by reference, is not
     * among the non-action items.
     */
    public final void updateExpandedIndex() {
        MenuBuilder menu = this.menu;
        MenuItem2 expandedItem = menu.getExpandedItem();
        if (expandedItem != null) {
            ArrayList<MenuItem2> nonActionItems = menu.getNonActionItems();
            int size = nonActionItems.size();
            for (int i = 0; i < size; i++) {
                if (nonActionItems.get(i) == expandedItem) {
                    expandedIndex = i;
                    return;
                }
            }
        }
        expandedIndex = -1;
    }

    @Override // android.widget.Adapter
    public final MenuItem2 getItem(int position) {
        boolean overflowOnly = this.overflowOnly;
        MenuBuilder menuBuilder = this.menu;
        ArrayList<MenuItem2> nonActionItems = overflowOnly ? menuBuilder.getNonActionItems() : menuBuilder.getVisibleItems();
        int expandedIndex = this.expandedIndex;
        // Positions at or after the hidden index shift by one: with items A, B, C, D and
        // expandedIndex 2, positions 0, 1 and 2 give A, B and D.
        return nonActionItems.get((expandedIndex < 0 || position < expandedIndex) ? position : position + 1);
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        boolean overflowOnly = this.overflowOnly;
        MenuBuilder menuBuilder = this.menu;
        ArrayList<MenuItem2> nonActionItems = overflowOnly ? menuBuilder.getNonActionItems() : menuBuilder.getVisibleItems();
        if (this.expandedIndex < 0) {
            return nonActionItems.size();
        }
        // One fewer than the list size, because the expanded item is skipped.
        return nonActionItems.size() - 1;
    }

    @Override // android.widget.Adapter
    public final long getItemId(int position) {
        return position;
    }

    @Override // android.widget.Adapter
    public final View getView(int position, View view, ViewGroup parent) {
        LayoutInflater layoutInflater = this.inflater;
        if (view == null) {
            view = layoutInflater.inflate(this.itemLayoutRes, parent, false);
        }
        int groupId = getItem(position).groupId;
        int previousPosition = position - 1;
        // The first row compares against its own group, so it never gets a divider.
        int previousGroupId = previousPosition >= 0 ? getItem(previousPosition).groupId : groupId;
        ListMenuItemView listMenuItemView = (ListMenuItemView) view;
        // A divider separates items of different groups
        listMenuItemView.setGroupDividerEnabled(menu.isGroupDividerEnabled() && groupId != previousGroupId);
        MenuItemView itemView = (MenuItemView) view;
        // Only ever turns icon forcing on; when forceShowIcon is false the view's setting is left
        // as it is.
        if (this.forceShowIcon) {
            listMenuItemView.setForceShowIcon(true);
        }
        itemView.initialize(getItem(position), 0);
        return view;
    }

    @Override // android.widget.BaseAdapter
    public final void notifyDataSetChanged() {
        // Recomputed first, so count and item lookups reflect the menu's current expanded item.
        updateExpandedIndex();
        super.notifyDataSetChanged();
    }
}
