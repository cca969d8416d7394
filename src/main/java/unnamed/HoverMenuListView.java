/*
 * A drop-down list for menus that reports hover changes and arrow-key navigation. On hover it maps
 * the pointer to a menu item, skipping header rows, and calls exit for the old item before enter
 * for the new one. The forward and back arrow keys are swapped under right-to-left layout. Forward
 * opens a selected item's submenu, and back clears the selection and closes the menu.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

public final class HoverMenuListView extends DropDownListView {
    public MenuItem2 hoveredItem;
    public MenuHoverListener hoverListener;

    public final int forwardKey;
    public final int backKey;

    public HoverMenuListView(Context context, boolean hoverEnabled) {
        super(context, hoverEnabled);

        // A layout direction of 1 is right-to-left, where left becomes the forward key and right
        // the back key.
        if (1 == context.getResources().getConfiguration().getLayoutDirection()) {
            this.forwardKey = KeyEvent.KEYCODE_DPAD_LEFT;
            this.backKey = KeyEvent.KEYCODE_DPAD_RIGHT;
        } else {
            this.forwardKey = KeyEvent.KEYCODE_DPAD_RIGHT;
            this.backKey = KeyEvent.KEYCODE_DPAD_LEFT;
        }
    }

    @Override
    public final boolean onHoverEvent(MotionEvent event) {
        MenuAdapter adapter;
        int firstVisiblePosition = 0;
        // With no hover listener, tracking is skipped and the event goes straight to the
        // superclass.
        if (this.hoverListener != null) {
            ListAdapter adapterTemp = getAdapter();
            if (adapterTemp instanceof HeaderViewListAdapter) {
                HeaderViewListAdapter headerViewListAdapter = (HeaderViewListAdapter) adapterTemp;
                // Header rows shift adapter positions. With one header, pointing at row 3 gives
                // adapter item 2, while header rows and -1 give no item.
                firstVisiblePosition = headerViewListAdapter.getHeadersCount();
                adapter = (MenuAdapter) headerViewListAdapter.getWrappedAdapter();
            } else {
                adapter = (MenuAdapter) adapterTemp;
            }
            MenuItem2 hoveredItem2 = null;
            // HOVER_EXIT leaves the hovered item null, so the previous item gets its exit
            // callback.
            if (event.getAction() != MotionEvent.ACTION_HOVER_EXIT) {
                int position = pointToPosition((int) event.getX(), (int) event.getY());
                if (position != -1 && (position -= firstVisiblePosition) >= 0 && position < adapter.getCount()) {
                    hoveredItem2 = adapter.getItem(position);
                }
            }
            MenuItem2 oldItem = this.hoveredItem;
            // Callbacks fire only on a change, with the old item's exit always before the new
            // item's enter.
            if (oldItem != hoveredItem2) {
                MenuBuilder menu = adapter.menu;
                if (oldItem != null) {
                    this.hoverListener.onItemHoverExit(menu, oldItem);
                }
                this.hoveredItem = hoveredItem2;
                if (hoveredItem2 != null) {
                    this.hoverListener.onItemHoverEnter(menu, hoveredItem2);
                }
            }
        }
        return super.onHoverEvent(event);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        MenuAdapter adapter;
        ListMenuItemView selectedItem = (ListMenuItemView) getSelectedView();
        // The forward key is consumed whenever an item is selected, even when it is disabled or
        // has no submenu.
        if (selectedItem != null && keyCode == this.forwardKey) {
            if (selectedItem.isEnabled() && selectedItem.getItemData().hasSubMenu()) {
                performItemClick(selectedItem, getSelectedItemPosition(), getSelectedItemId());
            }
            return true;
        }
        if (selectedItem != null && keyCode == this.backKey) {
            // Clearing the selection comes before the menu is closed with false passed to close.
            setSelection(-1);
            ListAdapter adapter2 = getAdapter();
            if (adapter2 instanceof HeaderViewListAdapter) {
                HeaderViewListAdapter headerAdapter = (HeaderViewListAdapter) adapter2;
                adapter = (MenuAdapter) headerAdapter.getWrappedAdapter();
            } else {
                adapter = (MenuAdapter) adapter2;
            }
            MenuBuilder menu = adapter.menu;
            menu.close(false);
            return true;
        }
        // Any other key, or any key with no selection, falls to the default list handling.
        return super.onKeyDown(keyCode, event);
    }

    public void setHoverListener(MenuHoverListener listener) {
        this.hoverListener = listener;
    }
}
