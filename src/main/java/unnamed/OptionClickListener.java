/*
 * Does nothing unless the adapter's catalogSource is the shape-crop activity, because both options
 * act through that activity's handleMenuAction. Option values other than 0 and 1 are ignored.
 */
package unnamed;

import android.view.View;

import com.talrono.obshapecrop.ui.activity.ObCShapeMainActivity;

/**
 * Click on a fixed option of ColorPickerAdapter's first row. Option 0 (transparent) selects the
 * row and clears the background; option 1 opens the solid colour picker dialog.
 */
public final class OptionClickListener implements View.OnClickListener {
    public final ColorPickerAdapter adapter;
    public final int option;

    public OptionClickListener(ColorPickerAdapter adapter, int option) {
        this.adapter = adapter;
        this.option = option;
    }

    @Override
    public final void onClick(View view) {
        if (!(adapter.catalogSource instanceof ObCShapeMainActivity)) {
            return;
        }
        ObCShapeMainActivity activity = (ObCShapeMainActivity) adapter.catalogSource;
        switch (option) {
            case 0:
                // The first row is position 0; it shows as selected while the background is
                // transparent.
                ColorPickerAdapter.highlightSelected(adapter);
                // highlightSelected is called while selectedPosition still holds the old row;
                // notifyDataSetChanged then rebinds every row with 0 selected.
                adapter.selectedPosition = 0;
                adapter.notifyDataSetChanged();
                activity.handleMenuAction(-3);
                return;
            case 1:
                // The analytics event is logged before handleMenuAction runs.
                AnalyticsLogger.logEvent("solid_colorpicker", "cropshape_menu_background_color");
                activity.handleMenuAction(2);
                return;
            default:
                return;
        }
    }
}
