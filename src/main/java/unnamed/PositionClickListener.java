/*
 * Each listener is bound to one row's position and holder when the row is bound. Clicks do nothing
 * unless the adapter's catalogSource is an ObCShapeMainActivity, and modes other than 3 and 4 are
 * ignored.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talrono.obshapecrop.ui.activity.ObCShapeMainActivity;

/**
 * Click on a row of ColorPickerAdapter. Mode 3: a colour card becomes the selected row and the
 * colour the background. Mode 4: the canvas colour picker of the first row opens.
 */
public final class PositionClickListener implements View.OnClickListener {
    public final ColorPickerAdapter adapter;
    public final int position;
    public final RecyclerView.ViewHolder holder;
    public final int mode;

    public PositionClickListener(ColorPickerAdapter adapter, int position, RecyclerView.ViewHolder holder, int mode) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        if (!(adapter.catalogSource instanceof ObCShapeMainActivity)) {
            return;
        }
        ObCShapeMainActivity activity = (ObCShapeMainActivity) adapter.catalogSource;
        switch (mode) {
            case 3: {
                // Tapping the selected colour again changes nothing.
                if (adapter.selectedPosition == position) {
                    return;
                }
                // This is called while selectedPosition still holds the previous row, before the
                // new position is stored.
                ColorPickerAdapter.highlightSelected(adapter);
                adapter.selectedPosition = position;
                ColorViewHolder2 colorHolder = (ColorViewHolder2) holder;
                // The tapped holder is restyled straight away, with the selected border, the
                // deselected look of the default border and a visible mark, without waiting for a
                // rebind.
                colorHolder.colorLayout.setBackgroundResource(DrawableIds3.ob_cs_select_bkg_pattern_border);
                colorHolder.defaultBorderLayout.setBackgroundResource(DrawableIds3.ob_cs_bkg_pattern_border_disselected);
                colorHolder.selectedImage.setVisibility(View.VISIBLE);
                // The entry at this position is cast to Integer, so the adapter's colour list must
                // hold Integer values.
                activity.applySolidColorSelection(adapter.recyclerView, position, (Integer) adapter.colors.get(position));
                return;
            }
            case 4:
                AnalyticsLogger.logEvent("canvas_colorpicker", "cropshape_menu_background_color");
                // The analytics event is logged first, then menu action 1 of the shape screen
                // runs.
                activity.handleMenuAction(1);
                return;
            default:
                return;
        }
    }
}
