/*
 * Handles the share button in a bottom sheet. It closes the sheet, logs a btnShare analytics event
 * when a tracker exists, then picks what to share from state on the HomeMyDesignFragment. An
 * export type of 1 shares the first card's saved file. Otherwise the selected paths are shared
 * only when their count equals the total item count; if not, an alert explains that no preview
 * exists.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

public final class ShareOptionClickListener implements View.OnClickListener {
    public final HomeMyDesignFragment fragment;
    public final BottomSheetDialog dialog;

    public ShareOptionClickListener(HomeMyDesignFragment fragment, BottomSheetDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        dialog.dismiss();
        if (fragment.analyticsTracker != null) {
            Bundle bundle = BundleUtils.bundleOf("source", "BottomSheetDialog");
            fragment.analyticsTracker.logEvent(bundle, "btnShare");
        }
        Log.e("HomeMyDesignFragment", "onClick:filePath: " + fragment.selectedItems.size());
        Log.e("HomeMyDesignFragment", "onClick:jsonObjArrayList: " + fragment.allItems.size());
        // getExportType() is unboxed here, so a null export type throws NullPointerException.
        if (fragment.dialogHelper != null && fragment.dialogHelper.getExportType().intValue() == 1) {
            ArrayList arrayList = fragment.allItems;
            if (arrayList != null) {
                // allItems is emptied before the refill, so it stays empty if the helper has no
                // list.
                arrayList.clear();
                if (fragment.dialogHelper != null && fragment.dialogHelper.getJsonListObjArrayList() != null) {
                    arrayList.addAll(fragment.dialogHelper.getJsonListObjArrayList());
                    if (arrayList.size() > 0) {
                        Object obj = arrayList.get(0);
                        if (obj != null) {
                            // Only the first card is shared. An empty or null path shares nothing
                            // and shows no alert.
                            String s = ((CardData) obj).getSaveFilePath();
                            if (s != null && !s.isEmpty())
                                AppUtils3.shareSavedFile(fragment.activity, s, "");
                        }
                    }
                }
            }
        } else if (fragment.selectedItems != null && fragment.selectedItems.size() > 0 && fragment.allItems != null && fragment.selectedItems.size() == fragment.allItems.size()) {
            // One path uses the single-file share; more than one uses the multi-file share.
            if (fragment.selectedItems.size() == 1)
                AppUtils3.shareSingleFile(fragment.activity, (String) fragment.selectedItems.get(0), "");
            else
                AppUtils3.shareMultipleFiles(fragment.activity, fragment.selectedItems, "");
        } else
            fragment.showAlertDialog("Share unavailable!", "Design preview was not generated so you can't share it.\nPlease save again to generate a new preview.");
    }
}
