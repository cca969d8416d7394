/*
 * Shows a Material list dialog of string options with a Cancel button and forwards each choice to
 * a listener. newInstance packs the options, a fixed title and cancelable=false into the
 * arguments. createDialog reads them back and builds the dialog only when the list is non-empty;
 * otherwise it returns null. An item click sends its index to the listener, and Cancel sends -2.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.bg.resumemaker.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;

public class OptionsDialogFragment extends BaseDialogFragment {
    /**
     * Replaced in createDialog by the argument's value, which is false when the key is missing.
     */
    public boolean cancelable = true;
    public ArrayList options;
    public String title;
    /**
     * Must be a StickerEditorCallback or null, because onClick casts it and any other type throws.
     */
    public Object listener;

    public OptionsDialogFragment() {
        super(0);
    }

    public static OptionsDialogFragment newInstance(ArrayList arrayList) {
        OptionsDialogFragment optionsDialogFragment = new OptionsDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("stockOptions", arrayList);
        // Stored as a Serializable String, which getString in createDialog still reads back, since
        // both share the Bundle's map; the Boolean below works the same way with getBoolean.
        bundle.putSerializable("title", "Camera Options:");
        // FALSE keeps back presses and outside touches from dismissing the dialog.
        bundle.putSerializable("cancelable", Boolean.FALSE);
        optionsDialogFragment.setArguments(bundle);
        return optionsDialogFragment;
    }

    @Override
    public final Dialog createDialog(Context context) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.options = (ArrayList) arguments.getSerializable("stockOptions");
            this.title = arguments.getString("title");
            this.cancelable = getArguments().getBoolean("cancelable");
            ArrayList arrayList = this.options;
            if (arrayList != null && arrayList.size() > 0) {
                MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(context, R.style.ThemeOverlay_App_MaterialAlertDialog);
                materialAlertDialogBuilder.setTitle(this.title);
                String[] items = new String[this.options.size()];
                for (int i = 0; i < this.options.size(); i++) {
                    // Each option must be a String; any other element throws ClassCastException
                    // here.
                    items[i] = (String) this.options.get(i);
                }
                // This fragment listens to both the items and the negative button, so onClick
                // tells them apart by the index value.
                materialAlertDialogBuilder.setItems(items, this);
                materialAlertDialogBuilder.setNegativeButton("Cancel", this);
                materialAlertDialogBuilder.setCancelable(this.cancelable);
                // show() creates its own dialog and displays it, and that shown dialog is the one
                // returned.
                materialAlertDialogBuilder.create();
                return materialAlertDialogBuilder.show();
            }
        }
        return null;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        super.onCancel(dialogInterface);
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Item indices run from 0 to size-1, and -2 is DialogInterface.BUTTON_NEGATIVE for Cancel.
        // Any other value, such as -1 for a positive button, is ignored.
        if (which > -1 && which < this.options.size()) {
            this.options.get(which);
            StickerEditorCallback callback = (StickerEditorCallback) this.listener;
            if (callback != null) {
                callback.onDialogClick(dialogInterface, which);
            }
        } else if (which == -2) {
            StickerEditorCallback callback = (StickerEditorCallback) this.listener;
            if (callback != null) {
                callback.onDialogClick(dialogInterface, which);
            }
        }
    }
}
