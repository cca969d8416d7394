/*
 * Click handler for one entry of a font sort popup. It applies default, A-Z or Z-A ordering on the
 * owning fragment, passes the matching label to updateFilterColors, closes the popup and saves the
 * choice as 0, 1 or 2 under "ob_font_search_filter". Each instance is bound to one filterType: 0
 * selects default, 1 selects ascending, and any other value selects descending.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

public final class SortFilterClickListener implements View.OnClickListener {
    public final int filterType;
    /**
     * Outer listener whose owner field gives the fragment being sorted.
     */
    public final ClickListener owner;
    public final PopupWindow popupWindow;

    public SortFilterClickListener(ClickListener owner, PopupWindow popupWindow, int filterType) {
        this.filterType = filterType;
        this.owner = owner;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        switch (this.filterType) {
            case 0: {
                ClickListener outer = this.owner;
                ObFontDownloadFragment fragment = outer.owner;
                fragment.filterDefault();
                fragment.updateFilterColors(StringResources.txt_op_default);

                // The popup may be null; the sort and the saved choice still apply.
                if (this.popupWindow != null) {
                    this.popupWindow.dismiss();
                }

                PrefsManager prefs = PrefsManager.getInstance();
                DebugLog.log();
                prefs.editor.putInt("ob_font_search_filter", 0);
                prefs.editor.commit();
                break;
            }
            case 1: {
                ClickListener outer = this.owner;
                ObFontDownloadFragment fragment = outer.owner;
                fragment.filterAscending();
                fragment.updateFilterColors(StringResources.txt_op_sort_AZ);

                if (this.popupWindow != null) {
                    this.popupWindow.dismiss();
                }

                PrefsManager prefs = PrefsManager.getInstance();
                DebugLog.log();
                prefs.editor.putInt("ob_font_search_filter", 1);
                prefs.editor.commit();
                break;
            }
            default: {
                ClickListener outer = this.owner;
                ObFontDownloadFragment fragment = outer.owner;
                fragment.filterDescending();
                fragment.updateFilterColors(StringResources.txt_op_sort_ZA);

                if (this.popupWindow != null) {
                    this.popupWindow.dismiss();
                }

                PrefsManager prefs = PrefsManager.getInstance();
                DebugLog.log();
                // Any filterType other than 0 or 1 lands here and stores 2, so a filterType of 5
                // saves 2.
                prefs.editor.putInt("ob_font_search_filter", 2);
                prefs.editor.commit();
                break;
            }
        }
    }
}
