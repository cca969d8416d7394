/*
 * Handles a tap on one gradient preset row. It rechecks the stored position, refuses locked
 * presets when the session is not premium, and moves the adapter's selection. It then hands the
 * preset to the owning GradientColorPickerDialog.
 */
package unnamed;

import android.view.View;

/**
 * Click on a gradient preset of GradientColorPickerDialog's preset list (ColorPaletteAdapter).
 * A free preset (or any preset for a premium user) becomes the selected preset and its colours
 * replace the dialog's colour stops; a locked preset is ignored.
 */
public final class ColorClickListener implements View.OnClickListener {
    public final ColorPaletteAdapter adapter;
    public final int position;
    public final GradientPresetViewHolder holder;

    public ColorClickListener(ColorPaletteAdapter adapter, int position, GradientPresetViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // The position was captured when the row was bound, so it is checked again against the
        // current list size before use.
        if (position < 0 || position >= adapter.colorItems.size()) {
            return;
        }
        GradientPreset preset = adapter.colorItems.get(position);
        if (preset == null || preset.getColorList() == null) {
            return;
        }
        // A preset is usable when isFree is exactly 1 or the session is premium; any other isFree
        // value without premium ends here.
        if (preset.getIsFree() != 1 && !SessionState.getInstance().isPremium) {
            return;
        }
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        // The new selection is shown even when no dialog listens; only the colour update needs the
        // dialog as target.
        if (adapter.listener == null || !(adapter.listener.target instanceof GradientColorPickerDialog)) {
            return;
        }
        GradientColorPickerDialog dialog = (GradientColorPickerDialog) adapter.listener.target;
        dialog.selectedPreset = new GradientPreset(preset.getColorList(), preset.getGradientType(), preset.getIsFree());
        dialog.selectedPresetIndex = position;
        // A copy is passed, so editing the stops leaves the preset itself unchanged.
        dialog.applyColorList(preset.getColorList().clone(), false);
    }
}
