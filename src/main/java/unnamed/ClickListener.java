/*
 * Click handler for ObFontDownloadFragment whose behavior is fixed by the action value given at
 * construction. Action 0 shows the error progress bar and reloads the font list. Any other value
 * opens a sort filter popup next to the filter card, binds the fragment's three sort option views
 * from the popup layout and colors them for the current filter mode. It then gives each view a
 * SortFilterClickListener carrying the popup and its sort index.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class ClickListener implements View.OnClickListener {
    public final int action;
    public final ObFontDownloadFragment owner;

    /**
     * The second argument becomes action; 0 selects the reload path and every other value selects
     * the popup path.
     */
    public ClickListener(ObFontDownloadFragment obFontDownloadFragment, int damage) {
        this.action = damage;
        this.owner = obFontDownloadFragment;
    }

    @Override
    public final void onClick(View view) {
        // Setup for various click actions based on constructor value
        final ClickListener listener = this;
        int action = this.action;
        switch (action) {
            case 0:
                final ObFontDownloadFragment fragment_click = listener.owner;
                fragment_click.errorProgressBar.setVisibility(View.VISIBLE);
                fragment_click.refreshFontList();
                break;
            default:
                // Shows the sort filter popup
                final ObFontDownloadFragment fragment = listener.owner;
                Activity mContext = fragment.hostActivity;
                // The popup is built only when the host activity exists and is still alive;
                // otherwise the click does nothing.
                if (mContext != null && AnalyticsLogger.isActivityAlive(mContext)) {
                    ObFontDownloadFragment.closeKeyboard(fragment);
                    LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View inflate = inflater.inflate(ActivityLayoutIds.ob_font_popup_filter_window, null);
                    ((CardView) inflate.findViewById(ViewIdResources.lay_popup_card_view)).setCardElevation(5.0f);
                    fragment.defaultSortText = (TextView) inflate.findViewById(ViewIdResources.txt_op_default);
                    fragment.sortAzText = (TextView) inflate.findViewById(ViewIdResources.txt_op_sort_AZ);
                    fragment.sortZaText = (TextView) inflate.findViewById(ViewIdResources.txt_op_sort_ZA);
                    // Runs after the three views are assigned, so the highlight matches
                    // fragment.filterMode.
                    fragment.updateFilterColors(fragment.filterMode);
                    // -2 is WRAP_CONTENT for both width and height, and true makes the popup
                    // focusable.
                    final PopupWindow popupWindow = new PopupWindow(inflate, -2, -2, true);
                    try {
                        popupWindow.setElevation(20.0f);
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                    int[] location = new int[2];
                    fragment.filterCard.getLocationInWindow(location);
                    int i = location[0];
                    int i2 = location[1];
                    // Shifts the popup 160 px left of the card's window x, so a card at x=400
                    // gives x=240, while y stays at the card's top.
                    int i3 = i - 160;
                    Log.e(ObFontDownloadFragment.TAG, "onClick:x_pos " + i3);
                    Log.e(ObFontDownloadFragment.TAG, "onClick:y_pos " + i2);
                    // Gravity 0 means the offsets are used as plain window coordinates.
                    popupWindow.showAtLocation(fragment.filterCard, 0, i3, i2);
                    // Define click listeners for each filter button
                    if (fragment.defaultSortText != null) {
                        final ClickListener listener_sort = listener;
                        fragment.defaultSortText.setOnClickListener(new SortFilterClickListener(listener_sort, popupWindow, 0));
                    }
                    if (fragment.sortAzText != null) {
                        final ClickListener listener_sort = listener;
                        fragment.sortAzText.setOnClickListener(new SortFilterClickListener(listener_sort, popupWindow, 1));
                    }
                    if (fragment.sortZaText != null) {
                        fragment.sortZaText.setOnClickListener(new SortFilterClickListener(listener, popupWindow, 2));
                    }
                }
                break;
        }
    }
}
