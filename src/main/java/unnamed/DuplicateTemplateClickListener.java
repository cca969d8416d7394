/*
 * On click, dismisses the bottom sheet and logs a btnMakeCopy event if a tracker exists. It then
 * stores the fragment's dialogHelper as a new JSON record and shows it in the list.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

public final class DuplicateTemplateClickListener implements View.OnClickListener {
	public final BottomSheetDialog dialog;
	public final HomeMyDesignFragment fragment;

	public DuplicateTemplateClickListener(HomeMyDesignFragment fragment, BottomSheetDialog dialog) {
		this.fragment = fragment;
		this.dialog = dialog;
	}

	public final void onClick(View view) {
		this.dialog.dismiss();
		HomeMyDesignFragment fragment = this.fragment;
		if (fragment.analyticsTracker != null) {
			Bundle bundle = BundleUtils.bundleOf("source", "BottomSheetDialog");
			fragment.analyticsTracker.logEvent(bundle, "btnMakeCopy");
		}

		if (fragment.imageListManager != null) {
			// The returned string is parsed as the new id. A non-numeric value throws
			// NumberFormatException, and 0 or less counts as failure.
			int newId = Integer.parseInt(fragment.imageListManager.insertJson(fragment.getGson().toJson(fragment.dialogHelper, JsonListObj.class)));
			if (newId > 0) {
				fragment.dialogHelper.setReEdit_Id(newId);
				List items = fragment.itemList;
				// Inserts the same dialogHelper object, now carrying the new id, at index 1, which
				// needs the list to hold at least one item.
				items.add(1, fragment.dialogHelper);
				if (fragment.adapter != null) {
					fragment.adapter.notifyDataSetChanged();
				}
			} else {
				HomeMyDesignFragment.sendToMainActivity(fragment, "Failed to duplicate this template. please try Again Later.");
			}

		}
	}
}
