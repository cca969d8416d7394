/*
 * Handles clicks for the buttons of a NewEditorFragment's dialog, with one instance per button and
 * the mode given at construction picking the action. Format, dimension and quality buttons only
 * write the choice into fragment fields and refresh the views. The export button later reads those
 * same fields to decide how to save. Dismiss and upgrade buttons close the dialog, and the upgrade
 * button first sends users without pro status to the signup screen.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.pdf.PdfDocument;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.ui.activity.BaseFragmentActivity;

public final class ClickHandler2 implements View.OnClickListener {
    public final NewEditorFragment fragment;

    public ClickHandler2(NewEditorFragment newEditorFragment, int in) {
        this.mode = in;
        this.fragment = newEditorFragment;
    }

    /**
     * Values 0 to 11 select a case in onClick; any other value toggles the set-as-default switch.
     */
    public final int mode;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                Dialog dialog = fragment.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            case 1:
                boolean isPro = PurchaseManager.getInstance().isPro();
                NewEditorFragment editor = fragment;
                // Pro users skip the signup screen but still have the dialog closed.
                if (!isPro) {
                    Intent intent = new Intent(editor.activity, BaseFragmentActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("come_from", "pro_card");
                    intent.putExtra("bundle", bundle);
                    intent.putExtra("EXTRA_FRAGMENT_SIGNUP", 3);
                    editor.startActivity(intent);
                }
                Dialog dialog_1 = editor.dialog;
                if (dialog_1 != null) {
                    dialog_1.dismiss();
                }
                return;
            case 2:
                Dialog dialog2 = this.fragment.dialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                return;
            case 3:
                fragment.selectedFormat = 1;
                fragment.updateExportTypeViews(1);
                return;
            case 4:
                fragment.selectedFormat = 2;
                fragment.updateExportTypeViews(2);
                return;
            case 5:
                // Format PDF
                fragment.selectedFormat = 3;
                fragment.updateExportTypeViews(3);
                return;
            case 6:
                fragment.selectedDimension = 1;
                // The dimension is stored in every case, but the views refresh only for format 1
                // or 2; with format 3 selected, the new dimension is kept without any refresh
                // until export.
                int format_1 = fragment.selectedFormat;
                if (format_1 == 1) {
                    fragment.updateExportTypeViews(1);
                } else if (format_1 == 2) {
                    fragment.updateExportTypeViews(2);
                }
                return;
            case 7:
                fragment.selectedDimension = 2;
                int format_2 = fragment.selectedFormat;
                if (format_2 == 1) {
                    fragment.updateExportTypeViews(1);
                } else if (format_2 == 2) {
                    fragment.updateExportTypeViews(2);
                }
                return;
            case 8:
                // PDF SD button
                fragment.quality = 0;
                fragment.updateExportTypeViews(3);
                return;
            case 9:
                // PDF HD button
                fragment.quality = 1;
                fragment.updateExportTypeViews(3);
                return;
            case 10:
                // Export clears the selection first, then branches on the stored format; a format
                // outside 1 to 3 does nothing further and leaves the dialog open.
                fragment.clearSelection();
                int format_3 = fragment.selectedFormat;
                if (format_3 == 1) {
                    fragment.exportType = 0;
                    // Dimension 1 or 2 sets the matching export mode, and any other value keeps
                    // the previous exportMode; for example, dimension 0 after an earlier mode 2
                    // export saves with mode 2 again.
                    int dim_1 = fragment.selectedDimension;
                    if (dim_1 == 1) {
                        fragment.exportMode = 1;
                    } else if (dim_1 == 2) {
                        fragment.exportMode = 2;
                    }
                    fragment.saveWithAd();
                    Dialog dlg = fragment.dialog;
                    if (dlg != null) {
                        dlg.dismiss();
                    }
                } else if (format_3 == 2) {
                    fragment.exportType = 0;
                    int dim_2 = fragment.selectedDimension;
                    if (dim_2 == 1) {
                        fragment.exportMode = 1;
                    } else if (dim_2 == 2) {
                        fragment.exportMode = 2;
                    }
                    fragment.saveWithAd();
                    Dialog dlg = fragment.dialog;
                    if (dlg != null) {
                        dlg.dismiss();
                    }
                } else if (format_3 == 3) {
                    // The third format needs pro status; other users are sent to signup and
                    // nothing is exported.
                    if (!PurchaseManager.getInstance().isPro()) {
                        Intent intent = new Intent(fragment.activity, BaseFragmentActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("come_from", "pro_card");
                        intent.putExtra("bundle", bundle);
                        intent.putExtra("EXTRA_FRAGMENT_SIGNUP", 3);
                        fragment.startActivity(intent);
                        Dialog dlg = fragment.dialog;
                        if (dlg != null) {
                            dlg.dismiss();
                        }
                    } else {
                        // A quality other than 0 or 1 starts no export but still closes the
                        // dialog.
                        int q = fragment.quality;
                        if (q == 0) {
                            fragment.quality = 0;
                            fragment.exportType = 1;
                            fragment.showDefaultProgressBarWithoutHide("Please wait...");
                            fragment.addNextPdfPage(new PdfDocument());
                        } else if (q == 1) {
                            fragment.quality = 1;
                            fragment.exportType = 1;
                            fragment.showDefaultProgressBarWithoutHide("Please wait we are preparing HD PDF.");
                            fragment.addNextPrintPage(new PdfDocument());
                        }
                        Dialog dlg = fragment.dialog;
                        if (dlg != null) {
                            dlg.dismiss();
                        }
                    }
                }
                return;
            case 11:
                // Saves without touching the switch, unlike the fall-through branch below.
                NewEditorFragment.saveDefaultExportSettings(fragment);
                return;
            // Modes outside 0 to 11 fall through to the toggle below, which neither toggles nor
            // saves when setAsDefaultSwitch is null.
            default:
                break;
        }
        // Toggle the switch, then save
        if (this.fragment.setAsDefaultSwitch != null) {
            if (this.fragment.setAsDefaultSwitch.isChecked()) {
                this.fragment.setAsDefaultSwitch.setChecked(false);
            } else {
                this.fragment.setAsDefaultSwitch.setChecked(true);
            }
            NewEditorFragment.saveDefaultExportSettings(this.fragment);
        }
    }
}
