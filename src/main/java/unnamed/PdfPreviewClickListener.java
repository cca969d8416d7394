/*
 * Handles the view-design button in a bottom sheet: it dismisses the sheet, logs an analytics
 * event, then opens a preview from the host fragment's page data. With export type 1 it shows the
 * first item's saved PDF in an external viewer; other types open the design in FullScreenActivity.
 * When no full-screen preview can be built, an alert explains why. All state is read from the host
 * fragment at click time.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ui.activity.FullScreenActivity;

import java.io.File;
import java.util.ArrayList;

public final class PdfPreviewClickListener implements View.OnClickListener {
    public final HomeMyDesignFragment host;
    public final BottomSheetDialog bottomSheet;

    public PdfPreviewClickListener(HomeMyDesignFragment host, BottomSheetDialog bottomSheet) {
        this.host = host;

        this.bottomSheet = bottomSheet;
    }

    @Override
    public final void onClick(View view) {
        this.bottomSheet.dismiss();

        HomeMyDesignFragment me = this.host;
        if (me.analyticsTracker != null) {
            // Analytics is logged only when the host has a tracker.
            Bundle instance = BundleUtils.bundleOf("source", "BottomSheetDialog");
            me.analyticsTracker.logEvent(instance, "btnViewDesign");
        }

        JsonListObj pageJson = me.dialogHelper;
        // Export type 1 takes the PDF path, and every branch inside it returns, so a missing path,
        // file or viewer ends silently instead of reaching the alert at the bottom.
        if (pageJson != null && pageJson.getExportType().intValue() == 1) {
            if (me.dialogHelper.getJsonListObjArrayList() != null && me.dialogHelper.getJsonListObjArrayList().size() > 0) {
                CardData designJson = (CardData) me.dialogHelper.getJsonListObjArrayList().get(0);
                if (designJson != null) {
                    String saveFilePath = designJson.getSaveFilePath();
                    if (saveFilePath != null && !saveFilePath.isEmpty()) {
                        if (AppUtils3.isContextValid(me.activity) && !saveFilePath.isEmpty()) {
                            try {
                                if (saveFilePath.startsWith("content://")) {
                                    Intent intent = new Intent("android.intent.action.VIEW");
                                    // 67108864 is FLAG_ACTIVITY_CLEAR_TOP and the added 1 is
                                    // FLAG_GRANT_READ_URI_PERMISSION, which lets the viewer open
                                    // the URI.
                                    intent.setFlags(67108864);
                                    intent.setDataAndType(Uri.parse(saveFilePath), "application/pdf");
                                    intent.addFlags(1);
                                    try {
                                        me.startActivity(intent);
                                        return;
                                    } catch (ActivityNotFoundException e) {
                                        // Duration 0 is Toast.LENGTH_SHORT.
                                        Toast.makeText(me.activity, "No application available to preview PDF.", 0).show();
                                        return;

                                    }
                                } else {
                                    File file = new File(saveFilePath);
                                    if (file.exists()) {
                                        // A raw path has to be wrapped as a content URI for
                                        // another app; the authority is the package name plus
                                        // ".provider" and must match a FileProvider the app
                                        // declares.
                                        Uri uriForFile = FileProvider.getUriForFile(me.activity, me.activity.getApplicationContext().getPackageName() + ".provider", file);

                                        Intent intent = new Intent("android.intent.action.VIEW");
                                        intent.setFlags(67108864);
                                        intent.setDataAndType(uriForFile, "application/pdf");
                                        intent.addFlags(1);

                                        try {
                                            me.startActivity(intent);
                                            return;
                                        } catch (ActivityNotFoundException e) {
                                            Toast.makeText(me.activity, "No application available to preview PDF.", 0).show();

                                            return;
                                        }
                                    }
                                    // A path with no file on disk also ends without any message.
                                    return;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();

                                return;
                            }
                        }
                        return;
                    }

                    return;
                }
                return;
            }
            return;
        }
        JsonListObj pageJson2 = me.dialogHelper;
        if (pageJson2 != null && pageJson2.getJsonListObjArrayList() != null && me.dialogHelper.getJsonListObjArrayList().size() > 0) {
            ArrayList selectedItems = me.selectedItems;
            // Full-screen preview needs one selected entry per page, so the selection size must
            // equal the page list size.
            if (selectedItems != null && selectedItems.size() == me.dialogHelper.getJsonListObjArrayList().size()) {
                // Page data travels as Gson JSON under "multiple_page_json_obj" inside a Bundle
                // extra named "bundle", along with the current orientation.
                String json = me.getGson().toJson(me.dialogHelper, JsonListObj.class);

                Bundle bundle = new Bundle();
                Intent intent = new Intent(me.baseActivity, FullScreenActivity.class);


                bundle.putString("multiple_page_json_obj", json);

                intent.putExtra("bundle", bundle);

                intent.putExtra("orientation", me.getResources().getConfiguration().orientation);
                me.startActivity(intent);


                return;
            }
        }
        // Reached when page data is null or empty or the counts differ.
        me.showAlertDialog("Preview unavailable!", "Design preview was not generated so you can't preview it.\nPlease save again to generate a new preview.");
    }
}
