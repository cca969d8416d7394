/*
 * Runnable that performs one UI or billing action chosen by kind, casting target to the type that
 * action needs, so each kind must be paired with a matching object or run throws
 * ClassCastException. Kinds 0 and 1 clear a flag, 2 opens a toolbar overflow menu, 3 rebuilds a
 * menu, 4 shows a popup, and 5 and 6 reset state through LibraryInternals. Every other value
 * reports a billing connection error.
 */
package unnamed;

import android.view.Menu;
import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.BillingResult;

public final class HideRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public HideRunnable(Object o, int i) {
        this.kind = i;
        this.target = o;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((EditorCallbacks) this.target).fragment.isReEditing = false;
                return;
            case 1:
                ((TextLinkOptionsFragment) this.target).infoShown = false;
                return;
            case 2:
                ((Toolbar) this.target).showOverflowMenu();
                return;
            case 3:
                // ToolbarActionBar's menu invalidator; its class and members are package-private.
                Object app = this.target;
                // These members are looked up by name through LibraryInternals.
                Window.Callback callback2 = (Window.Callback) LibraryInternals.get(app, "mWindowCallback");
                Menu menu2 = (Menu) LibraryInternals.call(app, "getMenu");
                MenuBuilder rVar;
                if (menu2 instanceof MenuBuilder) {
                    rVar = (MenuBuilder) menu2;
                } else {
                    rVar = null;
                }
                if (rVar != null) {
                    // Item-change dispatch is paused while the menu is cleared and refilled, and
                    // the finally block resumes it even when a callback throws.
                    rVar.stopDispatchingItemsChanged();
                }
                try {
                    menu2.clear();
                    // If the callback declines to create or prepare the panel, the menu is left
                    // empty rather than half filled.
                    if (!callback2.onCreatePanelMenu(0, menu2) || !callback2.onPreparePanel(0, null, menu2)) {
                        menu2.clear();
                    }
                    return;
                } finally {
                    if (rVar != null) {
                        rVar.startDispatchingItemsChanged();
                    }
                }
            case 4:
                AnchoredPopup popup = (AnchoredPopup) target;
                // Skips the popup when its anchor is no longer shown.
                if (popup.anchorView.isShown())
                    popup.popupWindow.showAsDropDown(popup.anchorView);
                return;
            case 5:
                LibraryInternals.call(this.target, "setState", 0);
                return;
            case 6:
                ViewPager viewPager = (ViewPager) target;
                LibraryInternals.call(viewPager, "setScrollState", 0);
                LibraryInternals.call(viewPager, "populate");
                return;
            default:
                BillingServiceConnection r7 = (BillingServiceConnection) this.target;
                r7.billingClient.connectionState = 0;
                r7.billingClient.service = null;
                BillingResult errorResult = BillingResults.connectionError;
                r7.billingClient.logEvent(BillingResultFactory.create(24, 6, errorResult));
                r7.notifyResult(errorResult);

        }
    }
}
