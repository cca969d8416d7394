/*
 * Handles a click in a spinner popup's list: the row is selected, the list's own item click
 * listener, if any, receives the click with the adapter's id for that position, and the popup is
 * then dismissed in every case.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class ItemClickForwarder implements AdapterView.OnItemClickListener {
    public ItemClickForwarder(SpinnerPopup popup) {
        this.popup = popup;
    }

    public final SpinnerPopup popup;

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        this.popup.listView.setSelection(position);
        if (this.popup.listView.getOnItemClickListener() != null) {
            SpinnerPopup spinnerPopup = this.popup;
            spinnerPopup.listView.performItemClick(view, position, spinnerPopup.adapter.getItemId(position));
        }

        this.popup.dismiss();
    }
}
